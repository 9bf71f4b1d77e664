/*
 * Drives an electronic program guide screen: it loads schedule data for a genre and date, feeds it
 * to the guide view, and shows details of the selected program through observable fields bound to
 * the layout. A genre or date choice calls requestEPG, which loads the first page, fetches the
 * remaining pages, and wraps the full Result in an EPGProvider stored in epgProvider. From that
 * provider it applies each widget's layout settings, builds the day tabs, registers the click
 * listener, and preselects a program on the first channel. Click callbacks turn positions back
 * into Result entries and pass them to processScheduleClick, which works with the base class's
 * mCurrentChannel and mScheduleData that the detail and reminder code read later.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgNewBinding;
import se.melravel.tvepg.epg.EPGClickListener;
import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.misc.EPGUtil;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Block;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;

public class EPGNewViewModel extends EPGMainViewModel {
    /**
     * Set only in the None and Image preview modes, and only when the selected schedule is active;
     * initEPG and pause clear it.
     */
    public final ObservableBoolean bshowWatchBtn = new ObservableBoolean();
    /**
     * These four text fields are written together by handleShowSelectedProgramMode each time a
     * program is shown.
     */
    public final ObservableField<String> nameField = new ObservableField<>();
    public final ObservableField<String> dayField = new ObservableField<>();
    public final ObservableField<String> timeField = new ObservableField<>();
    public final ObservableField<String> descField = new ObservableField<>();

    /**
     * Mirrors isReminderOptionAvailable of the shown schedule.
     */
    public final ObservableBoolean bReminder = new ObservableBoolean();
    /**
     * Stays null until the first full load succeeds and is replaced by each later load; the click
     * listener reads its Result.
     */
    private EPGProvider epgProvider = null;
    @Override
    public void init(FragmentActivity activity, Intent intent, ViewDataBinding binding) {
        super.init(activity, intent, binding);
        instance = this;
        getBinding().setEpgTabletViewModel(this);
        initGenre(getBinding().genresList);
        requestEPG(getAllChannels(), getCurrentDateTime());
        getBinding().epg.setNewEpg(true);
        TabLayout tabs = getBinding().tabs;
        // ColorStateList uses the first state set that matches, so pressed tabs are white before
        // the selected check runs; selected tabs are white and unselected ones take
        // tab_text_color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected}
        };
        int[] colors = new int[]{
                getColor(R.color.white),
                getColor(R.color.white),
                getColor(R.color.tab_text_color),
                getColor(R.color.tab_text_color),
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        tabs.setTabTextColors(colorStateList);
        // A height of zero hides the selected-tab underline, so only the text color marks the
        // selected day.
        tabs.setSelectedTabIndicatorHeight(0);
    }

    /**
     * Called after every completed load, so each load installs a new listener bound to the current
     * epgProvider.
     */
    private void initEPG() {
        bshowWatchBtn.set(false);
        bVideoViewVisibility.set(false);
        getBinding().epg.setEPGClickListener(new EPGClickListener() {

            @Override
            public void onChannelClicked(int channelPosition, EPGChannel channel) {
                // The index channelPosition is looked up in the loaded Result, not taken from the
                // passed channel.
                EPGNewViewModel.this.onChannelClicked(epgProvider.getResult().getChannel(channelPosition));
            }

            @Override
            public void onEventClicked(int channelPosition, int programPosition, EPGEvent event, boolean collapse) {
                // Both indices channelPosition and programPosition are resolved against the same
                // Result, so they must match its channel and schedule order.
                Result result = epgProvider.getResult();
                Content channel = result.getChannel(channelPosition);
                ScheduleData scheduleData = result.getSchedule(channelPosition, programPosition);
                processScheduleClick(channel,scheduleData,true, collapse);
                // updateReminderLabel reads mScheduleData, so it runs after the click has been
                // processed.
                updateReminderLabel();
            }

            @Override
            public void onPlayClicked() {
                handleExpandedPreviewMode(false);
            }

            @Override
            public void onFavoritesClicked(long channelId) {
                    // The callback receives the favorite state after the toggle; true gives the
                    // remove description and the full icon, and false gives the add description
                    // and the empty icon.
                    EPGManager.getEpgPresenterAdapter().toggleFavorites(channelId, (isFavorite) -> {
                        if (isFavorite) {
                            getBinding().btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_remove_favorite_icon));
                            getBinding().setFavouritesStr(Constants.FAVOURITES_FULL + "  " + Constants.FAVOURITES);
                        } else {
                            getBinding().btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_add_favorite_icon));
                            getBinding().setFavouritesStr(Constants.FAVOURITES_EMTPY + "  " + Constants.FAVOURITES);
                        }
                        // The callback type needs a return value, so it returns null.
                        return null;
                    });
            }

            @Override
            public void onRemindersClicked() {
                // Uses the channel and schedule last stored by processScheduleClick.
                onReminderClicked(mCurrentChannel, mScheduleData);
            }
            @Override
            public void onResetButtonClicked(){
                // Clears cached images before the forced recalculation, so the redraw loads them
                // again.
                getBinding().epg.clearEPGImageCache();
                getBinding().epg.recalculateAndRedraw(true);
            }
        });
    }
    @Override
    protected void onGenreSelected(Genre genre) {
        onGenreClicked(genre);
        // A genre change reloads at the current time, not at the date picked before.
        requestEPG(genre, getCurrentDateTime());
    }

    @Override
    protected void onDateSelected(LocalDateTime date) {
        onDateClicked(date);
        // A date change keeps the selected genre and reloads for that date.
        requestEPG(getSelectedGenre(), date);
    }

    private void requestEPG(Genre genre, LocalDateTime date) {
        // A request that arrives while the progress dialog is visible is dropped, not queued.
        if (bProgressVisible.get()) {
            return;
        }

        showProgressDialog("",getString(R.string.loading));
        // The same string is later parsed with Long.valueOf, so it must hold only decimal digits.
        String time = DateUtils.getServerTimeStamp(date);

        // A null genre and a genre with an empty slug both send a null slug to loadEPG.
        String slug = genre == null || genre.getSlug().isEmpty() ? null : genre.getSlug();

        // Adding the observer to mCompositeDisposable ties this request to that container's
        // disposal.
        mCompositeDisposable.add(userService.loadEPG(slug, time).subscribeWith(new DisposableObserver<Result>() {
            @Override
            public void onNext(Result result) {
                // All screen updates wait for this callback, which receives the result with every
                // page merged in.
                userService.fetchEpgRemainingPages(
                        result,
                        fullResult -> {
                            // Scrolls the grid back to its start, so new data does not open at the
                            // old offset.
                            getBinding().epg.scrollTo(0,0);
                            // Stored in the field before initEPG registers the listener, so
                            // callbacks find this result.
                            epgProvider = new EPGProvider(fullResult, Long.valueOf(time));
                            EPGProvider provider = epgProvider;
                            setProvider(provider);
                            getBinding().epg.setCurrentDateTime(date);
                            getBinding().epg.setEPGData(provider);
                            dismissDialog();

                            // Every widget of every block writes the same shared settings, so with
                            // two widgets the second one's layout is the one that stays.
                            for (final Block block : provider.getResult().getData().getBlocks()) {

                                for (final Widget widget : block.getWidgets()) {
                                    // This static format is later used by
                                    // handleShowSelectedProgramMode to print the day line.
                                    Constants.EPG_DAYS_DATE_FORMAT= widget.getLayout().getDaysDateFormat();
                                    EPGManager.setChannelsList(widget.getPlaylist().getContents());
                                    EPGManager.setLayout(widget.getLayout());

                                    // Only the exact value "top" shows the info container; any
                                    // other value hides it.
                                    if (widget.getLayout().getShowSelectedProgramInfo().equals("top"))
                                        getBinding().textContainerLl.setVisibility(View.VISIBLE);
                                    else getBinding().textContainerLl.setVisibility(View.GONE);
                                    onGenreLoaded(genre,widget.getPlaylist().getGenres());
                                    bShowGenres.set(widget.getLayout().getShowGenres()>0);
                                    // Date tabs are flagged only when both day ranges are zero;
                                    // for example, backward 0 and forward 3 gives false.
                                    bDateTabs.set(widget.getLayout().getNumberDaysBackward() == 0 && widget.getLayout().getNumberDaysForward() ==0);

                                    setShowPreview(widget.getLayout().getShowPreview());
                                    setShowSelectedProgramInfo(widget.getLayout().getShowSelectedProgramInfo());
                                    setProgramSelectionBehaviour(widget.getLayout().getProgramSelectionBehaviour());

                                    getBinding().epg.setNumHoursWithTimeSlot(widget.getLayout().getNumberHours(), widget.getLayout().getTimeSlotDuration(), widget.getLayout().getNumberChannels());
                                }
                            }
                            // Runs after the widget loop, so the day tabs use the layout that was
                            // just applied.
                            initDays(provider.getResult(), getBinding().tabs);
                            initEPG();

                            getBinding().tabs.setBackgroundColor(getColor(R.color.epg_event_layout_background));
                            // Preselection always looks at the first channel.
                            int channel = 0;
                            int event = 0;
                            List<ScheduleData> scheduleList = provider.getResult().getScheduleList(channel);
                            ScheduleData scheduleData = null;
                            EPGEvent eventSchedule = null;
                            if(scheduleList.size()>0){//select the first active schedule, else the first one; empty list selects nothing
                                scheduleData = scheduleList.get(0);
                                eventSchedule = provider.getEvent(channel, event);
                                // For schedules [ended, running, upcoming], index 1 is selected;
                                // if none is active, the first one stays selected.
                                for(int index =0; index < scheduleList.size(); index++){
                                    ScheduleData schedule = scheduleList.get(index);
                                    if(DateUtils.isScheduleActive(schedule)){
                                        scheduleData = schedule;
                                        eventSchedule = provider.getEvent(channel,index);
                                        break;
                                    }

                                }
                            }else{
                                scheduleData = null;
                                eventSchedule = null;
                            }

                            if(scheduleData!= null && eventSchedule!= null) {
                                getBinding().epg.setSelectedProgram(eventSchedule);
                                processScheduleClick(provider.getResult().getChannel(channel), scheduleData, false, false);
                                updateReminderLabel();
                            } else pause();


                            return null;
                        },
                        error -> {
                            // A failure while fetching pages takes the same path as a failure of
                            // the first load.
                            onError(error);
                            return null;
                        });
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                getBinding().epg.setCurrentDateTime(date);
                // Gives the grid an empty provider for the requested date; the epgProvider field
                // keeps the earlier result.
                getBinding().epg.setEPGData(new EPGProvider());
                getBinding().epg.redraw();

            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    protected String getFormattedDate(LocalDateTime date) {
        return DateUtils.getFormattedDate(mParentActivity, date, false);
    }

    public void onWatchClick(View view) {
        onWatchNowClicked(mCurrentChannel, mScheduleData);
    }

    public void onReminderClick(View view) {
        onReminderClicked(mCurrentChannel, mScheduleData);
        // Refreshes the label after the reminder toggle, so it shows add or remove for the new
        // state.
        updateReminderLabel();

    }
    public void onFavourite(View view) {
        // Does the same as the listener's favorites callback, but takes the id from the selected
        // channel.
        EPGManager.getEpgPresenterAdapter().toggleFavorites(mCurrentChannel.getId(), (isFavorite) -> {
            if (isFavorite) {
                getBinding().btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_remove_favorite_icon));
                getBinding().setFavouritesStr(Constants.FAVOURITES_FULL + "  " + Constants.FAVOURITES);
            } else {
                getBinding().btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_add_favorite_icon));
                getBinding().setFavouritesStr(Constants.FAVOURITES_EMTPY + "  " + Constants.FAVOURITES);
            }
            return null;
        });
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void pause() {
        bVideoViewVisibility.set(false);
        bshowChannelDetail.set(false);
        imageVisible.set(false);
        bVideoViewVisibility.set(false);
        bshowWatchBtn.set(false);


    }

    @Override
    public void startVideo(String str) {

    }

    @Override
    public void handleExpandedPreviewMode(boolean active) {

    }

    @Override
    public void handleShowSelectedProgramMode() {
        // Every mode then shows the channel detail below; only Video mode starts playback, and
        // only Image mode loads a picture.
        switch (getPreviewMode()) {
            case None: {
                bshowWatchBtn.set(DateUtils.isScheduleActive(mScheduleData));
                break;
            }
            case Image: {
                bshowWatchBtn.set(DateUtils.isScheduleActive(mScheduleData));
                String url = mScheduleData.getImage().getUrl();
                if (url == null || url.isEmpty()) {
                    // When the program's image URL is null or empty, the channel's image is used
                    // instead.
                    url = mCurrentChannel.getImage().getUrl();
                }

                imageVisible.set(true);
                EPGUtil.loadImage(EPGManager.AppContext, url, getBinding().image);
                break;
            }
            case Video: {
                bVideoViewVisibility.set(true);
                onVideoPlayed(mCurrentChannel, mScheduleData,null);
                break;
            }
        }
        bshowChannelDetail.set(true);
        bReminder.set(mScheduleData.isReminderOptionAvailable());
        updateReminderLabel();
        nameField.set(mScheduleData.getName());
        Locale locale = new Locale(Constants.LANG);
        // The day is printed from mCurrentDateTime, not from the schedule's start, using the
        // pattern set during the load and the locale from Constants.LANG.
        String dateString = DateTimeFormat.forPattern(Constants.EPG_DAYS_DATE_FORMAT).withLocale(locale).print(new LocalDate(mCurrentDateTime));
        dayField.set(dateString);
        // Start and end times are in seconds and the formatter takes milliseconds; the 1000L
        // literal makes the product a long.
        String startData = DateUtils.getTimeFormated(mScheduleData.getStartTime() * 1000L);
        String endData = DateUtils.getTimeFormated(mScheduleData.getEndTime() * 1000L);
        timeField.set(startData + " - " + endData);

        descField.set(mScheduleData.getDescription());
    }
    private void updateReminderLabel(){
        // The reminder id is boxed to Long for the lookup, so the list must hold Long values; a
        // match gives the remove text and description, and no match gives the add ones.
        getBinding().btnReminderLabel.setContentDescription(getString(EPGManager.getRemindersList().contains(Long.valueOf(mScheduleData.getReminderId())) ? R.string.appium_epg_remove_reminder_icon : R.string.appium_epg_add_reminder_icon));
        getBinding().btnReminderLabel.setText(EPGManager.getRemindersList().contains(Long.valueOf(mScheduleData.getReminderId())) ? Constants.REMOVE_REMINDER_BUTTON_ICON+" "+Constants.REMOVE_REMINDER_BUTTON_LABEL : Constants.ADD_REMINDER_BUTTON_ICON+"  "+Constants.ADD_REMINDER_BUTTON_LABEL);
   }
    /**
     * Casts the binding passed to init, so this class works only with an ActivityEpgNewBinding.
     */
    private ActivityEpgNewBinding getBinding() {
        return (ActivityEpgNewBinding) mBinding;
    }
}
