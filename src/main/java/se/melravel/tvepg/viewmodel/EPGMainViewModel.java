/*
 * Abstract base view model for a TV programme guide screen. It turns three free-text settings into
 * mode enums, builds the date tabs and the genre strip, and routes programme clicks to abstract
 * hooks that subclasses implement. Subclasses must call initGenre before any genre accessor,
 * because the adapter is created there. A date tab's LocalDateTime tag flows through the tab
 * listener into mCurrentDateTime and onDateSelected. processScheduleClick stores the channel and
 * programme that fetchVideoUrl later reads. The static instance and the static provider subject
 * are shared by every instance of the class.
 */
package se.melravel.tvepg.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.GenresAdapter;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.dialog.EpgDetailsDialogFragment;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.ScheduleData;

public abstract class EPGMainViewModel extends EPGBaseViewModel {

    public enum ShowSelectedProgramMode {
        None,Top,PopUp,
    }

    public enum ShowProgramSelectionMode {
        None,Player,Info
    }

    public enum PreviewMode {
        None,Video,Image
    }
    /*
    * param showSelectedProgram
    * top - Selecting program shows its details on page
    * popup - Selecting program shows popup containing program details
     */
    private String showSelectedProgramInfo;

    /*
    * param programSelectionBehaviour
    * player - Selecting program plays the video
    * info - Selecting program shows its information
    */
    private String programSelectionBehaviour;

    /*
    * param showPreview
    * image - Preview is shown as an image
    * video - Preview is shown as a video
     */
    private String showPreview;

    /**
     * Only stored and returned here; the hooks that use it live in subclasses.
     */
    private Layout.ExpandPreview expandPreview;



    public abstract void startVideo(String videoUrl);

    protected abstract void onDateSelected(LocalDateTime dateTime);

    public abstract void onDetach();

    public abstract void onResume();
    public abstract void onPause();


    public abstract void handleExpandedPreviewMode(boolean pause);
    public abstract void handleShowSelectedProgramMode();


    public abstract void pause();

    /**
     * Assigned nowhere in this class, yet the static favourites accessors dereference it, so a
     * subclass must set it before either of them runs.
     */
    protected static EPGMainViewModel instance;
    private EPGProvider epgProvider;
    /**
     * Static, so all instances share one PublishSubject: setProvider pushes into it, and
     * subscribers receive only providers emitted after they subscribe. Replacing it through
     * setEpgProviderObservable affects every instance.
     */
    private static Subject<EPGProvider> epgTypeObservable = PublishSubject.create();



    public final ObservableBoolean bShowGenres = new ObservableBoolean();
    public final ObservableBoolean bDateTabs = new ObservableBoolean();
    public final ObservableBoolean bProgressVisible = new ObservableBoolean();
    public final ObservableBoolean bFavourites = new ObservableBoolean();


    /**
     * Handed to the adapter by reference in initGenre, so onGenreLoaded edits it in place and then
     * notifies the adapter instead of passing a new list.
     */
    private List<Genre> genreList = new ArrayList<>();

    /**
     * Defaults to construction time; initDays compares each tab date against it to decide which
     * tab to preselect.
     */
    protected LocalDateTime mCurrentDateTime = LocalDateTime.now();
    /**
     * Set by processScheduleClick and read by fetchVideoUrl, so a programme must be clicked before
     * a video URL is fetched.
     */
    protected Content mCurrentChannel;
    protected ScheduleData mScheduleData;
    /**
     * Null until initGenre creates it; it is then placed first in the list whenever the full genre
     * list is rebuilt.
     */
    private Genre allChannels = null;
    private GenresAdapter mGenreAdapter;
    private RecyclerView genreView = null;

    /**
     * Callback from adapter when a genre is clicked.
     *
     * @param genre the clicked genre
     */
    public void onGenreClick(Genre genre) {
        onGenreSelected(genre);
    }

    protected abstract void onGenreSelected(Genre genre);


    public final ObservableBoolean bVideoViewVisibility = new ObservableBoolean();
    public final ObservableBoolean imageVisible = new ObservableBoolean();
    public final ObservableBoolean bshowChannelDetail = new ObservableBoolean();
    public final ObservableBoolean settingsVisibility = new ObservableBoolean();

    private DialogFragment infoDialog;


    protected TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs from initDays carry a LocalDateTime tag, and other tabs are ignored. The date
            // is stored before onDateSelected runs, so the hook sees the new value through
            // getCurrentDateTime.
            if (tab.getTag() instanceof LocalDateTime) {
                LocalDateTime dateTime = (LocalDateTime) tab.getTag();
                setCurrentDateTime(dateTime);
                onDateSelected(dateTime);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public Genre getAllChannels() {
        return allChannels;
    }

    public void expandPlayer(Content channel, ScheduleData mSelectedProgram) {
        onExpandPlayerClicked(channel, mSelectedProgram);
    }

    /**
     * Clears the binding flag and calls showLoading(false), the counterpart of showProgressDialog.
     */
    protected void dismissDialog() {
        bProgressVisible.set(false);
        showLoading(false);
    }

    /**
     * Both arguments are ignored; only the binding flag and showLoading change.
     */
    protected void showProgressDialog(String title, String message) {
        bProgressVisible.set(true);
        showLoading(true);
    }


    public ShowSelectedProgramMode getShowSelectedProgramMode() {
        // Matching ignores case, so "POPUP" gives PopUp; null, empty or unrecognised text gives
        // None. The other two mode getters below follow the same pattern.
        if(TextUtils.isEmpty(showSelectedProgramInfo)){
            return ShowSelectedProgramMode.None;
        }else if(showSelectedProgramInfo.equalsIgnoreCase("top")){
            return ShowSelectedProgramMode.Top;
        }else if(showSelectedProgramInfo.equalsIgnoreCase("popup")){
            return ShowSelectedProgramMode.PopUp;
        }else{
             return ShowSelectedProgramMode.None;
        }
    }

    public ShowProgramSelectionMode getProgramSelectionMode() {
        if(TextUtils.isEmpty(programSelectionBehaviour)){
            return ShowProgramSelectionMode.None;
        }else if(programSelectionBehaviour.equalsIgnoreCase("player")){
            return ShowProgramSelectionMode.Player;
        }else if(programSelectionBehaviour.equalsIgnoreCase("info")){
            return ShowProgramSelectionMode.Info;
        }else{
            return ShowProgramSelectionMode.None;
        }
    }

    public EPGMainViewModel.PreviewMode getPreviewMode() {
        if(TextUtils.isEmpty(showPreview)){
            return EPGMainViewModel.PreviewMode.None;
        }else if(showPreview.equalsIgnoreCase("image")){
            return EPGMainViewModel.PreviewMode.Image;
        }else if(showPreview.equalsIgnoreCase("video")){
            return EPGMainViewModel.PreviewMode.Video;
        }else{
            return EPGMainViewModel.PreviewMode.None;
        }
    }

    public void showInfoDialog(@Nullable Content channel, @Nullable ScheduleData program) {
        // Nothing is shown once the activity is finishing or destroyed, since a fragment
        // transaction then cannot be committed safely.
        if (mParentActivity.isFinishing() || mParentActivity.isDestroyed()) return;
        FragmentTransaction ft = mParentActivity.getSupportFragmentManager().beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction, so at most one
        // details dialog stays shown.
        Fragment prev = mParentActivity.getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        infoDialog = EpgDetailsDialogFragment.Companion.getInstance(channel, program);
        infoDialog.show(ft, "dialog");
        ((EpgDetailsDialogFragment)infoDialog).setListener(bWatchNow -> {
            if(bWatchNow){
                onWatchNowClicked(channel, program);
            }else{
                onReminderClicked(channel, program);
            }
            infoDialog = null;
        });
    }


    public String getShowPreview() {
        return showPreview;
    }

    public void setShowPreview(String showPreview) {
        this.showPreview = showPreview;
    }

    public Layout.ExpandPreview getExpandPreview() {
        return expandPreview;
    }

    public void setExpandPreview(Layout.ExpandPreview expandPreview) {
        this.expandPreview = expandPreview;
    }

    public String getShowSelectedProgramInfo() {
        return showSelectedProgramInfo;
    }

    public void setShowSelectedProgramInfo(String showSelectedProgramInfo) {
        this.showSelectedProgramInfo = showSelectedProgramInfo;
    }

    public String getProgramSelectionBehaviour() {
        return programSelectionBehaviour;
    }

    public void setProgramSelectionBehaviour(String programSelectionBehaviour) {
        this.programSelectionBehaviour = programSelectionBehaviour;
    }

    /**=============================================== Genre Section Start ===============================================*/

    protected void initGenre(RecyclerView genreView) {
        // Must run before the genre accessors, which dereference mGenreAdapter. The entry built
        // here has an empty slug, which onGenreLoaded tests with TextUtils.isEmpty.
        this.genreView = genreView;
        allChannels = new Genre();
        allChannels.setSlug("");
        allChannels.setName(Constants.ALL_CHANNELS);
        mGenreAdapter = new GenresAdapter(mParentActivity, genreList, new CallBack<Genre>() {
            @Override
            public void onItemClick(Genre content) {
                onGenreClick(content);
            }
        });
        // Horizontal, not reversed: genres scroll left to right in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false);
        this.genreView.setLayoutManager(layoutManager);
        this.genreView.setAdapter(mGenreAdapter);
    }

    protected void setCurrentDateTime(LocalDateTime dateTime) {
        mCurrentDateTime = dateTime;
    }

    public LocalDateTime getCurrentDateTime() {
        return mCurrentDateTime;
    }

    protected Genre getPreviousSelectedGenre() {
        return mGenreAdapter.getPreviousSelectedContent();
    }

    protected void setPreviousSelectedGenre() {
        mGenreAdapter.setPreviousSelectedItem();
    }

    protected Genre getSelectedGenre() {
        return mGenreAdapter.getSelectedContent();
    }

    protected void setSelectedGenre(Genre channel) {
        mGenreAdapter.setSelectedItem(channel);
        // Scrolls to the genre's index in the shared list, so the genre should be one of its
        // elements.
        genreView.scrollToPosition(genreList.indexOf(channel));
    }

    protected void onGenreLoaded(Genre genre, List<Genre> dataList) {
        mGenreAdapter.setSelectedItem(genre);
        // The list is rebuilt only when the loaded genre has an empty slug: the all-channels entry
        // first, then dataList. For example, five loaded genres give six items. For any other
        // genre, only the selection changes.
        if (TextUtils.isEmpty(genre.getSlug())) {
            genreList.clear();
            genreList.add(allChannels);
            genreList.addAll(dataList);
        }
        mGenreAdapter.notifyDataSetChanged();
    }

    /**=============================================== Genre Section End ===============================================*/

    protected void initDays(Result result, TabLayout channelPageView) {
        // The expected tab count is past days + today + future days; with 3 back and 7 forward
        // that is 11. If it already matches, the existing tabs are kept.
        int futureDays = result.numDaysForward();
        int pastDays = result.numDaysBackward();
        if (channelPageView.getTabCount() == futureDays + pastDays + 1) return;
        channelPageView.removeAllTabs();
        LocalDateTime dateTime = LocalDateTime.now();

        // Detached while tabs are rebuilt, because adding the first tab to an empty TabLayout
        // selects it, and that would otherwise call onDateSelected for the wrong date.
        channelPageView.removeOnTabSelectedListener(tabSelectedListener);
        TabLayout.Tab selectedDateTab = null;
        for (int i = 0; i < pastDays; i++) {
            // minusDays(pastDays - i) builds the oldest day first; with pastDays 3 the tabs are
            // now-3, now-2, now-1, in order before today.
            LocalDateTime calendar = dateTime.minusDays(pastDays - i);
            TabLayout.Tab tab = channelPageView.newTab().setText(getFormattedDate(calendar));
            tab.setTag(calendar);
            channelPageView.addTab(tab);
            // The tab whose date matches mCurrentDateTime becomes the one to select; at most one
            // date matches.
            if (DateUtils.isSameDate(calendar, mCurrentDateTime)) {
                selectedDateTab = tab;
            }
        }
        TabLayout.Tab tab = channelPageView.newTab().setText(getFormattedDate(dateTime));
        tab.setTag(dateTime);
        channelPageView.addTab(tab);
        if (DateUtils.isSameDate(dateTime, mCurrentDateTime)) {
            selectedDateTab = tab;
        }
        for (int i = 0; i < futureDays; i++) {
            // Offsets start at 1, so future tabs begin with tomorrow; with futureDays 2 they are
            // now+1 and now+2.
            LocalDateTime calendar = dateTime.plusDays(1 + i);
            TabLayout.Tab futureDayTab = channelPageView.newTab().setText(getFormattedDate(calendar));
            futureDayTab.setTag(calendar);
            channelPageView.addTab(futureDayTab);
            if (DateUtils.isSameDate(calendar, mCurrentDateTime)) {
                selectedDateTab = futureDayTab;
            }
        }
        if (selectedDateTab != null) {
            TabLayout.Tab finalSelectedDateTab = selectedDateTab;
            // After a 500 ms delay the matching tab is selected first and the listener attached
            // second, so this programmatic selection does not call onDateSelected or overwrite
            // mCurrentDateTime.
            new Handler().postDelayed(() -> {
                finalSelectedDateTab.select();
                channelPageView.addOnTabSelectedListener(tabSelectedListener);
            }, 500);
        } else {
            // With no matching tab, the listener is attached at once and mCurrentDateTime stays as
            // it was.
            channelPageView.addOnTabSelectedListener(tabSelectedListener);
        }
    }

    protected String getFormattedDate(LocalDateTime calendar) {
        // Pads the formatted date with two spaces on each side, presumably to widen the tab label.
        return "  " + DateUtils.getFormattedDate(mParentActivity, calendar) + "  ";
    }

    protected void fetchVideoUrl() {
        // The title is empty and the message is ignored by showProgressDialog; only the loading
        // state matters.
        showProgressDialog("", getString(R.string.loading));

        // Requests the stream URL with the current channel id as a string and its stream id.
        // onNext starts playback, reports it through onVideoPlayed and hides loading; onError only
        // hides loading. The subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(userService.fetchVideoUrl(String.valueOf(mCurrentChannel.getId()), mCurrentChannel.getStreamId())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String response) {
                        startVideo(response);
                        onVideoPlayed(mCurrentChannel, mScheduleData, response);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Stores the clicked channel and programme for fetchVideoUrl, notifies the hook and pauses.
     * When shouldCancelTimer is true, it stops before any mode handling.
     */
    protected void processScheduleClick(Content channel, ScheduleData program, boolean isVideoNotPlaying, boolean shouldCancelTimer) {
        mCurrentChannel = channel;
        mScheduleData = program;
        onScheduleClicked(channel, program);
        pause();
        if(shouldCancelTimer) return;

        // Only the Player and Info selection modes reach the display handling; None does nothing
        // more.
        switch (getProgramSelectionMode()){
            case Player:
            case Info:
                switch (getShowSelectedProgramMode()){
                    case Top:
                        handleShowSelectedProgramMode();
                        break;
                    // There is no break here, so PopUp also runs the None branch. The info dialog
                    // appears only on tablets when no video is playing, and the expanded preview
                    // is handled in every case.
                    case PopUp:
                        if (isVideoNotPlaying && EPGManager.isTablet()) {
                            showInfoDialog(channel, program);
                        }
                    case None:
                        // shouldCancelTimer is always false at this point, because true returned
                        // earlier.
                        handleExpandedPreviewMode(shouldCancelTimer);
                        break;
                }
            break;
        }

    }

    public EPGProvider getProvider() {
        return epgProvider;
    }

    public void setProvider(EPGProvider epgProvider) {
        this.epgProvider = epgProvider;
        // The provider is stored before it is emitted, so subscribers calling getProvider see the
        // new value.
        epgTypeObservable.onNext(epgProvider);
    }

    public Subject<EPGProvider> getEpgProviderObservable() {
        return epgTypeObservable;
    }

    public void setEpgProviderObservable(Subject<EPGProvider> epgProviderObservable) {
        epgTypeObservable = epgProviderObservable;
    }

    public static boolean isFavouritesActive() {
        // Reads the flag on the shared static instance rather than on any particular view model.
        return instance.bFavourites.get();
    }

    public static void setFavouritesActive(boolean bFavourites) {
        instance.bFavourites.set(bFavourites);
    }


}
