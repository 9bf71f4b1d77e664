package uk.brinerix.template.extensions

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Configure the [Single] with io() and AndroidSchedulers
 */
fun <T> Single<T>.configureWithDefault(): Single<T> {
    // Work runs on the io pool and results arrive on the main thread, so subscribers can touch
    // views.
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
