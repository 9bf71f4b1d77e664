/*
 * True when both share a seasonId; a null argument compares as null.
 */
package uk.brinerix.template.utils

import uk.brinerix.template.models.dto.Contents

fun Contents.isSameSeason(contents: Contents?): Boolean = this.seasonId == contents?.seasonId
