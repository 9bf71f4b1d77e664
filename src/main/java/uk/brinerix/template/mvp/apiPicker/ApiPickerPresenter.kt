/*
 * Fetches the API list on an IO thread and passes it, or the error, to the view on the main
 * thread, hiding the loading overlay in both cases. Picking an API with a non-empty URL stores it
 * through ApiUtils.setBaseUrl before telling the view. Subscriptions go through addDisposable, and
 * detach nulls the view so later results reach nothing.
 */
package uk.brinerix.template.mvp.apiPicker

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.extensions.toError
import uk.brinerix.template.models.dto.Api
import uk.brinerix.template.models.dto.ApisResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

/**
 * Loads the APIs the app can run against and applies the one the user picks as the base URL.
 */
class ApiPickerPresenter @AssistedInject constructor(
    @Assisted private var view: ApiPickerView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    fun loadApis() {
        view?.displayLoading(true)
        repository.fetchApis()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApisResponse?> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(apisResponse: ApisResponse) {
                    view?.displayLoading(false)
                    view?.onApis(apisResponse.data)
                }

                override fun onError(e: Throwable) {
                    view?.displayLoading(false)
                    view?.onError(e.toError())
                }
            })
    }

    /**
     * An API without a URL (a group) picks nothing.
     */
    fun onApiPicked(api: Api?) {
        val url = api?.url
        if (url.isNullOrEmpty()) return
        ApiUtils.setBaseUrl(url)
        view?.onApiPicked()
    }

    public override fun detach() {
        super.detach()
        // Hides the overlay while the view is still reachable, since after the next line no
        // callback can reach it.
        view?.displayLoading(false)
        view = null
    }
}
