/*
 * Target margins for the skip button; a null side keeps its current margin.
 */
package uk.brinerix.template.mvp.cuePoints

data class SkipCuePointButtonsParams(
    val leftMargin: Int? = null,
    val topMargin: Int? = null,
    val rightMargin: Int? = null,
    val bottomMargin: Int? = null
)
