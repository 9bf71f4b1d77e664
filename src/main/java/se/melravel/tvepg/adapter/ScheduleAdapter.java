/*
 * Binds a list of ScheduleData items either to swipeable rows or to rows that expand in place,
 * depending on the widget layout's expand-preview type. Taps go through mScheduleCallBack, which
 * forwards them to the callback given to setScheduleCallBack. All holders share adapter state: the
 * expanded item in scheduleData, the expanding and expanded flags, the one open SwipeLayout, and
 * the runnable that a one-second Handler tick uses to move the expanded airing item's progress
 * bar. setWidget must be called before rows are typed or created, because getItemViewType and the
 * expanded holder's constructor read widget.getLayout().
 */
package se.melravel.tvepg.adapter;

import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nullable;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.RecycleItemBinding;
import se.melravel.tvepg.databinding.RecycleItemExpandedBinding;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.epgTabletViews.adapters.ExpandedAreaButtonListAdapter;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;
import se.melravel.tvepg.viewmodel.ScheduleItemViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

public class ScheduleAdapter<T> extends RecyclerSwipeAdapter<ScheduleAdapter.BaseViewHolder> {

    /**
     * The adapter reads this list by index and never adds or removes items itself. Selection is
     * kept on each ScheduleData through isSelected.
     */
    private final List<ScheduleData> scheduleList;
    private final RecyclerView recyclerView;
    private FragmentActivity activity;
    private ScheduleCallBack scheduleCallBack;
    private boolean canRunHandler = true;
    /**
     * isExpanding blocks further taps from the moment an expansion is scheduled until its last
     * posted step runs. isExpanded records whether the latest tap opened an item rather than only
     * collapsing one.
     */
    private boolean isExpanding = false;
    private boolean isExpanded = false;
    /**
     * The currently expanded item, or null. The delayed runnable sets it after a tap and a
     * collapsing tap clears it. The tick, the button-list callback and the notifyItemChanged calls
     * all read it.
     */
    private ScheduleData scheduleData;
    private Widget widget;
    private MultiPlayerView currentPlayerView;
    private RecyclerView eventButtonList;
    /**
     * Only CommentViewHolder touches this flag: each new swipe row resets it to false, and each
     * row click sets it to true, which decides open versus toggle.
     */
    private boolean anyItemSelected;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    private Handler updateUIHandler = new Handler();
    private Runnable updateProgressBarRunnable = null;
    private Runnable updateUIRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress is pushed only while an item is expanded and still airing, and always on
            // the UI thread through the activity. The runnable itself is supplied by
            // ExpandedViewHolder.bind.
            if (updateProgressBarRunnable != null && activity != null && scheduleList != null && scheduleData != null && isExpanded && scheduleData.isCurrent()) {
                activity.runOnUiThread(updateProgressBarRunnable);
            }
            if (canRunHandler) {
                // Reposts itself every 1000 ms while canRunHandler is true, so the loop ends only
                // when the detach listener clears the flag and removes pending callbacks.
                updateUIHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * One listener is handed to every binding as BR.listener and used by the holders. Each method
     * forwards to the external callback only when one is set, so taps made before
     * setScheduleCallBack are dropped.
     */
    private ScheduleCallBack mScheduleCallBack = new ScheduleCallBack() {
        @Override
        public void onInfoClicked(@Nullable ScheduleData data) {
            if (scheduleCallBack != null) {
                scheduleCallBack.onInfoClicked(data);
            }
            // Info and reminder actions also close the open swipe row with animation. Schedule,
            // play and favourite taps leave it open.
            if (mOpenLayout != null) {
                mOpenLayout.close(true);
            }
        }

        @Override
        public void onScheduleClicked(ScheduleData data) {
            if (scheduleCallBack != null) {
                scheduleCallBack.onScheduleClicked(data);
            }
        }

        @Override
        public void onPlayNowClicked(ScheduleData data) {
            if (scheduleCallBack != null) {
                scheduleCallBack.onPlayNowClicked(data);
            }
        }

        @Override
        public void onReminderClicked(ScheduleData data) {
            if (scheduleCallBack != null) {
                scheduleCallBack.onReminderClicked(data);
            }
            if (mOpenLayout != null) {
                mOpenLayout.close(true);
            }
        }

        @Override
        public void onFavouriteClicked(ScheduleData data) {
            if (scheduleCallBack != null) {
                scheduleCallBack.onFavouriteClicked(data);
            }
        }
    };
    private SwipeLayout.SwipeListener swipeListener = new SwipeLayout.SwipeListener() {
        @Override
        public void onStartOpen(SwipeLayout layout) {
        }

        // Keeps at most one swipe row open: opening a row first closes the previously recorded
        // one, then records the new one.
        @Override
        public void onOpen(SwipeLayout layout) {
            if (mOpenLayout != null) {
                mOpenLayout.close(true);
                mOpenLayout = null;
            }
            mOpenLayout = layout;
        }

        @Override
        public void onStartClose(SwipeLayout layout) {
        }

        @Override
        public void onClose(SwipeLayout layout) {
            // Clears the record only when the closing row is the recorded one, so a late close
            // from a replaced row doesn't forget the row that is open now.
            if (mOpenLayout == layout) {
                mOpenLayout = null;
            }
        }

        @Override
        public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
        }

        @Override
        public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
        }
    };
    private SwipeLayout mOpenLayout;

    public ScheduleAdapter(final FragmentActivity activity, final List<ScheduleData> scheduleList, RecyclerView recyclerView) {
        this.activity = activity;
        this.scheduleList = scheduleList;
        this.recyclerView = recyclerView;
        // The ticking loop starts here, before any item is bound, and keeps going even while
        // nothing is expanded. It stops while the list is detached from its window.
        updateUIHandler.post(updateUIRunnable);
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                canRunHandler = true;
                // Removing before posting keeps a single tick loop even if a tick is still pending
                // when the list is attached again.
                updateUIHandler.removeCallbacks(updateUIRunnable);
                updateUIHandler.post(updateUIRunnable);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                canRunHandler = false;
                updateUIHandler.removeCallbacks(updateUIRunnable);
            }
        });
    }

    public void setScheduleCallBack(final ScheduleCallBack scheduleCallBack) {
        this.scheduleCallBack = scheduleCallBack;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.main_comment_layout;
    }

    private String getReminderContentDescription(ScheduleData data) {
        // All three reminder helpers ask the same question: whether the global reminders list
        // holds this item's reminder id. They pick the remove variant when it does and the add
        // variant otherwise.
        return EPGManager.AppContext.getString(EPGManager.getRemindersList().contains(data.getReminderId()) ? R.string.appium_epg_remove_reminder_icon :
                R.string.appium_epg_add_reminder_icon);
    }

    private String getReminderLabelText(ScheduleData data) {
        return EPGManager.getRemindersList().contains(data.getReminderId()) ? Constants.REMOVE_REMINDER_BUTTON_LABEL : Constants.ADD_REMINDER_BUTTON_LABEL;
    }

    private String getReminderIcon(ScheduleData data) {
        return Html.fromHtml(EPGManager.AppContext.getString(EPGManager.getRemindersList().contains(data.getReminderId()) ? R.string.fa_bell_slash : R.string.fa_bell)).toString();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ScheduleItemViewModel channelDataListViewModel = new ScheduleItemViewModel();
        // Only ViewType.DEFAULT (-1) inflates recycle_item. COLLAPSED and EXPANDED both inflate
        // recycle_item_expanded and differ only in what bind shows.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                ViewType.DEFAULT.getValue() == viewType ? R.layout.recycle_item : R.layout.recycle_item_expanded,
                parent,
                false);
        // Every binding gets a fresh view model, the shared callback and default labels. bind
        // later replaces the reminder label for each item.
        binding.setVariable(BR.channelDataListViewModel, channelDataListViewModel);
        binding.setVariable(BR.listener, mScheduleCallBack);
        binding.setVariable(BR.remindButtonLabel, Constants.ADD_REMINDER_BUTTON_LABEL);
        binding.setVariable(BR.infoButtonLabel, Constants.INFO_BUTTON_LABEL);
        binding.setVariable(BR.onNowLabel, Constants.ON_NOW_LABEL);
        channelDataListViewModel.init(activity, null, binding);
        // The generated binding class decides which holder is built, matching the layout chosen
        // above.
        if (binding instanceof RecycleItemBinding) {
            RecycleItemBinding commentBinding = ((RecycleItemBinding) binding);
            return new CommentViewHolder(commentBinding);
        } else if (binding instanceof RecycleItemExpandedBinding) {
            RecycleItemExpandedBinding expandedBinding = ((RecycleItemExpandedBinding) binding);
            channelDataListViewModel.init(activity, null, binding);
            return new ExpandedViewHolder(expandedBinding);
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // Preview types NONE and DEFAULT always use the swipe row. Other types give the selected
        // item EXPANDED (1) and every other item COLLAPSED (0), so a change in selection followed
        // by notifyItemChanged switches the row's layout.
        if (widget.getLayout().getExpandPreviewType() == Layout.ExpandPreview.NONE ||
                widget.getLayout().getExpandPreviewType() == Layout.ExpandPreview.DEFAULT) {
            return ViewType.DEFAULT.getValue();
        } else {
            if (scheduleList.get(position).isSelected()) {
                return ViewType.EXPANDED.getValue();
            } else {
                return ViewType.COLLAPSED.getValue();
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder,
                                 int position) {
        holder.bind(scheduleList.get(position));
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    public void setWidget(final Widget widget) {
        this.widget = widget;
    }

    public void updateExpandedAreaButtonList() {
        // Refreshes the expanded item's buttons only while an item is open and the selected holder
        // has registered its list.
        if (isExpanded && eventButtonList != null) {
            eventButtonList.getAdapter().notifyDataSetChanged();
        }
    }

    public MultiPlayerView getPlayerView() {
        // The preview player is exposed only while an item is expanded. It is the player of the
        // most recently bound holder under VIDEO preview.
        return isExpanded ? currentPlayerView : null;
    }

    public boolean isAnyItemSelected() {
        return anyItemSelected;
    }

    public void setAnyItemSelected(boolean anyItemSelected) {
        this.anyItemSelected = anyItemSelected;
    }

    /**
     * These values are the ints returned by getItemViewType and handed back to onCreateViewHolder.
     */
    public enum ViewType {
        COLLAPSED(0),
        EXPANDED(1),
        DEFAULT(-1);

        private int value;

        ViewType(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T dataBinding;

        private ScheduleData scheduleData;

        public BaseViewHolder(T dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding = dataBinding;
        }

        /**
         * Runs on every bind and rebind. It feeds the item to the view model, flushes pending
         * bindings, and sets the reminder label, icon and accessibility text for this item. It
         * also closes any swipe row, so a recycled row never appears open.
         */
        public void bind(ScheduleData scheduleData) {
            this.scheduleData = scheduleData;

            if (getChannelDataListViewModel() != null) {
                getChannelDataListViewModel().init(this.scheduleData);
            }
            dataBinding.executePendingBindings();
            dataBinding.setVariable(BR.onNowLabel, Constants.ON_NOW_LABEL);
            dataBinding.setVariable(BR.remindButtonLabel, getReminderLabelText(scheduleData));
            if (getReminderImg() != null) {
                getReminderImg().setContentDescription(getReminderContentDescription(scheduleData));
                getReminderImg().setText(getReminderIcon(scheduleData));
            }

            if (getMainCommentLayout() != null) {
                getMainCommentLayout().close();
            }
        }

        /**
         * Subclasses return null for views their layout lacks, and bind skips the matching steps.
         */
        abstract ScheduleItemViewModel getChannelDataListViewModel();

        abstract SwipeLayout getMainCommentLayout();

        abstract TextView getReminderImg();
    }

    public class CommentViewHolder extends BaseViewHolder<RecycleItemBinding> {
        public CommentViewHolder(final RecycleItemBinding commentBinding) {
            super(commentBinding);

            setAnyItemSelected(false);

            SwipeLayout layout = commentBinding.getRoot().findViewById(R.id.main_comment_layout);
            layout.addSwipeListener(swipeListener);
            layout.setClickToClose(true);
            // Swiping is disabled, so the row opens only through the click handler below.
            layout.setSwipeEnabled(false);

            layout.setOnClickListener(v -> {
                // A holder whose item was removed or is not yet laid out has no position, and
                // indexing scheduleList with it would fail.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isAnyItemSelected()) {
                    layout.toggle();
                } else {
                    layout.open();
                }
                setAnyItemSelected(true);
                ScheduleData data = scheduleList.get(getAdapterPosition());
                ((TextView) layout.findViewById(R.id.reminderText)).setText(getReminderLabelText(data));
                getReminderImg().setText(getReminderIcon(data));
                getReminderImg().setContentDescription(getReminderContentDescription(data));
                // Reports the item held by the view model, not the one looked up by position
                // above.
                mScheduleCallBack.onScheduleClicked(commentBinding.getChannelDataListViewModel().mData);
            });
        }

        public ScheduleData getScheduleData() {
            // Returns null when the holder has no valid position, such as NO_POSITION (-1) or an
            // index past the list's end.
            return (getAdapterPosition() >= 0 && scheduleList != null && getAdapterPosition() < scheduleList.size()) ?
                    scheduleList.get(getAdapterPosition()) : null;
        }

        @Override
        ScheduleItemViewModel getChannelDataListViewModel() {
            return dataBinding.getChannelDataListViewModel();
        }

        @Override
        TextView getReminderImg() {
            return ((RecycleItemBinding) dataBinding).reminderImg;
        }

        @Override
        public SwipeLayout getMainCommentLayout() {
            return ((RecycleItemBinding) dataBinding).mainCommentLayout;
        }
    }


    private class ExpandedViewHolder extends BaseViewHolder<RecycleItemExpandedBinding> {

        private Runnable ownProgressRunnable;


        public ExpandedViewHolder(final RecycleItemExpandedBinding expandedBinding) {
            super(expandedBinding);


            //Setup event button list
            expandedBinding.eventButtonList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // The button callback acts on the adapter's expanded item, not this holder's, so a
            // button affects whatever item is expanded when it is tapped.
            expandedBinding.eventButtonList.setAdapter(new ExpandedAreaButtonListAdapter(widget.getLayout(), (type, item) -> {
                switch (type) {
                    case PLAY:
                        mScheduleCallBack.onPlayNowClicked(scheduleData);
                        break;
                    case REMINDERS:
                        mScheduleCallBack.onReminderClicked(scheduleData);
                        break;
                    case FAVORITES:
                        mScheduleCallBack.onFavouriteClicked(scheduleData);
                        break;
                    default:
                        break;

                }
            }));

            expandedBinding.item.setOnClickListener(view -> {
                if (isExpanding) {
                    return;
                }
                // A tap first collapses any expanded item, then expands the tapped one unless it
                // was the item just collapsed. Example: if A is expanded and A is tapped, mData ==
                // scheduleData and A is selected, so isExpanded becomes false and A only
                // collapses. Tapping B instead gives true, so A collapses and B expands.
                isExpanded = true;
                if (scheduleData != null) {
                    isExpanded = expandedBinding.getChannelDataListViewModel().mData != scheduleData || !scheduleData.isSelected();
                    scheduleData.setSelected(false);
                    // The shared player is destroyed whenever the expanded item collapses.
                    EPGManager.getPlayerView().destroy();

                    // indexOf finds the row to rebind with the collapsed view type.
                    notifyItemChanged(scheduleList.indexOf(scheduleData));
                    scheduleData = null;
                }
                if (isExpanded) {
                    // Further taps are ignored until the final posted step clears this flag.
                    isExpanding = true;
                    recyclerView.post(new Runnable() {
                        // Captures the tapped item at tap time. This field shadows the adapter
                        // field of the same name, which is why the adapter's field is reached
                        // through ScheduleAdapter.this below.
                        private final ScheduleData scheduleData = expandedBinding.getChannelDataListViewModel().mData;

                        @Override
                        public void run() {
                            scheduleData.setSelected(true);
                            ScheduleAdapter.this.scheduleData = scheduleData;
                            // After 500 ms the tapped row is rebound with its expanded view type.
                            // Only one post later is the external callback told and are taps
                            // enabled again.
                            recyclerView.postDelayed(() -> {
                                notifyItemChanged(scheduleList.indexOf(scheduleData));
                                recyclerView.post(new Runnable() {
                                    private final ScheduleData mScheduleData = scheduleData;

                                    @Override
                                    public void run() {
                                        isExpanding = false;
                                        mScheduleCallBack.onScheduleClicked(mScheduleData);
                                    }
                                });
                            }, 500);
                        }
                    });
                }
            });
        }

        @Override
        public void bind(ScheduleData scheduleData) {
            super.bind(scheduleData);

            // The holder bound to the selected item owns this list, and
            // updateExpandedAreaButtonList refreshes only that one.
            if (scheduleData.isSelected()) {
                eventButtonList = dataBinding.eventButtonList;
            } else if (eventButtonList == dataBinding.eventButtonList) {
                eventButtonList = null;
            }


            // The expanded area shows only for the selected item. The same layout also serves
            // collapsed rows.
            dataBinding.expandedAreaLayout.setVisibility(scheduleData.isSelected() ? View.VISIBLE : View.GONE);

            dataBinding.recordingIcon.setVisibility(View.GONE);
            // The favourite icon needs both the item's id in the favourites set and the layout's
            // program-favourites feature switched on.
            dataBinding.favoriteIcon.setVisibility(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(scheduleData.getId())
                    && widget.getLayout().getEpgFeatures().isProgramFavoritesActive() ? View.VISIBLE : View.GONE);

            ((ExpandedAreaButtonListAdapter) dataBinding.eventButtonList.getAdapter()).updateButtonList(new EPGEvent(scheduleData,
                    scheduleData.getName(), scheduleData.getDescription(), null));

            // Shows the start and end strings in lower case, joined by a dash.
            dataBinding.channelEventProgressText.setText(scheduleData.getStartInStringFormat().toLowerCase() + " - " + scheduleData.getEndInStringFormat().toLowerCase());

            // The preview type decides what currentPlayerView points at. The last bind under VIDEO
            // wins, whatever item it holds, and the player or thumbnail shows only while
            // isExpanded is true.
            switch (widget.getLayout().getExpandPreviewType()) {
                case NONE:
                    currentPlayerView = null;
                    dataBinding.previewLayout.setVisibility(View.GONE);
                    break;
                case VIDEO:
                    currentPlayerView = dataBinding.player;
                    dataBinding.player.setControlsAvailable(false);
                    dataBinding.player.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                    dataBinding.channelThumbnail.setVisibility(View.GONE);
                    break;
                case IMAGE:
                    currentPlayerView = null;
                    dataBinding.player.setVisibility(View.GONE);
                    dataBinding.channelThumbnail.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
                    EPGUtil.loadImageInto(dataBinding.getRoot().getContext(),
                            scheduleData.getImgUrl(),
                            dataBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.expanded_item_player_width),
                            dataBinding.getRoot().getContext().getResources().getDimensionPixelSize(R.dimen.expanded_item_height),
                            dataBinding.channelThumbnail);
                    break;
                case DEFAULT:
                    currentPlayerView = null;
                    break;
            }

            // Each bind of a selected, currently airing item replaces the runnable that the
            // one-second tick drives. Rebinding this holder to any other item clears the runnable
            // it set, which stops progress updates.
            if (scheduleData.isSelected() && scheduleData.isCurrent()) {
                dataBinding.channelEventProgressVisual.setVisibility(View.VISIBLE);
                // Progress is the elapsed share of the airing window as a percent, with the
                // current time taken in seconds. Example: start 1000, end 4600 and now 2800 give
                // 1800 / 3600 = 0.5, so 50.
                updateProgressBarRunnable = () -> dataBinding.channelEventProgressVisual.setProgress(Math.round(
                        ((float) (Calendar.getInstance().getTimeInMillis() / 1000 - scheduleData.getStartTime()) / ((float) (scheduleData.getEndTime() - scheduleData.getStartTime()))) * 100f));
                ownProgressRunnable = updateProgressBarRunnable;
                // Runs once right away, so the bar is correct before the first tick.
                updateProgressBarRunnable.run();
            } else {
                dataBinding.channelEventProgressVisual.setVisibility(View.GONE);
                // Clears the shared runnable only if this holder set it, leaving any other
                // holder's runnable in place.
                if (updateProgressBarRunnable == ownProgressRunnable) {
                    updateProgressBarRunnable = null;
                }
            }
        }

        @Override
        ScheduleItemViewModel getChannelDataListViewModel() {
            return dataBinding.getChannelDataListViewModel();
        }

        @Override
        SwipeLayout getMainCommentLayout() {
            // The expanded layout has no swipe row or reminder text view, so the base bind skips
            // those steps.
            return null;
        }

        @Override
        TextView getReminderImg() {
            return null;
        }
    }
}
