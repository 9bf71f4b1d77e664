/*
 * Hosts a tablet TV guide: it inflates a layout with a horizontal time slot header, an expandable
 * channel list and a centering button, and drives them all from one touch surface. Drags are split
 * into vertical channel list scrolling and horizontal scrolling sent through
 * SynchronizableParentViewHandler, short taps become coordinate clicks, and other touches go to
 * the channel adapter. setNumHoursWithTimeSlot builds the adapters and the handler, and both
 * adapters call back into this class for pixel geometry taken from measured view sizes and
 * dimension resources. Channel event clicks expand or collapse rows and notify the listener after
 * the scroll delay. onResume chains delayed posts that focus on the last played channel.
 */
package se.melravel.tvepg.epgTabletViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.roundToInt
import org.joda.time.LocalDateTime
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.EPGClickListener
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epgTabletViews.adapters.ChannelEventListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ChannelListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ChannelListAdapter.ChildViewAction
import se.melravel.tvepg.epgTabletViews.adapters.ExpandedAreaButtonListAdapter
import se.melravel.tvepg.epgTabletViews.adapters.ExpandedAreaButtonListAdapter.ButtonType
import se.melravel.tvepg.epgTabletViews.adapters.TimeSlotListAdapter
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableParentViewHandler
import se.melravel.tvepg.epgUtils.EpgTabletRefreshUtils
import se.melravel.tvepg.epgUtils.SharedPref
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.interfaces.EPGTablet
import se.melravel.tvepg.model.EPGProvider
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * Passed as `this` to TimeSlotListAdapter and ChannelListAdapter, so the geometry getters below
 * are what those adapters use for sizes and offsets.
 */
class EPGTabletViews @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), EPGTablet, ComputedProperties, ChannelListAdapter.ChannelEventClickListener,
    View.OnClickListener, ExpandedAreaButtonListAdapter.OnExpandedAreaButtonClickListener {

    companion object {
        const val TAG = "EPGTabletViews"
        /**
         * A touch counts as a tap only if it moved less than 10 px on both axes and lasted less
         * than 1000 ms between ACTION_DOWN and ACTION_UP.
         */
        const val CLICK_DISTANCE_PX_THRESHOLD = 10
        const val CLICK_TIME_MILLISECONDS_THRESHOLD = 1000L
        const val REFRESH_FREQUENCY = 60000L

        //Animations and delays
        const val ONSCROLL_ANIMATION_TIME_MILLISECONDS = 200L
        /**
         * Wait used by selectLastPlayedChannel before it looks up the channel position in the
         * adapter.
         */
        const val ON_RESUME_EPG_FOCUS_DELAY = 1000L
    }

    /**
     * Starts as a fresh EPGProvider, and the adapters built during init receive this default
     * object, not any data set later.
     */
    private var epgData: EPGData = EPGProvider()
    private var epgClickListener: EPGClickListener? = null
    private var numChannels: Int = 0
    /**
     * Hours shown across the list width. Together with timeSlotDuration (also in hours) it sets
     * numberOfVisibleSlots.
     */
    private var numHours: Float = 0.toFloat()
    private var timeSlotDuration: Float = 0.toFloat()
    /**
     * Midnight of the cached day; getCurrentTimeOfDay measures from it.
     */
    private var currentDateTime: LocalDateTime? = null
    /**
     * Set on the first ACTION_MOVE and cleared on ACTION_UP. While it is true the touch listener
     * keeps the gesture even over a child's button list, so a drag is not handed off halfway.
     */
    private var isScrolling: Boolean = false
    /**
     * Holds the ACTION_DOWN timestamp until ACTION_UP overwrites it with the gesture duration.
     */
    private var timeOnMoveState: Long = 0
    /**
     * Root of the inflated layout; getters that read from it return 0 while it is null.
     */
    private var view: View? = null
    /**
     * Like timeOnMoveState: the start position at ACTION_DOWN, replaced by the total displacement
     * at ACTION_UP.
     */
    private var distanceOnMoveStateX: Float = 0.toFloat()
    private var distanceOnMoveStateY: Float = 0.toFloat()
    private var synchronizableParentViewHandler: SynchronizableParentViewHandler? = null
    private var epgTabletRefreshUtils: EpgTabletRefreshUtils
    private var channelListAdapter: ChannelListAdapter? = null
    /**
     * Each access runs findViewById on this layout, which finds the view inside the inflated
     * child.
     */
    private val channel_list: ExpandableListView get() = findViewById(R.id.channel_list)
    private val time_slot_list: RecyclerView get() = findViewById(R.id.time_slot_list)

    // Last touch coordinates, used to compute scroll deltas
    private var mx: Float = 0.toFloat()
    /**
     * Previous pointer position. Scroll deltas are previous minus current, so a finger moving up
     * 20 px gives +20 and the list scrolls down by 20.
     */
    private var my: Float = 0.toFloat()
    private var curX: Float = 0.toFloat()
    private var curY: Float = 0.toFloat()

    /**
     * Example: numHours 6 and timeSlotDuration 1.5 give 6 / 1.5 = 4 slots across the list width.
     */
    private val numberOfVisibleSlots: Int
        get() = (numHours / timeSlotDuration).roundToInt()

    /**
     * Attached to event_listener_surface, which receives every touch in the guide and routes it by
     * hand.
     */
    private val onTouchListener = OnTouchListener { _, motionEvent ->

        // There are horizontal scrollable view inside the expandable list view , so there will be a conflict on scrrolling . Thus intercepting events using  List adapter at every moment and delegating scrolling event manually to the children
        val channelListAdapter = channel_list.expandableListAdapter as? ChannelListAdapter

        // Asks the adapter whether the raw screen point lies on an expanded child's button list;
        // false when the adapter is missing.
        val isInterceptingChildListviewButtonList =
            channelListAdapter?.isInterceptingChildViewButtonList(motionEvent.rawX, motionEvent.rawY) ?: false

        // Handles the touch here if no child button list claims it, or if a drag is already in
        // progress.
        if (!isInterceptingChildListviewButtonList || isScrolling) {
            //if no child has intercepted the touch
            if (!(channel_list.expandableListAdapter as ChannelListAdapter).isButtonListScrolling()) {
                when (motionEvent.action) {
                    MotionEvent.ACTION_MOVE -> {

                        curX = motionEvent.x
                        curY = motionEvent.y

                        isScrolling = true

                        // Vertical scrolling is skipped while the handler is syncing. The
                        // horizontal delta is still passed with raw coordinates so the handler can
                        // scroll the view under the finger.
                        synchronizableParentViewHandler?.let { parentHandler ->
                            if (!parentHandler.isSyncing()) {
                                channel_list?.scrollListBy((my - curY).toInt())
                            }
                            parentHandler.scrollSynchronizableViewHorizontally(
                                true, motionEvent.rawX, motionEvent.rawY, true, (mx - curX).toInt()
                            )
                        }

                        // Remember for next
                        mx = curX
                        my = curY
                    }

                    // Seeds both the scroll-delta tracking and the tap detection for the new
                    // gesture.
                    MotionEvent.ACTION_DOWN -> {
                        mx = motionEvent.x
                        my = motionEvent.y
                        distanceOnMoveStateX = motionEvent.x
                        distanceOnMoveStateY = motionEvent.y
                        timeOnMoveState = System.currentTimeMillis()
                    }

                    MotionEvent.ACTION_UP -> {

                        // Turns the stored start values into displacement and duration for the tap
                        // test below.
                        distanceOnMoveStateX = motionEvent.x - distanceOnMoveStateX
                        distanceOnMoveStateY = motionEvent.y - distanceOnMoveStateY
                        timeOnMoveState = System.currentTimeMillis() - timeOnMoveState
                        isScrolling = false

                        //handle click here
                        if (Math.abs(distanceOnMoveStateX) < CLICK_DISTANCE_PX_THRESHOLD && Math.abs(distanceOnMoveStateY) < CLICK_DISTANCE_PX_THRESHOLD && timeOnMoveState < CLICK_TIME_MILLISECONDS_THRESHOLD) {
                            synchronizableParentViewHandler?.clickViewByCoordinates(motionEvent.rawX, motionEvent.rawY)
                            return@OnTouchListener true
                        }

                        // Not a tap: applies the movement left since the last ACTION_MOVE, as in
                        // the move branch.
                        curX = motionEvent.x
                        curY = motionEvent.y

                        synchronizableParentViewHandler?.let { parentHandler ->
                            if (!parentHandler.isSyncing()) {
                                channel_list?.scrollListBy((my - curY).toInt())
                            }
                            parentHandler.scrollSynchronizableViewHorizontally(
                                true, motionEvent.rawX, motionEvent.rawY, true, (mx - curX).toInt()
                            )
                        }
                    }
                }
                // Every action on this path is consumed, including ones not handled by the when.
                return@OnTouchListener true
            }
        }

        //a child has intercepted the touch
        (channel_list.expandableListAdapter as? ChannelListAdapter)?.handleChildViewEvent(motionEvent)
        return@OnTouchListener true
    }
    init {
        // Inflate the EPG layout
        val view = RelativeLayout.inflate(context, R.layout.epg_tablet, null)
        this.view = view

        view.findViewById<FloatingActionButton>(R.id.center_epg_button).setOnClickListener(this)

        // Makes the label column as wide as the offset where the first time slot begins, so it
        // lines up with the slot header.
        view.findViewById<LinearLayout>(R.id.label_layout).layoutParams.width = timeSlotFirstElementStartPadding

        // Default setup of 5 hours, 5-hour slots and 5 channels. It builds the adapters and
        // handler with the default epgData, and before layout the measured widths are 0, so the
        // handler's initial offset is 0.
        setNumHoursWithTimeSlot(5f, 5f, 5)

        addView(view)

        epgTabletRefreshUtils = EpgTabletRefreshUtils()
    }

    /**
     * Player of the currently expanded child row; null when there is none or the adapter is
     * another type.
     */
    fun getPlayerView() : MultiPlayerView? {
        val adapter = channel_list.expandableListAdapter as? ChannelListAdapter
        return adapter?.currentChildViewPlayer
    }

    override fun setEPGClickListener(epgClickListener: EPGClickListener) {
        this.epgClickListener = epgClickListener
    }

    /**
     * Only stores the reference. Adapters already built keep their old object until
     * setNumHoursWithTimeSlot builds new ones.
     */
    override fun setEPGData(epgData: EPGData) {
        this.epgData = epgData

    }

    /**
     * On first use, sets the day start from now. The cached value then stays until
     * setCurrentDateTime replaces it.
     */
    private fun getCurrentDateTime(): LocalDateTime? {
        if (currentDateTime == null) {
            val dateTime = LocalDateTime.now()
            setCurrentDateTime(dateTime)
        }
        return currentDateTime
    }

    fun setCurrentDateTime(currentDateTime: LocalDateTime) {

        // Truncates to the start of the day with 1 ms, e.g. 14:32:10 becomes 00:00:00.001, so
        // getCurrentTimeOfDay is 1 ms smaller than the time since midnight.
        this.currentDateTime = currentDateTime.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(1)
    }

    /**
     * Splits the list height, minus one top margin per visible channel, evenly among visible
     * channels. Example: 1000 px, 5 channels and an 8 px margin give (1000 - 40) / 5 = 192.
     */
    override fun getChannelRowHeight(): Int {
        var channelRowHeight = 0

        view?.let {
            channelRowHeight = (((it.findViewById<ExpandableListView>(R.id.channel_list)?.measuredHeight ?: 0) -
                    getNumChannels() * resources.getDimensionPixelSize(R.dimen.channel_row_top_margin)).toFloat() /
                    getNumChannels()).roundToInt()
        }

        return channelRowHeight
    }

    override fun getChannelRowWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.channel_item_width) + resources.getDimensionPixelSize(R.dimen.channel_item_right_margin)
    }

    override fun getChannelEventMargins(): Int {
        return resources.getDimensionPixelSize(R.dimen.channel_event_left_margin) + resources.getDimensionPixelSize(R.dimen.channel_event_right_margin)
    }

    /**
     * The first slot starts after the channel column (item width plus right margin) and an event's
     * left margin.
     */
    override fun getTimeSlotFirstElementStartPadding(): Int {
        return channelRowWidth + resources.getDimensionPixelSize(R.dimen.channel_event_left_margin)
    }

    /**
     * Converts hours to milliseconds, e.g. 1.5 h gives 5,400,000 ms.
     */
    override fun getTimeSlotItemDuration(): Long {
        return (timeSlotDuration * 60 * 60 * 1000).toLong()
    }

    /**
     * Returns 0 until the time slot list has been measured.
     */
    override fun getTimeSlotListWidth(): Int {
        var timeSlotListWidth = 0

        view?.let {
            val timeSlotList = it.findViewById<RecyclerView>(R.id.time_slot_list)

            timeSlotList?.let {
                timeSlotListWidth = it.measuredWidth
            }
        }

        return timeSlotListWidth
    }

    /**
     * Example: a 1200 px list with 4 visible slots gives 300 px per slot.
     */
    override fun getTimeSlotItemWidth(): Int {
        var timeSlotItemWidth = 0

        view?.let {
            timeSlotItemWidth = (timeSlotListWidth.toFloat() / numberOfVisibleSlots).roundToInt()
        }

        return timeSlotItemWidth
    }

    /**
     * Offsets are linear in the index, e.g. index 3 at 300 px per slot gives 900.
     */
    override fun getTimeSlotOffsetByIndex(index: Int): Int {
        return index * timeSlotItemWidth
    }

    /**
     * epgData picks the slot index for the current time of day, and that index is turned into
     * pixels.
     */
    override fun getTimeSlotCurrentTimeOffset(): Int {
        return getTimeSlotOffsetByIndex(epgData.getTimeSlotIndex(currentTimeOfDay))
    }

    /**
     * Subtracts half the list width so the current slot ends up centered; the result can be
     * negative near the start of the day.
     */
    override fun getTimeSlotCurrentTimeOffsetCentered(): Int {
        return timeSlotCurrentTimeOffset - (timeSlotListWidth.toFloat() / 2).roundToInt()
    }

    /**
     * Header height plus one top margin and one row height for each group in the channel adapter;
     * 0 groups give just the header height.
     */
    override fun getAvailableChannelListHeight(): Int {

        var availableChannelListHeight = 0

        view?.let {
            availableChannelListHeight = resources.getDimensionPixelSize(R.dimen.time_slot_item_height) +
                    (resources.getDimensionPixelSize(R.dimen.channel_row_top_margin) * (it?.findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter?.groupCount
                        ?: 0)) + (channelRowHeight * (it?.findViewById<ExpandableListView>(R.id.channel_list)?.expandableListAdapter?.groupCount
                        ?: 0))
        }

        return availableChannelListHeight
    }

    /**
     * Milliseconds elapsed since the cached day start. If that start were null, epoch 0 would be
     * used.
     */
    override fun getCurrentTimeOfDay(): Long {
        val currentMillis = Calendar.getInstance().timeInMillis
        val epochTime = getCurrentDateTime()?.toDateTime()?.millis ?: 0
        return currentMillis - epochTime
    }

    /**
     * Shows only 2 rows when the current_dimens resource equals six_hundred_dp, otherwise all
     * channels. The result is capped at numChannels, so 1 channel still gives 1.
     */
    private fun getNumChannels(): Int {
        var currentDimens = resources.getDimension(R.dimen.current_dimens)
        var sixHundredDp = resources.getDimension(R.dimen.six_hundred_dp)
        var numVisibleChannels = if( currentDimens == sixHundredDp ) 2 else numChannels
        numVisibleChannels = Math.min(numChannels, numVisibleChannels)

        return numVisibleChannels
    }

    /**
     * The center button sets the handler's target offset to the centered current-time offset, then
     * asks the handler to resync from the time slot list's root view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.center_epg_button -> {
                synchronizableParentViewHandler?.let {
                    it.currentHorizontalOffset = timeSlotCurrentTimeOffsetCentered

                    it.resyncRecyclerViewHorizontally(time_slot_list.rootView, true)
                }
            }
        }
    }

    /**
     * Maps the expanded-area button to the listener. For favorites the channel ID string is
     * converted with toLong, which throws on a non-numeric ID.
     */
    override fun onExpandedAreaButtonClick(buttonType: ButtonType, epgEvent: EPGEvent) {
        when (buttonType) {
            ButtonType.REMINDERS -> epgClickListener?.onRemindersClicked()
            ButtonType.FAVORITES -> epgClickListener?.onFavoritesClicked(epgEvent.epgChannel.channelID.toLong())
            ButtonType.PLAY  -> epgClickListener?.onPlayClicked()
            else -> {}
        }
    }

    /**
     * Each call rebuilds the layout manager, time slot adapter, sync handler and channel adapter,
     * and reattaches the touch listener. The old handler is dropped and the new channel adapter
     * receives the new one.
     */
    override fun setNumHoursWithTimeSlot(numHours: Float, timeSlotDuration: Float, numChannels: Int) {
        this.numHours = numHours
        this.timeSlotDuration = timeSlotDuration
        this.numChannels = numChannels

        val view = this.view
        if (view != null) {
            view.findViewById<RecyclerView>(R.id.time_slot_list).layoutManager =
                    LockableScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            view.findViewById<RecyclerView>(R.id.time_slot_list).adapter = TimeSlotListAdapter(epgData, this)

            val labelLayout = view.findViewById<LinearLayout>(R.id.label_layout)

            // INVISIBLE rather than GONE, so the label keeps its space when there are no time
            // slots.
            labelLayout.visibility = if ((view.findViewById<RecyclerView>(R.id.time_slot_list).adapter?.itemCount?:0) > 0) View.VISIBLE else View.INVISIBLE

            // The handler starts from the offset that centers the current time; it is 0 before the
            // list has been measured.
            synchronizableParentViewHandler = SynchronizableParentViewHandler(timeSlotCurrentTimeOffsetCentered,
                    R.id.time_slot_list, R.id.channel_event_list)
            synchronizableParentViewHandler?.addParentView(view.findViewById<RecyclerView>(R.id.time_slot_list).rootView, view.findViewById<RecyclerView>(R.id.time_slot_list).id, true)
            synchronizableParentViewHandler?.resyncRecyclerViewHorizontally(view.findViewById<RecyclerView>(R.id.time_slot_list).rootView, false)

            // Built with the handler just created; `this` serves as geometry source, event click
            // listener and expanded-area button listener.
            view.findViewById<ExpandableListView>(R.id.channel_list).setAdapter((synchronizableParentViewHandler)?.let { ChannelListAdapter(epgData, this, it, this,this) })

            view.findViewById<RelativeLayout>(R.id.event_listener_surface).apply {
                setOnTouchListener(onTouchListener)
            }

        }
    }

    /**
     * Applies the action only to the clicked group and collapses every other expanded group, so at
     * most the clicked row stays open.
     */
    override fun onChannelEventClick(childViewAction: ChildViewAction, channelIndex: Int, channelEventIndex: Int,
                                     epgEvent: EPGEvent) {

        // collapse all other groups while handling the selected one
        var groupCount = channel_list.expandableListAdapter.groupCount
        for (i in 0 until groupCount) {
            if (channelIndex == i) {
                when (childViewAction) {
                    ChildViewAction.UPDATE -> (channel_list.expandableListAdapter as? ChannelListAdapter)?.getCurrentChildView()
                    // Expanding and collapsing call updateCurrentTimeSlot with false and true
                    // respectively before changing the group state.
                    ChildViewAction.EXPAND -> {
                        (time_slot_list.adapter as? TimeSlotListAdapter)?.updateCurrentTimeSlot(false)
                        (channel_list.expandableListAdapter as? ChannelListAdapter)?.getCurrentChildView()
                        channel_list.expandGroup(channelIndex)
                    }
                    ChildViewAction.COLLAPSE -> {
                        (time_slot_list.adapter as? TimeSlotListAdapter)?.updateCurrentTimeSlot(true)
                        (channel_list.expandableListAdapter as? ChannelListAdapter)?.getCurrentChildView()
                        channel_list.collapseGroup(channelIndex)
                    }
                    else -> {

                    }
                }

            } else {
                if (channel_list.isGroupExpanded(i)) {
                    channel_list.collapseGroup(i)
                }
            }
        }

        // Stored so onPause can persist it.
        epgTabletRefreshUtils.saveSelectedChannelEventIndex(channelEventIndex)

        channelListAdapter = channel_list.expandableListAdapter as? ChannelListAdapter
        // Scrolls the clicked group to the top over 200 ms and notifies the listener after the
        // same delay. The last argument is true only for COLLAPSE.
        channel_list.smoothScrollToPositionFromTop(channelIndex, 0, ONSCROLL_ANIMATION_TIME_MILLISECONDS.toInt())
        channel_list.postDelayed({

            epgClickListener?.onEventClicked(
                    channelIndex, channelEventIndex, epgEvent, ChildViewAction.COLLAPSE == childViewAction
            )

        }, ONSCROLL_ANIMATION_TIME_MILLISECONDS)

        // Runs at once, before the scroll finishes, so it only finds the row if it is already
        // attached.
        findNextProgramToFocusOn(channelIndex)

    }

    /**
     * Passes the detach to the refresh helper and both adapters; call it when the host is torn
     * down.
     */
    fun onDetach() {
        epgTabletRefreshUtils.onDetach()
        (time_slot_list.adapter as? TimeSlotListAdapter)?.onDetach()
        (channel_list.expandableListAdapter as? ChannelListAdapter)?.onDetach()
    }

    /**
     * Persists the saved event index through saveLastSelectedChannelIndex.
     */
    fun onPause() {
        epgTabletRefreshUtils.saveLastSelectedChannelIndex(epgTabletRefreshUtils.getSelectedChannelEventIndex())
    }

    fun onResume() {
        Log.d(TAG, "onResume: retrieving data ")
        selectLastPlayedChannel()
    }

    /**
     * Reads the stored channel ID, waits ON_RESUME_EPG_FOCUS_DELAY, then finds the first channel
     * whose string ID equals it. The stored ID is cleared whether or not a match is found, so
     * focusing is tried once.
     */
    private fun selectLastPlayedChannel() {

        val lastPlayedChannelID = SharedPref.getInstance(context).lastChannelIDFromFullScreenPlayer

        Handler(Looper.getMainLooper()).postDelayed({
            lastPlayedChannelID?.let {
                val channelPosition = channelListAdapter?.getChannelList()?.indexOfFirst {
                    it.channelID == lastPlayedChannelID.toString()
                }
                Log.d(TAG, "onResume: channel program index is ${channelPosition}")
                // indexOfFirst returns -1 when no channel matches, and a missing adapter gives
                // null; in both cases nothing is focused.
                if( channelPosition != null && channelPosition >= 0 ){
                    focusOnLastPlayedChannel(channelPosition)
                }
                SharedPref.getInstance(context).lastChannelIDFromFullScreenPlayer = null
            }

        }, ON_RESUME_EPG_FOCUS_DELAY)

    }

    /**
     * Scrolls to the channel and waits 200 + 1800 = 2000 ms before searching the attached rows, so
     * the target row has time to be laid out.
     */
    private fun focusOnLastPlayedChannel(channelIndex: Int) {

        channel_list.smoothScrollToPositionFromTop(channelIndex, 0, ONSCROLL_ANIMATION_TIME_MILLISECONDS.toInt())

        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            var selectedChannelEvent: View? = null
            val size = channel_list.childCount - 1

            if (size >= 0) {
                for (i in 0..size) {
                    if (channel_list != null) {

                        // Rows carry their group position under schedule_pos_tag; missing or
                        // non-Int tags are skipped, and the last matching child wins.
                        var currentPosition: Any? = channel_list.getChildAt(i)?.getTag(R.string.schedule_pos_tag)

                        if (currentPosition != null) {
                            if (currentPosition is Int && currentPosition == channelIndex) {
                                selectedChannelEvent = channel_list.getChildAt(i)
                            }
                        }
                    }
                }
            }

            //focus on last watched program
            var selectedEventIndex: Int? = null
            val rcView = selectedChannelEvent?.findViewById<RecyclerView>(R.id.channel_event_list)
            val eventList = rcView?.adapter?.let {
                (it as? ChannelEventListAdapter)?.channelEventList
            } ?: ArrayList<EPGEvent>()

            // The helper picks an index from the row's event list; a negative result, or no row
            // found, means nothing is refreshed.
            selectedEventIndex = epgTabletRefreshUtils.focusOnSelectedChannelProgram(eventList)

            if (selectedEventIndex >= 0 && rcView != null) {
                refreshLastPlayedChannel(selectedEventIndex, rcView)
            }

        }, ONSCROLL_ANIMATION_TIME_MILLISECONDS+1800)
    }

    /**
     * After one more second, scrolls the guide forward to the current slot and clicks the event at
     * channelEventIndex if its view holder is bound.
     */
    private fun refreshLastPlayedChannel(channelEventIndex: Int, rcView: RecyclerView) {
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(Runnable {

            //scroll to the current time slot
            val currentTime = currentTimeOfDay
            var timeSlotIndex = -1
            // The last slot whose interval contains now wins; if none does, the index stays -1.
            epgData.timeSlotList.forEachIndexed { index, slotCard ->

                if (slotCard.isInsideTimeInterval(currentTime)) {
                    timeSlotIndex = index
                }
            }

            val manager = time_slot_list.layoutManager as? LinearLayoutManager
            val firstVisiblePosition = manager?.findFirstCompletelyVisibleItemPosition()
            val timeSlotPositionToScroll = timeSlotIndex
            var dxToScroll = -1
            manager?.let {
                // Pixel distance from the first completely visible slot to the current one.
                // Example: slots 2 and 6 at 300 px give 1200.
                val dxMaxScroll = this.getTimeSlotOffsetByIndex(timeSlotPositionToScroll) -
                        this.getTimeSlotOffsetByIndex(firstVisiblePosition ?: 0)
                dxToScroll = dxMaxScroll
            }

            Log.d(TAG, "refreshLastPlayedChannel: channelEventIndex : $channelEventIndex")
            Log.d(TAG, "refreshLastPlayedChannel: Program index : $timeSlotPositionToScroll dxToScroll : $dxToScroll")

            if (synchronizableParentViewHandler != null) {
                synchronizableParentViewHandler?.let {
                    // Only positive distances scroll, so the guide never moves backwards here, and
                    // -1 or an unmatched slot leaves it in place.
                    if (dxToScroll > 0) {
                        it.scrollSynchronizableViewHorizontally(true, 0f, 0f, true, dxToScroll)
                    }
                }
            }

            rcView?.findViewHolderForAdapterPosition(channelEventIndex)?.itemView?.performClick()
        }, 1000)
    }

    /**
     * Forwards only the favorite flag to the adapter's current channel; returns null when the
     * adapter is not a ChannelListAdapter.
     */
    fun onFavoritesUpdate(assetId: Long, isFavourite: Boolean): Unit? =
        (channel_list.expandableListAdapter as? ChannelListAdapter)?.updateCurrentChannelFavorites(isFavourite)

    /**
     * A null channelIndex does nothing. Otherwise it posts the scroll to the row and runs
     * refreshItem after 1 s, which waits another second itself.
     */
    private fun refreshData(channelIndex: Int?, channelEventIndex: Int, rcView: RecyclerView) {
        channelIndex?.also {
            channel_list.post {
                channel_list.smoothScrollToPositionFromTop(it, 0)
            }

            Handler().postDelayed({
                refreshItem(channelEventIndex, rcView)

            }, 1000)
        }
    }

    /**
     * Finds the attached row for channelIndex the same way as focusOnLastPlayedChannel. It gives
     * that row's events to the refresh helper, whose callback scrolls to and clicks the on-now
     * program.
     */
    private fun findNextProgramToFocusOn(channelIndex: Int) {
        var selectedChannelEvent: View? = null
        val size = channel_list.childCount - 1

        if (size >= 0) {
            for (i in 0..size) {
                if (channel_list != null) {

                    var currentPosition: Any? = channel_list.getChildAt(i)?.getTag(R.string.schedule_pos_tag)

                    if (currentPosition != null) {
                        if (currentPosition is Int && currentPosition == channelIndex) {
                            selectedChannelEvent = channel_list.getChildAt(i)
                        }
                    }
                }
            }
        }

        //focus on the program airing now
        val rcView = selectedChannelEvent?.findViewById<RecyclerView>(R.id.channel_event_list)

        // Nothing happens if the row is not attached or has no event list.
        rcView?.let { channelEventListView ->
            val eventList = channelEventListView.adapter?.let {
                (it as? ChannelEventListAdapter)?.channelEventList
            } ?: ArrayList<EPGEvent>()

            epgTabletRefreshUtils.findOnNowProgramToFocus(channelIndex,
                eventList,object: EpgTabletRefreshUtils.RefreshContents{
                    override fun onRefresh(channelIndex: Int, programIndex: Int) {
                        refreshData(channelIndex, programIndex,channelEventListView)
                    }
                })
        }

    }

    /**
     * Same scroll-to-current-slot and click sequence as refreshLastPlayedChannel, without the
     * logging; only forward distances scroll.
     */
    private fun refreshItem(channelEventIndex: Int, rcView: RecyclerView) {
        val handler = Handler()
        handler.postDelayed(Runnable {

            //scroll to the current time slot
            val currentTime = currentTimeOfDay
            var timeSlotIndex = -1
            epgData.timeSlotList.forEachIndexed { index, slotCard ->

                if (slotCard.isInsideTimeInterval(currentTime)) {
                    timeSlotIndex = index
                }
            }

            val manager = time_slot_list.layoutManager as? LinearLayoutManager
            val firstVisiblePosition = manager?.findFirstCompletelyVisibleItemPosition()
            val timeSlotPositionToScroll = timeSlotIndex
            var dxToScroll = -1
            manager?.let {
                val dxMaxScroll = this.getTimeSlotOffsetByIndex(timeSlotPositionToScroll) -
                        this.getTimeSlotOffsetByIndex(firstVisiblePosition ?: 0)
                dxToScroll = dxMaxScroll
            }

            if (synchronizableParentViewHandler != null) {
                synchronizableParentViewHandler?.let {
                    if (dxToScroll > 0) {
                        it.scrollSynchronizableViewHorizontally(true, 0f, 0f, true, dxToScroll)
                    }
                }
            }

            // The click goes through only if the event's view holder is bound at that moment;
            // otherwise nothing is clicked.
            rcView?.findViewHolderForAdapterPosition(channelEventIndex)?.itemView?.performClick()
        }, 1000)
    }


}
