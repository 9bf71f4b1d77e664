/*
 * Holds the next and previous page links, and keeps urlList as a record of the earlier next values
 * so that paging can restart from the first one.
 */
package uk.brinerix.template.models.dto

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel data class Url (@SerializedName("next") var next: String? = null,
                        @SerializedName("previous") var previous: String? = null) {
    @Volatile var urlList = mutableListOf<String?>()
    fun addPaginationAndSetNext(next: String?) {
        urlList.add(this.next)
        this.next = next
    }

    /**
     * Example: next=A, add(B), add(C) gives list [A, B] and next C; reset then sets next to A and
     * empties the list. With an empty list, next is returned unchanged.
     */
    fun resetPaginationAndGetNext(): String? {
        if (urlList.size > 0) {
            next = urlList[0]
            urlList.clear()
        }
        return next
    }
}
