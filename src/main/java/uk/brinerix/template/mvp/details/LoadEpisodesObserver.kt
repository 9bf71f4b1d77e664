/*
 * Receives an episodes response and either hands it to a caller-supplied callback or runs the
 * default flow. That flow may swap in a cast episode, picks the current episode, stores both on
 * the presenter and, once that finishes, has the view check entitlements or show the list. The
 * subscription goes to the presenter through addDisposable.
 */
package uk.brinerix.template.mvp.details

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.utils.SharedPreferencesUtils

class LoadEpisodesObserver(
    private val presenter: DetailsPresenter,
    private val onResponse: ((EpisodesResponse?) -> Void?)?,
    private val accountAssetInfoResponse: AccountAssetInfoResponse,
    private val loadLimitedEpisodes: Boolean
) : SingleObserver<EpisodesResponse> {
    override fun onSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onSuccess(episodesResponse: EpisodesResponse) {
        // With a callback, success and failure both go only to it, failure as null, so the view is
        // not touched here.
        if (onResponse != null) {
            onResponse.invoke(episodesResponse)
        } else {
            // A stored cast episode id other than -1 replaces the account's episode entry with
            // that episode from the response.
            if (SharedPreferencesUtils.getCastEpisodeId() != -1) {
                val castEpisodeId = SharedPreferencesUtils.getCastEpisodeId()
                accountAssetInfoResponse.updateEpisode(
                    episodesResponse.getEpisode(castEpisodeId)
                )
            }

            val episodeByIdOrFirst = episodesResponse.getEpisodeByIdOrFirst(
                accountAssetInfoResponse.getRecentEpisodeEpisodeId()
            )

            presenter.setEpisodesResponse(episodesResponse, episodeByIdOrFirst) {
                // Entitlements are checked only for a logged-in user with at least one episode;
                // otherwise loading stops and the episodes are shown with false as the second
                // flag.
                if (presenter.isUserLoggedIn &&
                    episodesResponse.data != null
                    && episodesResponse.data!!.isNotEmpty()
                ) {
                    presenter.view?.checkEpisodeEntitlements(
                        episodeByIdOrFirst,
                        episodesResponse,
                        loadLimitedEpisodes
                    )
                } else {
                    presenter.view?.displayLoading(false)
                    presenter.view?.displayEpisodes(
                        episodesResponse,
                        false,
                        loadLimitedEpisodes
                    )
                }
            }
        }
    }

    override fun onError(t: Throwable) {
        if (onResponse != null) {
            onResponse.invoke(null)
        } else {
            // When the presenter handles the error as a session failure, the view gets no loading
            // or error update here.
            if (presenter.handleNonRecoverableSessionError(t)) {
                return
            }

            presenter.view?.displayLoading(false)
            presenter.view?.onError(Error(t.localizedMessage))
        }
    }
}
