package uk.brinerix.template.mvp.appCodeForm

import android.annotation.SuppressLint
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody.Companion.toRequestBody
import uk.brinerix.template.models.dto.UrlInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * The view is nullable and mutable so detach can drop it; every call to it is null-guarded.
 */
class AppCodeFormPresenter @AssistedInject constructor(
    @Assisted private var view: AppCodeFormView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    /**
     * The view submitted an app code for checking.
     *
     * An empty app code is rejected right away. Otherwise a loading state is
     * displayed and the app code is sent as the request body of a network query.
     * The view is then told through [AppCodeFormView.onSubmitAppCode] whether the
     * returned [UrlInfoResponse] is valid.
     *
     * @param appCode The submitted app code to check for validity
     **/
    @SuppressLint("CheckResult")
    fun submitAppCode(appCode: String?) {

        // Null or empty codes fail at once, with no loading state and no network request.
        if(appCode.isNullOrEmpty()) view?.onSubmitAppCode(false)
        else {
            view?.displayLoading(true)
            // The request runs on the io scheduler and results return on the main thread, where
            // the view is touched.
            repository.fetchUrlFromApi(
                appCode.toRequestBody()
            )?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : SingleObserver<UrlInfoResponse> {
                    // Registered so detach disposes a pending request.
                    override fun onSubscribe(d: Disposable) { addDisposable(d) }
                    // Any failure, network errors included, is reported as an invalid code.
                    override fun onError(e: Throwable) {
                        view?.displayLoading(false)
                        view?.onSubmitAppCode(false)
                    } override fun onSuccess(urlResponse: UrlInfoResponse) {
                        view?.displayLoading(false)
                        view?.onSubmitAppCode(urlResponse.isValidUrlInfo())
                    }
                })
        }
    }

    /**
     * Release [BasePresenter] references, hide the loading state
     * and drop the view reference.
     */
    override fun detach() {
        // Pending requests are disposed first; loading is hidden while the view is still held.
        super.detach()
        view?.displayLoading(false)
        view = null
    }
}
