package uk.brinerix.template;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityViewAllSeasonsBindingImpl;
import uk.brinerix.template.databinding.AppBarBindingImpl;
import uk.brinerix.template.databinding.AppBarMainBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.BackgroundLayoutBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsButtonsBindingImpl;
import uk.brinerix.template.databinding.DialogLoadingProgressBindingImpl;
import uk.brinerix.template.databinding.DialogSeasonPickerDetailsIBindingImpl;
import uk.brinerix.template.databinding.FabButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.FragmentApiPickerBindingImpl;
import uk.brinerix.template.databinding.FragmentAppCodeFormBindingImpl;
import uk.brinerix.template.databinding.FragmentAutoPlayBindingImpl;
import uk.brinerix.template.databinding.FragmentChannelsGridBindingImpl;
import uk.brinerix.template.databinding.FragmentDownloadsBindingImpl;
import uk.brinerix.template.databinding.FragmentGuideMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentListingBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerFBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerCBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBindingImpl;
import uk.brinerix.template.databinding.FragmentSearchBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw720dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentViewAllBindingImpl;
import uk.brinerix.template.databinding.FragmentViewAllSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsILayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonLayoutBindingImpl;

/**
 * Maps a layout id and the tag on the inflated root view to the binding class for that layout. The
 * tag names the resource folder the layout file came from, so one id can map to several binding
 * classes, one per screen-width variant. Every id and tag string here must match the layouts as
 * they are inflated. A layout that is renamed, or given a new qualified folder, without a matching
 * branch here will throw instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100, checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case falls through into the next. No id from 51
    // to 100 reaches the null return at the end.
    switch(internalId) {
      case  51: {
        // The literal is the receiver of equals, not the tag. A null tag therefore compares false
        // instead of raising a NullPointerException, and it ends at the throw with "Received:
        // null".
        if ("layout/activity_view_all_episodes_0".equals(tag)) {
          // Each call builds a new binding object; nothing is cached or reused here.
          return new ActivityViewAllEpisodesBindingImpl(component, view);
        }
        // The system picks the layout file by smallest screen width, and the tag records which
        // file was used. The class returned here follows the file actually inflated, not the
        // device the code runs on.
        if ("layout-sw600dp/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingSw600dpImpl(component, view);
        }
        // An unmatched tag throws rather than returning null. This keeps a tag mismatch for a
        // known id apart from the null given for ids outside this range.
        throw new IllegalArgumentException("The tag for activity_view_all_episodes is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_view_all_seasons_0".equals(tag)) {
          return new ActivityViewAllSeasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_seasons is invalid. Received: " + tag);
      }
      case  53: {
        // Matching is exact and case-sensitive, including the folder prefix and the trailing _0. A
        // tag such as "layout/app_bar" or "Layout/app_bar_0" lands on the throw.
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/asset_details_i_multiple_info_0".equals(tag)) {
          return new AssetDetailsIMultipleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_details_i_multiple_info is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_details_multiple_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/background_layout_0".equals(tag)) {
          return new BackgroundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_layout is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_fragment_live_player_settings_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_fragment_live_player_settings_buttons_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings_buttons is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_loading_progress_0".equals(tag)) {
          return new DialogLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_progress is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_season_picker_details_i_0".equals(tag)) {
          return new DialogSeasonPickerDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_season_picker_details_i is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/fab_button_layout_0".equals(tag)) {
          return new FabButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_button_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/fragment_api_picker_0".equals(tag)) {
          return new FragmentApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_picker is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/fragment_app_code_form_0".equals(tag)) {
          return new FragmentAppCodeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_code_form is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/fragment_auto_play_0".equals(tag)) {
          return new FragmentAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_play is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/fragment_channels_grid_0".equals(tag)) {
          return new FragmentChannelsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels_grid is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/fragment_guide_mobile_0".equals(tag)) {
          return new FragmentGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_mobile is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/fragment_live_details_a_0".equals(tag)) {
          return new FragmentLiveDetailsABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details_a is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_live_player_a_0".equals(tag)) {
          return new FragmentLivePlayerABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_a is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_live_player_d_0".equals(tag)) {
          return new FragmentLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_d is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_live_player_e_0".equals(tag)) {
          return new FragmentLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_e is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/fragment_live_player_f_0".equals(tag)) {
          return new FragmentLivePlayerFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_f is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/fragment_live_tv_full_screen_0".equals(tag)) {
          return new FragmentLiveTvFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_full_screen is invalid. Received: " + tag);
      }
      case  77: {
        // Only the sw600dp variant is accepted for this id. The same layout inflated from the
        // default folder, with a "layout/" tag, throws.
        if ("layout-sw600dp/fragment_live_tv_preview_horizontal_0".equals(tag)) {
          return new FragmentLiveTvPreviewHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_horizontal is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fragment_live_tv_preview_mobile_0".equals(tag)) {
          return new FragmentLiveTvPreviewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_mobile is invalid. Received: " + tag);
      }
      case  79: {
        // As with id 77, only the sw600dp tag is accepted. Any other folder's tag for this layout
        // is rejected.
        if ("layout-sw600dp/fragment_live_tv_preview_vertical_0".equals(tag)) {
          return new FragmentLiveTvPreviewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_vertical is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_my_stuff_0".equals(tag)) {
          return new FragmentMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_my_stuff_category_a_0".equals(tag)) {
          return new FragmentMyStuffCategoryABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_a is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_my_stuff_category_b_0".equals(tag)) {
          return new FragmentMyStuffCategoryBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_b is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_player_b_0".equals(tag)) {
          return new FragmentPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_b is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_player_c_0".equals(tag)) {
          return new FragmentPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_c is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_player_d_0".equals(tag)) {
          return new FragmentPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_d is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_playlist_tab_layout_page_0".equals(tag)) {
          return new FragmentPlaylistTabLayoutPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_tab_layout_page is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_settings_dynamic_content_0".equals(tag)) {
          return new FragmentSettingsDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_dynamic_content is invalid. Received: " + tag);
      }
      case  90: {
        // Here the sw600dp branch is tested before the default one, while id 91 tests them the
        // other way round. The order has no effect: the tags are compared exactly and are all
        // different, so at most one branch can match.
        if ("layout-sw600dp/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_a is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout-sw600dp/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_f is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_g is invalid. Received: " + tag);
      }
      case  94: {
        // This layout has three variants: sw720dp, default and sw600dp. Each is matched only by
        // its own folder name, so a wide screen gets the sw720dp class only when that file is the
        // one inflated. A view from any other folder for this id throws.
        if ("layout-sw720dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_h is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_template_details_i_0".equals(tag)) {
          return new FragmentTemplateDetailsIBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_i_0".equals(tag)) {
          return new FragmentTemplateDetailsIBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_i is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_view_all_seasons_details_i_0".equals(tag)) {
          return new FragmentViewAllSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_seasons_details_i is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/full_button_details_h_layout_0".equals(tag)) {
          return new FullButtonDetailsHLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_h_layout is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/full_button_details_i_layout_0".equals(tag)) {
          return new FullButtonDetailsILayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_i_layout is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/full_button_layout_0".equals(tag)) {
          return new FullButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_layout is invalid. Received: " + tag);
      }
    }
    // Ids outside 51 to 100 come here and yield null, not an exception.
    return null;
  }

}
