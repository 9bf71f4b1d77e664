/*
 * Holds parental control data filled by Gson: an integer enabled flag from "enabled" and the
 * account Setting from "setting", with plain getters and setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import uk.brinerix.template.models.dto.AccountInfoResponse.Setting;

public class ParentalControls {
    @SerializedName("enabled")
    protected int enabled;
    @SerializedName("setting")
    protected Setting setting;

    //<editor-fold desc="Getters">
    public int getEnabled() {
        return enabled;
    }

    public Setting getSetting() {
        return setting;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">
    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }
    //</editor-fold>
}
