/*
 * Loads a menu option's screen and the video info of the content previewed on it, both through
 * CmsRepository on an IO thread. A missing or empty block list leads to insertLocalOptions with
 * the menu option and the no-content state. Otherwise the view gets the blocks and the
 * single-vertical-block flag. Errors taken over by handleNonRecoverableSessionError stop there.
 * Other errors hide loading and reach the view.
 */
package uk.brinerix.template.mvp.autoPlay

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.api.utils.ApiUtils
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.MenuOptionResponse
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository
import uk.brinerix.template.repositories.CrmRepository

/**
 * Presenter of the auto-play screens: loads the screen of the menu option and the stream of the
 * content that plays on top of it. Results are delivered on the main thread and dropped after
 * detach.
 */
class AutoPlayPresenter @AssistedInject constructor(
    @Assisted autoPlayView: AutoPlayView?,
    private val repository: CmsRepository,
    crmRepository: CrmRepository
) : BasePresenter(true) {

    private var view = autoPlayView

    init {
        // The CRM repository goes to the inherited crmRepository property rather than to a field
        // of this class.
        this.crmRepository = crmRepository
    }

    fun loadAutoPlayContent(menuId: Int, optionId: Int) {
        view?.displayLoading(true)
        // Sends accountToken, whereas getVideoInfo sends authToken.
        repository.fetchMenuOption(getAppLanguage(), accountToken, "android", ApiUtils.getDeviceLayout(), menuId, optionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<MenuOptionResponse> {
                override fun onSuccess(t: MenuOptionResponse) {
                    view?.displayLoading(false)
                    val blocks = t.data?.screen?.blocks
                    // Null data, a null screen and an empty list all count as no content.
                    if (blocks.isNullOrEmpty()) {
                        insertLocalOptions(t.data?.menuOption)
                        view?.displayNoContent()
                    } else {
                        view?.displayContent(t.isVerticalSingleBlockConfigLayout, blocks)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    // When the session error handler claims the failure, the method returns
                    // without touching the view or the loading indicator.
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    // Only the exception's localized message is passed on, unlike getVideoInfo,
                    // which builds its Error with ApiUtils.getErrorFromThrowable.
                    view?.onError(Error(e.localizedMessage))
                }
            })
    }

    /**
     * Asks for the default stream of the content, the one the auto-play previews.
     */
    fun getVideoInfo(content: Contents) {
        // content.id is sent as text, and a null defaultStream sends a null stream id.
        repository.fetchVideo(
            authToken, getAppLanguage(), "android", ApiUtils.getDeviceLayout(), content.id.toString(),
            content.defaultStream?.id, content.playlistId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SingleObserver<VideoInfoResponse> {
                override fun onSuccess(t: VideoInfoResponse) {
                    // This method never shows loading itself, yet hides it on success and on
                    // ordinary errors.
                    view?.displayLoading(false)
                    view?.onVideoInfo(t)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onError(e: Throwable) {
                    if (handleNonRecoverableSessionError(e)) {
                        return
                    }
                    view?.displayLoading(false)
                    view?.onError(ApiUtils.getErrorFromThrowable(e))
                }
            })
    }

    public override fun detach() {
        super.detach()
        view = null
    }
}
