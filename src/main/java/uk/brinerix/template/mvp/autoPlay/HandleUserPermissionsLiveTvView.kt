package uk.brinerix.template.mvp.autoPlay

import uk.brinerix.template.adapters.LiveTvGridAdapter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsHandler
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsPresenter
import uk.brinerix.template.featureComponents.entitlementsHandler.EntitlementsView
import uk.brinerix.template.models.custom.EntitlementsRequestParams
import uk.brinerix.template.models.custom.EntitlementsResponseParams
import uk.brinerix.template.models.custom.ParentalPinPopupParams
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.EpgResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.models.dto.VideoInfoResponse
import uk.brinerix.template.mvp.livetv.LiveTvPresenter
import uk.brinerix.template.mvp.livetv.LiveTvView
import uk.brinerix.template.utils.EntitlementsPresenterFactory
import uk.brinerix.template.utils.PopupUtils
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget

/**
 * The view the auto-play screen attaches to its live TV presenter for one permission check of the
 * content it is about to play: the entitlement check, then the parental control check of the
 * fragment. onFinish gets true when the content may play. The presenter is the one the view is
 * attached to.
 */
class HandleUserPermissionsLiveTvView(
    private val fragment: AutoPlayFragment<*>,
    @Suppress("UNUSED_PARAMETER") presenter: LiveTvPresenter,
    private val onFinish: (Boolean) -> Unit
) : LiveTvView, EntitlementsView {

    override val entitlementsHandler: EntitlementsHandler
        get() = fragment.entitlementsHandler

    override val entitlementsPresenterFactory: EntitlementsPresenterFactory? = null

    override val entitlementsPresenter: EntitlementsPresenter by lazy { EntitlementsPresenter(this) }

    override fun displayLoading(isLoading: Boolean) {
        fragment.displayLoading(isLoading)
    }

    override fun onError(error: Error?) {
        fragment.displayLoading(false)
        onFinish(false)
    }

    override fun onAssetEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        fragment.isEntitled = true
        // The fragment answers the parental check through presenter.view.onPinCheck, or reports
        // false itself when the PIN popup is dismissed.
        fragment.parentalControlHandler.handleParentalControlValidation(
            fragment, ParentalPinPopupParams(clickedObject = requestParams?.clickedObject)
        )
    }

    override fun onAssetNotEntitled(requestParams: EntitlementsRequestParams?, responseParams: EntitlementsResponseParams?) {
        displayLoading(false)
        onFinish(false)
    }

    override fun onPinCheck(successful: Boolean, message: String?) {
        onFinish(successful)
    }

    override fun showEntitlePopup(type: PopupUtils.PopupPlaybackType?) {
        onFinish(false)
    }

    override fun displayNoContent() {}

    override fun displayNoMoreAssetsForPlaylist(widget: BasicWidget?) {}

    override fun displayPlaylistPage(widget: BasicWidget?, playlist: Playlist?, nextPageUrl: String?) {}

    override fun displayLoadMoreItems(liveTvGridAdapter: LiveTvGridAdapter?, epgResponse: EpgResponse?) {}

    override fun onVideoInfo(videoInfoResponse: VideoInfoResponse?, content: Contents?) {}

    override fun displayContent(epgData: EpgResponse.Data?, onNowData: EpgResponse.Data?) {}

    override fun displayContent(data: EpgResponse.Data?) {}
}
