package uk.brinerix.template;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.databinding.ActivityAboutBindingImpl;
import uk.brinerix.template.databinding.ActivityAutoPlayBindingImpl;
import uk.brinerix.template.databinding.ActivityBiometricAuthenticationBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreditCardInputBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsContainerBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityDetailsStartBindingImpl;
import uk.brinerix.template.databinding.ActivityDevicesListBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadSettingsBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadsBindingImpl;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityEditProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityExternalWebPageBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenHorizontalCarouselBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingVerticalGridBindingImpl;
import uk.brinerix.template.databinding.ActivityLanguageListBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveEventDetailsBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveEventDetailsBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityLivePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveTvBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityMainBindingImpl;
import uk.brinerix.template.databinding.ActivityMyAccountBindingImpl;
import uk.brinerix.template.databinding.ActivityMyStuffBindingImpl;
import uk.brinerix.template.databinding.ActivityNavigationBindingImpl;
import uk.brinerix.template.databinding.ActivityOauthEmptyBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflineScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityParentalControlsBindingImpl;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerCBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerDBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerEBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityRenameProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySearchBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBindingImpl;
import uk.brinerix.template.databinding.ActivitySplashScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityStaticBindingImpl;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.ActivityUpdateBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllBindingImpl;

/*
 * Maps layout ids to the matching generated ViewDataBinding, checking the layout
 * tag and choosing the sw600dp variant where one exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Builds the binding for one inflated root view. internalId selects the layout and must be in
     * 1..50. tag is the root view's tag and selects which resource variant was inflated. Both must
     * match: a known id with a wrong tag throws, and only an id outside 1..50 returns null.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Each case is its own block with an immediate return or throw, so no case falls through
        // into the next. Adding a layout means adding a case with both its import and every
        // variant tag.
        switch (internalId) {
            // Case numbers follow the alphabetical order of the layout names, from activity_about
            // at 1 to activity_view_all at 50. A number has meaning only as the value passed in as
            // internalId. Renumbering or reordering cases here alone would make a view get another
            // layout's binding class.
            case 1: {
                // The literal is the receiver of equals, so a null tag never throws
                // NullPointerException here. It fails the test and reaches the
                // IllegalArgumentException, whose message then ends in "Received: null".
                if ("layout/activity_about_0".equals(tag)) {
                    return new ActivityAboutBindingImpl(component, view);
                }
                // A single-variant layout accepts only its "layout/" tag. If an sw600dp version of
                // activity_about is added without a matching check here, inflating it on a wide
                // device throws instead of falling back to the default binding.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_auto_play_0".equals(tag)) {
                    return new ActivityAutoPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_auto_play is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_biometric_authentication_0".equals(tag)) {
                    return new ActivityBiometricAuthenticationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_biometric_authentication is invalid. Received: " + tag);
            }
            case 4: {
                // The tags are exact and differ in their "layout-sw600dp/" or "layout/" prefix, so
                // at most one check can match. Checking the sw600dp tag first is not required;
                // case 5 checks in the other order with the same result.
                if ("layout-sw600dp/activity_change_info_0".equals(tag)) {
                    // The sw600dp resource qualifier is chosen on devices whose smallest width is
                    // at least 600dp. Those devices inflate this variant, and it needs its own
                    // binding class because its view hierarchy can differ from the default layout.
                    return new ActivityChangeInfoBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_change_info_0".equals(tag)) {
                    return new ActivityChangeInfoBindingImpl(component, view);
                }
                // Neither variant matched. Reaching this means the view was not inflated from
                // either activity_change_info resource, or its root tag was changed or cleared
                // after inflation.
                throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
            }
            case 5: {
                // The default tag is tested first here, unlike case 4. Either order works, because
                // a tag string can equal only one of the two literals.
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_change_profile_picture_0".equals(tag)) {
                    return new ActivityChangeProfilePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_profile_picture is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout-sw600dp/activity_create_profile_new_0".equals(tag)) {
                    return new ActivityCreateProfileNewBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_create_profile_new_0".equals(tag)) {
                    return new ActivityCreateProfileNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_profile_new is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_credit_card_input_0".equals(tag)) {
                    return new ActivityCreditCardInputBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_credit_card_input is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_details_container_0".equals(tag)) {
                    return new ActivityDetailsContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_container is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout-sw600dp/activity_details_offline_f_0".equals(tag)) {
                    return new ActivityDetailsOfflineFBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_details_offline_f_0".equals(tag)) {
                    return new ActivityDetailsOfflineFBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_offline_f is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_details_start_0".equals(tag)) {
                    return new ActivityDetailsStartBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_details_start is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_devices_list_0".equals(tag)) {
                    return new ActivityDevicesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_download_settings_0".equals(tag)) {
                    return new ActivityDownloadSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_download_settings is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_downloads_0".equals(tag)) {
                    return new ActivityDownloadsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_dynamic_landing_screen_0".equals(tag)) {
                    return new ActivityDynamicLandingScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dynamic_landing_screen is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new ActivityEditProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_external_web_page_0".equals(tag)) {
                    return new ActivityExternalWebPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_external_web_page is invalid. Received: " + tag);
            }
            case 19: {
                // Both landing screen variants are listed. Removing either check makes the devices
                // that inflate that variant hit the exception below.
                if ("layout-sw600dp/activity_landing_screen_0".equals(tag)) {
                    return new ActivityLandingScreenBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_landing_screen_0".equals(tag)) {
                    return new ActivityLandingScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing_screen is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_landing_screen_horizontal_carousel_0".equals(tag)) {
                    return new ActivityLandingScreenHorizontalCarouselBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing_screen_horizontal_carousel is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_landing_vertical_grid_0".equals(tag)) {
                    return new ActivityLandingVerticalGridBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing_vertical_grid is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_language_list_0".equals(tag)) {
                    return new ActivityLanguageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_live_event_details_0".equals(tag)) {
                    return new ActivityLiveEventDetailsBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_live_event_details_0".equals(tag)) {
                    return new ActivityLiveEventDetailsBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_event_details is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_live_player_0".equals(tag)) {
                    return new ActivityLivePlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_live_tv_0".equals(tag)) {
                    return new ActivityLiveTvBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
            }
            case 26: {
                // activity_login has separate default and sw600dp binding classes. Each class is
                // built only from the tag of its own resource directory, never from the other.
                if ("layout-sw600dp/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_my_account_0".equals(tag)) {
                    return new ActivityMyAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_my_stuff_0".equals(tag)) {
                    return new ActivityMyStuffBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_stuff is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_navigation_0".equals(tag)) {
                    return new ActivityNavigationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_oauth_empty_0".equals(tag)) {
                    return new ActivityOauthEmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_oauth_empty is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_offline_player_0".equals(tag)) {
                    return new ActivityOfflinePlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_offline_screen_0".equals(tag)) {
                    return new ActivityOfflineScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_offline_screen is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_parental_controls_0".equals(tag)) {
                    return new ActivityParentalControlsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_parental_controls is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_payment_methods_0".equals(tag)) {
                    return new ActivityPaymentMethodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
            }
            case 36: {
                // activity_player and activity_player_b through activity_player_e are separate
                // layouts with separate cases and binding classes. A player tag is accepted only
                // under its own case number, never under another player's.
                if ("layout/activity_player_0".equals(tag)) {
                    return new ActivityPlayerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_player_b_0".equals(tag)) {
                    return new ActivityPlayerBBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_b is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_player_c_0".equals(tag)) {
                    return new ActivityPlayerCBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_c is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_player_d_0".equals(tag)) {
                    return new ActivityPlayerDBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_d is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_player_e_0".equals(tag)) {
                    return new ActivityPlayerEBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_player_e is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
                // Same two-variant rule as activity_login. The default check comes first here, and
                // that order has no effect on which class is built.
                if ("layout-sw600dp/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_rename_profile_0".equals(tag)) {
                    return new ActivityRenameProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rename_profile is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_select_profile_0".equals(tag)) {
                    return new ActivitySelectProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_profile is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_select_subscription_plans_activity_0".equals(tag)) {
                    // The tag string matches the layout name in full, including its "_activity"
                    // ending. A tag built from the shorter class-style name would not match and
                    // would throw.
                    return new ActivitySelectSubscriptionPlansActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_subscription_plans_activity is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new ActivitySplashScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_static_0".equals(tag)) {
                    return new ActivityStaticBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_static is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/activity_subscription_plans_0".equals(tag)) {
                    return new ActivitySubscriptionPlansBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_update_0".equals(tag)) {
                    return new ActivityUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/activity_view_all_0".equals(tag)) {
                    return new ActivityViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
            }
        }
        // An id outside 1..50 returns null instead of throwing. That lets null mean "no layout
        // with that id here", kept apart from the exceptions above, which mean the id is known but
        // the view's tag does not fit it.
        return null;
    }

}
