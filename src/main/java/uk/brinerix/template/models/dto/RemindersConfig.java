/*
 * Carries reminder settings that Gson maps from the "place" and "alarms" keys. The setters store
 * the given place and alarms list as they are, with no copy or check.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemindersConfig {

    @SerializedName("place")
    protected String place;

    @SerializedName("alarms")
    protected List<Integer> alarms;

    public String getPlace() {
        return place;
    }

    public List<Integer> getAlarms() {
        return alarms;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setAlarms(List<Integer> alarms) {
        this.alarms = alarms;
    }
}
