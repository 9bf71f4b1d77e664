/*
 * Drives a tablet programme guide as an expandable list where each group is a channel row and each
 * group has exactly one child, the expanded area for the selected event. Each row holds the
 * channel icon and a horizontal list of that channel's events. A click in a row's inner list
 * records the selected channel and event indices in adapter fields, then picks an EXPAND, UPDATE,
 * COLLAPSE or DEFAULT action from the previous selection and previous action. It then moves the
 * isSelected flag in EPGData and passes the action to ChannelEventClickListener. The child holder
 * draws the event details and handles touches forwarded from outside for its button list. Views
 * reuse holders kept in view tags, and onDetach releases the inner adapters.
 */
package se.melravel.tvepg.epgTabletViews.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import se.melravel.tvepg.R
import se.melravel.tvepg.epg.EPGData
import se.melravel.tvepg.epg.domain.EPGChannel
import se.melravel.tvepg.epg.domain.EPGEvent
import se.melravel.tvepg.epg.misc.EPGUtil
import se.melravel.tvepg.epgTabletViews.EPGTabletViews.Companion.CLICK_DISTANCE_PX_THRESHOLD
import se.melravel.tvepg.epgTabletViews.EPGTabletViews.Companion.CLICK_TIME_MILLISECONDS_THRESHOLD
import se.melravel.tvepg.epgTabletViews.LockableScrollLinearLayoutManager
import se.melravel.tvepg.epgTabletViews.extensions.getTouchedRecyclerViewTag
import se.melravel.tvepg.epgTabletViews.extensions.isPointInsideView
import se.melravel.tvepg.epgTabletViews.extensions.setTouchedRecyclerViewTag
import se.melravel.tvepg.epgTabletViews.handlers.SynchronizableParentViewHandler
import se.melravel.tvepg.interfaces.ComputedProperties
import se.melravel.tvepg.model.Layout
import uk.brinerix.multiplayerview.MultiPlayerView

/**
 * Holds selection state for all rows in single fields, so the adapter tracks one selected event
 * across all channels at a time.
 */
class ChannelListAdapter(
    private var epgData: EPGData,
    private var computedProperties: ComputedProperties,
    private val synchronizableParentViewHandler: SynchronizableParentViewHandler,
    private val channelEventClickListener: ChannelEventClickListener,
    private val onExpandedAreaButtonClickListener: ExpandedAreaButtonListAdapter.OnExpandedAreaButtonClickListener
) : BaseExpandableListAdapter() {

    /**
     * Receives the outcome of every event click on any row, after the adapter has updated its
     * selection fields and the isSelected flags.
     */
    interface ChannelEventClickListener {
        fun onChannelEventClick(
            childViewAction: ChildViewAction,
            channelIndex: Int,
            channelEventIndex: Int,
            epgEvent: EPGEvent
        )
    }

    // keep reference to last selected view (expanded area) per ChannelList (RecyclerView)
    // -1 marks that nothing is selected yet
    private var selectedChannelIndex: Int = -1

    /**
     * Index of the selected event within the selected channel's events. Both indices stay -1
     * together until the first click sets them, and the default-selection layout listener and the
     * reset branch in the click handler rely on that.
     */
    private var selectedChannelEventIndex: Int = -1

    /**
     * Chosen per click in the group holder's listener. EXPAND opens the area, UPDATE keeps it open
     * with another event, COLLAPSE closes it when the same event is clicked again, and DEFAULT
     * applies when the layout has no expand preview.
     */
    enum class ChildViewAction {
        UPDATE,
        EXPAND,
        COLLAPSE,
        DEFAULT
    }

    /**
     * Last row that received an event click; the view may since be recycled for another channel,
     * which getCurrentGroupView detects through the touched tag.
     */
    private var currentGroupView: View? = null
    /**
     * Last view returned by getChildView; the player, hit-test and touch helpers all reach the
     * expanded area through this view's holder.
     */
    private var currentChildView: View? = null

    /**
     * Refreshes the row that held the previous selection and is replaced after each run, so it
     * always targets the last row selected; starts as a no-op because the first selection has
     * nothing to refresh.
     */
    private var unselectView = Runnable {}

    /**
     * Starts as COLLAPSE so showingExpandedArea reads false before any click.
     */
    private var previousChildViewAction = ChildViewAction.COLLAPSE

    /**
     * Every inner adapter created by a group holder, kept so onDetach can release them.
     */
    private val channelEventListAdapters: MutableList<ChannelEventListAdapter> = mutableListOf()

    /**
     * The child position is ignored; the event comes from this group's channel at the shared
     * selectedChannelEventIndex, so a child always shows the event index chosen by the last click.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): EPGEvent {
        return epgData.getEvent(listPosition, selectedChannelEventIndex)
    }

    /**
     * True after an EXPAND or UPDATE click, false after COLLAPSE or DEFAULT; ChildViewHolder.bind
     * reads it to show or hide the preview and the progress bar.
     */
    val showingExpandedArea: Boolean
        get() = previousChildViewAction == ChildViewAction.EXPAND || previousChildViewAction == ChildViewAction.UPDATE

    /**
     * Null until getChildView has produced a child view.
     */
    val currentChildViewPlayer: MultiPlayerView?
        get() = getChildViewHolderInstance(currentChildView)?.player_view

    /**
     * Returns false when the last child view has no parent. Each getCurrentChildView call re-binds
     * that view, so an attached view is bound twice by this check.
     */
    fun isInterceptingChildView(absoluteX: Float, absoluteY: Float): Boolean {
        return if (getCurrentChildView() != null && getCurrentChildView()!!.isPointInsideView(
                absoluteX,
                absoluteY
            )
        ) {
            true
        } else {
            false
        }
    }

    /**
     * False when no child view exists; otherwise the holder tests the point against its button
     * list bounds.
     */
    fun isInterceptingChildViewButtonList(absoluteX: Float, absoluteY: Float): Boolean {
        return getChildViewHolderInstance(currentChildView)?.isInterceptingButtonList(
            absoluteX,
            absoluteY
        )
            ?: false
    }

    /**
     * Reflects the holder flag that ACTION_MOVE sets and ACTION_UP clears in
     * handleButtonListEvent.
     */
    fun isButtonListScrolling(): Boolean {
        return getChildViewHolderInstance(currentChildView)?.isButtonListScrolling ?: false
    }

    /**
     * Returns null when there is no child view, Unit when the event was passed to its holder.
     */
    fun handleChildViewEvent(event: MotionEvent): Unit? {
        return getChildViewHolderInstance(currentChildView)?.handleEvent(event)
    }

    /**
     * Re-binds and returns the last clicked row only while it is attached and its touched tag
     * still equals the selected channel index. For example, after a click on channel 3, if the
     * view is reused for channel 9 its tag becomes 9 and this returns null.
     */
    fun getCurrentGroupView(): View? {
        if (currentGroupView?.parent != null &&
            currentGroupView!!.getTouchedRecyclerViewTag() == selectedChannelIndex
        ) {
            return getGroupView(
                selectedChannelIndex,
                true,
                currentGroupView,
                currentGroupView!!.parent as ViewGroup
            )
        }

        return null
    }

    /**
     * Re-binds the last child view in place with the current selection, so its text, preview and
     * progress follow the latest action; null when that view has no parent.
     */
    fun getCurrentChildView(): View? {
        if (currentChildView?.parent != null) {
            return getChildView(
                selectedChannelIndex,
                selectedChannelEventIndex,
                true,
                currentChildView,
                currentChildView!!.parent as ViewGroup
            )
        }

        return null
    }

    /**
     * Reuses the holder stored on convertView or inflates a new expanded item without a parent;
     * the item shown always comes from getChild, so it follows the shared selected event index.
     */
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChildInGroup: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var viewHolder = getChildViewHolderInstance(convertView)

        if (viewHolder == null) {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            viewHolder =
                getChildViewHolderInstance(layoutInflater.inflate(R.layout.epg_tablet_expanded_item, null))
        }

        viewHolder?.bind(getChild(listPosition, expandedListPosition))

        // keep reference to current child view.
        currentChildView = viewHolder?.itemView

        return viewHolder?.itemView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // our requirement is to only show ONE (expand) area / child for each group / row
        return 1
    }

    override fun getGroup(listPosition: Int): List<EPGEvent> {
        return epgData.getEvents(listPosition)
    }

    override fun getGroupCount(): Int {
        return epgData.getChannelCount()
    }

    fun getChannelList(): List<EPGChannel> {
        return epgData.getChannelList()
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so ids carry no identity across data
     * changes.
     */
    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Reuses or inflates a channel row. Only a freshly inflated row gets its height from
     * computedProperties; reused rows keep the height they were created with.
     */
    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var listViewHolder = getGroupViewHolderInstance(convertView)

        if (listViewHolder == null) {
            val layoutInflater =
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            listViewHolder =
                getGroupViewHolderInstance(layoutInflater.inflate(R.layout.epg_tablet_channel_row, null))!!
            // set layout params according to computedProperties.channelRowHeight
            listViewHolder.itemView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                computedProperties.getChannelRowHeight()
            )
        }

        val channel = epgData.getChannel(listPosition)
        val events: List<EPGEvent> = getGroup(listPosition)

        listViewHolder.bind(channel, events)

        // getCurrentGroupView compares this tag with the selected channel index to tell whether
        // the view still shows that channel.
        listViewHolder.itemView.setTouchedRecyclerViewTag(listPosition)

        listViewHolder.itemView.setTag(R.string.schedule_pos_tag, listPosition)

        return listViewHolder.itemView
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Creates the holder the first time a view is seen and stores it in the view's tag. Later
     * calls with that view return the same holder, so its init runs once per inflated view.
     * Returns null for a null view.
     */
    private fun getGroupViewHolderInstance(view: View?): GroupViewHolder? {
        var generatedListViewHolder: GroupViewHolder? = null

        if (view != null) {
            if (view.getTag(R.id.group_view_holder) == null) {
                view.setTag(R.id.group_view_holder, GroupViewHolder(view))
            }

            generatedListViewHolder = view.getTag(R.id.group_view_holder) as GroupViewHolder
        }

        return generatedListViewHolder
    }

    /**
     * Each holder owns one inner horizontal list and one ChannelEventListAdapter, both set up once
     * in init; bind only refills them.
     */
    inner class GroupViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val channelIcon: ImageView = view.findViewById(R.id.channel_icon)
        val secondaryRv: RecyclerView = view.findViewById(R.id.channel_event_list)

        init {
            // set the default selected view for the secondary rv
            secondaryRv.viewTreeObserver.addOnGlobalLayoutListener {
                // Runs on every layout pass of the inner list but only acts while nothing is
                // selected. Clicking the adapter's default view goes through the click handler
                // below, which sets both indices and so stops later passes from clicking again.
                if (secondaryRv.adapter != null && selectedChannelIndex == -1 && selectedChannelEventIndex == -1) {
                    val channelEventListAdapter = secondaryRv.adapter as ChannelEventListAdapter
                    val defaultSelectedView = channelEventListAdapter.defaultSelectedView
                    defaultSelectedView?.performClick()
                }
            }

            (secondaryRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            secondaryRv.layoutManager =
                LockableScrollLinearLayoutManager(secondaryRv.context, RecyclerView.HORIZONTAL, false)

            // The listener below closes over this holder's secondaryRv and view, so it acts for
            // whichever channel the row currently shows.
            val channelEventListAdapter =
                ChannelEventListAdapter(epgData, computedProperties, channelEventClickListener = object :
                    ChannelEventListAdapter.ChannelEventClickListener {
                    override fun onChannelEventClick(
                        channelEventIndex: Int,
                        epgEvent: EPGEvent
                    ) {
                        // here we check which view action to perform
                        val currentSelectedChannelIndex = selectedChannelIndex
                        // Copies of the previous selection, taken before the fields are
                        // overwritten; every branch below compares against them.
                        val currentSelectedChannelEventIndex = selectedChannelEventIndex

                        // The channel index comes from the inner list's tag rather than a stored
                        // position, because the row may have been rebound to another channel.
                        selectedChannelIndex = secondaryRv.getTouchedRecyclerViewTag()
                        selectedChannelEventIndex = channelEventIndex

                        var channelEventAction = ChildViewAction.DEFAULT

                        // Traced: previous (2,5) and click (4,1) gives EXPAND. Previous (2,5) and
                        // click (2,7) gives EXPAND after COLLAPSE, else UPDATE. Clicking (2,5)
                        // again gives COLLAPSE if the area was open and EXPAND if it was closed.
                        // With no expand preview the result is DEFAULT.
                        if (epgData.layout.expandPreviewType == Layout.ExpandPreview.NONE) {
                            channelEventAction = ChildViewAction.DEFAULT
                        } else if (currentSelectedChannelIndex != selectedChannelIndex) {
                            // always expand area when changing group
                            channelEventAction = ChildViewAction.EXPAND
                        } else if (currentSelectedChannelIndex == selectedChannelIndex &&
                            currentSelectedChannelEventIndex != selectedChannelEventIndex
                        ) {
                            // if previous action was COLLAPSE then we need to expand
                            channelEventAction = if (previousChildViewAction == ChildViewAction.COLLAPSE) {
                                ChildViewAction.EXPAND
                            } else {
                                ChildViewAction.UPDATE
                            }
                        } else if (currentSelectedChannelIndex == selectedChannelIndex &&
                            currentSelectedChannelEventIndex == selectedChannelEventIndex
                        ) {
                            // if previous action was COLLAPSE then we need to expand
                            channelEventAction = if (previousChildViewAction == ChildViewAction.COLLAPSE) {
                                ChildViewAction.EXPAND
                            } else {
                                ChildViewAction.COLLAPSE
                            }
                        }

                        // Selection flags move only when the clicked event differs from the
                        // previous one; a repeat click on the same event only changes the action.
                        if (currentSelectedChannelIndex != selectedChannelIndex || (currentSelectedChannelIndex == selectedChannelIndex && currentSelectedChannelEventIndex != selectedChannelEventIndex)) {
                            // With no previous selection every channel's event list is scanned;
                            // singleOrNull clears a flag only where exactly one event is flagged
                            // and leaves lists with none or several untouched.
                            if (currentSelectedChannelIndex == -1 && currentSelectedChannelEventIndex == -1) {
                                // reset isSelected state on previous channel events
                                for (events in epgData.events) {
                                    events.filter { it.isSelected }.singleOrNull()?.isSelected = false
                                }
                            } else {
                                // Otherwise only the previously selected event is unflagged, found
                                // through the saved indices.
                                epgData.getEvent(currentSelectedChannelIndex, currentSelectedChannelEventIndex).isSelected =
                                    false
                            }

                            epgData.getEvent(selectedChannelIndex, selectedChannelEventIndex).isSelected =
                                true
                            // Redraws this row at once so the new selection shows.
                            secondaryRv.adapter?.notifyDataSetChanged()

                            // Posted so it runs after the current click handling. It first
                            // refreshes the row that held the old selection, then stores this row
                            // as the one to refresh next time. When both selections share a row,
                            // that row is refreshed twice.
                            secondaryRv.post {
                                // the previous rv view 'unselect' the chosen selected view
                                unselectView.run()

                                // re-initialize the unselectView runnable
                                unselectView = object : Runnable {
                                    val mPreviousRv: RecyclerView = secondaryRv

                                    override fun run() {
                                        mPreviousRv.adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }

                        // Stored before the listener call, so showingExpandedArea and
                        // getCurrentGroupView already reflect this click when the listener runs.
                        currentGroupView = view
                        previousChildViewAction = channelEventAction

                        // The listener receives the channel index read from the tag, not the row's
                        // adapter position.
                        channelEventClickListener.onChannelEventClick(
                            channelEventAction,
                            selectedChannelIndex,
                            channelEventIndex,
                            epgEvent
                        )
                    }
                })

            // Once set, the layout listener above can reach defaultSelectedView through this
            // adapter.
            secondaryRv.adapter = channelEventListAdapter

            // A ref to the channelEventListAdapter is needed for removing the ref to EpgData object
            // this ref, link EpgData and View together and need to be removed when it is no longer needed (View is no longer visible)
            channelEventListAdapters.add(channelEventListAdapter)

            // add the secondary RV to the top level of parent ViewHandlers. The top level RV then act as the master for the secondaryRV
            synchronizableParentViewHandler.addParentView(
                view,
                secondaryRv.id
            )
        }

        /**
         * Each bind replaces the inner list's items with this channel's events and re-aligns its
         * horizontal scroll through the shared handler so all rows stay in step. The icon is
         * loaded as a square whose side is the channel row width.
         */
        fun bind(epgChannel: EPGChannel, eventList: List<EPGEvent>) {
            val channelRowWidth = computedProperties.getChannelRowWidth()

            EPGUtil.loadImageInto(
                view.context,
                epgChannel.imageURL,
                channelRowWidth,
                channelRowWidth,
                channelIcon
            )

            val channelEventListAdapter = secondaryRv.adapter as ChannelEventListAdapter
            channelEventListAdapter.addItems(eventList, false)

            synchronizableParentViewHandler.resyncRecyclerViewHorizontally(
                secondaryRv,
                false
            )

            if (epgChannel.isFavorite) {
                epgData.layout.epgFeatures.isChannelFavoritesActive
            }

            // The channel name serves as the icon's accessibility description.
            channelIcon.contentDescription = epgChannel.name
        }
    }

    /**
     * Draws the expanded area for one event and owns a coroutine that updates the progress bar
     * once a second while the view is attached.
     */
    inner class ChildViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        var isButtonListScrolling = false

        // used for handling scrolling on the event list
        private var mx = 0f
        /**
         * mx and my hold the last pointer position; ACTION_MOVE scrolls by the difference and then
         * moves them forward.
         */
        private var my = 0f

        /**
         * After ACTION_DOWN these hold the down position; ACTION_UP turns them into the total
         * movement since down.
         */
        private var distanceOnMoveStateX = 0f
        private var distanceOnMoveStateY = 0f

        /**
         * Holds the down time in milliseconds, then the gesture duration after ACTION_UP.
         */
        private var timeOnMoveState: Long = 0

        private var curX = 0f
        private var curY = 0f

        private val previewLayout: RelativeLayout = view.findViewById(R.id.preview_layout)
        private val channelThumbnail: ImageView = view.findViewById(R.id.channel_thumbnail)

        var player_view: MultiPlayerView = view.findViewById(R.id.player)

        private val recordingIcon: ImageView = view.findViewById(R.id.recording_icon)

        private val channelEventTitle: TextView = view.findViewById(R.id.channel_event_title)

        private val description: TextView = view.findViewById(R.id.channel_event_description)

        val progressBar: ProgressBar = view.findViewById(R.id.channel_event_progress_visual)

        private val progressText: TextView = view.findViewById(R.id.channel_event_progress_text)

        private val buttonList: RecyclerView = view.findViewById(R.id.event_button_list)

        /**
         * Starts as an empty launched job so cancel and isActive can be used before any progress
         * has run.
         */
        private var eventProgressJob: Job = CoroutineScope(Dispatchers.Main).launch {}

        /** The airing event whose progress is shown; null while no progress is shown. */
        private var progressEvent: EPGEvent? = null

        init {
            // Detaching stops the ticker. Reattaching restarts it only while an airing event is
            // recorded and the job is not already running.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Progress stopped by a detachment resumes when the view is attached again.
                    progressEvent?.let { if (!eventProgressJob.isActive) startEventProgress(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    eventProgressJob.cancel()
                }
            })

            buttonList.layoutManager =
                LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

            // Created once per holder; bind only passes it the new event.
            buttonList.adapter = ExpandedAreaButtonListAdapter(
                epgData.layout,
                onExpandedAreaButtonClickListener
            )
        }

        /**
         * Hides the recording icon, then fills the text, buttons, preview and progress from the
         * event and the adapter's current action.
         */
        fun bind(epgEvent: EPGEvent) {
            recordingIcon.visibility = View.GONE
            channelEventTitle.text = epgEvent.title
            description.text = epgEvent.description

            val startTime = epgEvent.currentTimeSlot.getStartInStringFormat().lowercase(Locale.getDefault())
            val endTime = epgEvent.currentTimeSlot.getEndInStringFormat().lowercase(Locale.getDefault())
            progressText.text = "$startTime - $endTime"

            val buttonListAdapter = (buttonList.adapter as ExpandedAreaButtonListAdapter)
            buttonListAdapter.updateButtonList(epgEvent)

            // VIDEO and IMAGE show their preview only while the area is expanded, and NONE hides
            // the whole preview layout. DEFAULT and other values leave visibility unchanged, so a
            // reused view keeps what its last bind set.
            when (epgData.layout.expandPreviewType) {
                Layout.ExpandPreview.NONE -> {
                    previewLayout.visibility = View.GONE
                }
                Layout.ExpandPreview.VIDEO -> {
                    player_view.visibility = if(showingExpandedArea) View.VISIBLE else View.GONE

                    channelThumbnail.visibility = View.GONE
                }
                Layout.ExpandPreview.IMAGE -> {
                    player_view.visibility =View.GONE

                    channelThumbnail.visibility = if(showingExpandedArea) View.VISIBLE else View.GONE

                    val width =
                        view.context.resources.getDimensionPixelSize(R.dimen.expanded_item_player_width)
                    val height =
                        view.context.resources.getDimensionPixelSize(R.dimen.expanded_item_height)

                    // The thumbnail is the channel image, sized to the player width and item
                    // height from resources.
                    EPGUtil.loadImageInto(
                        view.context,
                        epgEvent.epgChannel.imageURL,
                        width,
                        height,
                        channelThumbnail
                    )
                }
                Layout.ExpandPreview.DEFAULT -> {
                }
                else -> {
                }
            }

            // Progress shows only when the area is expanded and the event airs now. Recording
            // progressEvent lets the attach listener restart the ticker after a detach.
            if (showingExpandedArea && epgEvent.isCurrent()) {
                progressBar.visibility = View.VISIBLE
                progressEvent = epgEvent
                startEventProgress(epgEvent)
            } else {
                progressEvent = null
                eventProgressJob.cancel()
                progressBar.visibility = View.GONE
            }
        }

        /**
         * Sets the bar to the elapsed share of the event in percent, rounded. For example, start
         * 1000, end 5000 and now 2000 give (1000 / 4000) * 100 = 25. Before the start the formula
         * gives values below 0, and after the end values above 100.
         */
        private fun startEventProgress(epgEvent: EPGEvent) {
            // stop the progress updates of a previous bind before starting new ones
            eventProgressJob.cancel()
            // Runs on the main dispatcher because it writes to the view; it loops until the
            // next bind or the view's detachment from the window cancels it.
            eventProgressJob = CoroutineScope(Dispatchers.Main).launch {
                while (true) {
                    val currentTime = Calendar.getInstance().timeInMillis

                    progressBar.progress =
                        (((currentTime - epgEvent.start) / (epgEvent.end - epgEvent.start).toFloat()) * 100).roundToInt()

                    delay(1000)
                }
            }
        }

        /**
         * Tests screen coordinates against the bounds of the whole button list.
         */
        fun isInterceptingButtonList(absoluteX: Float, absoluteY: Float): Boolean {
            return if (buttonList.isPointInsideView(absoluteX, absoluteY)) true else {
                false
            }
        }

        /**
         * Events are taken while the pointer is over the buttons, or anywhere once a drag has
         * begun there, so a drag that leaves the list keeps scrolling it until ACTION_UP.
         */
        fun handleEvent(event: MotionEvent) {
            if (buttonList.isPointInsideView(event.rawX, event.rawY) || isButtonListScrolling) {
                handleButtonListEvent(event)
            }
        }

        /**
         * Turns forwarded events into a manual horizontal scroll of the button list, or a tap on
         * the button under the finger. For example, down at x 100, then moves to 90 and 80,
         * scrolls by 10 each time, since dx is the last x minus the current x.
         */
        private fun handleButtonListEvent(event: MotionEvent) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mx = event.x
                    my = event.y

                    distanceOnMoveStateX = event.x
                    distanceOnMoveStateY = event.y

                    timeOnMoveState = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    distanceOnMoveStateX = event.x - distanceOnMoveStateX
                    distanceOnMoveStateY = event.y - distanceOnMoveStateY

                    timeOnMoveState = System.currentTimeMillis() - timeOnMoveState

                    isButtonListScrolling = false

                    // A tap needs movement on both axes under the distance threshold and a
                    // duration under the time threshold. Otherwise the list scrolls by the
                    // distance since the last MOVE.
                    if (abs(distanceOnMoveStateX) < CLICK_DISTANCE_PX_THRESHOLD && abs(distanceOnMoveStateY) < CLICK_DISTANCE_PX_THRESHOLD && timeOnMoveState < CLICK_TIME_MILLISECONDS_THRESHOLD) {
                        getChildViewButtonItemByCoordinates(event.rawX, event.rawY)
                            ?.findViewById<TextView>(R.id.button)
                            ?.performClick()
                    } else {
                        curX = event.x
                        curY = event.y

                        val dx = (mx - curX).toInt()

                        buttonList.scrollBy(dx, 0)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    curX = event.x
                    curY = event.y

                    isButtonListScrolling = true

                    val dx = (mx - curX).toInt()

                    buttonList.scrollBy(dx, 0)

                    mx = curX
                    my = curY
                }
            }
        }

        /**
         * Checks only the visible positions and returns the item whose button contains the screen
         * point, or null when none does.
         */
        fun getChildViewButtonItemByCoordinates(absoluteX: Float, absoluteY: Float): View? {
            val layoutManager = buttonList.layoutManager as LinearLayoutManager
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            for (i in firstVisiblePosition..lastVisiblePosition) {
                val viewHolder = buttonList.findViewHolderForAdapterPosition(i)
                viewHolder?.itemView?.let {
                    val buttonView = it.findViewById<TextView>(R.id.button)

                    if (buttonView.isPointInsideView(absoluteX, absoluteY)) {
                        return viewHolder.itemView
                    }
                }
            }

            return null
        }
    }

    /**
     * Uses the same tag-stored holder scheme as the groups under a separate tag key, so each child
     * view builds one holder and registers its init listeners once.
     */
    fun getChildViewHolderInstance(view: View?): ChildViewHolder? {
        if (view == null) {
            return null
        }

        if (view.getTag(R.id.child_view_holder) == null) {
            view.setTag(R.id.child_view_holder, ChildViewHolder(view))
        }

        return view.getTag(R.id.child_view_holder) as ChildViewHolder
    }

    /**
     * Sets the favorite flag on the selected channel; any exception from the lookup is swallowed
     * and nothing else changes.
     */
    fun updateCurrentChannelFavorites(isFavorite: Boolean) {
        try {
            val channel = epgData.getChannel(selectedChannelIndex)
            channel.isFavorite = isFavorite

            currentGroupView?.let {
                it.getTouchedRecyclerViewTag()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Calls onDetach on every inner adapter and empties the list; rows created afterwards register
     * their adapters again.
     */
    fun onDetach() {
        // clear all references (dangerous ref to EPGData)
        channelEventListAdapters.removeAll { adapter ->
            adapter?.onDetach()
            true
        }
    }
}
