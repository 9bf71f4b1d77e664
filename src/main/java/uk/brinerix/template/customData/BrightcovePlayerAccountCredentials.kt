/*
 * Holds a single shared list of player account entries, which is empty as declared.
 */
package uk.brinerix.template.customData

import uk.brinerix.template.models.dto.BrigthcovePlayerAccountData

//todo:add your accounts
object BrightcovePlayerAccountCredentials {
    val accountInfoList: List<BrigthcovePlayerAccountData> = listOf()
}
