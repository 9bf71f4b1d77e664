/*
 * Null-tolerant list helpers for Android code: one builds a DiffUtil.Callback from two possibly
 * null lists, one pair wraps and unwraps lists with Parceler, and the rest filter, map, iterate
 * and search lists. In every helper a null list acts as an empty one. A null predicate,
 * transformer or applier does nothing, so the result is empty, false, -1, null or the default
 * value. The small fun interfaces let Java callers pass lambdas. filterAndMap simply chains filter
 * into map.
 */
package uk.brinerix.template.utils

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import org.parceler.Parcels

object ListUtils {

    @JvmStatic
    fun <T> getDiffUtilInstance(oldList: List<T>?, newList: List<T>?, itemsComparator: Comparator<T>, contentComparator: Comparator<T>): DiffUtil.Callback {
        // A null list reports size 0, so an old list of null against a 3-item new list diffs as
        // three insertions; itemsComparator decides which items are the same, and
        // contentComparator decides whether a matched item changed.
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newList?.size ?: 0
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if (oldList != null && newList != null) {
                    val o1 = oldList[oldItemPosition]
                    val o2 = newList[newItemPosition]
                    return itemsComparator.apply(o1, o2)
                }
                return false
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                if (oldList != null && newList != null) {
                    val o1 = oldList[oldItemPosition]
                    val o2 = newList[newItemPosition]
                    return contentComparator.apply(o1, o2)
                }
                return false
            }
        }
    }

    /**
     * Returns equality as a Boolean, not an ordering like java.util.Comparator.
     */
    fun interface Comparator<T> {
        fun apply(firstItem: T, secondItem: T) : Boolean
    }

    object Parceling {

        @JvmStatic
        fun <T> parcel(list: List<T>?) : ArrayList<Parcelable> {
            val parcelableList : List<Parcelable> = (list?.map {
                Parcels.wrap(it)
            } ?: listOf())
            return ArrayList(parcelableList)
        }

        @JvmStatic
        fun <T> unparcel(list: List<Parcelable>?) : ArrayList<T> {
            val unparceled = (list?.map {
                Parcels.unwrap<T>(it)
            })
            return ArrayList(unparceled ?: listOf())
        }
    }

    fun interface Supplier<T> {
        fun get() : T
    }

    fun interface Predicate<T> {
        fun apply(item : T) : Boolean
    }

    /**
     * Returns a new list with the elements matching [predicate].
     */
    @JvmStatic
    fun <T> filter(list: List<T>?, predicate: Predicate<T>?): List<T> {
        return list?.let {collection ->
            val filteredCollection : MutableList<T> = mutableListOf()
            collection.forEach {
                if(predicate?.apply(it) == true) {
                    filteredCollection.add(it)
                }
            }
            filteredCollection
        } ?: listOf()
    }




    fun interface Transformer<T, E> {
        fun apply(item: T): E
    }

    /**
     * Transforms T into E and returns a new list. Null results are skipped.
     */
    @JvmStatic
    fun <E, T> map(list: List<T>?, transformer: Transformer<T, E>?): List<E> {
        return list?.let { collection ->
            val mappedCollection : MutableList<E> = mutableListOf()
            collection.forEach {
                val mapped = transformer?.apply(it)
                if (mapped != null) {
                    mappedCollection.add(mapped)
                }
            }
            mappedCollection
        } ?: listOf()
    }

    /**
     * It first filters the list based on the [predicate], and transforms the values of the filtered list
     * with [transformer]. Null results are skipped.
     */
    @JvmStatic
    fun <E, T> filterAndMap(list: List<T>?, predicate: Predicate<T>?, transformer: Transformer<T, E>?): List<E> {
        return list?.let { collection ->
            map(filter(collection, predicate), transformer)
        } ?: listOf()
    }

    fun interface Applier<T> {
        fun apply(item: T)
    }

    /**
     * Iterates and returns a fresh copy made by toList, so changes to the result never touch the
     * input; a null applier just returns the copy.
     */
    @JvmStatic fun <T> forEach(list: List<T>?, applier: Applier<T>?): List<T> {
        (list?.toList() ?: listOf()).apply {
            forEach {
                applier?.apply(it)
            }
            return this
        }
    }

    @JvmStatic
    fun <T> hasElement(list: List<T>?, predicate: Predicate<T>?): Boolean {
        list?.forEach {
            if(predicate?.apply(it) == true) return true
        }
        return false
    }


    /**
     * The returned index comes from list.indexOf, so it is the first element equal to the match.
     */
    @JvmStatic fun <T> indexOf(list: List<T>?, predicate: Predicate<T>?): Int {
        list?.forEach {
            // A matching null element counts as not found
            if(predicate?.apply(it) == true) return if (it != null) list.indexOf(it) else -1
        }
        return -1
    }

    /**
     * Finds the first element in the collection that matches the specified condition [predicate].
     * If no element was found, returns null.
     */
    @JvmStatic
    fun <T> findFirstOrNull(list: List<T>?, predicate: Predicate<T>?): T? {
        list?.forEach { item ->
            if (predicate?.apply(item) == true) return item
        }
        return null
    }


    @JvmStatic
    fun <T, R> findFirstAndTransform(list: List<T>?, predicate: Predicate<T>?,
                                     onFind: Transformer<T, R>?, defaultValue: R): R {
        list?.forEach { item ->
            if (predicate?.apply(item) == true) {
                return if (item != null) onFind?.apply(item) ?: defaultValue else defaultValue
            }
        }
        return defaultValue
    }

}
