/*
 * Runs widget database calls on the RxJava io scheduler and delivers their results on the Android
 * main thread. Each override wraps a WidgetsRepositoryResponse in an anonymous SingleObserver that
 * forwards success or error. It passes that observer to a public overload, which builds a Single
 * from a db.widgetsRepository() function via getSingle, subscribes the observer if one is given,
 * and returns the Single. getSingle runs the database call only when subscribed and routes
 * exceptions to onError. getAndRemove reads a widget through an observable query, then chains
 * removeWidget.
 */
package uk.brinerix.template.repositories.local

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.reflect.KFunction1
import uk.brinerix.template.models.dto.Widgets
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse

class WidgetsRepositoryImpl: BaseRepository(), WidgetsRepository {

    override fun getAllWidgets(response: WidgetsRepositoryResponse?) {
        getAllWidgets(object : SingleObserver<List<Widgets>> {
            // The list is copied into a new ArrayList before it is handed on. When response is
            // null, the query still runs and its result is dropped.
            override fun onSuccess(widgets: List<Widgets>) { response?.onGetAllWidgets(ArrayList(widgets)) }
            override fun onError(e: Throwable) { response?.onError(e) }
            // The Disposable is ignored, so a call started through this override cannot be
            // cancelled.
            override fun onSubscribe(d: Disposable) { }
        })
    }

    fun getAllWidgets(singleObserver: SingleObserver<List<Widgets>>?): Single<List<Widgets>> {
        val single = getSingle(db.widgetsRepository()::getAll)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Single.create runs its block once per subscription. If a caller passes an observer and
        // also subscribes to the returned Single, getAll runs twice.
        singleObserver?.let { single.subscribe(it) }
        return single
    }

    override fun deleteAllWidgets(response: WidgetsRepositoryResponse?) {
        deleteAllWidgets(object : SingleObserver<Int> {
            override fun onSuccess(res: Int) { response?.onDeleteAllWidgets(res) }
            override fun onError(e: Throwable) { response?.onError(e) }
            override fun onSubscribe(d: Disposable) { }
        })
    }

    fun deleteAllWidgets(singleObserver: SingleObserver<Int>?): Single<Int> {
        val single = getSingle(db.widgetsRepository()::deleteAll)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        singleObserver?.let { single.subscribe(it) }
        return single
    }

    override fun addAllWidgets(widgets: List<Widgets>, response: WidgetsRepositoryResponse?) {
        addAllWidgets(widgets, object : SingleObserver<List<Long>> {
            override fun onSuccess(res: List<Long>) { response?.onAddAllWidgets(res) }
            override fun onError(e: Throwable) { response?.onError(e) }
            override fun onSubscribe(d: Disposable) { }
        })
    }

    fun addAllWidgets(widgets: List<Widgets>, singleObserver: SingleObserver<List<Long>>?): Single<List<Long>> {
        val single = getSingle(db.widgetsRepository()::insertAll, widgets)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        singleObserver?.let { single.subscribe(it) }
        return single
    }

    override fun getWidget(id: Long, response: WidgetsRepositoryResponse?) {
        getWidget(id, object : SingleObserver<Widgets> {
            override fun onSuccess(res: Widgets) { response?.onGetWidget(res) }
            override fun onError(e: Throwable) { response?.onError(e) }
            override fun onSubscribe(d: Disposable) { }
        })
    }

    /**
     * Only the first observer is used and any further ones are ignored. With none, the Single is
     * returned unsubscribed and nothing runs until the caller subscribes.
     */
    fun getWidget(id: Long, vararg singleObserver: SingleObserver<Widgets>): Single<Widgets> {
        val single = getSingle(db.widgetsRepository()::get, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        singleObserver.getOrNull(0)?.let { single.subscribe(it) }
        return single
    }

    override fun addWidget(widgets: Widgets, response: WidgetsRepositoryResponse?) {
        addWidget(widgets, object : SingleObserver<Long> {
            override fun onSuccess(res: Long) { response?.onAddWidget(res) }
            override fun onError(e: Throwable) { response?.onError(e) }
            override fun onSubscribe(d: Disposable) { }
        })
    }

    fun addWidget(widgets: Widgets, singleObserver: SingleObserver<Long>?): Single<Long> {
        val single = getSingle(db.widgetsRepository()::add, widgets)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        singleObserver?.let { single.subscribe(it) }
        return single
    }

    override fun removeWidget(id: Long, response: WidgetsRepositoryResponse?) {
        removeWidget(id, object : SingleObserver<Int> {
            override fun onSuccess(res: Int) { response?.onRemoveWidget(res) }
            override fun onError(e: Throwable) { response?.onError(e) }
            override fun onSubscribe(d: Disposable) { }
        })
    }

    /**
     * Like getWidget, this takes an optional observer as a vararg. getAndRemove calls it with none
     * and subscribes to the result itself.
     */
    fun removeWidget(id: Long, vararg singleObserver: SingleObserver<Int>): Single<Int> {
        val single = getSingle(db.widgetsRepository()::remove, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        singleObserver.getOrNull(0)?.let { single.subscribe(it) }
        return single
    }

    override fun getAndRemove(widgetId: Long, response: WidgetsRepositoryResponse?) {
        // The variable is declared before the chain is built so the subscribe lambda can refer to
        // it and dispose it.
        var disposable: Disposable? = null
        // Disposing on the first emission turns the observed query into a one-shot read. Later
        // changes to the widget do not trigger another removal.
        disposable = db.widgetsRepository().observeAndGet(widgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { widgets ->
                disposable?.dispose()
                // With no observer passed, removeWidget only builds the Single, and the delete
                // runs when it is subscribed on the next line.
                removeWidget(widgetId)
                   .subscribe(object : SingleObserver<Int> {
                       // The widgets read before the delete are reported together with the delete
                       // result.
                       override fun onSuccess(res: Int) { response?.onGetAndRemove(widgets, res) }
                       override fun onError(e: Throwable) { response?.onError(e) }
                       override fun onSubscribe(d: Disposable) { }
                   })
            }
    }

    /**
     * Private function for getting a Single<T> from a repository function
     */
    private fun <T : Any, S>getSingle(lambda: KFunction1<S, T>, arg: S): Single<T> {
        // Because of subscribeOn(Schedulers.io()) in the callers, this block runs on an io thread
        // for each subscription.
        return Single.create {
            if(!it.isDisposed) {
                try {
                    // The bound function reference is called with the single argument, for example
                    // get(id) or insertAll(widgets).
                    it.onSuccess(lambda(arg))
                }
                catch (e: Exception) {
                    // Only Exception is caught, so an Error thrown by the database call is not
                    // passed to the observer.
                    it.onError(e)
                }
            }
            else {
                // A disposed emitter still receives onError instead of silently skipping the call.
                it.onError(Throwable("Emitter is disposed"))
            }
        }
    }

    /**
     * Private function for getting a Single<T> from a repository function
     */
    private fun <T : Any>getSingle(lambda: () -> T): Single<T> {
        // This zero-argument form serves getAll and deleteAll, which need no parameter.
        return Single.create {
            if(!it.isDisposed) {
                try {
                    it.onSuccess(lambda())
                }
                catch (e: Exception) {
                    it.onError(e)
                }
            }
            else {
                it.onError(Throwable("Emitter is disposed"))
            }
        }
    }

}
