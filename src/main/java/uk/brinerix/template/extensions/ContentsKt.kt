/*
 * Builds an episode's display title by filling a localized template with its season name, season
 * number, episode number and episode name.
 */
@file:JvmName("ContentsKt")

package uk.brinerix.template.extensions

import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.models.dto.Contents

fun Contents.getEpisodeTitleFormatted(): String {
    val string = App.instance.context.loadStringOrEmpty(R.string.details_episode_title_format)
    // Each placeholder key is paired with its value for replaceKeys; a null season name or episode
    // name becomes an empty string.
    val pairs = mapOf(
        "{{SEASON_TITLE}}" to (seasonOriginalName?.toString() ?: ""),
        "{{SEASON_NUMBER}}" to "$seasonNumber",
        "{{EPISODE_NUMBER}}" to "$episodeNumber",
        "{{EPISODE_TITLE}}" to (originalName?.toString() ?: "")
    )
    return string.replaceKeys(pairs)
}
