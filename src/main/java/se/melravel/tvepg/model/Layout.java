/*
 * Maps the JSON layout object of an EPG widget: display options, day range, channel count, visible
 * hours and time slot size, plus the nested feature flags. Hours and slot duration are floats in
 * hours, and helper getters convert them to milliseconds. String options are turned into enums by
 * matching the text without regard to case, with DEFAULT as the fallback. JSON keys with no
 * matching field are kept in a map.
 */
package se.melravel.tvepg.model;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Layout {

    /**
     * Each constant carries its JSON string. DEFAULT uses an empty string, so an empty value from
     * the server also maps to it.
     */
    public enum ExpandPreview {
        NONE("none"), VIDEO("video"), IMAGE("image"), DEFAULT("");

        private String value;

        ExpandPreview(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Compares without regard to case, so "VIDEO" and "video" both give VIDEO. A null type
         * never matches, because equalsIgnoreCase(null) is false, and it falls through to DEFAULT.
         */
        public static ExpandPreview valueOfByString(String type) {
            for(ExpandPreview expandPreview : ExpandPreview.values()) {
                if(expandPreview.getValue().equalsIgnoreCase(type)) {
                    return expandPreview;
                }
            }
            return DEFAULT;
        }
    }

    public enum ProgramLabel {
        PROGRAM_TITLE("program_title"), PROGRAM_TITLE_START_TIME("program_title_start_time"), PROGRAM_TITLE_START_END_TIME("program_title_start_end_time"), DEFAULT("");

        private String value;

        ProgramLabel(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Uses the same matching as ExpandPreview: "Program_Title" gives PROGRAM_TITLE, and any
         * unknown or null text gives DEFAULT.
         */
        public static ProgramLabel valueOfByString(String type) {
            for(ProgramLabel programLabel : ProgramLabel.values()) {
                if(programLabel.getValue().equalsIgnoreCase(type)) {
                    return programLabel;
                }
            }
            return DEFAULT;
        }
    }

    @JsonProperty("id")
    private Long id;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("type")
    private String type;
    @JsonProperty("show_genres")
    private Integer showGenres;
    @JsonProperty("show_preview")
    private String showPreview;
    @JsonProperty("show_selected_program_info")
    private String showSelectedProgramInfo;
    @JsonProperty("program_selecion_behaviour")
    private String programSelectionBehaviour;
    @JsonProperty("number_days_forward")
    private Integer numberDaysForward;
    @JsonProperty("number_days_backward")
    private Integer numberDaysBackward;
    @JsonProperty("days_date_format")
    private String daysDateFormat;
    @JsonProperty("number_channels")
    private Integer numberChannels;
    /**
     * A float, so fractional hours are possible, for example 1.5.
     */
    @JsonProperty("number_hours")
    private float numberHours;
    /**
     * Read in hours, as getTimeSlotDurationInMilliseconds shows, so 0.5 means a half-hour slot.
     */
    @JsonProperty("time_slot_duration")
    private float timeSlotDuration;
    @JsonProperty("program_label")
    private String programLabel;
    @JsonProperty("expand_preview")
    private String expandPreview;
    @JsonProperty("epg_features")
    private EPGFeatures epgFeatures;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("id")
    public Long getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Long id) {
        this.id = id;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("show_genres")
    public Integer getShowGenres() {
        return showGenres;
    }

    @JsonProperty("show_genres")
    public void setShowGenres(Integer showGenres) {
        this.showGenres = showGenres;
    }

    @JsonProperty("show_preview")
    public String getShowPreview() {
        return showPreview;
    }

    @JsonProperty("show_preview")
    public void setShowPreview(String showPreview) {
        this.showPreview = showPreview;
    }

    @JsonProperty("show_selected_program_info")
    public String getShowSelectedProgramInfo() {
        return showSelectedProgramInfo;
    }

    @JsonProperty("show_selected_program_info")
    public void setShowSelectedProgramInfo(String showSelectedProgramInfo) {
        this.showSelectedProgramInfo = showSelectedProgramInfo;
    }

    @JsonProperty("program_selecion_behaviour")
    public String getProgramSelectionBehaviour() {
        return programSelectionBehaviour;
    }

    @JsonProperty("program_selecion_behaviour")
    public void setProgramSelectionBehaviour(String programSelectionBehaviour) {
        this.programSelectionBehaviour = programSelectionBehaviour;
    }

    @JsonProperty("number_days_forward")
    public Integer getNumberDaysForward() {
        return numberDaysForward;
    }

    @JsonProperty("number_days_forward")
    public void setNumberDaysForward(Integer numberDaysForward) {
        this.numberDaysForward = numberDaysForward;
    }

    @JsonProperty("number_days_backward")
    public Integer getNumberDaysBackward() {
        return numberDaysBackward;
    }

    @JsonProperty("number_days_backward")
    public void setNumberDaysBackward(Integer numberDaysBackward) {
        this.numberDaysBackward = numberDaysBackward;
    }

    @JsonProperty("days_date_format")
    public String getDaysDateFormat() {
        return daysDateFormat;
    }

    @JsonProperty("days_date_format")
    public void setDaysDateFormat(String daysDateFormat) {
        this.daysDateFormat = daysDateFormat;
    }

    @JsonProperty("number_channels")
    public Integer getNumberChannels() {
        return numberChannels;
    }

    @JsonProperty("number_channels")
    public void setNumberChannels(Integer numberChannels) {
        this.numberChannels = numberChannels;
    }

    @JsonProperty("number_hours")
    public float getNumberHours() {
        return numberHours;
    }

    /**
     * Converts hours to milliseconds with rounding. For example, 1.5 × 3600 × 1000 gives 5400000.
     */
    public Long getNumberHoursMilliseconds() {
        return (long) Math.round((numberHours * 60 * 60) * 1000);
    }


    /**
     * Hidden from Jackson and takes only whole hours. When JSON is read, the annotated field
     * itself receives number_hours, fractions included.
     */
    @JsonIgnore
    public void setNumberHours(int numberHours) {
        this.numberHours = numberHours;
    }

    @JsonProperty("time_slot_duration")
    public float getTimeSlotDuration() {
        return timeSlotDuration;
    }

    @JsonProperty("program_label")
    public String getProgramLabel() {
        return programLabel;
    }

    public ProgramLabel getProgramLabelType() {
        // Maps the raw program_label text to the enum. A missing label gives DEFAULT.
        return ProgramLabel.valueOfByString(programLabel);
    }

    @JsonProperty("expand_preview")
    public String getExpandPreview() {
        return expandPreview;
    }

    public ExpandPreview getExpandPreviewType() {
        return ExpandPreview.valueOfByString(getExpandPreview());
    }

    @JsonProperty("time_slot_duration")
    public void setTimeSlotDuration(float timeSlotDuration) {
        this.timeSlotDuration = timeSlotDuration;
    }

    /**
     * Same conversion as for the hours: 0.5 becomes 1800000 ms and 0.25 becomes 900000.
     * EPGProvider passes this value when it builds the time slots.
     */
    public long getTimeSlotDurationInMilliseconds() {
        return Math.round((timeSlotDuration * 60 * 60) * 1000);
    }

    @JsonProperty("epg_features")
    public EPGFeatures getEpgFeatures() {
        // Created lazily when the JSON had no epg_features. Every switch is set to 0, so every
        // field-based check reports inactive. The instance is stored, so later calls return the
        // same object.
        if (epgFeatures == null) {
            epgFeatures = new EPGFeatures();
            epgFeatures.setChannelFavorites(0);
            epgFeatures.setChannelPurchase(0);
            epgFeatures.setProgramFavorites(0);
            epgFeatures.setProgramPurchase(0);
            epgFeatures.setProgramRecording(0);
            epgFeatures.setReminders(0);
            epgFeatures.setRewind(0);
        }
        return epgFeatures;
    }

    @JsonProperty("epg_features")
    public void setEpgFeatures(EPGFeatures epgFeatures) {
        this.epgFeatures = epgFeatures;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Jackson calls this for each JSON key with no matching property, and the key and value are
     * kept in additionalProperties.
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
