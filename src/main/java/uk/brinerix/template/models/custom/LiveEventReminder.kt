/*
 * Holds a reminder for a live event: a name, description and start time, optionally tied to a
 * Contents item. The constructors that take Contents derive id from the content id and start time
 * through generateReminderId and copy the content id into assetId. The other constructors leave
 * both at -1.
 */
package uk.brinerix.template.models.custom

import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.utils.AppUtils

class LiveEventReminder {
    var id = -1
    var assetId: Int
    var name: String?
    var description: String?
    var startTimeInMills: Long = 0L
    var contents: Contents? = null

    /**
     * Leaves startTimeInMills at 0 and contents null.
     */
    constructor(){
        id = -1
        assetId = -1
        name = null
        description = null
    }

    constructor(
        title: String?,
        description: String?,
        startTimeInMills: Long
    ) {
        id = -1
        assetId = -1
        this.name = title
        this.description = description
        this.startTimeInMills = startTimeInMills
    }

    constructor(
        name: String?,
        description: String?,
        contents: Contents?,
        startTimeInMills: Long
    ) {
        // With a null contents the id is still derived, using -1 as the content id.
        id = generateReminderId(contents, startTimeInMills)
        assetId = contents?.id ?: -1
        this.name = name
        this.description = description
        this.startTimeInMills = startTimeInMills
        this.contents = contents
    }

    constructor(
        contents: Contents?,
        startTimeInMills: Long
    ) {
        id = generateReminderId(contents, startTimeInMills)
        assetId = contents?.id ?: -1
        // Name and description are taken from the content, so a null contents leaves both null.
        name = contents?.name
        description = contents?.shortDescription
        this.contents = contents
        this.startTimeInMills = startTimeInMills
    }

    fun setStartTime(startTimeInMills: Long) {
        this.startTimeInMills = startTimeInMills
    }

    companion object {
        fun generateReminderId(contents: Contents?, startTimeInMills: Long): Int {
            // The Int id is widened and added to the Long time, for example 42 plus 1000 gives
            // 1042 and the string "1042", which is then passed to AppUtils.md5 and reduced to an
            // Int with hashCode.
            val uniqueString = (contents?.id?:-1) + startTimeInMills
            return AppUtils.md5(uniqueString.toString()).hashCode()
        }
    }
}
