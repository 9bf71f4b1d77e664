/*
 * Contract for adapters that receive lists of PlayerContent through addItems.
 */
package uk.brinerix.template.adapters

import uk.brinerix.template.models.custom.PlayerContent

interface BasePlayerAdapter {
    fun addItems(newItems: List<PlayerContent>)
}
