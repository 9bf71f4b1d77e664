package uk.brinerix.template;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.databinding.ListItemOptionsGroupPlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemParentalControlBindingImpl;
import uk.brinerix.template.databinding.ListItemPaymentMethodBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerBBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerCBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemProfileBindingImpl;
import uk.brinerix.template.databinding.ListItemProgramsListLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemRentBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonABindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonCompactBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonPopupSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonViewAllSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemSocialButtonBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscribeBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionHorizontalBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.OfflineErrorMessageBindingImpl;
import uk.brinerix.template.databinding.OfflineTextLayoutBindingImpl;
import uk.brinerix.template.databinding.PopupContinueWatchingBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadDeleteBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadErrorBindingImpl;
import uk.brinerix.template.databinding.PopupEventErrorPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupForgotPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupGenericDialogBindingImpl;
import uk.brinerix.template.databinding.PopupGenericErrorBindingImpl;
import uk.brinerix.template.databinding.PopupGenericErrorPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBindingImpl;
import uk.brinerix.template.databinding.PopupManageSubscriptionsBindingImpl;
import uk.brinerix.template.databinding.PopupMoreInfoBindingImpl;
import uk.brinerix.template.databinding.PopupParentalPinBindingImpl;
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBindingImpl;
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupCollectionPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBindingImpl;
import uk.brinerix.template.databinding.PopupRelatedVideosPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupResetPasswordConfirmBindingImpl;
import uk.brinerix.template.databinding.PopupStarRatingBindingImpl;
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBindingImpl;

/**
 * Maps layout ids in the 151 to 200 range to their generated binding
 * implementations, checking each view tag and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding object for one layout id from the inflated root view and that view's tag.
   * Each known id accepts only its own exact tag strings. A mismatch, including a null tag, throws
   * IllegalArgumentException naming the layout and the tag received. An id with no case here
   * returns null instead. The tag strings must stay in step with the tags carried by the inflated
   * views, because any drift shows up as an exception at bind time rather than as a wrong binding
   * class.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is no default branch, so any id not listed leaves the switch and reaches the final
    // return null.
    switch(internalId) {
      // Every case ends in either a return or a throw, so no case falls through into the next. A
      // new case must keep that shape, or a tag miss would drop into the following case's check
      // and fail with another layout's name in the message.
      case 151: {
        // The equals call is made on the literal rather than on tag, so a null tag does not throw
        // NullPointerException. It simply fails the match and reaches the IllegalArgumentException
        // below, reported as "Received: null".
        if ("layout/list_item_options_group_player_e_0".equals(tag)) {
          return new ListItemOptionsGroupPlayerEBindingImpl(component, view);
        }
        // Putting the received tag in the message shows whether the view had no tag at all or a
        // tag belonging to a different layout.
        throw new IllegalArgumentException("The tag for list_item_options_group_player_e is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/list_item_parental_control_0".equals(tag)) {
          return new ListItemParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parental_control is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/list_item_player_a_selected_0".equals(tag)) {
          return new ListItemPlayerASelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_selected is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/list_item_player_a_unselected_0".equals(tag)) {
          return new ListItemPlayerAUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_unselected is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/list_item_player_b_0".equals(tag)) {
          return new ListItemPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_b is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/list_item_player_c_0".equals(tag)) {
          return new ListItemPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_c is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/list_item_player_settings_0".equals(tag)) {
          return new ListItemPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_settings is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ListItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/list_item_programs_list_live_player_e_0".equals(tag)) {
          return new ListItemProgramsListLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_programs_list_live_player_e is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/list_item_progress_bar_button_details_f_0".equals(tag)) {
          return new ListItemProgressBarButtonDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_progress_bar_button_details_f is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/list_item_progress_bar_button_details_i_0".equals(tag)) {
          return new ListItemProgressBarButtonDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_progress_bar_button_details_i is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/list_item_rent_0".equals(tag)) {
          return new ListItemRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rent is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/list_item_season_0".equals(tag)) {
          return new ListItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/list_item_season_a_0".equals(tag)) {
          return new ListItemSeasonABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_a is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/list_item_season_compact_0".equals(tag)) {
          return new ListItemSeasonCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_compact is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/list_item_season_popup_seasons_details_i_0".equals(tag)) {
          return new ListItemSeasonPopupSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_popup_seasons_details_i is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/list_item_season_view_all_seasons_details_i_0".equals(tag)) {
          return new ListItemSeasonViewAllSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_view_all_seasons_details_i is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/list_item_social_button_0".equals(tag)) {
          return new ListItemSocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_social_button is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/list_item_subscribe_0".equals(tag)) {
          return new ListItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscribe is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/list_item_subscription_horizontal_0".equals(tag)) {
          return new ListItemSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_horizontal is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/list_item_subscription_plans_0".equals(tag)) {
          return new ListItemSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans is invalid. Received: " + tag);
      }
      case 174: {
        // Id 174 accepts two tags, one per resource folder, and each tag maps to its own class.
        // Tags are compared as whole strings, so at most one branch can match, and the order of
        // the two checks does not change which class is returned.
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
        // This is reached only when the tag matches neither the sw600dp variant nor the plain
        // variant.
        throw new IllegalArgumentException("The tag for list_item_subscription_plans_b is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/offline_error_message_0".equals(tag)) {
          return new OfflineErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_error_message is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/offline_text_layout_0".equals(tag)) {
          return new OfflineTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_text_layout is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/popup_continue_watching_0".equals(tag)) {
          return new PopupContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_continue_watching is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/popup_download_0".equals(tag)) {
          return new PopupDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/popup_download_delete_0".equals(tag)) {
          return new PopupDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_delete is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/popup_download_error_0".equals(tag)) {
          return new PopupDownloadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_error is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/popup_event_error_player_e_0".equals(tag)) {
          return new PopupEventErrorPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_event_error_player_e is invalid. Received: " + tag);
      }
      case 182: {
        // This is the same two-variant pattern as id 174. The sw600dp tag yields the Sw600dpImpl
        // class, and the plain tag yields the default class.
        if ("layout-sw600dp/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_favorites_contents is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/popup_forgot_password_0".equals(tag)) {
          return new PopupForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forgot_password is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/popup_generic_dialog_0".equals(tag)) {
          return new PopupGenericDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_dialog is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/popup_generic_error_0".equals(tag)) {
          return new PopupGenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_error is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/popup_generic_error_player_e_0".equals(tag)) {
          return new PopupGenericErrorPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_error_player_e is invalid. Received: " + tag);
      }
      case 187: {
        // Here the plain tag is tested before the sw600dp one, the reverse of ids 174, 182 and
        // 197. Because the two strings differ, swapping the order would not change the result.
        if ("layout/popup_invalid_biometric_auth_logout_0".equals(tag)) {
          return new PopupInvalidBiometricAuthLogoutBindingImpl(component, view);
        }
        if ("layout-sw600dp/popup_invalid_biometric_auth_logout_0".equals(tag)) {
          return new PopupInvalidBiometricAuthLogoutBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invalid_biometric_auth_logout is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/popup_live_player_d_related_0".equals(tag)) {
          return new PopupLivePlayerDRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_player_d_related is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/popup_manage_subscriptions_0".equals(tag)) {
          return new PopupManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_subscriptions is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/popup_more_info_0".equals(tag)) {
          return new PopupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_info is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/popup_parental_pin_0".equals(tag)) {
          return new PopupParentalPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_parental_pin is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/popup_playback_unavailable_0".equals(tag)) {
          return new PopupPlaybackUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playback_unavailable is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/popup_player_options_group_collection_player_e_0".equals(tag)) {
          return new PopupPlayerOptionsGroupCollectionPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_player_options_group_collection_player_e is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/popup_player_options_group_player_e_0".equals(tag)) {
          return new PopupPlayerOptionsGroupPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_player_options_group_player_e is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/popup_recovery_password_message_0".equals(tag)) {
          return new PopupRecoveryPasswordMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recovery_password_message is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/popup_related_videos_player_e_0".equals(tag)) {
          return new PopupRelatedVideosPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_related_videos_player_e is invalid. Received: " + tag);
      }
      case 197: {
        // This is the same two-variant pattern as ids 174 and 182. A view inflated from either
        // folder gets the class built for that folder's layout.
        if ("layout-sw600dp/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/popup_reset_password_confirm_0".equals(tag)) {
          return new PopupResetPasswordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password_confirm is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/popup_star_rating_0".equals(tag)) {
          return new PopupStarRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_star_rating is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/popup_subscribe_buy_rent_0".equals(tag)) {
          return new PopupSubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_buy_rent is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids with no case above, which means ids outside 151 to 200.
    // Returning null here, instead of throwing, keeps "id not handled by this method" distinct
    // from "id known but tag wrong", which always throws.
    return null;
  }
}
