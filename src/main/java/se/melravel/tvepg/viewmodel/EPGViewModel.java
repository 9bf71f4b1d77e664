/*
 * Drives the programme-guide screen by filling a horizontal channel strip and a vertical schedule
 * list from two network calls, chained so that a finished channel load goes on to request the
 * first channel's schedule. Both adapters share the channelList and scheduleList fields, which the
 * Rx callbacks clear and refill in place before notifying. Selection state is kept in the channel
 * adapter and the inherited genre fields, and the two request methods compare current against
 * previous selections to skip repeated loads. A global layout listener auto-clicks the airing
 * programme, and an EpgRefreshUtils helper re-requests the schedule through a callback.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.ChannelAdapter;
import se.melravel.tvepg.adapter.ScheduleAdapter;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.epgUtils.EpgRefreshUtils;
import se.melravel.tvepg.epgUtils.SharedPref;
import se.melravel.tvepg.epgUtils.widget.CustomRecycleView;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.model.Block;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;

public class EPGViewModel extends EPGMainViewModel {
    private ChannelAdapter mChannelAdapter;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Backing list handed to mChannelAdapter; it is cleared and refilled in place so the adapter
     * keeps reading the same list object.
     */
    private List<Content> channelList = new ArrayList<>();
    /**
     * Backing list handed to scheduleAdapter, replaced in place on each schedule load.
     */
    private List<ScheduleData> scheduleList = new ArrayList<>();
    private EpgRefreshUtils epgRefresh;
    /**
     * Set to true when a channel load leaves channelList empty; nothing in this class sets it back
     * to false.
     */
    private boolean complete = false;
    /**
     * Index of the airing programme in scheduleList: -1 while a schedule request is pending, 0
     * when no programme is active.
     */
    private int mPos = 0;

    /**
     * Passes a blank ScheduleData instead of a programme, together with the selected channel.
     */
    public void expandPlayerClick(View view) {
        onPlayNowClicked(mChannelAdapter.getSelectedContent(), new ScheduleData());
    }

    public void onSettingsClick(View view) {
        onSettingsClicked();
    }

    @Override
    public void init(FragmentActivity parentActivity, Intent intent, ViewDataBinding binding) {
        // Runs before anything else here; channels are requested only after the private init has
        // created both adapters, because the result callback writes into them.
        super.init(parentActivity, intent, binding);
        instance = this;
        epgRefresh = new EpgRefreshUtils();
        getBinding().setEpgViewModel(this);
        init();
        requestChannels(getAllChannels());
    }

    private void init() {
        initGenre(getBinding().genresList);
        initChannels();
        initSchedules();
        getBinding().channelView.setLoadMoreListener(new CustomRecycleView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (complete)
                    return;
            }
        });
    }

    private void initChannels() {
        // A tap reports the click, then loads that channel's schedule with fromDate false, so
        // tapping the already selected channel in the same genre does not reload.
        mChannelAdapter = new ChannelAdapter(mParentActivity, channelList, new CallBack<Content>() {
            @Override
            public void onItemClick(Content channel) {
                onChannelClicked(channel);
                requestSchedule(channel, false);
            }
        });
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false);
        getBinding().channelView.setLayoutManager(linearLayoutManager);
        // Item spacing comes from a factory in the app-wide settings, invoked once when the strip
        // is set up.
        getBinding().channelView.addItemDecoration(EPGManager.getAppGlobalSettings().getMobileChannelsItemDecoration().invoke());
        getBinding().channelView.setAdapter(mChannelAdapter);
    }

    private void initSchedules() {
        scheduleAdapter = new ScheduleAdapter(mParentActivity, scheduleList, getBinding().scheduleList);
        scheduleAdapter.setScheduleCallBack(scheduleCallBack);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity);
        getBinding().scheduleList.setLayoutManager(linearLayoutManager);
        getBinding().scheduleList.setAdapter(scheduleAdapter);
        // Runs after every layout pass of the schedule list, scanning the visible rows and
        // clicking the first CommentViewHolder whose programme is current. The isAnyItemSelected
        // check stops the auto-click from repeating once a row is selected; requestSchedule clears
        // that flag after each load so the new schedule gets one automatic click.
        getBinding().scheduleList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Nothing to scan before a schedule has loaded.
            if (scheduleList == null || scheduleList.size() == 0)
                return;
            // Iterate through the views that are currently visible
            final int childCount = getBinding().scheduleList.getChildCount();
            for (int i = 0; i < childCount; i++) {
                RecyclerView.ViewHolder holder = getBinding().scheduleList.getChildViewHolder(getBinding().scheduleList.getChildAt(i));
                // We only care about clicking ScheduleAdapter.CommentViewHolder
                if (holder instanceof ScheduleAdapter.CommentViewHolder) {
                    // Rows without data and rows not airing now are skipped, and while any item is
                    // selected every row is skipped.
                    if (((ScheduleAdapter.CommentViewHolder) holder).getScheduleData() == null ||
                            !((ScheduleAdapter.CommentViewHolder) holder).getScheduleData().isCurrent() ||
                            scheduleAdapter.isAnyItemSelected()) {
                        continue;
                    }
                    ((ScheduleAdapter.CommentViewHolder) holder).getMainCommentLayout().performClick();
                    break;
                }
            }
        });
    }

    @Override
    protected void onGenreSelected(Genre genre) {
        // Records the click and reloads channels; requestChannels returns early if the genre name
        // equals the previous one.
        onGenreClicked(genre);
        requestChannels(genre);
    }

    @Override
    protected void onDateSelected(LocalDateTime dateTime) {
        onDateClicked(dateTime);
        // fromDate true makes requestSchedule reload even when genre and channel are unchanged.
        requestSchedule(mChannelAdapter.getSelectedContent(), true);
    }

    private void notifyAdapters() {
        mChannelAdapter.notifyDataSetChanged();
        scheduleAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the channel playlist for a genre and rebuilds the screen from the layout settings in
     * the response. A genre whose name matches the previous one, ignoring case, returns before any
     * request; a null genre requests with an empty slug. Each widget of each block appends its
     * channels and overwrites the layout-derived settings, so the last widget's layout is the one
     * that remains.
     */
    private void requestChannels(final Genre genre) {
        setSelectedGenre(genre);
        if (getSelectedGenre() != null && getPreviousSelectedGenre() != null) {
            if (getSelectedGenre().getName().equalsIgnoreCase(getPreviousSelectedGenre().getName()))
                return;
        }
        showProgressDialog("", getString(R.string.loading));
        mCompositeDisposable.add(
                userService.loadChannels(genre != null ? genre.getSlug() : "").subscribeWith(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        ((LinearLayoutManager) getBinding().scheduleList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                        dismissDialog();
                        scheduleList.clear();
                        channelList.clear();
                        for (Block block : result.getData().getBlocks()) {
                            for (Widget widget : block.getWidgets()) {
                                mChannelAdapter.setWidget(widget);
                                scheduleAdapter.setWidget(widget);
                                onGenreLoaded(genre, widget.getPlaylist().getGenres());
                                channelList.addAll(widget.getPlaylist().getContents());
                                // Checks the accumulated list after this widget's contents are
                                // added, so complete is set only while every widget so far has
                                // brought no channels.
                                if (channelList.size() == 0)
                                    complete = true;
                                // Overwrites a static field with this widget's day date format.
                                Constants.EPG_DAYS_DATE_FORMAT = widget.getLayout().getDaysDateFormat();
                                EPGManager.setChannelsList(widget.getPlaylist().getContents());
                                EPGManager.setLayout(widget.getLayout());
                                setShowPreview(widget.getLayout().getShowPreview());
                                setShowSelectedProgramInfo(widget.getLayout().getShowSelectedProgramInfo());
                                setProgramSelectionBehaviour(widget.getLayout().getProgramSelectionBehaviour());
                                bShowGenres.set(widget.getLayout().getShowGenres() > 0);
                                // True only when the layout allows zero days both backward and
                                // forward, e.g. 0 and 0 gives true, 0 and 7 gives false.
                                bDateTabs.set(widget.getLayout().getNumberDaysBackward() == 0 && widget.getLayout().getNumberDaysForward() == 0);
                                int numChannels = widget.getLayout().getNumberChannels();
                                mChannelAdapter.setNumChannelsDisplayed(numChannels);
                            }
                        }
                        // Uses the show-genres flag left by the last widget to pick which tab bar
                        // receives the days.
                        if (bShowGenres.get()) {
                            initDays(result, getBinding().tabs);
                        } else {
                            initDays(result, getBinding().tabsWithBg);
                        }
                        notifyAdapters();
                        // With no channels, no schedule is requested and the just-cleared schedule
                        // list stays empty.
                        if (channelList.size() > 0) {
                            requestSchedule(channelList.get(0), false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        setPreviousSelectedGenre();
                        showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Loads one channel's programmes for getCurrentDateTime and selects the airing one; a null
     * channel is ignored. The channel is marked selected before the skip check, and the request is
     * skipped only when genre name and channel id both match the previous selection and the call
     * is not from a date change.
     */
    private void requestSchedule(final Content channel, boolean fromDate) {
        if (channel == null)
            return;
        mChannelAdapter.setSelectedItem(channel);
        if (getSelectedGenre() != null && getPreviousSelectedGenre() != null) {
            if (getSelectedGenre().getName().equalsIgnoreCase(getPreviousSelectedGenre().getName())
                    && mChannelAdapter.getSelectedContent() != null && mChannelAdapter.getPreviousSelectedContent() != null &&
                    mChannelAdapter.getSelectedContent().getId() == mChannelAdapter.getPreviousSelectedContent().getId() && !fromDate) {
                return;
            }
        }

        showProgressDialog("", getString(R.string.loading));
        // No position is known while the request is pending.
        mPos = -1;
        mCompositeDisposable.add(
                userService.loadChannelData(channel.getId(), getCurrentDateTime()).subscribeWith(new DisposableObserver<List<Schedule>>() {
                    @Override
                    public void onNext(List<Schedule> schedules) {
                        dismissDialog();
                        scheduleList.clear();
                        // Only the first Schedule in the response is used; its programmes become
                        // the list.
                        scheduleList.addAll(schedules.get(0).getData());
                        // Each load restarts the next-programme check with the new list; its
                        // callback calls requestSchedule again with the channel and fromDate flag
                        // it is given.
                        epgRefresh.startNextProgramCheck(getCurrentDateTime(), channel, scheduleList, fromDate, (content, isFromDate) -> {
                            requestSchedule(content, isFromDate);
                        });
                        ScheduleData currentSchedule = null;
                        // Starts from the first programme at position 0 and switches to the first
                        // one DateUtils reports active, e.g. with three programmes where only
                        // index 1 is active, mPos becomes 1 and the list scrolls to it.
                        if (scheduleList.size() > 0) {
                            currentSchedule = scheduleList.get(0);
                            mPos = 0;
                            for (int i = 0; i < scheduleList.size(); i++) {
                                ScheduleData scheduleData = scheduleList.get(i);
                                if (DateUtils.isScheduleActive(scheduleData)) {
                                    mPos = i;
                                    currentSchedule = scheduleData;
                                    break;
                                }
                            }
                            ((LinearLayoutManager) getBinding().scheduleList.getLayoutManager()).scrollToPositionWithOffset(mPos, 0);
                        }
                        // Clearing the flag before the rebind lets the layout listener auto-click
                        // the current row of the new list.
                        scheduleAdapter.setAnyItemSelected(false);
                        scheduleAdapter.notifyDataSetChanged();
                        // Processes the found programme with both flags false, unlike the true,
                        // false passed for a user tap; an empty list hides the preview through
                        // pause.
                        if (currentSchedule != null) {
                            processScheduleClick(channel, currentSchedule, false, false);
                        } else {
                            pause();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // The channel selection is restored to the previous item only when
                        // internet is available; otherwise the new selection stays.
                        if (hasInternet()) {
                            mChannelAdapter.setPreviouSelectedItem();
                        }
                        showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * Routes row actions from ScheduleAdapter; every action except favourites is applied to the
     * channel currently selected in mChannelAdapter.
     */
    private ScheduleCallBack scheduleCallBack = new ScheduleCallBack() {
        @Override
        public void onInfoClicked(@Nullable ScheduleData item) {
            showInfoDialog(mChannelAdapter.getSelectedContent(), item);
        }

        @Override
        public void onReminderClicked(ScheduleData item) {
            EPGViewModel.this.onReminderClicked(mChannelAdapter.getSelectedContent(), item);
        }

        @Override
        public void onFavouriteClicked(ScheduleData item) {
            // Toggles by programme id; the result callback ignores the outcome and returns null.
            EPGManager.getEpgPresenterAdapter().toggleFavorites(item.getId(), aBoolean -> null);
        }

        @Override
        public void onScheduleClicked(ScheduleData item) {
            EPGViewModel.this.onScheduleClicked(mChannelAdapter.getSelectedContent(), item);
            // A user tap reports the click, then is processed with the first flag true, unlike the
            // automatic selection in requestSchedule.
            processScheduleClick(mChannelAdapter.getSelectedContent(), item, true, false);
        }

        @Override
        public void onPlayNowClicked(ScheduleData item) {
            EPGViewModel.this.onPlayNowClicked(mChannelAdapter.getSelectedContent(), item);
        }
    };

    @Override
    public void pause() {
        // Hides every preview view; requestSchedule calls this when a channel has no programmes.
        bshowChannelDetail.set(false);
        imageVisible.set(false);
        bVideoViewVisibility.set(false);
    }

    @Override
    public void onResume() {
        // Reselects the channel last played in the full-screen player, if one was stored.
        selectChannelItem();
    }

    @Override
    public void onDetach() {
        // Null only if init has not run.
        if (epgRefresh != null) {
            epgRefresh.onDetach();
        }
    }

    private ActivityEpgBinding getBinding() {
        return ((ActivityEpgBinding) mBinding);
    }

    @Override
    public void startVideo(String url) {
        bshowChannelDetail.set(true);
        bVideoViewVisibility.set(true);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void handleExpandedPreviewMode(boolean expand) {

    }

    @Override
    public void handleShowSelectedProgramMode() {
        // Modes other than Image and Video leave the views unchanged.
        switch (getPreviewMode()) {
            case Image:
                bshowChannelDetail.set(true);
                imageVisible.set(true);
                EPGUtil.loadImage(EPGManager.AppContext, mScheduleData.getImgUrl(), getBinding().image);
                break;
            case Video:
                bshowChannelDetail.set(true);
                bVideoViewVisibility.set(true);
                onVideoPlayed(mCurrentChannel, mScheduleData, null);
                break;
        }
    }

    /**
     * Reloads a channel's schedule; fromDate true forces the reload even when that channel is
     * already selected.
     */
    public void refreshContents(Content channel, boolean fromDate) {
        requestSchedule(channel, fromDate);
    }

    /**
     * Looks up the stored channel id in channelList and selects the first match by its index. The
     * stored id is cleared afterwards, whether or not it matched, so it is applied at most once.
     * Streams are used from Android N upward, with an equivalent loop below that.
     */
    private void selectChannelItem() {
        Long channelId = SharedPref.getInstance(getBinding().root.getContext()).getLastChannelIDFromFullScreenPlayer();
        if (channelId != null) {
            List<Content> mainContent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mainContent = channelList.stream().filter(data -> data.getId().equals(channelId)).collect(Collectors.toList());
            } else {
                mainContent = new ArrayList<>();
                for (Content data : channelList) {
                    if (data.getId().equals(channelId)) {
                        mainContent.add(data);
                    }
                }
            }
            if (mainContent.size() > 0) {
                mChannelAdapter.selectChannelItem(channelList.indexOf(mainContent.get(0)));
            }
            SharedPref.getInstance(getBinding().root.getContext()).setLastChannelIDFromFullScreenPlayer(null);
        }
    }
}
