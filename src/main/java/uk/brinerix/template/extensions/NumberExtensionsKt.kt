/*
 * Rounds to the nearest Int with the standard function, but gives 0 for NaN instead of throwing.
 */
package uk.brinerix.template.extensions

import kotlin.math.roundToInt as kotlinRoundToInt

fun Float.roundToInt(): Int =
    try {
        this.kotlinRoundToInt()
    } catch (e: IllegalArgumentException) {
        0
    }

fun Double.roundToInt(): Int =
    try {
        this.kotlinRoundToInt()
    } catch (e: IllegalArgumentException) {
        0
    }
