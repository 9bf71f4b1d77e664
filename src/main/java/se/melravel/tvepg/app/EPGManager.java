/*
 * Keeps process-wide state for an EPG screen in static fields: labels and the base URL copied into
 * Constants, reminder and channel lists, the current layout, click listener, presenter adapter and
 * view model. init stores the application context and builds the dependency component. inflateView
 * then picks the EPG variant and tablet flag and creates the view components, and initEpgViewModel
 * builds a matching view model bound to their binding. Player and favourite helpers look views up
 * by id under the root view to reach whichever player or list the active layout holds. Lifecycle
 * calls are forwarded to the view model once it exists.
 */
package se.melravel.tvepg.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.ScheduleAdapter;
import se.melravel.tvepg.di.AppModule;
import se.melravel.tvepg.di.DaggerDepInjectComponent;
import se.melravel.tvepg.di.DepInjectComponent;
import se.melravel.tvepg.di.NetworkModule;
import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import se.melravel.tvepg.epgUtils.CompatibilityUtil;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter;
import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter;
import se.melravel.tvepg.viewComponents.EpgViewComponents;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;
import se.melravel.tvepg.viewmodel.EPGNewViewModel;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;
import se.melravel.tvepg.viewmodel.EPGViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

/**
 * Every member is static; being abstract keeps the class from being instantiated directly.
 */
public abstract class EPGManager {
    private static EpgPresenterAdapter epgPresenterAdapter;
    private static EPGClickListener clickListener;
    private static EpgViewComponents viewComponents;
    private static List<Content> channelsList;
    /**
     * Stays null until init or setRemindersList runs, and init may itself store null, so readers
     * must check it.
     */
    @Nullable
    private static List<Long> remindersList;
    private static Layout layout;
    private static boolean tablet;
    private static EPGMainViewModel baseModel;
    private static AppGlobalSettings appGlobalSettings;
    private static List<Interceptor> customInterceptorList;
    /**
     * Null until init runs initApp; each init call replaces it with a newly built component.
     */
    public static DepInjectComponent diComponent;
    public static Application AppContext;
    /**
     * True only when the last inflateView call received exactly "epg_b".
     */
    private static boolean epgB;

    public static void init(Context context,
                            String baseUrl,
                            String lang,
                            String yesterday,
                            String today,
                            String tomorrow,
                            String allChannels,
                            String addReminderButtonLabel,
                            String removeReminderButtonLabel,
                            String addReminderButtonIcon,
                            String removeReminderButtonIcon,
                            String watchButtonLabel,
                            String infoButtonLabel,
                            String onNowLabel,
                            String favouritesLabel,
                            String favouritesRemoveLabel,
                            String favouritesAddLabel,
                            List<Long> reminders,
                            AppGlobalSettings appGlobalSettings,
                            List<Interceptor> customInterceptorList) {
        // The application context is kept rather than the passed one, so this static reference
        // does not hold on to an Activity.
        AppContext = (Application) context.getApplicationContext();
        initApp(context);
        Constants.BASE_URL = baseUrl;
        Constants.LANG = lang;
        Constants.YESTERDAY = yesterday;
        Constants.TODAY = today;
        Constants.TOMORROW = tomorrow;
        Constants.ALL_CHANNELS = allChannels;

        Constants.ADD_REMINDER_BUTTON_LABEL = addReminderButtonLabel;
        Constants.REMOVE_REMINDER_BUTTON_LABEL = removeReminderButtonLabel;
        Constants.ADD_REMINDER_BUTTON_ICON = addReminderButtonIcon;
        Constants.REMOVE_REMINDER_BUTTON_ICON = removeReminderButtonIcon;
        Constants.WATCH_BUTTON_LABEL = watchButtonLabel;
        Constants.INFO_BUTTON_LABEL = infoButtonLabel;
        Constants.ON_NOW_LABEL = onNowLabel;
        Constants.FAVOURITES = favouritesLabel;
        Constants.FAVOURITES_EMTPY = favouritesRemoveLabel;
        Constants.FAVOURITES_FULL = favouritesAddLabel;
        // The caller's list object itself is stored, so later changes the caller makes to it are
        // seen through getRemindersList.
        remindersList = reminders;
        EPGManager.appGlobalSettings = appGlobalSettings;
        EPGManager.customInterceptorList = customInterceptorList;
    }

    @Nullable
    public static List<Long> getRemindersList() {
        return remindersList;
    }

    public static void setRemindersList(List<Long> remindersList) {
        EPGManager.remindersList = remindersList;
    }



    public static List<Content> getChannelsList() {
        return channelsList;
    }

    public static void setChannelsList(List<Content> channelsList) {
        EPGManager.channelsList = channelsList;
    }

    public static Layout getLayout() {
        return layout;
    }

    public static void setLayout(Layout layout) {
        // The favourites flag is pushed to the view model class before the field is set; a null
        // layout throws here and leaves the previous layout in place.
        EPGMainViewModel.setFavouritesActive(layout.getEpgFeatures().isChannelFavoritesActive());
        EPGManager.layout = layout;
    }



    @Nullable
    public static View getView() {
        // viewComponents is only set by inflateView, so the root view is null before the first
        // inflation.
        if (viewComponents != null) {
            return viewComponents.getRootView();
        }
        return null;
    }

    @Nullable
    public static MultiPlayerView getPlayerView() {
        View view = getView();
        // Null when there is no root view or the layout has no default player view.
        @Nullable MultiPlayerView multiPlayerView = (view != null && view.findViewById(R.id.epg_player_view) != null) ? (MultiPlayerView) view.findViewById(R.id.epg_player_view) : null;
        // Only in VIDEO expand-preview mode, with either a tablet grid at R.id.epg or a schedule
        // list present, does the player come from that layout-specific holder instead of the
        // default one.
        if (getLayout() != null && getLayout().getExpandPreviewType() == Layout.ExpandPreview.VIDEO && view != null
                && (view.findViewById(R.id.epg) instanceof EPGTabletViews || view.findViewById(R.id.scheduleList) != null)) {
            if (multiPlayerView != null && multiPlayerView.isPlayerViewCreated()) {
                // Release the default player view before returning the layout-specific one
                multiPlayerView.destroy();
                ((ViewGroup) multiPlayerView.getParent()).removeView(multiPlayerView);
            }
            // The schedule list is checked first, so it wins when both holders exist; an adapter
            // not yet set yields null.
            if (view.findViewById(R.id.scheduleList) != null) {
                RecyclerView.Adapter<?> scheduleAdapter = ((RecyclerView) view.findViewById(R.id.scheduleList)).getAdapter();
                return scheduleAdapter != null ? ((ScheduleAdapter) scheduleAdapter).getPlayerView() : null;
            } else {
                return ((EPGTabletViews) view.findViewById(R.id.epg)).getPlayerView();
            }
        }
        // Otherwise the default player view is returned, or null when the layout has none.
        return multiPlayerView;
    }

    public static boolean isPlayerViewVisible() {
        View multiPlayerView = getPlayerView();
        if (multiPlayerView != null) {
            Rect hitRect = new Rect();
            multiPlayerView.getHitRect(hitRect);
            // The result depends only on the player view's own visibility flag, not on its parents
            // or its position on screen.
            return multiPlayerView.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    public static View getPlayerImageView() {
        View view = getView();
        // Null when no view is inflated or the layout has no image placeholder.
        return (view != null && view.findViewById(R.id.image_space_reserver_iv) != null) ?
                view.findViewById(R.id.image_space_reserver_iv) : null;
    }

    public static EPGClickListener getClickListener() {
        return clickListener;
    }

    public static void setClickListener(EPGClickListener clickListener) {
        EPGManager.clickListener = clickListener;
    }

    public static boolean isTablet() {
        return tablet;
    }

    public static boolean isEpgB() {
        return epgB;
    }

    /**
     * Each call builds a fresh component with new module instances.
     */
    private static void initApp(Context context) {
        diComponent = DaggerDepInjectComponent.builder()
                .appModule(new AppModule())
                .networkModule(new NetworkModule())
                .build();
    }

    /**
     * Matching is exact and case-sensitive: "epg_b" selects EPGB and forces tablet mode even on a
     * phone, while "epg_a" or any other string selects EPGA, with tablet mode taken from the
     * device.
     */
    public static EpgViewComponents inflateView(FragmentActivity activity, String epgType) {
        epgB = epgType.equals("epg_b");
        tablet = epgB || CompatibilityUtil.isTablet(activity);
        // Clearing the model makes the next initEpgViewModel build a new one for these new views
        // instead of keeping one bound to the old binding.
        baseModel = null;
        viewComponents = EpgViewComponents.Companion.createEpgViewComponents(activity, tablet, epgB ? EpgViewComponents.EpgType.EPGB : EpgViewComponents.EpgType.EPGA);
        // The EPGB variant hides the genre strip when the layout has one.
        if (epgB) {
            View genres = viewComponents.getGenres();
            if (genres != null) {
                genres.setVisibility(View.GONE);
            }
        }
        return viewComponents;
    }

    /**
     * Builds a model only once per inflateView: EPGNewViewModel for epg_b, EPGTabletViewModel for
     * other tablets, and EPGViewModel for phones. inflateView must have run first, because the
     * binding is taken from viewComponents.
     */
    public static void initEpgViewModel(FragmentActivity activity) {
        if (baseModel == null) {
            if (!isEpgB()) {
                if (!isTablet()) {
                    baseModel = new EPGViewModel();
                } else {
                    baseModel = new EPGTabletViewModel();
                }
            } else {
                baseModel = new EPGNewViewModel();
            }
            baseModel.init(activity, null, viewComponents.getBinding());
        }
    }

    public static DepInjectComponent getComponent() {
        return diComponent;
    }

    /**
     * Unless setEpgPresenterAdapter was called first, this lazily creates a default adapter with
     * no favourites whose toggles do nothing and never invoke the success callback.
     */
    public static EpgPresenterAdapter getEpgPresenterAdapter() {
        if (epgPresenterAdapter == null) {
            epgPresenterAdapter = new EpgPresenterAdapter((channelId, toggleOn) -> {
            }) {
                @Override
                public List<Long> getFavouritesIDs() {
                    return new ArrayList<>();
                }

                @Override
                public void toggleFavorites(long channelId, Function1<? super Boolean, Unit> isFavoriteSuccess) {
                }
            };
        }
        return epgPresenterAdapter;
    }

    public static EpgViewAdapter getEpgViewAdapter() {
        return getEpgPresenterAdapter().getEpgViewAdapter();
    }

    /**
     * Passing null makes the next getEpgPresenterAdapter call build the default adapter again.
     */
    public static void setEpgPresenterAdapter(EpgPresenterAdapter adapter) {
        epgPresenterAdapter = adapter;
    }

    public static AppGlobalSettings getAppGlobalSettings() {
        return appGlobalSettings;
    }

    public static List<Interceptor> getCustomInterceptorList() {
        return customInterceptorList;
    }

    public interface PlayerHandler {
        void pausePlayer();
    }

    /**
     * Implemented by the host to receive EPG user actions; most arguments are marked nullable, so
     * implementations must handle missing channel or schedule data.
     */
    public interface EPGClickListener {
        void onChannelClicked(@Nullable Content channel);
        void onGenreClicked(Genre genre);
        void onScheduleClicked(@Nullable Content channel, @Nullable ScheduleData lastItem);
        void onReminderClicked(@Nullable Content channel, @Nullable ScheduleData schedule);
        void onWatchNowClicked(@Nullable Content channel, @Nullable ScheduleData schedule);
        void onPlayNowClicked(@Nullable Content channel, @Nullable ScheduleData schedule);
        void onExpandPlayerClicked(@Nullable Content content, @Nullable ScheduleData schedule);

        void onVideoPlayed(@Nullable Content channel, @Nullable ScheduleData schedule, @Nullable String videoUrl);
        /**
         * Same event as the shorter overload, with flags for downloadable and on-demand video.
         */
        void onVideoPlayed(@Nullable Content channel, @Nullable ScheduleData schedule, @Nullable String videoUrl, boolean downloadable, boolean videoOnDemand);
        void showLoading(boolean showLoading);
        void showError();

        void onDateClicked(LocalDateTime newDate);

        void onSettingsClicked();
    }

    /**
     * Pushes a favourite change to whichever holders the current layout contains: the tablet grid
     * and/or the schedule list's expanded buttons. Does nothing before a view is inflated.
     */
    public static void updateFavourite(long channelId, boolean isFavourite) {
        View view = getView();
        if (view != null) {
            if (view.findViewById(R.id.epg) instanceof EPGTabletViews) {
                    ((EPGTabletViews) view.findViewById(R.id.epg)).onFavoritesUpdate(channelId, isFavourite);
            }
            if (view.findViewById(R.id.scheduleList) != null) {
                if (((RecyclerView) view.findViewById(R.id.scheduleList)).getAdapter() != null) {
                    ((ScheduleAdapter) ((RecyclerView) view.findViewById(R.id.scheduleList)).getAdapter()).updateExpandedAreaButtonList();
                }
            }
        }
    }

    /**
     * These three forwarders do nothing until initEpgViewModel has created a model.
     */
    public static void onDetach() {
        if (baseModel != null) {
            baseModel.onDetach();
        }
    }
    public static void onResume() {
        if (baseModel != null) {
            baseModel.onResume();
        }
    }
    public static void onPause() {
        if (baseModel != null) {
            baseModel.onPause();
        }
    }
}
