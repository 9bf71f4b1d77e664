/*
 * Holds download limits that Gson fills from snake_case JSON keys. The is methods turn the int
 * flags into booleans, and maxPeriod is converted from seconds to milliseconds. A lazily created
 * shared default instance has every number at zero and an empty details layout.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class DownloadRules {
    @SerializedName("max_period")
    protected long maxPeriod;
    @SerializedName("max_assets")
    protected long maxAssets;
    @SerializedName("auto_delete_after_watched")
    protected int autoDeleteAfterWatched;
    @SerializedName("enabled_subtitles")
    protected int enabledSubtitles;
    @SerializedName("group_episodes")
    protected int groupEpisodes;
    @SerializedName("details_layout")
    protected String detailsLayout;

    /**
     * Shared by every caller of getDownloadRulesDefaultInstance, so calling a setter on it changes
     * what later callers receive.
     */
    private static DownloadRules downloadRulesDefaultInstance;

    public DownloadRules() {
    }

    public int getEnabledSubtitles() {
        return enabledSubtitles;
    }

    public void setEnabledSubtitles(int enabledSubtitles) {
        this.enabledSubtitles = enabledSubtitles;
    }

    public boolean isEnabledSubtitles() {
        // Any non-zero value counts as enabled; for example, 2 gives true.
        return (enabledSubtitles == 0) ? false : true;
    }

    public int getAutoDeleteAfterWatched() {
        return autoDeleteAfterWatched;
    }

    public void setAutoDeleteAfterWatched(int autoDeleteAfterWatched) {
        this.autoDeleteAfterWatched = autoDeleteAfterWatched;
    }

    public boolean isAutoDeleteAfterWatched() {
        return (autoDeleteAfterWatched == 0) ? false : true;
    }

    public long getMaxPeriod() {
        return maxPeriod;
    }

    public void setMaxPeriod(long maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    public long getMaxPeriodInMilliseconds() {
        // maxPeriod is read as seconds, so 3600 gives 3600000, and TimeUnit saturates at
        // Long.MAX_VALUE instead of overflowing.
        return TimeUnit.SECONDS.toMillis(maxPeriod);
    }

    public long getMaxAssets() {
        return maxAssets;
    }

    public void setMaxAssets(long maxAssets) {
        this.maxAssets = maxAssets;
    }

    public int getGroupEpisodes() {
        return groupEpisodes;
    }

    public boolean isGroupEpisodes() {
        // Unlike the other flags, only exactly 1 counts as true; 2 gives false here.
        return (groupEpisodes == 1);
    }

    public void setGroupEpisodes(int groupEpisodes) {
        this.groupEpisodes = groupEpisodes;
    }

    public String getDetailsLayout() {
        return detailsLayout;
    }

    public void setDetailsLayout(String detailsLayout) {
        this.detailsLayout = detailsLayout;
    }

    public static DownloadRules getDownloadRulesDefaultInstance() {
        if (downloadRulesDefaultInstance == null) {
            downloadRulesDefaultInstance = new DownloadRules();
            // The empty layout gives callers a non-null string, while all numeric fields stay 0
            // and every flag reads false.
            downloadRulesDefaultInstance.setDetailsLayout("");
        }

        return downloadRulesDefaultInstance;
    }

}
