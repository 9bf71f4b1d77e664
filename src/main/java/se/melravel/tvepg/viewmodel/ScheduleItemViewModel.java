/*
 * Binds one programme row: init stores the ScheduleData, fills the observable title, description,
 * now-showing and reminder fields, and writes a start–end time range straight into the time view
 * of whichever of the two row layouts mBinding is.
 */
package se.melravel.tvepg.viewmodel;

import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import se.melravel.tvepg.databinding.RecycleItemBinding;
import se.melravel.tvepg.databinding.RecycleItemExpandedBinding;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.ScheduleData;

public class ScheduleItemViewModel extends BaseViewModel {
    public ObservableBoolean reminderVisible = new ObservableBoolean();
    public ObservableBoolean bNowShowing = new ObservableBoolean();
    public ObservableField<String> titleField = new ObservableField<>();
    public ObservableField<String> descField = new ObservableField<>();
    public ScheduleData mData = null;

    public void init(ScheduleData data) {
        mData = data;
        TextView timeText = null;
        if (mBinding instanceof RecycleItemBinding) {
            timeText = ((RecycleItemBinding) mBinding).timeText;
        } else if (mBinding instanceof RecycleItemExpandedBinding) {
            timeText = ((RecycleItemExpandedBinding) mBinding).timeText;
        }
        titleField.set(data.getName());
        descField.set(data.getShortDescription());
        // Times are multiplied by 1000, so they are taken as seconds and passed on as
        // milliseconds, e.g. 3600 becomes 3600000.
        String start = DateUtils.getTimeFormated(data.getStartTime() * 1000L);
        String end = DateUtils.getTimeFormated(data.getEndTime() * 1000L);
        // Bindings of any other type have no time view, so the range is not shown for them.
        if (timeText != null) {
            timeText.setText(start + " - " + end);
        }
        bNowShowing.set(DateUtils.isScheduleActive(data));
        reminderVisible.set(data.isReminderOptionAvailable());
    }
}
