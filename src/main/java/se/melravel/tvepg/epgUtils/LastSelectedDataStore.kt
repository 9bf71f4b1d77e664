/*
 * Keeps one selected channel's content, its schedule list and a from-date flag in a shared map
 * under fixed keys. The map and the instance live in the companion object, so every caller of
 * getInstance sees the same data until clearContents empties it.
 */
package se.melravel.tvepg.epgUtils

import se.melravel.tvepg.model.Content
import se.melravel.tvepg.model.ScheduleData

/**
 * Singleton data store to keep the last selected channel contents for reference based on ID of the channel.
 */
class LastSelectedDataStore private constructor() {

    private val KEY_CONTENTS = "CHANNEL_CONTENTS"
    private val KEY_IS_FROM_DATE = "IS_FROM_DATE"
    private val KEY_SCHEDULE = "SCHEDULE"

    companion object{
        var sContent: HashMap<String, Any>?=HashMap()
        var INSTANCE: LastSelectedDataStore = LastSelectedDataStore()

        @Synchronized
        fun getInstance(): LastSelectedDataStore {
            return INSTANCE
        }
    }

    /**
     * Storing again overwrites all three entries.
     */
    fun storeChannelContents(content: Content, mScheduleData: List<ScheduleData>, isFromDate: Boolean) {
        sContent?.put(KEY_CONTENTS, content)
        sContent?.put(KEY_SCHEDULE, mScheduleData)
        sContent?.put(KEY_IS_FROM_DATE, isFromDate)
    }

    /**
     * Each getter returns null when its key is absent, for example after clearContents.
     */
    fun getChannelContents(): Content? {
        if (sContent?.get(KEY_CONTENTS) != null) {
            return sContent?.get(KEY_CONTENTS) as Content
        }
        return null
    }

    fun isFromDate(): Boolean? {
        if (sContent?.get(KEY_IS_FROM_DATE) != null) {
            return sContent?.get(KEY_IS_FROM_DATE) as Boolean
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun getSchedule(): List<ScheduleData>? {
        if (sContent?.get(KEY_SCHEDULE) != null) {
            return sContent?.get(KEY_SCHEDULE) as List<ScheduleData>
        }
        return null
    }

    fun clearContents() {
        sContent?.clear()
    }
}
