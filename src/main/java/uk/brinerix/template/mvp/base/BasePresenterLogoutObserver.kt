/*
 * A Completable observer that registers its subscription with the presenter's disposables and runs
 * the finish action when the operation completes or fails.
 */
package uk.brinerix.template.mvp.base

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class BasePresenterLogoutObserver(
    private val presenter: BasePresenter,
    private val onFinish: Runnable
) : CompletableObserver {
    override fun onSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onComplete() {
        onFinish.run()
    }

    override fun onError(e: Throwable) {
        onFinish.run()
    }
}
