/*
 * Fetches the next page of episodes from a given URL on the IO scheduler and delivers either the
 * response or a wrapped error to the attached view on the main thread. Each subscription is handed
 * to the base presenter's disposable tracking. Detaching drops the view, so results that arrive
 * later no longer reach it.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import uk.brinerix.template.models.dto.EpisodesResponse
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.repositories.CmsRepository

class ViewAllEpisodesPresenter(private var view: ViewAllEpisodesView?, private val repository: CmsRepository) : BasePresenter(true) {

    fun loadMoreEpisodes(url: String?) {
        view?.displayLoading(true)
        // fetchNextEpisodes may return null, and the safe calls then skip the subscription
        // entirely.
        repository.fetchNextEpisodes(appLanguage, url)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SingleObserver<EpisodesResponse> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(episodesResponse: EpisodesResponse) {
                        view?.displayLoading(false)
                        view?.onLoadMore(episodesResponse)
                    }

                    override fun onError(e: Throwable) {
                        // Errors the base presenter treats as non-recoverable session errors stop
                        // here, and the loading state is left as it is.
                        if (handleNonRecoverableSessionError(e)) {
                            return
                        }
                        view?.displayLoading(false)
                        view?.onError(Error(e.localizedMessage))
                    }
                })
    }

    public override fun detach() {
        super.detach()
        // Clearing the view after the base detach means later callbacks only hit a null reference.
        view = null
    }
}
