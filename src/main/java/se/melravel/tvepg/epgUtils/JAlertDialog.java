/*
 * Builds and shows the popup for one schedule entry, filling title, time range and description
 * from ScheduleData. Button labels and visibility come from EPGManager state: the reminder list,
 * favourite channel IDs and the feature flags. Watch and reminder both dismiss the dialog and tell
 * the listener which one was tapped. Favourites toggles in place and keeps the dialog open.
 */
package se.melravel.tvepg.epgUtils;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.interfaces.IAlertDlgListener;
import se.melravel.tvepg.model.ScheduleData;

public class JAlertDialog {

    public static int POSITIVE = 0;
    public static int POSITIVE_NEG = 1;

    public static MaterialDialog show(final AppCompatActivity activity, final ScheduleData scheduleData, final IAlertDlgListener listener) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(R.layout.schedule_popup, false)
                .build();

        View customView = dialog.getCustomView();

        // Set values
        TextView title = (TextView) customView.findViewById(R.id.title);
        TextView time = (TextView) customView.findViewById(R.id.time);
        TextView desc = (TextView) customView.findViewById(R.id.desc);

        title.setText(scheduleData.getName());

        // Start and end times are in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so 1,700,000,000 seconds becomes 1,700,000,000,000 ms instead of overflowing
        // int, whose maximum is 2,147,483,647.
        String start = DateUtils.getTimeFormated(scheduleData.getStartTime() * 1000L);
        String end = DateUtils.getTimeFormated(scheduleData.getEndTime() * 1000L);
        time.setText(start + " - " + end);

        desc.setText(scheduleData.getDescription());

        ///// Watch/Reminder buttons
        TextView watch = (TextView) customView.findViewById(R.id.btn_watch);
        TextView reminder = (TextView) customView.findViewById(R.id.btn_reminder);
        TextView favourites = customView.findViewById(R.id.btn_favourites);

        watch.setText(Constants.WATCH_BUTTON_LABEL);
        // The label offers removal only when the entry's reminder ID is already in the reminder
        // list, otherwise addition. The ID is boxed as a Long for the contains check.
        reminder.setText(EPGManager.getRemindersList().contains(Long.valueOf(scheduleData.getReminderId())) ? Constants.REMOVE_REMINDER_BUTTON_LABEL : Constants.ADD_REMINDER_BUTTON_LABEL);
        // The label is a full or empty marker plus a space plus the favourites word. An example is
        // FAVOURITES_FULL + " " + FAVOURITES when the channel ID, compared as a long, is already a
        // favourite.
        favourites.setText((EPGManager.getEpgPresenterAdapter()
                .getFavouritesIDs()
                .contains(scheduleData.getChannelId().longValue()) ? Constants.FAVOURITES_FULL : Constants.FAVOURITES_EMTPY) + " " + Constants.FAVOURITES);

        if (!scheduleData.isReminderOptionAvailable()) {
            reminder.setVisibility(View.GONE);
        }

        // Watch appears only while DateUtils reports the schedule as active.
        if (!DateUtils.isScheduleActive(scheduleData)) {
            watch.setVisibility(View.GONE);
        }

        // Visibility is set in both branches, so the feature flag alone decides whether the button
        // shows.
        if (!EPGManager.getLayout().getEpgFeatures().isChannelFavoritesActive()) {
            favourites.setVisibility(View.GONE);
        } else {
            favourites.setVisibility(View.VISIBLE);
        }
        // The toggle callback gets the new favourite state and rewrites the label to match. The
        // dialog stays open.
        favourites.setOnClickListener(v -> EPGManager.getEpgPresenterAdapter()
                .toggleFavorites(scheduleData.getChannelId().intValue(), isFav -> {
                    if (isFav) {
                        favourites.setText(Constants.FAVOURITES_FULL + " " + Constants.FAVOURITES);
                    } else {
                        favourites.setText(Constants.FAVOURITES_EMTPY + " " + Constants.FAVOURITES);
                    }
                    // The callback type requires a return value; null is returned.
                    return null;
                }));

        // Watch reports true and reminder reports false. The dialog is dismissed before the
        // listener runs, and a null listener only dismisses.
        watch.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null)
                listener.onAlertFinished(true);
        });
        reminder.setOnClickListener((v) -> {
            dialog.dismiss();
            if (listener != null)
                listener.onAlertFinished(false);
        });
        // Window flags and size are applied once the dialog is showing. Tablets use the
        // popup_width and popup_height resources; other devices use the _device variants.
        dialog.setOnShowListener((dialogInterface) -> {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (CompatibilityUtil.isTablet(activity)) {
                dialog.getWindow().setLayout(activity.getResources().getDimensionPixelSize(R.dimen.popup_width),
                    activity.getResources().getDimensionPixelSize(R.dimen.popup_height));
            } else {
                dialog.getWindow().setLayout(activity.getResources().getDimensionPixelSize(R.dimen.popup_width_device),
                        activity.getResources().getDimensionPixelSize(R.dimen.popup_height_device));
            }
        });
        // The dialog is returned already visible, so the caller can dismiss it later.
        dialog.show();

        return dialog;
    }

}
