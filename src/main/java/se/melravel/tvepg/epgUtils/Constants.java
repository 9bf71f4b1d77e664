/*
 * Shared values for the EPG code. The final fields are fixed request values and a preference file
 * name. Every other field is a mutable static string that starts empty, so text built from these
 * labels, like the dialog buttons in JAlertDialog, shows blanks until something assigns them.
 */
package se.melravel.tvepg.epgUtils;

public class Constants {

    /**
     * Kept as strings rather than numbers, so they can be used directly as text values.
     */
    public static final String LIMIT = "1000";
    public static final String PAGE = "1";
    public static final String DEVICE_TYPE = "android";
    public static final String SHARED_PREF_NAME = "EPG_PREFS";
    public static final String AUTH_KEY = "YOUR_AUTH_KEY";
    public static String LANG = "";
    public static String BASE_URL = "";
    public static String TODAY = "";
    public static String YESTERDAY = "";
    public static String TOMORROW = "";
    public static String WATCH_BUTTON_LABEL = "";
    public static String ADD_REMINDER_BUTTON_LABEL = "";
    public static String ADD_REMINDER_BUTTON_ICON = "";
    public static String REMOVE_REMINDER_BUTTON_LABEL = "";
    public static String REMOVE_REMINDER_BUTTON_ICON = "";
    public static String INFO_BUTTON_LABEL = "";
    public static String FAVOURITES = "";
    public static String FAVOURITES_EMTPY = "";
    public static String FAVOURITES_FULL = "";
    public static String ALL_CHANNELS = "";
    public static String EPG_DAYS_DATE_FORMAT = "";
    /**
     * The only mutable format with a non-empty default; in date-format patterns "EEEE" gives the
     * full weekday name.
     */
    public static String EPG_WEEK_DAY_DATE_FORMAT = "EEEE";
    public static String ON_NOW_LABEL = "";
}
