/*
 * Pairs a catalog with the account data and event emitter it was built from, so callers can check
 * whether an existing catalog still matches a given account.
 */
package uk.brinerix.multiplayerview.utils

import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitter
import uk.brinerix.multiplayerview.data.models.BrightcoveAccountData

abstract class CatalogContainer<T : Catalog>(
    val accountData: BrightcoveAccountData,
    val eventEmitter: EventEmitter,
    var catalog: T
) {
    /**
     * Delegates to isSameData on the stored account data; the argument may be null.
     */
    fun isSameAccountData(accountData: BrightcoveAccountData?): Boolean {
        return this.accountData.isSameData(accountData)
    }
}
