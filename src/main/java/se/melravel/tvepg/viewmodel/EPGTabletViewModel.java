/*
 * Drives the tablet programme-guide screen: init binds this object to the tablet layout, sets up
 * the genre list and loads the guide for all channels at the current time. requestEPG loads the
 * first page, fetches the remaining pages, then builds an EPGProvider, hands it to the guide view,
 * applies each widget's layout settings, builds the day tabs, installs click handlers and
 * preselects a program on the first channel. The inherited mCurrentChannel and mScheduleData hold
 * the selection. The click handlers, the favourite and reminder labels and the preview modes all
 * read it, so they need a program to be selected first. Picking a genre or a date reruns the load.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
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
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;

public class EPGTabletViewModel extends EPGMainViewModel {

    /**
     * Shown only for an airing program in the None and Image preview modes; initEPG and pause
     * reset it to false.
     */
    public final ObservableBoolean bshowWatchBtn = new ObservableBoolean();
    /**
     * Filled by handleShowSelectedProgramMode from mScheduleData; timeField has the form "start -
     * end".
     */
    public final ObservableField<String>
            nameField = new ObservableField<>(),
            timeField = new ObservableField<>(),
            descField = new ObservableField<>();

    /**
     * Mirrors isReminderOptionAvailable of the selected program.
     */
    public final ObservableBoolean bReminder = new ObservableBoolean();

    /**
     * Stays null until the first load succeeds, and each load replaces it; the click listener
     * reads it when a click happens, and initEPG is called only after it is assigned.
     */
    private EPGProvider epgProvider = null;

    public EPGTabletViewModel() {}

    @Override
    public void init(FragmentActivity activity, Intent intent, ViewDataBinding binding) {
        super.init(activity, intent, binding);
        // Publishes this object through the inherited instance field before any load starts.
        instance = this;
        getBinding().setEpgTabletViewModel(this);
        initGenre(getBinding().genresList);
        // The first load uses the all-channels genre and the current time.
        requestEPG(getAllChannels(), getCurrentDateTime());
    }

    /**
     * Runs after every successful load, so each load installs a fresh listener; channel and event
     * indices from the view map straight into epgProvider's Result.
     */
    private void initEPG(){
        bshowWatchBtn.set(false);
        bVideoViewVisibility.set(false);

        getBinding().epg.setEPGClickListener(new EPGClickListener() {
            @Override
            public void onChannelClicked(int index, EPGChannel channel) {
                EPGTabletViewModel.this.onChannelClicked(epgProvider.getResult().getChannel(index));
            }

            @Override
            public void onEventClicked(int channelIndex, int eventIndex, EPGEvent event, boolean collapse) {
                Result result = epgProvider.getResult();
                Content channel = result.getChannel(channelIndex);
                ScheduleData scheduleData = result.getSchedule(channelIndex, eventIndex);
                // User clicks pass true here, while the automatic preselection after a load passes
                // false; the labels are refreshed afterwards because they read mScheduleData.
                processScheduleClick(channel, scheduleData, true, collapse);
                updateFavouritesLabel();
                updateReminderLabel();
            }

            @Override
            public void onPlayClicked() {
                handleExpandedPreviewMode(false);
            }

            @Override
            public void onFavoritesClicked(long programId) {
                // The callback receives the new favourite state: true gives the filled icon and
                // the "remove" description, false gives the empty icon and the "add" description.
                EPGManager.getEpgPresenterAdapter().toggleFavorites(programId, value -> {
                    if (value) {
                        getBinding().previewInfoId.btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_remove_favorite_icon));
                        getBinding().setFavouritesStr(Constants.FAVOURITES_FULL + "  " + Constants.FAVOURITES);
                    } else {
                        getBinding().previewInfoId.btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_add_favorite_icon));
                        getBinding().setFavouritesStr(Constants.FAVOURITES_EMTPY + "  " + Constants.FAVOURITES);
                    }
                    return null;
                });
            }

            @Override
            public void onRemindersClicked() {
                // Acts on the current selection, not on any value from the click.
                onReminderClicked(mCurrentChannel, mScheduleData);
            }

            // Reset clicks have no effect on this screen.
            @Override
            public void onResetButtonClicked() {
            }
        });
    }

    @Override
    protected void onGenreSelected(Genre genre){
        onGenreClicked(genre);
        // A genre change reloads at the current time, not at a previously selected date.
        requestEPG(genre, getCurrentDateTime());
    }

    @Override
    protected void onDateSelected(LocalDateTime date) {
        onDateClicked(date);
        // A date change keeps the selected genre.
        requestEPG(getSelectedGenre(), date);
    }

    private void requestEPG(final Genre genre, final LocalDateTime dateTime){
        // While the progress indicator flag is set, a new request is dropped, so loads never
        // overlap.
        if(bProgressVisible.get()) return;
        showProgressDialog("", getString(R.string.loading));

        // The stamp is later parsed with Long.valueOf, so it must be a plain number string.
        String date = DateUtils.getServerTimeStamp(dateTime);
        // A null genre becomes an empty slug.
        String slug = (genre != null ? genre.getSlug() : "");

        // Adding the subscription to mCompositeDisposable lets it be disposed together with the
        // view model's other subscriptions.
        mCompositeDisposable.add(
                userService.loadEPG(slug, date)
                        .subscribeWith(new DisposableObserver<Result>() {
                            @Override
                            public void onNext(Result epgData) {
                                userService.fetchEpgRemainingPages(epgData,
                                                                  epgResult -> {

                                        // Resets the grid scroll so the new data starts at the
                                        // top-left corner.
                                        getBinding().epg.scrollTo(0, 0);
                                        // The provider is keyed by the same timestamp sent to the
                                        // server.
                                        epgProvider = new EPGProvider(epgData, Long.valueOf(date));
                                        EPGProvider provider = epgProvider;
                                        setProvider(provider);
                                        getBinding().epg.setCurrentDateTime(dateTime);
                                        getBinding().epg.setEPGData(provider);
                                        dismissDialog();

                                        // Each widget overwrites the same global settings, so when
                                        // there are several the last widget's layout wins; with
                                        // two widgets, the second one's day format and flags
                                        // apply.
                                        for(Block block : provider.getResult().getData().getBlocks()) {
                                            for (Widget widget : block.getWidgets()) {
                                                Constants.EPG_DAYS_DATE_FORMAT = widget.getLayout().getDaysDateFormat();

                                                EPGManager.setChannelsList(widget.getPlaylist().getContents());
                                                EPGManager.setLayout(widget.getLayout());

                                                onGenreLoaded(genre, widget.getPlaylist().getGenres());

                                                // Genres show when getShowGenres is above zero;
                                                // bDateTabs is true only when both day counts are
                                                // zero, e.g. 0 backward and 0 forward, while 0 and 3
                                                // gives false.
                                                bShowGenres.set(widget.getLayout().getShowGenres() > 0);
                                                bDateTabs.set(widget.getLayout().getNumberDaysBackward() == 0 && widget.getLayout().getNumberDaysForward() == 0);
                                                setShowPreview(widget.getLayout().getShowPreview());
                                                setExpandPreview(widget.getLayout().getExpandPreviewType());
                                                setShowSelectedProgramInfo(widget.getLayout().getShowSelectedProgramInfo());
                                                setProgramSelectionBehaviour(widget.getLayout().getProgramSelectionBehaviour());
                                                getBinding().epg.setNumHoursWithTimeSlot(widget.getLayout().getNumberHours(), widget.getLayout().getTimeSlotDuration(), widget.getLayout().getNumberChannels());
                                            }
                                        }

                                        // The day tabs go into the plain tab bar when genres are
                                        // visible, otherwise into the bar with a background.
                                        if(bShowGenres.get()){
                                            initDays(provider.getResult(), getBinding().tabs);
                                        }else{
                                            initDays(provider.getResult(), getBinding().tabsWithBg);
                                        }
                                        // The listener is installed only after epgProvider is set,
                                        // because its handlers read it.
                                        initEPG();
                                        // Preselects on channel 0: with three programs where index
                                        // 1 is airing, event (0,1) is marked selected. If none is
                                        // airing, index 0 is used and no event is marked.
                                        List<ScheduleData> scheduleList = provider.getResult().getScheduleList(0);
                                        ScheduleData scheduleData = null;
                                        EPGEvent event = null;
                                        if (scheduleList.size() > 0){
                                            // Default to the first program, prefer the one currently airing
                                            scheduleData = scheduleList.get(0);
                                            event = provider.getEvent(0, 0);
                                            for (int i = 0; i < scheduleList.size(); i++){
                                                ScheduleData item = scheduleList.get(i);
                                                if (DateUtils.isScheduleActive(item)){
                                                    event = provider.getEvent(0, i);
                                                    event.setSelected(true);
                                                    scheduleData = item;
                                                    break;
                                                }
                                            }
                                        }
                                        // An empty schedule for the first channel leaves nothing
                                        // selected, so the preview is hidden instead.
                                        if (scheduleData == null || event == null){
                                            pause();
                                        }else {
                                            processScheduleClick(provider.getResult().getChannel(0), scheduleData, false, false);
                                            updateFavouritesLabel();
                                            updateReminderLabel();
                                        }
                                        return null;

                                }, error -> {
                                    // Failures while fetching the remaining pages go through the
                                    // same error path as the first load.
                                    onError(error);
                                    return null;
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog is closed, the error is logged and the user is told.
                                dismissDialog();
                                Log.e("EPGTabletViewModel", "Failed to load EPG", e);
                                Toast.makeText(EPGManager.AppContext, "Unable to load the guide", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * These handlers are bound from the layout and act on the current selection.
     */
    public void onWatchClick(View v){
        onWatchNowClicked(mCurrentChannel, mScheduleData);
    }

    public void onReminderClick(View v){
        onReminderClicked(mCurrentChannel, mScheduleData);
        // Refreshed right after the toggle so the button text matches the new reminder state.
        updateReminderLabel();
    }

    public void onSettingsClick(View v){
        onSettingsClicked();
    }

    public void onFavourite(View v){
        // Unlike the grid's favourite handler, this toggles by the selected channel's id and also
        // tells the grid.
        EPGManager.getEpgPresenterAdapter().toggleFavorites(mCurrentChannel.getId(), value -> {
            if (value) {
                getBinding().previewInfoId.btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_remove_favorite_icon));
                getBinding().setFavouritesStr(Constants.FAVOURITES_FULL + "  " + Constants.FAVOURITES);
            } else {
                getBinding().previewInfoId.btnFavoriteIcon.setContentDescription(getString(R.string.appium_epg_info_add_favorite_icon));
                getBinding().setFavouritesStr(Constants.FAVOURITES_EMTPY + "  " + Constants.FAVOURITES);
            }
            // Lets the grid redraw the channel's favourite mark with the new state.
            getBinding().epg.onFavoritesUpdate(mCurrentChannel.getId(), value);
            return null;
        });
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
    public void startVideo(String videoUrl) {
    }

    @Override
    public void handleShowSelectedProgramMode() {
        switch (getPreviewMode()){
            case None:
                bshowWatchBtn.set(DateUtils.isScheduleActive(mScheduleData));
                break;
            case Image:
                bshowWatchBtn.set(DateUtils.isScheduleActive(mScheduleData));
                String url = mScheduleData.getImage().getUrl();
                // A missing or empty program image falls back to the channel image.
                if (url == null || url.isEmpty()){
                    url = mCurrentChannel.getImage().getUrl();
                }
                imageVisible.set(true);
                EPGUtil.loadImage(EPGManager.AppContext, url, getBinding().image);
                break;
            case Video:
                // Video mode leaves the watch button unchanged.
                bVideoViewVisibility.set(true);
                onVideoPlayed(mCurrentChannel, mScheduleData, null);
                break;
        }
        bshowChannelDetail.set(true);
        bReminder.set(mScheduleData.isReminderOptionAvailable());
        updateFavouritesLabel();
        updateReminderLabel();

        nameField.set(mScheduleData.getName());
        // Start and end are in seconds and become milliseconds; the long literal keeps the product
        // in long, since 1,700,000,000 × 1000 would overflow an int.
        String startTime = DateUtils.getTimeFormated(mScheduleData.getStartTime() * 1000L);
        String endTime = DateUtils.getTimeFormated(mScheduleData.getEndTime() * 1000L);
        timeField.set(startTime + " - " + endTime);
        descField.set(mScheduleData.getDescription());
    }

    @Override
    public void handleExpandedPreviewMode(boolean expand) {
        if (getExpandPreview() == Layout.ExpandPreview.NONE || getExpandPreview() == Layout.ExpandPreview.IMAGE){

        }else if(getExpandPreview() == Layout.ExpandPreview.VIDEO) {
            onVideoPlayed(mCurrentChannel, mScheduleData, null, true, !expand);
        }
        bshowChannelDetail.set(false);
    }

    /**
     * Membership is checked by the selected program's channel id, and both the description and the
     * label come from the same check.
     */
    private void updateFavouritesLabel() {
        getBinding().previewInfoId.btnFavoriteIcon
                         .setContentDescription(getString(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(Long.valueOf(mScheduleData.getChannelId()))
                                                     ? R.string.appium_epg_info_remove_favorite_icon
                                                     : R.string.appium_epg_info_add_favorite_icon));
        getBinding().setFavouritesStr(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(Long.valueOf(mScheduleData.getChannelId()))
                                                     ? Constants.FAVOURITES_FULL + "  " + Constants.FAVOURITES
                                                     : Constants.FAVOURITES_EMTPY + "  " + Constants.FAVOURITES);
    }

    /**
     * Membership is checked by the program's reminder id; the description and the button text come
     * from the same check.
     */
    private void updateReminderLabel() {
        getBinding().previewInfoId.btnReminderLabel
                .setContentDescription(getString(EPGManager.getRemindersList().contains(Long.valueOf(mScheduleData.getReminderId()))
                                                     ? R.string.appium_epg_remove_reminder_icon
                                                     : R.string.appium_epg_add_reminder_icon));
        getBinding().previewInfoId.btnReminderLabel
                .setText(EPGManager.getRemindersList().contains(Long.valueOf(mScheduleData.getReminderId()))
                                 ? Constants.REMOVE_REMINDER_BUTTON_ICON + "  " + Constants.REMOVE_REMINDER_BUTTON_LABEL
                                 : Constants.ADD_REMINDER_BUTTON_ICON + "  " + Constants.ADD_REMINDER_BUTTON_LABEL);
    }

    /**
     * mBinding must be the tablet binding, or this cast throws ClassCastException.
     */
    private ActivityEpgTabletBinding getBinding() {
        return (ActivityEpgTabletBinding)mBinding;
    }

    /**
     * Lifecycle events are passed on to the guide view.
     */
    @Override
    public void onDetach(){
        getBinding().epg.onDetach();
    }
    @Override
    public void onResume(){
        getBinding().epg.onResume();
    }

    @Override
    public void onPause(){
        getBinding().epg.onPause();
    }
}
