/*
 * Fetches a static CMS page for a settings item and hands it to a StaticView. getStaticText shows
 * loading and requests the page on the io scheduler. It then delivers the result on the main
 * thread, where loading is hidden and onStatic or onError is called.
 */
package uk.brinerix.template.mvp.settings.staticpages

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.custom.SettingsItem
import uk.brinerix.template.models.dto.StaticResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

class StaticPresenter @AssistedInject constructor(
    @Assisted view: StaticView?,
    private val repository: CmsRepository
) : BasePresenter(true) {

    /**
     * A mutable copy of the constructor view, so detach can null it. Every callback uses a safe
     * call, so results that arrive after detach are dropped.
     */
    private var view: StaticView? = view

    fun getStaticText(staticItem: SettingsItem) {
        this.view?.displayLoading(true)

        // The request keys are the app language, the item's friendlyUrl and the platform
        // "android".
        repository.fetchStatic(getAppLanguage(), staticItem.friendlyUrl, "android")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : SingleObserver<StaticResponse> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(staticResponse: StaticResponse) {
                    this@StaticPresenter.view?.displayLoading(false)
                    this@StaticPresenter.view?.onStatic(staticResponse)
                }

                override fun onError(e: Throwable) {
                    // When this returns true, loading stays shown and the view gets no onError.
                    if(handleNonRecoverableSessionError(e)) return

                    this@StaticPresenter.view?.displayLoading(false)
                    this@StaticPresenter.view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }


    public override fun detach() {
        super.detach()
        this.view = null
    }
}
