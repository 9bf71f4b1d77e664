/*
 * Describes screensaver settings as Gson reads them and as its Parcel wrapper copies them: whether
 * it is on, which playlist to use, two timing values and a type string. The boolean helpers read
 * the raw enabled int and the type string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Screensaver {

    private static final long MIN_INACTIVITY_TIME = 20000L;
    private static final long MIN_AUTO_SCROLL_TIMEOUT = 10000L;

    @SerializedName("enabled")
    protected int enabled;

    @SerializedName("playlist_slug")
    protected String playlistSlug;

    @SerializedName("inactivity_time")
    protected long inactivityTime;

    @SerializedName("autoscroll_timeout")
    protected long autoScrollTimeout;

    @SerializedName(value = "screensaver_type")
    protected String screensaverType;

    /**
     * True only when enabled is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isEnabled() {
        return (enabled == 1);
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }

    public void setPlaylistSlug(String playlistSlug) {
        this.playlistSlug = playlistSlug;
    }

    public long getInactivityTime() {
        return inactivityTime;
    }

    public void setInactivityTime(long inactivityTime) {
        this.inactivityTime = inactivityTime;
    }

    public long getAutoScrollTimeout() {
        return autoScrollTimeout;
    }

    public void setAutoScrollTimeout(long autoScrollTimeout) {
        this.autoScrollTimeout = autoScrollTimeout;
    }

    public String getScreensaverType() {
        return screensaverType;
    }

    public void setScreensaverType(String screensaverType) {
        this.screensaverType = screensaverType;
    }

    /**
     * A missing type is treated as an image. Otherwise the match is exact and case-sensitive, so
     * "image" gives true while "Image" or "video" gives false.
     */
    public boolean isImage() {
        return (screensaverType == null || screensaverType.equals("image"));
    }
}
