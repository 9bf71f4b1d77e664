package uk.brinerix.template;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingSw600dpImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBindingImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBindingImpl;
import uk.brinerix.template.databinding.ItemTabLayoutBindingImpl;
import uk.brinerix.template.databinding.LayoutCastBindingImpl;
import uk.brinerix.template.databinding.LayoutErrorBindingImpl;
import uk.brinerix.template.databinding.LayoutFieldsBindingImpl;
import uk.brinerix.template.databinding.LayoutGeoBlockedBindingImpl;
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBindingImpl;
import uk.brinerix.template.databinding.LayoutLoginFormBindingImpl;
import uk.brinerix.template.databinding.LayoutPlayerEBindingImpl;
import uk.brinerix.template.databinding.LayoutProfileFormBindingImpl;
import uk.brinerix.template.databinding.LayoutRatingBarBindingImpl;
import uk.brinerix.template.databinding.LayoutRegisterFormBindingImpl;
import uk.brinerix.template.databinding.LayoutSubscriptionPriceBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerParentBindingImpl;
import uk.brinerix.template.databinding.ListItemAvatarBindingImpl;
import uk.brinerix.template.databinding.ListItemBuyBindingImpl;
import uk.brinerix.template.databinding.ListItemCancelSubscriptionBindingImpl;
import uk.brinerix.template.databinding.ListItemCategoryDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.ListItemChannelsGridLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemChannelsListLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemDeviceBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemCollectionBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemGuideMobileBindingImpl;
import uk.brinerix.template.databinding.ListItemHomeCMenuBindingImpl;
import uk.brinerix.template.databinding.ListItemLanguageBindingImpl;
import uk.brinerix.template.databinding.ListItemListVodPlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDChannelBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDInfoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemMoreInfoPopupBindingImpl;
import uk.brinerix.template.databinding.ListItemMyAccountBindingImpl;
import uk.brinerix.template.databinding.ListItemOptionsEntryPlayerEBindingImpl;

/**
 * Maps a layout id and the tag on the layout's root view to the binding class for that layout.
 * Each id accepts only the exact tag strings listed under it, so renaming a layout file or adding
 * a resource-qualified variant means adding or changing a tag branch here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // For layout ids 101 to 150, checks the view tag and creates the matching binding implementation.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Ids outside 101 to 150 match no case and fall through to the null return below. The tag is
    // never examined for them, so an id from another range gives null rather than an exception.
    switch (localizedLayoutId) {
      case 101: {
        // The constant is on the left of equals so that a null tag cannot throw
        // NullPointerException. A null tag fails every comparison and reaches the throw, whose
        // message then reads "Received: null".
        if ("layout/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingImpl(component, view);
        }
        // The directory prefix in the tag tells which variant of the layout file was inflated. The
        // default directory and the sw600dp directory, for screens whose smallest width is at
        // least 600dp, each get their own binding class. Returning the default class for an
        // sw600dp view would bind against the wrong variant's views.
        if ("layout-sw600dp/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingSw600dpImpl(component, view);
        }
        // A known id with an unknown tag is treated as an error, not as "not handled", so a layout
        // and binding class that are out of step fail at inflation. Any prefix or suffix
        // difference is enough to land here, for example "layout-land/home_e_preview_container_0".
        throw new IllegalArgumentException("The tag for home_e_preview_container is invalid. Received: " + tag);
      }
      // From here on, every id except 133 and 147 accepts a single tag under the default "layout/"
      // directory. If one of these layouts gains a qualified variant such as sw600dp, views
      // inflated from it will throw below until a branch for that tag is added.
      case  102: {
        if ("layout/item_asset_description_players_horizontal_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_horizontal is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_asset_description_players_vertical_0".equals(tag)) {
          return new ItemAssetDescriptionPlayersVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asset_description_players_vertical is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_tab_layout_0".equals(tag)) {
          return new ItemTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_layout is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/layout_cast_0".equals(tag)) {
          return new LayoutCastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cast is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/layout_fields_0".equals(tag)) {
          return new LayoutFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fields is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/layout_geo_blocked_0".equals(tag)) {
          return new LayoutGeoBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_geo_blocked is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/layout_list_item_download_status_0".equals(tag)) {
          return new LayoutListItemDownloadStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_list_item_download_status is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/layout_login_form_0".equals(tag)) {
          return new LayoutLoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_form is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/layout_player_e_0".equals(tag)) {
          return new LayoutPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_e is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/layout_profile_form_0".equals(tag)) {
          return new LayoutProfileFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_form is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/layout_rating_bar_0".equals(tag)) {
          return new LayoutRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rating_bar is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/layout_register_form_0".equals(tag)) {
          return new LayoutRegisterFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_register_form is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/layout_subscription_price_0".equals(tag)) {
          return new LayoutSubscriptionPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_price is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/layout_template_details_i_asset_info_0".equals(tag)) {
          return new LayoutTemplateDetailsIAssetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_details_i_asset_info is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/layout_template_details_i_episodes_0".equals(tag)) {
          return new LayoutTemplateDetailsIEpisodesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_details_i_episodes is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_template_details_i_events_0".equals(tag)) {
          return new LayoutTemplateDetailsIEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_details_i_events is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_template_details_i_series_0".equals(tag)) {
          return new LayoutTemplateDetailsISeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_template_details_i_series is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/list_item_api_picker_0".equals(tag)) {
          return new ListItemApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_api_picker is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/list_item_api_picker_parent_0".equals(tag)) {
          return new ListItemApiPickerParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_api_picker_parent is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/list_item_avatar_0".equals(tag)) {
          return new ListItemAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_avatar is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/list_item_buy_0".equals(tag)) {
          return new ListItemBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_buy is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/list_item_cancel_subscription_0".equals(tag)) {
          return new ListItemCancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_cancel_subscription is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/list_item_category_download_0".equals(tag)) {
          return new ListItemCategoryDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_download is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/list_item_category_subscribe_buy_rent_0".equals(tag)) {
          return new ListItemCategorySubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_category_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/list_item_channels_grid_live_player_e_0".equals(tag)) {
          return new ListItemChannelsGridLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_channels_grid_live_player_e is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/list_item_channels_list_live_player_e_0".equals(tag)) {
          return new ListItemChannelsListLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_channels_list_live_player_e is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/list_item_device_0".equals(tag)) {
          return new ListItemDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/list_item_downloads_group_item_asset_0".equals(tag)) {
          return new ListItemDownloadsGroupItemAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_group_item_asset is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/list_item_downloads_single_item_asset_0".equals(tag)) {
          return new ListItemDownloadsSingleItemAssetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_single_item_asset is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/list_item_downloads_single_item_collection_0".equals(tag)) {
          return new ListItemDownloadsSingleItemCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_downloads_single_item_collection is invalid. Received: " + tag);
      }
      case  133: {
        // Here the sw600dp tag is tested before the default one, the reverse of ids 101 and 147.
        // The tags are distinct exact strings, so at most one branch can match and the order has
        // no effect.
        if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingSw600dpImpl(component, view);
        }
        // The default tag must stay here too. Screens narrower than 600dp inflate the "layout/"
        // file, and without this branch they would reach the throw.
        if ("layout/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/list_item_episode_details_f_0".equals(tag)) {
          return new ListItemEpisodeDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_f is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/list_item_episode_details_g_0".equals(tag)) {
          return new ListItemEpisodeDetailsGBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_g is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/list_item_episode_details_h_0".equals(tag)) {
          return new ListItemEpisodeDetailsHBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_h is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/list_item_episode_details_i_0".equals(tag)) {
          return new ListItemEpisodeDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_episode_details_i is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/list_item_general_download_0".equals(tag)) {
          return new ListItemGeneralDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_general_download is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/list_item_guide_mobile_0".equals(tag)) {
          return new ListItemGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_guide_mobile is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/list_item_home_c_menu_0".equals(tag)) {
          return new ListItemHomeCMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_c_menu is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/list_item_language_0".equals(tag)) {
          return new ListItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/list_item_list_vod_player_e_0".equals(tag)) {
          return new ListItemListVodPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_list_vod_player_e is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/list_item_live_d_channel_0".equals(tag)) {
          return new ListItemLiveDChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_channel is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/list_item_live_d_info_0".equals(tag)) {
          return new ListItemLiveDInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_d_info is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/list_item_live_tv_grid_item_expandable_0".equals(tag)) {
          return new ListItemLiveTvGridItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_expandable is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/list_item_live_tv_grid_item_large_image_0".equals(tag)) {
          return new ListItemLiveTvGridItemLargeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_large_image is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
        }
        // The second variant of this layout. Its tag differs from the one above only in the
        // directory prefix, so both branches are needed for the same id.
        if ("layout-sw600dp/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_logo is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/list_item_more_info_popup_0".equals(tag)) {
          return new ListItemMoreInfoPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_more_info_popup is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/list_item_my_account_0".equals(tag)) {
          return new ListItemMyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_my_account is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/list_item_options_entry_player_e_0".equals(tag)) {
          return new ListItemOptionsEntryPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_options_entry_player_e is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that match no case. Every matched case either returns a binding or
    // throws, so null here never means that a tag failed to match.
    return null;
  }

}
