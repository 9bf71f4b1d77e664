/*
 * Base presenter for detail screens that holds a nullable view and a CompositeDisposable of
 * favourite-related subscriptions added through addFavoriteDisposable. detach disposes them unless
 * isFavouriteProcessing is set, then hides loading and drops the view, so later callers see a null
 * view.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import uk.brinerix.template.mvp.base.BasePresenter

open class DetailsBasePresenter<T : BaseDetailsView> protected constructor(
    var view: T?,
    createDisposable: Boolean
) : BasePresenter(createDisposable) {

    var isFavouriteProcessing: Boolean = false

    init {
        compositeDisposable = CompositeDisposable()
    }

    public override fun detach() {
        // A favourite request still in flight survives detach; it can be disposed later through
        // detachFavouriteDisposable.
        if (!isFavouriteProcessing) {
            detachFavouriteDisposable()
        }
        super.detach()
        if (view != null) {
            view!!.displayLoading(false)
        }
        view = null
    }

    fun addFavoriteDisposable(disposable: Disposable?) {
        if (disposable != null && compositeDisposable != null)
            compositeDisposable!!.add(disposable)
    }

    fun detachFavouriteDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
    }

    fun detachFavouriteDisposable(activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed) {
            detachFavouriteDisposable()
        }
    }
}
