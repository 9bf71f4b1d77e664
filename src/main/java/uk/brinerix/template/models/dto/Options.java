/*
 * Describes one menu option from the app's configuration: Gson fills its fields from JSON, and
 * Parceler lets it be passed between Android components. Its main job is getFragmentToLoad, which
 * reads optionType and customValue to pick the screen to show and often returns null when the
 * option has no in-app fragment. The is...Option helpers classify the same two fields with
 * case-insensitive matches, and several build on one another (isOpenActivityOption,
 * isRedirectOption, isAndroidOption, isAutoPlayOption). The static helpers sort lists by position
 * and supply a sentinel id for a missing option.
 */
package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.epg.EpgFragment;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.livetv.LiveTvFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffCategoryFragment;
import uk.brinerix.template.mvp.mystuff.MyStuffFragment;
import uk.brinerix.template.mvp.search.AdvancedSearchFragment;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.settings.SettingsFragment;
import uk.brinerix.template.mvp.settings.types.DynamicSettingsFragment;
import uk.brinerix.template.videoFeatures.downloads.DownloadsFragment;

@SuppressWarnings("unused")
@Parcel
public class Options {
    /**
     * Returned by getIdOrDefault in place of an id when no option is given.
     */
    public static final int DEFAULT_ID = -1001;

    //<editor-fold desc="Option types">
    public static final String OPTION_TYPE_MY_STUFF = "my_stuff";
    /**
     * Values compared with optionType; each comparison in this class ignores case.
     */
    public static final String OPTION_TYPE_LIVE_TV = "livetv";
    public static final String OPTION_TYPE_VOD_PREVIEW = "vod_preview";
    public static final String OPTION_TYPE_CUSTOM = "custom";
    public static final String OPTION_TYPE_REDIRECT = "redirect";
    //</editor-fold>

    //<editor-fold desc="Custom types">
    public static final String CUSTOM_VALUE_SETTINGS = "settings";
    /**
     * Values of customValue. getFragmentToLoad lowercases customValue before switching on these
     * constants, so they must stay lowercase to match.
     */
    public static final String CUSTOM_VALUE_EXIT = "exit";
    /**
     * Under option type my_stuff, this value selects the category keyed "bookmarks" rather than
     * its own text.
     */
    public static final String CUSTOM_VALUE_BOOKMARKS = "recently_watched";
    public static final String CUSTOM_VALUE_LOGOUT = "logout";
    public static final String CUSTOM_VALUE_DOWNLOADS = "downloads";
    public static final String CUSTOM_VALUE_SEARCH = "search";
    public static final String CUSTOM_VALUE_SIGN_IN = "signin";
    public static final String CUSTOM_VALUE_SIGN_UP = "signup";
    public static final String CUSTOM_VALUE_LIVE_PLAYER = "player";
    //</editor-fold>

    //<editor-fold desc="My Stuff custom types">
    public static final String CUSTOM_VALUE_FAVOURITES = "favourites";
    /**
     * Together with favourites, bookmarks and downloads, this value selects a
     * MyStuffCategoryFragment when optionType is my_stuff.
     */
    public static final String CUSTOM_VALUE_PURCHASED = "purchased";

    //</editor-fold>

    //<editor-fold desc="Redirection types">
    public static final String CUSTOM_VALUE_REDIRECT_BLANK = "blank";
    /**
     * Under option type redirect, blank marks a browser redirect and self marks a popup, per
     * isRedirectBrowserOption and isRedirectPopupOption.
     */
    public static final String CUSTOM_VALUE_REDIRECT_SELF = "self";
    //</editor-fold>


    @SerializedName("id")
    protected int id;
    @SerializedName("name")
    protected String name;
    @SerializedName("original_name")
    protected String originalName;
    @SerializedName("position")
    protected int position;
    @SerializedName("type")
    protected String type;
    /**
     * Java cannot name a field default, so the JSON key "default" is mapped to mdefault.
     */
    @SerializedName("default")
    protected int mdefault;
    @SerializedName("image")
    protected Image image;
    @SerializedName("image_hover")
    protected Image imageHover;
    @SerializedName("image_focused")
    protected Image imageFocused;
    @SerializedName("background")
    protected Background background;
    @SerializedName("presentation_type")
    protected String presentationType;
    @SerializedName("option_type")
    protected String optionType;
    @SerializedName("custom_value")
    protected String customValue;
    protected Screen screen;
    @SerializedName("custom_data")
    protected CustomData customData;
    @SerializedName("slug")
    protected String slug;
    @SerializedName("seo")
    protected Seo seo;
    /**
     * Starts as an empty string rather than null; getIcon overwrites it with the image URL on each
     * call.
     */
    protected String icon = "";


    //<editor-fold desc="Getters">
    //<editor-fold desc="API">
    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public int getMdefault() {
        return mdefault;
    }

    public Image getImage() {
        return image;
    }

    public Image getImageHover() {
        return imageHover;
    }

    public void setImageHover(Image imageHover) {
        this.imageHover = imageHover;
    }

    public Image getImageFocused() {
        return imageFocused;
    }

    public void setImageFocused(Image imageFocused) {
        this.imageFocused = imageFocused;
    }

    public Background getBackground() {
        return background;
    }

    public String getPresentationType() {
        return presentationType;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getCustomValue() {
        return customValue;
    }

    public String getSlug() {
        return slug;
    }

    public Seo getSeo() {
        return seo;
    }
    //</editor-fold>

    public String getIcon() {
        // Assigns the image URL to icon and returns it, so a value stored by setIcon is replaced
        // at the next call. The parcel writer reads the field directly and so carries whatever was
        // stored last. Requires image to be set.
        return icon = getImage().getImageUrl();
    }

    /**
     * Chooses the fragment for this option from optionType (ignoring case) and customValue. It
     * returns null for exit, static, player, a livetv option whose value is player, and any
     * unmatched type or custom value, so callers must handle null. The two boolean flags reach
     * only MyStuffFragment. optionType must be non-null, and customValue must be non-null for the
     * custom, livetv and my_stuff types.
     */
    public BaseOptionsFragment getFragmentToLoad(final Context context,
                                                 ActionBarMenuOptions actionBarMenuOptions,
                                                 final AppSettingsResponse.Data appSettingsData,
                                                 final boolean isFromOrientationChange,
                                                 boolean onConfigurationChanged) {
        // Reset the top menu to the default options
        actionBarMenuOptions.copy(ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions());

        // The menu reset above happens even when null is returned, so the caller's menu options
        // change on every call.
        BaseOptionsFragment baseOptionsFragment = null;

        if (getOptionType().equalsIgnoreCase(uk.brinerix.template.models.dto.Options.OPTION_TYPE_CUSTOM)) {

            // Lowercasing lets "Settings" or "SEARCH" match the lowercase constants, because a
            // switch on strings is case-sensitive.
            switch (getCustomValue().toLowerCase()) {
                case Options.CUSTOM_VALUE_SEARCH:
                    baseOptionsFragment = SearchFragment.newInstance(this, SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, SearchSettings.SearchType.NORMAL));
                    break;

                case Options.CUSTOM_VALUE_SETTINGS:

                    // The layout type comes from the settings page in the app settings. It falls
                    // back to "default" when either is missing, and "default" leads to the
                    // standard SettingsFragment.
                    baseOptionsFragment = getSettingsScreenFragment(context,
                            appSettingsData != null && appSettingsData.getSettingsPage() != null ?
                                    appSettingsData.getSettingsPage().getType() :
                                    "default");
                    break;
                // Exit leaves the result null, as do signin, signup, logout and any other value
                // not listed.
                case Options.CUSTOM_VALUE_EXIT:
                    break;
                case Options.CUSTOM_VALUE_DOWNLOADS:
                    baseOptionsFragment = DownloadsFragment.Companion.newInstance(true, this);
                    break;
                default:
                    break;
            }

        } else if (getOptionType().equalsIgnoreCase(uk.brinerix.template.models.dto.Options.OPTION_TYPE_LIVE_TV)) {

            // For livetv, a custom value of player (in any case) yields null instead of the
            // channel listing.
            if (!customValue.equalsIgnoreCase(Options.CUSTOM_VALUE_LIVE_PLAYER)) {
                baseOptionsFragment = LiveTvFragment.newInstance(this);
            }
        } else if (getOptionType().equalsIgnoreCase(uk.brinerix.template.models.dto.Options.OPTION_TYPE_VOD_PREVIEW)) {
            baseOptionsFragment = ListingFragment.newInstance(this);
        } else if (getOptionType().equalsIgnoreCase("screen")) {
            // A customValue of auto_play or hero_image gives the autoplay listing; any other
            // value, including null, gives the plain listing.
            if (isAutoPlayOption()) {
                baseOptionsFragment = ListingAutoPlayFragment.Companion.newInstance(this);
            } else {
                baseOptionsFragment = ListingFragment.newInstance(this);
            }
        } else if (getOptionType().equalsIgnoreCase("epg")) {
            // The EPG fragment receives the raw customValue, which is not checked for null here.
            baseOptionsFragment = EpgFragment.newInstance(this, customValue);
        } else if (getOptionType().equalsIgnoreCase("static")) {
        } else if (getOptionType().equalsIgnoreCase("search")) {

            // Advanced search is chosen only when the app settings, their search section and the
            // ADVANCED type are all present. In every other case the normal search is used with
            // NORMAL accessibility IDs.
            if (BasePresenter.getInstance().getAppSettings() != null
                    && BasePresenter.getInstance().getAppSettings().getSearch() != null
                    && BasePresenter.getInstance().getAppSettings().getSearch().getSearchType() == SearchSettings.SearchType.ADVANCED) {
                baseOptionsFragment = AdvancedSearchFragment.Companion.newInstance(this, SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, SearchSettings.SearchType.ADVANCED));
            } else {
                baseOptionsFragment = SearchFragment.newInstance(this, SearchAccessibilityIDs.Companion.createAccessibilityIDs(context, SearchSettings.SearchType.NORMAL));
            }
        } else if (getOptionType().equalsIgnoreCase("my_stuff")) {
            // Known values open MyStuffCategoryFragment with a category key and this option's
            // name, all in STYLE_B; anything else opens the full MyStuffFragment.
            String myStuffCustomValue = getCustomValue().toLowerCase();

            if (myStuffCustomValue.equalsIgnoreCase(CUSTOM_VALUE_FAVOURITES)) {
                baseOptionsFragment = MyStuffCategoryFragment.newInstance(this, CUSTOM_VALUE_FAVOURITES, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else if (myStuffCustomValue.equalsIgnoreCase(CUSTOM_VALUE_BOOKMARKS)) {
                // The category key passed is "bookmarks", not the matched value recently_watched.
                baseOptionsFragment = MyStuffCategoryFragment.newInstance(this, "bookmarks", name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else if (myStuffCustomValue.equalsIgnoreCase(CUSTOM_VALUE_DOWNLOADS)) {
                baseOptionsFragment = MyStuffCategoryFragment.newInstance(this, CUSTOM_VALUE_DOWNLOADS, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else if (myStuffCustomValue.equalsIgnoreCase(CUSTOM_VALUE_PURCHASED)) {
                baseOptionsFragment = MyStuffCategoryFragment.newInstance(this, CUSTOM_VALUE_PURCHASED, name, MyStuffCategoryFragment.MyStuffCategoryStyle.STYLE_B);
            } else {
                baseOptionsFragment = MyStuffFragment.newInstance(this, isFromOrientationChange, onConfigurationChanged);
            }
        } else if (getOptionType().equalsIgnoreCase("player")) {
        }

        return baseOptionsFragment;
    }

    /**
     * The switch is case-sensitive. vertical_grid and horizontal_carousel get the dynamic settings
     * screen, and every other type, including "default", gets the standard one. Both receive
     * accessibility IDs built for the same layout type.
     */
    private BaseOptionsFragment getSettingsScreenFragment(Context context, String layoutType) {
        switch (layoutType) {
            case "vertical_grid":
            case "horizontal_carousel":
                return DynamicSettingsFragment.newInstance(this, SettingsAccessibilityIDs.Companion.createAccessibilityIDs(context, layoutType));
            default: {
                return SettingsFragment.Companion.newInstance(this, SettingsAccessibilityIDs.Companion.createAccessibilityIDs(context, layoutType));
            }
        }
    }

    /**
     * False only for a hero_image option; true otherwise, including when customValue is null.
     */
    public boolean loadBackgroundOutsideOptionsFragment() {
        return !isAutoPlayImageOption();
    }

    public boolean isAutoPlayOption() {
        return isAutoPlayVideoOption() || isAutoPlayImageOption();
    }

    public boolean isAutoPlayVideoOption() {
        // A null customValue counts as not autoplay, so these checks are safe to call on any
        // option.
        return this.customValue != null && this.customValue.equalsIgnoreCase("auto_play");
    }

    public boolean isAutoPlayImageOption() {
        return this.customValue != null && this.customValue.equalsIgnoreCase("hero_image");
    }

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
    //</editor-fold>

    //<editor-fold desc="Setters">

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMdefault(int mdefault) {
        this.mdefault = mdefault;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setPresentationType(String presentationType) {
        this.presentationType = presentationType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSeo(Seo seo) {
        this.seo = seo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    //</editor-fold>

    //<editor-fold desc="Methods">
    public static List<Options> orderByPosition(List<Options> options) {
        if (options == null)
            return new ArrayList<>();
        List<Options> sortedOptions = new ArrayList<>(options);
        Collections.sort(sortedOptions, (options1, options2) -> options1.getPosition() - options2.getPosition());
        return sortedOptions;
    }

    public static int getIdOrDefault(Options options) {
        // A null option yields DEFAULT_ID (-1001); otherwise the option's own id is returned.
        return options == null ? Options.DEFAULT_ID : options.getId();
    }

    /**
     * Whether or not this option is for Downloads
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isDownloadsOption() {
        // optionType must be non-null. Because && short-circuits, customValue is read only after
        // the type matches custom, and both tests ignore case, so "CUSTOM" with "Downloads"
        // matches.
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_CUSTOM)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_DOWNLOADS);
    }

    /**
     * Whether or not this option is for signin
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isSignInOption() {
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_CUSTOM)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_SIGN_IN);
    }

    /**
     * Whether or not this option is for signup
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isSignUpOption() {
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_CUSTOM)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_SIGN_UP);
    }

    /**
     * Whether or not this option will open Signin, Signup or a redirect
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isOpenActivityOption() {
        // True for custom signin, custom signup, or a redirect whose value is blank or self.
        return this.isSignInOption() || this.isSignUpOption() || this.isRedirectOption();
    }

    /**
     * Whether or not the user has to exit the app by selecting this option
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isExitOption() {
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_CUSTOM)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_EXIT);
    }

    /**
     * Whether or not the user has to redirect by selecting this option
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isRedirectOption() {
        return this.isRedirectBrowserOption() || this.isRedirectPopupOption();
    }

    /**
     * Whether or not the user has to redirect to the browser by selecting this option
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isRedirectBrowserOption() {
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_REDIRECT)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_REDIRECT_BLANK);
    }

    /**
     * Whether or not the user has to redirect to a new popup window by selecting this option
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isRedirectPopupOption() {
        String optType = getOptionType();
        String customVal = getCustomValue();

        return optType.equalsIgnoreCase(Options.OPTION_TYPE_REDIRECT)
                && customVal.equalsIgnoreCase(Options.CUSTOM_VALUE_REDIRECT_SELF);
    }

    /**
     * Whether or not the option should be shown in Android
     *
     * @return {@code true} if it is, {@code  false} otherwise
     */
    public boolean isAndroidOption() {
        // Every option passes except one whose type is custom and whose value is exit.
        return !isExitOption();
    }
    //</editor-fold>
}
