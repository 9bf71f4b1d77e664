package se.melravel.tvepg.interfaces

/**
 * Sizes and times the EPG grid derives from its layout; implementations compute them, nothing is
 * stored here.
 */
interface ComputedProperties {

    val timeSlotListWidth: Int

    val availableChannelListHeight: Int

    val channelRowHeight: Int

    val channelRowWidth: Int

    val timeSlotCurrentTimeOffset: Int

    val timeSlotCurrentTimeOffsetCentered: Int

    val timeSlotFirstElementStartPadding: Int

    val timeSlotItemDuration: Long

    val timeSlotItemWidth: Int

    val channelEventMargins: Int

    val currentTimeOfDay: Long

    fun getTimeSlotOffsetByIndex(index: Int): Int
}
