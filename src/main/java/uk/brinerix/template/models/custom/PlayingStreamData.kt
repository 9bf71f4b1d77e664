/*
 * Pairs an asset id with its playing time as an immutable value.
 */
package uk.brinerix.template.models.custom

data class PlayingStreamData(val assetId: Int, val playingTime: Long)
