/*
 * Keeps at most one pending screensaver timer: each call disposes the previous subscription, then
 * schedules a single delayed emission on the main thread, which is also added to the base
 * presenter's composite.
 */
package uk.brinerix.template.mvp.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BaseActivityPresenter : BasePresenter(true) {
    /**
     * Only this class assigns it; BaseActivity disposes it in onStop.
     */
    var disposable: Disposable? = null
        private set

    fun startScreensaverTimer(initialOffsetMillis: Long = 0, timeToStartMillis: Long, onSubscribe: (Long) -> Unit) {
        // Cancel the previous timer if any
        disposable?.dispose()
        // Create the Observable
        disposable = Observable.timer(timeToStartMillis + initialOffsetMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSubscribe).also { compositeDisposable?.add(it) }
    }
}
