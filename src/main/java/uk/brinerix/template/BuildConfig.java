package uk.brinerix.template;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "tv.watchnow";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "watchnowtv";

  public static final int VERSION_CODE = 36;

  public static final String VERSION_NAME = "1.0.36 - P.763e8497d";

  public static final Boolean DISPLAY_APP_CODE_FORM = false;

  public static final boolean FORCE_SIDE_MENU = false;

  public static final String BASE_URL = "https://beacon.playback.api.brightcove.com/watchnow/api/";

  public static final boolean LOCAL_OFFLINE = true;

  public static final String APP_CODE = "";

  public static final boolean SHOW_API_CHOOSER = true;

  public static final Boolean HAS_ADS = true;

  public static final Boolean IS_CRASHLYTICS_AVAILABLE = HAS_ADS;
}
