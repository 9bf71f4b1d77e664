/*
 * Turns a layout resource id and its inflated root view into the matching binding object. It also
 * maps a tag string back to a layout id and a binding-variable id to its name. getDataBinder
 * converts the R.layout value to an internal id from 1 to 219 through INTERNAL_LAYOUT_ID_LOOKUP,
 * reads the view's tag, and calls one of five helpers chosen by (id - 1) / 50. Each helper
 * compares the tag exactly with the strings for that layout's screen-width versions, then builds
 * the matching class or throws. The three tables are filled in static initializers and only read
 * afterwards, so they must stay in step: every internal id needs a case, and every accepted tag
 * needs a key in the tag map.
 */
package uk.brinerix.template;
import android.util.SparseArray;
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
import uk.brinerix.template.databinding.ActivityLiveEventPlayerBindingImpl;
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
import android.util.SparseIntArray;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import uk.brinerix.template.databinding.PopupWifiOnlyBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingSw600dpImpl;
import uk.brinerix.template.databinding.TrialLandingScreenCreateAccountBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenOfferDetailsBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenPagerBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenWelcomeBackBindingImpl;
import uk.brinerix.template.databinding.TrickPlayViewBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelInfoItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelProgrammingItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderHorizontalAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLandingButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderOverlappingAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderPlanBindingImpl;
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBindingImpl;
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsLogoBindingImpl;

/*
 * Maps layout ids to the matching generated ViewDataBinding, checking the layout
 * tag and choosing the sw600dp variant where one exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 219 is only an initial capacity; internal ids in the cases below run up to 219 (activity_live_event_player,
   * added after the others, is the last).
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(219);

  static {
    // Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
    // getDataBinder treats any result not above 0 as an unknown layout and returns null. An entry
    // mapped to 0 could therefore never reach a helper. The field is declared above this block,
    // and Java runs static initializers in textual order, so the array already exists when these
    // puts run. Class initialization also finishes before any instance method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    // The keys are R.layout resource values and the values are this class's own dense numbering.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls does not affect lookups. Only the number given to each layout matters, and that
    // number must equal a case label in the helper its bucket selects.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_play, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_authentication, 3);
    // activity_change_info has a default and a sw600dp version but gets one entry. Both versions
    // share the R.layout value and therefore internal id 4, and the view tag tested in case 4
    // decides which of the two classes is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_profile_picture, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile_new, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_input, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_container, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_offline_f, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_start, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_list, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_settings, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloads, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_landing_screen, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_web_page, 18);
    // activity_landing_screen also has two versions and still takes a single id, 19. A
    // SparseIntArray cannot hold one key twice, so every multi-version layout has exactly one line
    // here, and its versions are told apart only in the helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen_horizontal_carousel, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_vertical_grid, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_event_details, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stuff, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth_empty, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_player, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_screen, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_controls, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, 35);
    // activity_player and activity_player_b to _e are five separate layouts with ids 36 to 40.
    // They share no tags, so a view inflated from one of them and passed with another's layout id
    // fails the tag test and throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_b, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_c, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_d, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_e, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename_profile, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_profile, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subscription_plans_activity, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plans, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, 49);
    // 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. Without
    // the minus one, 50 / 50 = 1 would send it to the helper for 51 to 100, which has no case 50
    // and would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all, 50);
    // 51 opens the second group, since (51 - 1) / 50 = 1. activity_view_all_episodes has a default
    // and a sw600dp version, and both map to this one id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_episodes, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_seasons, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_details_i_multiple_info, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_details_multiple_info, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_layout, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings_buttons, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_progress, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_season_picker_details_i, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_button_layout, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_picker, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_code_form, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_play, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels_grid, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_mobile, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details_a, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_a, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_d, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_e, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_f, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_full_screen, 76);
    // fragment_live_tv_preview_horizontal, like fragment_live_tv_preview_vertical at 79, is
    // registered under one id, but its case accepts only the layout-sw600dp tag.
    // InnerLayoutIdLookup likewise holds only the sw600dp key for each of the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_horizontal, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_mobile, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_vertical, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_a, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_b, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_b, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_c, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_d, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_tab_layout_page, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_dynamic_content, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_confirmation, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_a, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_f, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_g, 93);
    // fragment_template_details_h is the one layout here with three versions: default, sw600dp and
    // sw720dp. All three resolve to id 94, and case 94 tests the three tags one after another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_h, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_i, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_seasons_details_i, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_details_h_layout, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_details_i_layout, 99);
    // 100 closes the second group, since (100 - 1) / 50 = 1. The next id, 101, gives 100 / 50 = 2
    // and goes to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_layout, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_e_preview_container, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_horizontal, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_vertical, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_layout, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cast, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fields, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_geo_blocked, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_download_status, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_form, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_e, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_form, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_bar, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_form, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_price, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_asset_info, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_episodes, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_events, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_series, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_api_picker, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_api_picker_parent, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_avatar, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buy, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_subscription, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_download, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_subscribe_buy_rent, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_channels_grid_live_player_e, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_channels_list_live_player_e, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_group_item_asset, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_asset, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_collection, 132);
    // list_item_episode at 133 and list_item_episode_details_f to _i at 134 to 137 are separate
    // layouts with separate ids. Of these, only 133 has a sw600dp version, so only case 133 tests
    // two tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_f, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_g, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_h, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_i, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general_download, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_mobile, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_c_menu, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_vod_player_e, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_channel, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_info, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_expandable, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_large_image, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_logo, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_info_popup, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_account, 149);
    // 150 ends the third group, since (150 - 1) / 50 = 2. The entry on the next line, 151, gives
    // 150 / 50 = 3 and belongs to the fourth helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_options_entry_player_e, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_options_group_player_e, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_parental_control, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_method, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_selected, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_unselected, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_b, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_c, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_settings, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_programs_list_live_player_e, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_bar_button_details_f, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_bar_button_details_i, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rent, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_a, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_compact, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_popup_seasons_details_i, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_view_all_seasons_details_i, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_button, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscribe, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_horizontal, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans, 173);
    // list_item_subscription_plans_b at 174 has a sw600dp version while
    // list_item_subscription_plans at 173 does not. The two ids have independent cases, and a tag
    // for one never equals a string tested for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans_b, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_error_message, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_text_layout, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_continue_watching, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_delete, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_error, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_event_error_player_e, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_favorites_contents, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_forgot_password, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_dialog, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_error, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_error_player_e, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invalid_biometric_auth_logout, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_player_d_related, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_subscriptions, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_info, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_parental_pin, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_playback_unavailable, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_player_options_group_collection_player_e, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_player_options_group_player_e, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recovery_password_message, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_related_videos_player_e, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password_confirm, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_star_rating, 199);
    // 200 ends the fourth group, since (200 - 1) / 50 = 3. The next id, 201, gives 200 / 50 = 4
    // and reaches internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subscribe_buy_rent, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wifi_only, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_details, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_create_account, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_offer_details, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_pager, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_welcome_back, 206);
    // trick_play_view, id 207, is the one layout handled by both getDataBinder overloads. The
    // single-view path wraps its view in a one-element array, and the View[] path has a case for
    // 207 and for no other id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trick_play_view, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_info_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_programming_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_horizontal_asset_description, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_landing_button, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_live_player_f_channel, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_overlapping_asset_description, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_plan, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_programme_details, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_related_live_player_d, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_button, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_logo, 218);
    // 219 is the highest id. The last helper's bucket spans 201 to 250, so an id from 220 to 250
    // would reach its switch with no matching case and come back null. An id above 250 would give
    // a bucket of 5, which getDataBinder's switch does not handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_event_player, 219);
  }


    /**
     * Builds the binding for internal ids 1 to 50. getDataBinder calls it only when (id - 1) / 50
     * is 0, and only after checking that the tag is not null. component and view go unchanged to
     * the constructor. The R.layout value is no longer passed, because internalId already names
     * the layout.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Each case block ends in return or throw, so no case runs into the next. An id with no
        // case leaves the switch and reaches the final return null.
        switch (internalId) {
            case 1: {
                // The string literal is the receiver of equals, so a tag that is not a String, or
                // a different string, gives false rather than an exception. The match is exact and
                // case-sensitive: the layout/ folder prefix, the layout name and the _0 ending
                // must all agree.
                if ("layout/activity_about_0".equals(tag)) {
                    // Once the tag has confirmed the plain layout/ version, this is the only class
                    // case 1 can build, because activity_about has no other version to test. The
                    // concrete class is returned through the ViewDataBinding return type.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // Reached when the layout id is known but the tag belongs elsewhere, for example a
                // view tagged "layout/activity_auto_play_0" passed with R.layout.activity_about.
                // The message names the expected layout and appends the received tag; a tag that
                // is not a String is printed through string concatenation, which uses its
                // toString.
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
            // activity_change_info has two versions under id 4. The tag
            // "layout-sw600dp/activity_change_info_0" passes this first test and gets the Sw600dp
            // class. "layout/activity_change_info_0" fails it and is taken by the test below.
            case 4: {
                if ("layout-sw600dp/activity_change_info_0".equals(tag)) {
                    return new ActivityChangeInfoBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_change_info_0".equals(tag)) {
                    return new ActivityChangeInfoBindingImpl(component, view);
                }
                // Neither version matched. A tag such as "layout-sw720dp/activity_change_info_0"
                // lands here because this layout has no sw720dp test, and a correct layout name
                // under an unexpected folder prefix counts as invalid.
                throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
            }
            // This case tests the default tag before the sw600dp one, the reverse of case 4. The
            // order makes no difference: the two strings differ and each test is an exact match,
            // so at most one of them can succeed for a given tag.
            case 5: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingImpl(component, view);
                }
                // With the tag "layout-sw600dp/activity_change_password_0", the test above fails
                // and this one builds the Sw600dp class.
                if ("layout-sw600dp/activity_change_password_0".equals(tag)) {
                    return new ActivityChangePasswordBindingSw600dpImpl(component, view);
                }
                // Every tag other than the two tested above ends here, including the right layout
                // name under the wrong folder prefix, for example
                // "layout-land/activity_change_password_0".
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_change_profile_picture_0".equals(tag)) {
                    return new ActivityChangeProfilePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_profile_picture is invalid. Received: " + tag);
            }
            // activity_create_profile and activity_create_profile_new (case 8) are different
            // layouts with ids 7 and 8, each with its own pair of tags. A tag for one of them,
            // passed with the other's layout id, throws even though both layouts have sw600dp
            // versions.
            case 7: {
                if ("layout/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingImpl(component, view);
                }
                if ("layout-sw600dp/activity_create_profile_0".equals(tag)) {
                    return new ActivityCreateProfileBindingSw600dpImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
            }
            // activity_create_profile_new tests sw600dp first, while activity_create_profile in
            // case 7 tests the default first. Each case is self-contained, so the two orders do
            // not interact.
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
            // activity_details_offline_f tests the sw600dp tag first and then the default. Either
            // order selects the same class for any given tag.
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
            // activity_landing_screen tests the sw600dp tag first, so
            // "layout-sw600dp/activity_landing_screen_0" returns from this branch without the
            // default test running.
            case 19: {
                if ("layout-sw600dp/activity_landing_screen_0".equals(tag)) {
                    return new ActivityLandingScreenBindingSw600dpImpl(component, view);
                }
                if ("layout/activity_landing_screen_0".equals(tag)) {
                    return new ActivityLandingScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_landing_screen is invalid. Received: " + tag);
            }
            // activity_landing_screen_horizontal_carousel is a separate layout with id 20, not a
            // version of activity_landing_screen. Its tag starts with the same text, but equals
            // compares the whole string, so it never matches case 19's strings.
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
            // activity_live_event_details has two versions. activity_live_event_player is a
            // separate layout whose id, 219, sits in the last helper rather than next to 23.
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
            // activity_login has two versions under id 26. "layout/activity_login_0" fails this
            // sw600dp test and is built by the block after it.
            case 26: {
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
            // activity_player has its own tag, distinct from activity_player_b to _e in cases 37
            // to 40. A _b view passed with R.layout.activity_player carries
            // "layout/activity_player_b_0", fails this test and throws.
            case 36: {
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
            // activity_register tests its default tag first, and a sw600dp tag is caught by the
            // second test. The result depends only on which exact string the view carries.
            case 41: {
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBindingImpl(component, view);
                }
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
            // activity_view_all is the last case here. activity_view_all_episodes and
            // activity_view_all_seasons, at 51 and 52, are handled by the next helper because of
            // their ids.
            case 50: {
                if ("layout/activity_view_all_0".equals(tag)) {
                    return new ActivityViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
            }
        }
        // Reached only for an id from 1 to 50 without a case. Every id from 1 to 50 in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case above, so with the current tables this line is not
        // reached. If it were, getDataBinder would hand the null on to its caller.
        return null;
    }


  // Creates the binding for internal layout ids 51 to 100, checking the layout tag;
  // returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases here run from 51 to 100. getDataBinder sends only ids with (id - 1) / 50 equal to 1,
    // so a label outside that range could never be reached through this method.
    switch(internalId) {
      // activity_view_all_episodes tests its default tag first and its sw600dp tag second. A tag
      // of "layout-sw600dp/activity_view_all_episodes_0" fails the first test and returns the
      // Sw600dp class from the second.
      case  51: {
        if ("layout/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_view_all_episodes_0".equals(tag)) {
          return new ActivityViewAllEpisodesBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_episodes is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_view_all_seasons_0".equals(tag)) {
          return new ActivityViewAllSeasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_seasons is invalid. Received: " + tag);
      }
      // app_bar and app_bar_main (54) are distinct layouts. "layout/app_bar_main_0" does not match
      // "layout/app_bar_0", because equals compares the whole string, not a prefix.
      case  53: {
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
      // asset_details_multiple_info has two versions. asset_details_i_multiple_info at 55 has only
      // its default tag, so a sw600dp tag for it would throw in case 55.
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
      // fragment_live_player and fragment_live_player_a, _d, _e and _f (72 to 75) are five layouts
      // with five ids. Each case accepts only its own tag, so a view from one passed with
      // another's layout id throws.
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
      // Only the layout-sw600dp tag is accepted for fragment_live_tv_preview_horizontal, so a view
      // tagged "layout/fragment_live_tv_preview_horizontal_0" fails this test and throws below.
      // The class built has no Sw600dp suffix and is the only class this case returns.
      case  77: {
        if ("layout-sw600dp/fragment_live_tv_preview_horizontal_0".equals(tag)) {
          return new FragmentLiveTvPreviewHorizontalBindingImpl(component, view);
        }
        // Any other tag ends here, the plain layout/ tag for this same layout included.
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_horizontal is invalid. Received: " + tag);
      }
      // fragment_live_tv_preview_mobile, between the two sw600dp-only layouts, accepts only the
      // plain layout/ tag.
      case  78: {
        if ("layout/fragment_live_tv_preview_mobile_0".equals(tag)) {
          return new FragmentLiveTvPreviewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_mobile is invalid. Received: " + tag);
      }
      // As in case 77, the one accepted tag for fragment_live_tv_preview_vertical has the
      // layout-sw600dp prefix. InnerLayoutIdLookup has no plain layout/ key for it either, so
      // getLayoutId returns 0 for that string.
      case  79: {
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
      // fragment_subscription_confirmation tests the sw600dp tag first and the default tag second.
      // Exactly one of them can match a given tag.
      case  90: {
        if ("layout-sw600dp/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      // fragment_template_details_a, _f, _g, _h and _i (91 to 95) each have at least two versions
      // and each keeps its own id. A tag for _f passed with the _a layout id fails both tests here
      // and throws.
      case  91: {
        if ("layout/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_a is invalid. Received: " + tag);
      }
      // Case 92 tests sw600dp first and case 91 tests the default first. In each, the tag alone
      // decides which single test can succeed, so the order has no effect on the result.
      case  92: {
        if ("layout-sw600dp/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_f is invalid. Received: " + tag);
      }
      // fragment_template_details_g tests the default tag, then the sw600dp tag.
      case  93: {
        if ("layout/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_g is invalid. Received: " + tag);
      }
      // The one three-way case. With tag "layout-sw720dp/fragment_template_details_h_0" this first
      // test builds the Sw720dp class. "layout/fragment_template_details_h_0" fails it and matches
      // the second test. "layout-sw600dp/fragment_template_details_h_0" fails both and matches the
      // third.
      case  94: {
        if ("layout-sw720dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw720dpImpl(component, view);
        }
        // Default version of fragment_template_details_h, the second of the three tests.
        if ("layout/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingImpl(component, view);
        }
        // The sw600dp version is tested last. Because the tags are exact strings, testing the
        // default first does not hide this branch.
        if ("layout-sw600dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw600dpImpl(component, view);
        }
        // A tag naming any other width folder, or the name of another template details layout,
        // matches none of the three tests and throws here.
        throw new IllegalArgumentException("The tag for fragment_template_details_h is invalid. Received: " + tag);
      }
      // fragment_template_details_i tests the default tag first and the sw600dp tag second.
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
      // 100 is the last case here. full_button_details_h_layout and full_button_details_i_layout,
      // at 98 and 99, are separate layouts with their own tags.
      case  100: {
        if ("layout/full_button_layout_0".equals(tag)) {
          return new FullButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_layout is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 100 has a case, so with the current tables control does not arrive here.
    // An id in this group without a case would return null to getDataBinder.
    return null;
  }


  // For layout ids 101 to 150, checks the view tag and creates the matching binding implementation.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The parameter is called localizedLayoutId here and internalId in the other helpers. It holds
    // the same number from INTERNAL_LAYOUT_ID_LOOKUP, from 101 to 150 for this method.
    switch (localizedLayoutId) {
      // For home_e_preview_container, "layout/home_e_preview_container_0" builds the default class
      // in this test, and "layout-sw600dp/home_e_preview_container_0" builds the Sw600dp class in
      // the next one.
      case 101: {
        if ("layout/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingImpl(component, view);
        }
        if ("layout-sw600dp/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingSw600dpImpl(component, view);
        }
        // Only the two home_e_preview_container tags avoid this exception. For each of the 50
        // cases in this method the message names the layout, not the internal id.
        throw new IllegalArgumentException("The tag for home_e_preview_container is invalid. Received: " + tag);
      }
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
      // list_item_episode tests its sw600dp tag first. list_item_episode_details_f to _i, in cases
      // 134 to 137, accept only their default tags.
      case  133: {
        if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
          return new ListItemEpisodeBindingSw600dpImpl(component, view);
        }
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
      // list_item_live_tv_grid_item_logo is the only one of the three grid-item layouts (145 to
      // 147) with a sw600dp version, so it is the only one of them with two tests.
      case  147: {
        if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
          return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
        }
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
      // 150 is this method's last case. list_item_options_group_player_e is 151 and is handled in
      // internalGetViewDataBinding3.
      case  150: {
        if ("layout/list_item_options_entry_player_e_0".equals(tag)) {
          return new ListItemOptionsEntryPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_options_entry_player_e is invalid. Received: " + tag);
      }
    }
    // Every id from 101 to 150 has a case, so with the current tables this line is not reached.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 to 200, the range getDataBinder routes here when (id -
   * 1) / 50 is 3. A matching tag returns a new binding. A mismatch throws IllegalArgumentException
   * with the layout name and the received tag. An id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 151 is the first id in bucket 3, since (151 - 1) / 50 = 3 exactly.
      // list_item_options_entry_player_e at 150 went to the previous helper.
      case 151: {
        if ("layout/list_item_options_group_player_e_0".equals(tag)) {
          return new ListItemOptionsGroupPlayerEBindingImpl(component, view);
        }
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
      // list_item_player_a_selected and list_item_player_a_unselected, 154 and 155, are two
      // layouts with separate ids. A view from one passed with the other's id throws, because its
      // tag string differs.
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
      // list_item_season at 164, list_item_season_a at 165 and list_item_season_compact at 166 are
      // independent layouts. Only exact tag strings connect a view to one of them.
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
      // list_item_subscription_plans_b tests sw600dp first, then the default.
      // list_item_subscription_plans at 173 has no sw600dp test, so
      // "layout-sw600dp/list_item_subscription_plans_0" would throw in case 173.
      case 174: {
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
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
      // popup_favorites_contents has a sw600dp version, and its sw600dp tag is tested first. The
      // default tag goes to the second test.
      case 182: {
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
      // popup_invalid_biometric_auth_logout tests its default tag first and its sw600dp tag
      // second.
      case 187: {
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
      // popup_reset_password has two versions. popup_reset_password_confirm at 198 is a separate
      // layout with only a default tag, and that tag equals neither string here.
      case 197: {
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
      // 200 is the last case. (200 - 1) / 50 = 3 keeps it in this method, while popup_wifi_only at
      // 201 moves to the next.
      case 200: {
        if ("layout/popup_subscribe_buy_rent_0".equals(tag)) {
          return new PopupSubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_buy_rent is invalid. Received: " + tag);
      }
    }
    // No id from 151 to 200 lacks a case, so with the current tables this return is not reached.
    return null;
  }


  // Internal layout ids 201..219
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch holds 19 cases, 201 to 219. getDataBinder would also route ids 220 to 250 here,
    // and they would find no case.
    switch(internalId) {
      // popup_wifi_only, id 201, opens this group, since (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/popup_wifi_only_0".equals(tag)) {
          return new PopupWifiOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wifi_only is invalid. Received: " + tag);
      }
      // template_fragment_details tests its default tag first, then the sw600dp tag. It is the
      // only layout in this group with a second version.
      case  202: {
        if ("layout/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_details is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/trial_landing_screen_create_account_0".equals(tag)) {
          return new TrialLandingScreenCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_create_account is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/trial_landing_screen_offer_details_0".equals(tag)) {
          return new TrialLandingScreenOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_offer_details is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/trial_landing_screen_pager_0".equals(tag)) {
          return new TrialLandingScreenPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_pager is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/trial_landing_screen_welcome_back_0".equals(tag)) {
          return new TrialLandingScreenWelcomeBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_welcome_back is invalid. Received: " + tag);
      }
      // The trick_play_view class is constructed from an array of root views, so this single-view
      // path wraps view in a new one-element array before the call.
      case  207: {
        if ("layout/trick_play_view_0".equals(tag)) {
          // The View[] overload of getDataBinder passes its own array to the same constructor. On
          // this path the array always has length 1.
          return new TrickPlayViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/view_holder_channel_info_item_0".equals(tag)) {
          return new ViewHolderChannelInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_info_item is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/view_holder_channel_programming_item_0".equals(tag)) {
          return new ViewHolderChannelProgrammingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_programming_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/view_holder_horizontal_asset_description_0".equals(tag)) {
          return new ViewHolderHorizontalAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_horizontal_asset_description is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/view_holder_landing_button_0".equals(tag)) {
          return new ViewHolderLandingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_landing_button is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/view_holder_live_player_f_channel_0".equals(tag)) {
          return new ViewHolderLivePlayerFChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_live_player_f_channel is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_holder_overlapping_asset_description_0".equals(tag)) {
          return new ViewHolderOverlappingAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_overlapping_asset_description is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_holder_plan_0".equals(tag)) {
          return new ViewHolderPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_plan is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_holder_programme_details_0".equals(tag)) {
          return new ViewHolderProgrammeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_programme_details is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_holder_related_live_player_d_0".equals(tag)) {
          return new ViewHolderRelatedLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_live_player_d is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_holder_settings_button_0".equals(tag)) {
          return new ViewHolderSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_button is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_holder_settings_logo_0".equals(tag)) {
          return new ViewHolderSettingsLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_logo is invalid. Received: " + tag);
      }
      // activity_live_event_player has id 219, so it is handled in this method, apart from the
      // other activity_ layouts in internalGetViewDataBinding0.
      case  219: {
        if ("layout/activity_live_event_player_0".equals(tag)) {
          return new ActivityLiveEventPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_event_player is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 201 to 250 without a case. With the current tables that means
    // ids 220 to 250, none of which is registered.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. An unregistered layout id gives null. A
   * registered id with a null tag throws RuntimeException, and a registered id whose tag matches
   * none of its strings throws IllegalArgumentException from the helper. A registered id with a
   * matching tag gets a new binding of the class the tag selects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId not put in the static block, so a layout this
    // class does not register yields 0. The table is complete before this line runs, because class
    // initialization finishes before any instance method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for a registered layout, so an unregistered layout never throws for a
    // missing tag and falls to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every test in the helper compares against the
      // same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag would fail every equals test anyway. Checking here gives a RuntimeException
        // with a fixed message instead of the helper's IllegalArgumentException naming the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers ids 1 to 50. For id 4, activity_change_info, (4 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers 51 to 100. Id 94 gives 93 / 50 = 1, so fragment_template_details_h is
        // resolved in internalGetViewDataBinding1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers 101 to 150. Id 133, list_item_episode, gives 132 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 covers 151 to 200. Id 174, list_item_subscription_plans_b, gives 173 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Bucket 4 covers 201 to 250. Id 207 gives 206 / 50 = 4, and id 219 gives 218 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unregistered (the lookup gave 0) or the bucket is above 4,
    // which needs an id over 250. The caller then gets null rather than an exception.
    return null;
  }

  /**
   * Builds a binding from several root views; only trick_play_view, id 207, has a case. A null or
   * empty array and an unregistered layout id give null. Any other registered layout gives null as
   * long as the first view has a tag; with a null first tag it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks run before any lookup, so views[0] below always exists. An empty array returns
    // null even for trick_play_view.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout id is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the other views in the array are not examined
      // here.
      final Object tag = views[0].getTag();
      // This check runs for every registered layout before the switch. A null first tag therefore
      // throws even for a layout this overload would otherwise turn down with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the internal id itself rather than a bucket, because there is a single case.
      switch(localizedLayoutId) {
          case 207: {
            if ("layout/trick_play_view_0".equals(tag)) {
              // The array is passed as received, so unlike on the single-view path its length can
              // be greater than one.
              return new TrickPlayViewBindingImpl(component, views);
            }
            // When the layout id is trick_play_view's, a first view tagged with any other string,
            // for example "layout/app_bar_0", throws here.
            throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
          }
      }
    }
    // Reached for an unregistered layout id and for every registered id other than 207.
    // R.layout.activity_about with an array of views, for instance, gives null here, though the
    // single-view overload would build it.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout value, the reverse of the tag tests in the helpers.
   * Returns 0 for null and for any string that is not a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so a null lookup would not throw. This check simply returns 0
    // without consulting the map.
    if (tag == null) {
      return 0;
    }
    // Several keys share one value: "layout/activity_login_0" and
    // "layout-sw600dp/activity_login_0" both give R.layout.activity_login, so the width folder
    // does not survive this direction.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present. A missing key gives null, which becomes 0 here, so
    // a miss cannot cause a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, for example "title" for 239 and "_all" for
   * 0. An id outside 0 to 266 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The result is passed on without a default,
    // unlike getLayoutId, which turns a miss into 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other modules: the androidx baseAdapters mapper and one more. None
   * of their layouts or binding-variable ids appear in this class's tables. Each call builds a new
   * list holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry: the baseAdapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: a mapper class with the same simple name from another package, referenced by
    // its full name because its name clashes with this class.
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    // The list is created on every call and not kept, so a caller that modifies it does not affect
    // later calls.
    return result;
  }


  /** Maps layout key strings to layout resource IDs. */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 245 equals the number of put calls below. HashMap rounds it up to a 256-slot table,
     * and at the default load factor of 0.75 the resize threshold is 192 (256 × 0.75). So the
     * table doubles to 512 slots once, on the 193rd put, while the static block runs. Lookups
     * return the same results either way. The final modifier fixes only the reference. The map
     * itself stays mutable, and nothing in this file writes to it outside the static block.
     * Because the table sits in a nested class, its static block runs only when
     * InnerLayoutIdLookup is first initialized, on the first access to sKeys, not when
     * DataBinderMapperImpl loads. The JVM completes class initialization before any thread can
     * read sKeys, so every reader sees all 245 entries without locking.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(245);

    static {
      // Keys are the exact tag strings the helpers accept, and values are R.layout values. A
      // layout's value appears once for each tag it accepts, so one value can belong to up to
      // three keys. The map exists before these puts run, because its initializer comes first in
      // textual order.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_auto_play_0", R.layout.activity_auto_play);
      sKeys.put("layout/activity_biometric_authentication_0", R.layout.activity_biometric_authentication);
      // This key and the next both map to R.layout.activity_change_info, in step with the two
      // tests in case 4.
      sKeys.put("layout-sw600dp/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout-sw600dp/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_profile_picture_0", R.layout.activity_change_profile_picture);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_credit_card_input_0", R.layout.activity_credit_card_input);
      sKeys.put("layout/activity_details_container_0", R.layout.activity_details_container);
      sKeys.put("layout-sw600dp/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_start_0", R.layout.activity_details_start);
      sKeys.put("layout/activity_devices_list_0", R.layout.activity_devices_list);
      sKeys.put("layout/activity_download_settings_0", R.layout.activity_download_settings);
      sKeys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      sKeys.put("layout/activity_dynamic_landing_screen_0", R.layout.activity_dynamic_landing_screen);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_external_web_page_0", R.layout.activity_external_web_page);
      sKeys.put("layout-sw600dp/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_horizontal_carousel_0", R.layout.activity_landing_screen_horizontal_carousel);
      sKeys.put("layout/activity_landing_vertical_grid_0", R.layout.activity_landing_vertical_grid);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_live_event_details_0", R.layout.activity_live_event_details);
      sKeys.put("layout-sw600dp/activity_live_event_details_0", R.layout.activity_live_event_details);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_live_tv_0", R.layout.activity_live_tv);
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_stuff_0", R.layout.activity_my_stuff);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_oauth_empty_0", R.layout.activity_oauth_empty);
      sKeys.put("layout/activity_offline_player_0", R.layout.activity_offline_player);
      sKeys.put("layout/activity_offline_screen_0", R.layout.activity_offline_screen);
      sKeys.put("layout/activity_parental_controls_0", R.layout.activity_parental_controls);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_player_b_0", R.layout.activity_player_b);
      sKeys.put("layout/activity_player_c_0", R.layout.activity_player_c);
      sKeys.put("layout/activity_player_d_0", R.layout.activity_player_d);
      sKeys.put("layout/activity_player_e_0", R.layout.activity_player_e);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout-sw600dp/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rename_profile_0", R.layout.activity_rename_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_profile_0", R.layout.activity_select_profile);
      sKeys.put("layout/activity_select_subscription_plans_activity_0", R.layout.activity_select_subscription_plans_activity);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_static_0", R.layout.activity_static);
      sKeys.put("layout/activity_subscription_plans_0", R.layout.activity_subscription_plans);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_view_all_0", R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout-sw600dp/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout/activity_view_all_seasons_0", R.layout.activity_view_all_seasons);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/asset_details_i_multiple_info_0", R.layout.asset_details_i_multiple_info);
      sKeys.put("layout/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout-sw600dp/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout/background_layout_0", R.layout.background_layout);
      sKeys.put("layout/dialog_fragment_live_player_settings_0", R.layout.dialog_fragment_live_player_settings);
      sKeys.put("layout/dialog_fragment_live_player_settings_buttons_0", R.layout.dialog_fragment_live_player_settings_buttons);
      sKeys.put("layout/dialog_loading_progress_0", R.layout.dialog_loading_progress);
      sKeys.put("layout/dialog_season_picker_details_i_0", R.layout.dialog_season_picker_details_i);
      sKeys.put("layout/fab_button_layout_0", R.layout.fab_button_layout);
      sKeys.put("layout/fragment_api_picker_0", R.layout.fragment_api_picker);
      sKeys.put("layout/fragment_app_code_form_0", R.layout.fragment_app_code_form);
      sKeys.put("layout/fragment_auto_play_0", R.layout.fragment_auto_play);
      sKeys.put("layout/fragment_channels_grid_0", R.layout.fragment_channels_grid);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_guide_mobile_0", R.layout.fragment_guide_mobile);
      sKeys.put("layout/fragment_listing_0", R.layout.fragment_listing);
      sKeys.put("layout/fragment_live_details_a_0", R.layout.fragment_live_details_a);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_player_a_0", R.layout.fragment_live_player_a);
      sKeys.put("layout/fragment_live_player_d_0", R.layout.fragment_live_player_d);
      sKeys.put("layout/fragment_live_player_e_0", R.layout.fragment_live_player_e);
      sKeys.put("layout/fragment_live_player_f_0", R.layout.fragment_live_player_f);
      sKeys.put("layout/fragment_live_tv_full_screen_0", R.layout.fragment_live_tv_full_screen);
      // Only the sw600dp key exists for fragment_live_tv_preview_horizontal, in step with case 77.
      // "layout/fragment_live_tv_preview_horizontal_0" is absent, so getLayoutId returns 0 for it.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_horizontal_0", R.layout.fragment_live_tv_preview_horizontal);
      sKeys.put("layout/fragment_live_tv_preview_mobile_0", R.layout.fragment_live_tv_preview_mobile);
      // The same holds for fragment_live_tv_preview_vertical: only the sw600dp key is present, as
      // in case 79.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_vertical_0", R.layout.fragment_live_tv_preview_vertical);
      sKeys.put("layout/fragment_my_stuff_0", R.layout.fragment_my_stuff);
      sKeys.put("layout/fragment_my_stuff_category_a_0", R.layout.fragment_my_stuff_category_a);
      sKeys.put("layout/fragment_my_stuff_category_b_0", R.layout.fragment_my_stuff_category_b);
      sKeys.put("layout/fragment_player_b_0", R.layout.fragment_player_b);
      sKeys.put("layout/fragment_player_c_0", R.layout.fragment_player_c);
      sKeys.put("layout/fragment_player_d_0", R.layout.fragment_player_d);
      sKeys.put("layout/fragment_playlist_tab_layout_page_0", R.layout.fragment_playlist_tab_layout_page);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_dynamic_content_0", R.layout.fragment_settings_dynamic_content);
      sKeys.put("layout-sw600dp/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      sKeys.put("layout-sw600dp/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      // Three keys for fragment_template_details_h, this sw720dp one and the two on the next
      // lines, all resolving to one R.layout value.
      sKeys.put("layout-sw720dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout-sw600dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_i_0", R.layout.fragment_template_details_i);
      sKeys.put("layout-sw600dp/fragment_template_details_i_0", R.layout.fragment_template_details_i);
      sKeys.put("layout/fragment_view_all_0", R.layout.fragment_view_all);
      sKeys.put("layout/fragment_view_all_seasons_details_i_0", R.layout.fragment_view_all_seasons_details_i);
      sKeys.put("layout/full_button_details_h_layout_0", R.layout.full_button_details_h_layout);
      sKeys.put("layout/full_button_details_i_layout_0", R.layout.full_button_details_i_layout);
      sKeys.put("layout/full_button_layout_0", R.layout.full_button_layout);
      sKeys.put("layout/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout-sw600dp/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout/item_asset_description_players_horizontal_0", R.layout.item_asset_description_players_horizontal);
      sKeys.put("layout/item_asset_description_players_vertical_0", R.layout.item_asset_description_players_vertical);
      sKeys.put("layout/item_tab_layout_0", R.layout.item_tab_layout);
      sKeys.put("layout/layout_cast_0", R.layout.layout_cast);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_fields_0", R.layout.layout_fields);
      sKeys.put("layout/layout_geo_blocked_0", R.layout.layout_geo_blocked);
      sKeys.put("layout/layout_list_item_download_status_0", R.layout.layout_list_item_download_status);
      sKeys.put("layout/layout_login_form_0", R.layout.layout_login_form);
      sKeys.put("layout/layout_player_e_0", R.layout.layout_player_e);
      sKeys.put("layout/layout_profile_form_0", R.layout.layout_profile_form);
      sKeys.put("layout/layout_rating_bar_0", R.layout.layout_rating_bar);
      sKeys.put("layout/layout_register_form_0", R.layout.layout_register_form);
      sKeys.put("layout/layout_subscription_price_0", R.layout.layout_subscription_price);
      sKeys.put("layout/layout_template_details_i_asset_info_0", R.layout.layout_template_details_i_asset_info);
      sKeys.put("layout/layout_template_details_i_episodes_0", R.layout.layout_template_details_i_episodes);
      sKeys.put("layout/layout_template_details_i_events_0", R.layout.layout_template_details_i_events);
      sKeys.put("layout/layout_template_details_i_series_0", R.layout.layout_template_details_i_series);
      sKeys.put("layout/list_item_api_picker_0", R.layout.list_item_api_picker);
      sKeys.put("layout/list_item_api_picker_parent_0", R.layout.list_item_api_picker_parent);
      sKeys.put("layout/list_item_avatar_0", R.layout.list_item_avatar);
      sKeys.put("layout/list_item_buy_0", R.layout.list_item_buy);
      sKeys.put("layout/list_item_cancel_subscription_0", R.layout.list_item_cancel_subscription);
      sKeys.put("layout/list_item_category_download_0", R.layout.list_item_category_download);
      sKeys.put("layout/list_item_category_subscribe_buy_rent_0", R.layout.list_item_category_subscribe_buy_rent);
      sKeys.put("layout/list_item_channels_grid_live_player_e_0", R.layout.list_item_channels_grid_live_player_e);
      sKeys.put("layout/list_item_channels_list_live_player_e_0", R.layout.list_item_channels_list_live_player_e);
      sKeys.put("layout/list_item_device_0", R.layout.list_item_device);
      sKeys.put("layout/list_item_downloads_group_item_asset_0", R.layout.list_item_downloads_group_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_asset_0", R.layout.list_item_downloads_single_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_collection_0", R.layout.list_item_downloads_single_item_collection);
      // list_item_episode's sw600dp key is put before its default key, as in case 133. HashMap
      // lookups do not depend on the order of these puts.
      sKeys.put("layout-sw600dp/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_details_f_0", R.layout.list_item_episode_details_f);
      sKeys.put("layout/list_item_episode_details_g_0", R.layout.list_item_episode_details_g);
      sKeys.put("layout/list_item_episode_details_h_0", R.layout.list_item_episode_details_h);
      sKeys.put("layout/list_item_episode_details_i_0", R.layout.list_item_episode_details_i);
      sKeys.put("layout/list_item_general_download_0", R.layout.list_item_general_download);
      sKeys.put("layout/list_item_guide_mobile_0", R.layout.list_item_guide_mobile);
      sKeys.put("layout/list_item_home_c_menu_0", R.layout.list_item_home_c_menu);
      sKeys.put("layout/list_item_language_0", R.layout.list_item_language);
      sKeys.put("layout/list_item_list_vod_player_e_0", R.layout.list_item_list_vod_player_e);
      sKeys.put("layout/list_item_live_d_channel_0", R.layout.list_item_live_d_channel);
      sKeys.put("layout/list_item_live_d_info_0", R.layout.list_item_live_d_info);
      sKeys.put("layout/list_item_live_tv_grid_item_expandable_0", R.layout.list_item_live_tv_grid_item_expandable);
      sKeys.put("layout/list_item_live_tv_grid_item_large_image_0", R.layout.list_item_live_tv_grid_item_large_image);
      sKeys.put("layout/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout-sw600dp/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout/list_item_more_info_popup_0", R.layout.list_item_more_info_popup);
      sKeys.put("layout/list_item_my_account_0", R.layout.list_item_my_account);
      sKeys.put("layout/list_item_options_entry_player_e_0", R.layout.list_item_options_entry_player_e);
      sKeys.put("layout/list_item_options_group_player_e_0", R.layout.list_item_options_group_player_e);
      sKeys.put("layout/list_item_parental_control_0", R.layout.list_item_parental_control);
      sKeys.put("layout/list_item_payment_method_0", R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_player_a_selected_0", R.layout.list_item_player_a_selected);
      sKeys.put("layout/list_item_player_a_unselected_0", R.layout.list_item_player_a_unselected);
      sKeys.put("layout/list_item_player_b_0", R.layout.list_item_player_b);
      sKeys.put("layout/list_item_player_c_0", R.layout.list_item_player_c);
      sKeys.put("layout/list_item_player_settings_0", R.layout.list_item_player_settings);
      sKeys.put("layout/list_item_profile_0", R.layout.list_item_profile);
      sKeys.put("layout/list_item_programs_list_live_player_e_0", R.layout.list_item_programs_list_live_player_e);
      sKeys.put("layout/list_item_progress_bar_button_details_f_0", R.layout.list_item_progress_bar_button_details_f);
      sKeys.put("layout/list_item_progress_bar_button_details_i_0", R.layout.list_item_progress_bar_button_details_i);
      sKeys.put("layout/list_item_rent_0", R.layout.list_item_rent);
      sKeys.put("layout/list_item_season_0", R.layout.list_item_season);
      sKeys.put("layout/list_item_season_a_0", R.layout.list_item_season_a);
      sKeys.put("layout/list_item_season_compact_0", R.layout.list_item_season_compact);
      sKeys.put("layout/list_item_season_popup_seasons_details_i_0", R.layout.list_item_season_popup_seasons_details_i);
      sKeys.put("layout/list_item_season_view_all_seasons_details_i_0", R.layout.list_item_season_view_all_seasons_details_i);
      sKeys.put("layout/list_item_settings_0", R.layout.list_item_settings);
      sKeys.put("layout/list_item_social_button_0", R.layout.list_item_social_button);
      sKeys.put("layout/list_item_subscribe_0", R.layout.list_item_subscribe);
      sKeys.put("layout/list_item_subscription_horizontal_0", R.layout.list_item_subscription_horizontal);
      sKeys.put("layout/list_item_subscription_plans_0", R.layout.list_item_subscription_plans);
      sKeys.put("layout-sw600dp/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/offline_error_message_0", R.layout.offline_error_message);
      sKeys.put("layout/offline_text_layout_0", R.layout.offline_text_layout);
      sKeys.put("layout/popup_continue_watching_0", R.layout.popup_continue_watching);
      sKeys.put("layout/popup_download_0", R.layout.popup_download);
      sKeys.put("layout/popup_download_delete_0", R.layout.popup_download_delete);
      sKeys.put("layout/popup_download_error_0", R.layout.popup_download_error);
      sKeys.put("layout/popup_event_error_player_e_0", R.layout.popup_event_error_player_e);
      sKeys.put("layout-sw600dp/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_forgot_password_0", R.layout.popup_forgot_password);
      sKeys.put("layout/popup_generic_dialog_0", R.layout.popup_generic_dialog);
      sKeys.put("layout/popup_generic_error_0", R.layout.popup_generic_error);
      sKeys.put("layout/popup_generic_error_player_e_0", R.layout.popup_generic_error_player_e);
      sKeys.put("layout/popup_invalid_biometric_auth_logout_0", R.layout.popup_invalid_biometric_auth_logout);
      sKeys.put("layout-sw600dp/popup_invalid_biometric_auth_logout_0", R.layout.popup_invalid_biometric_auth_logout);
      sKeys.put("layout/popup_live_player_d_related_0", R.layout.popup_live_player_d_related);
      sKeys.put("layout/popup_manage_subscriptions_0", R.layout.popup_manage_subscriptions);
      sKeys.put("layout/popup_more_info_0", R.layout.popup_more_info);
      sKeys.put("layout/popup_parental_pin_0", R.layout.popup_parental_pin);
      sKeys.put("layout/popup_playback_unavailable_0", R.layout.popup_playback_unavailable);
      sKeys.put("layout/popup_player_options_group_collection_player_e_0", R.layout.popup_player_options_group_collection_player_e);
      sKeys.put("layout/popup_player_options_group_player_e_0", R.layout.popup_player_options_group_player_e);
      sKeys.put("layout/popup_recovery_password_message_0", R.layout.popup_recovery_password_message);
      sKeys.put("layout/popup_related_videos_player_e_0", R.layout.popup_related_videos_player_e);
      sKeys.put("layout-sw600dp/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_confirm_0", R.layout.popup_reset_password_confirm);
      sKeys.put("layout/popup_star_rating_0", R.layout.popup_star_rating);
      sKeys.put("layout/popup_subscribe_buy_rent_0", R.layout.popup_subscribe_buy_rent);
      sKeys.put("layout/popup_wifi_only_0", R.layout.popup_wifi_only);
      sKeys.put("layout/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout-sw600dp/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout/trial_landing_screen_create_account_0", R.layout.trial_landing_screen_create_account);
      sKeys.put("layout/trial_landing_screen_offer_details_0", R.layout.trial_landing_screen_offer_details);
      sKeys.put("layout/trial_landing_screen_pager_0", R.layout.trial_landing_screen_pager);
      sKeys.put("layout/trial_landing_screen_welcome_back_0", R.layout.trial_landing_screen_welcome_back);
      // The only trick_play_view key. Both getDataBinder overloads accept exactly this string for
      // id 207.
      sKeys.put("layout/trick_play_view_0", R.layout.trick_play_view);
      sKeys.put("layout/view_holder_channel_info_item_0", R.layout.view_holder_channel_info_item);
      sKeys.put("layout/view_holder_channel_programming_item_0", R.layout.view_holder_channel_programming_item);
      sKeys.put("layout/view_holder_horizontal_asset_description_0", R.layout.view_holder_horizontal_asset_description);
      sKeys.put("layout/view_holder_landing_button_0", R.layout.view_holder_landing_button);
      sKeys.put("layout/view_holder_live_player_f_channel_0", R.layout.view_holder_live_player_f_channel);
      sKeys.put("layout/view_holder_overlapping_asset_description_0", R.layout.view_holder_overlapping_asset_description);
      sKeys.put("layout/view_holder_plan_0", R.layout.view_holder_plan);
      sKeys.put("layout/view_holder_programme_details_0", R.layout.view_holder_programme_details);
      sKeys.put("layout/view_holder_related_live_player_d_0", R.layout.view_holder_related_live_player_d);
      sKeys.put("layout/view_holder_settings_button_0", R.layout.view_holder_settings_button);
      sKeys.put("layout/view_holder_settings_logo_0", R.layout.view_holder_settings_logo);
      // Last of the 245 entries. The capacity passed to the HashMap above counts exactly these
      // lines.
      sKeys.put("layout/activity_live_event_player_0", R.layout.activity_live_event_player);
    }
  }

  /**
   * Names of binding-variable ids, read only by convertBrIdToString. As with InnerLayoutIdLookup,
   * the static block runs when this class is first initialized, on the first call to
   * convertBrIdToString, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 267 matches the keys 0 to 266 put below, one name each, so the backing arrays need
     * not grow while the block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(267);

    static {
      // Keys are put in increasing order, 0 to 266 with no gaps, so each put lands at the end of
      // SparseArray's sorted key array and nothing is shifted.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutAppText");
      sKeys.put(2, "accessibilityIDs");
      sKeys.put(3, "account");
      sKeys.put(4, "accountAssetInfoResponse");
      sKeys.put(5, "action");
      sKeys.put(6, "activeLabel");
      sKeys.put(7, "actor");
      sKeys.put(8, "actorTitle");
      sKeys.put(9, "actorsText");
      sKeys.put(10, "addressText");
      sKeys.put(11, "agreeTermsText");
      sKeys.put(12, "api");
      sKeys.put(13, "appVideoFeaturesView");
      sKeys.put(14, "areDownloadsEnabled");
      sKeys.put(15, "asset");
      sKeys.put(16, "assetDirection");
      sKeys.put(17, "assetId");
      sKeys.put(18, "assetResponse");
      sKeys.put(19, "associatedIDErrorText");
      sKeys.put(20, "associatedIDText");
      sKeys.put(21, "audioText");
      sKeys.put(22, "avatar");
      sKeys.put(23, "back");
      sKeys.put(24, "birthDateText");
      sKeys.put(25, "bookmarkText");
      sKeys.put(26, "boughtText");
      sKeys.put(27, "browseText");
      sKeys.put(28, "build");
      sKeys.put(29, "button");
      sKeys.put(30, "buttonIcon");
      sKeys.put(31, "buttonLabel");
      sKeys.put(32, "buttonText");
      sKeys.put(33, "cancel");
      sKeys.put(34, "cancelText");
      sKeys.put(35, "changeButtonText");
      sKeys.put(36, "changeImageText");
      sKeys.put(37, "changeLanguageText");
      sKeys.put(38, "changePasswordButtonText");
      sKeys.put(39, "changePinText");
      sKeys.put(40, "channelDataListViewModel");
      sKeys.put(41, "channelName");
      sKeys.put(42, "channelNumber");
      sKeys.put(43, "channelsText");
      sKeys.put(44, "clickListener");
      sKeys.put(45, "clientWebsite");
      sKeys.put(46, "closeIcon");
      sKeys.put(47, "closeVisibility");
      sKeys.put(48, "conditionalButtonsClickListener");
      sKeys.put(49, "confirm");
      sKeys.put(50, "confirmPasswordText");
      sKeys.put(51, "confirmText");
      sKeys.put(52, "content");
      sKeys.put(53, "contentViewModel");
      sKeys.put(54, "contents");
      sKeys.put(55, "createText");
      sKeys.put(56, "currentLabel");
      sKeys.put(57, "customProductType");
      sKeys.put(58, "defaultAssetDescription");
      sKeys.put(59, "deleteProfileText");
      sKeys.put(60, "description");
      sKeys.put(61, "detailsBaseFragment");
      sKeys.put(62, "detailsFragment");
      sKeys.put(63, "device");
      sKeys.put(64, "deviceId");
      sKeys.put(65, "deviceListFull");
      sKeys.put(66, "director");
      sKeys.put(67, "directorTitle");
      sKeys.put(68, "directorsText");
      sKeys.put(69, "doneText");
      sKeys.put(70, "dontHaveAccountText");
      sKeys.put(71, "downloadLayoutStatusHandler");
      sKeys.put(72, "downloadsText");
      sKeys.put(73, "duration");
      sKeys.put(74, "emailErrorText");
      sKeys.put(75, "emailText");
      // Names are stored exactly as written, so snake_case ones such as email_error and
      // email_label sit beside camelCase ones, and convertBrIdToString returns them unchanged.
      sKeys.put(76, "email_error");
      sKeys.put(77, "email_label");
      sKeys.put(78, "enterPasswordText");
      sKeys.put(79, "enterYourCredentialsText");
      sKeys.put(80, "epgTabletViewModel");
      sKeys.put(81, "epgViewModel");
      sKeys.put(82, "episode");
      sKeys.put(83, "episodesClickListener");
      sKeys.put(84, "episodesText");
      sKeys.put(85, "errorText");
      sKeys.put(86, "eventError");
      sKeys.put(87, "favouriteText");
      sKeys.put(88, "favouritesStr");
      sKeys.put(89, "femaleText");
      sKeys.put(90, "forgotPasswordText");
      sKeys.put(91, "fullscreen");
      sKeys.put(92, "genresItemViewModel");
      sKeys.put(93, "genresText");
      sKeys.put(94, "goToStore");
      sKeys.put(95, "groupData");
      sKeys.put(96, "hasHeader");
      sKeys.put(97, "hasTrailer");
      sKeys.put(98, "hideTrailer");
      sKeys.put(99, "imageParams");
      sKeys.put(100, "imageUrl");
      sKeys.put(101, "infoButtonLabel");
      sKeys.put(102, "insertPinText");
      sKeys.put(103, "isAdvancedSearch");
      sKeys.put(104, "isBottomElement");
      sKeys.put(105, "isEntitled");
      sKeys.put(106, "isExpanded");
      sKeys.put(107, "isFirstTimeLoad");
      sKeys.put(108, "isFromViewAll");
      sKeys.put(109, "isInsideTitle");
      sKeys.put(110, "isLive");
      sKeys.put(111, "isLoading");
      sKeys.put(112, "isPriceAvailable");
      sKeys.put(113, "isRegister");
      sKeys.put(114, "isSelectableMode");
      sKeys.put(115, "isSelected");
      sKeys.put(116, "isSharingActive");
      sKeys.put(117, "isUnderlined");
      sKeys.put(118, "item");
      sKeys.put(119, "itemDate");
      sKeys.put(120, "itemHeight");
      sKeys.put(121, "itemStateObserver");
      sKeys.put(122, "itemTitle");
      sKeys.put(123, "language");
      sKeys.put(124, "lastTimeUsed");
      sKeys.put(125, "layout");
      sKeys.put(126, "listener");
      sKeys.put(127, "loginText");
      sKeys.put(128, "loginWithFacebookText");
      sKeys.put(129, "loginWithTwitterText");
      sKeys.put(130, "logoUrl");
      sKeys.put(131, "logoutText");
      sKeys.put(132, "maleText");
      sKeys.put(133, "menuId");
      sKeys.put(134, "menuOption");
      sKeys.put(135, "menuTitle");
      sKeys.put(136, "message");
      sKeys.put(137, "metadataPositionInside");
      sKeys.put(138, "model");
      sKeys.put(139, "moviesText");
      sKeys.put(140, "musicComposersText");
      sKeys.put(141, "musicComposersTitle");
      sKeys.put(142, "nameErrorText");
      sKeys.put(143, "nameText");
      sKeys.put(144, "newPasswordText");
      sKeys.put(145, "noContentAvailable");
      sKeys.put(146, "noContentText");
      sKeys.put(147, "oldPasswordText");
      sKeys.put(148, "onClickListener");
      sKeys.put(149, "onNowLabel");
      sKeys.put(150, "onNowText");
      sKeys.put(151, "onTabClickListener");
      sKeys.put(152, "onWifiOnlyStateChangedListener");
      sKeys.put(153, "orText");
      sKeys.put(154, "otherContentTitle");
      sKeys.put(155, "parentalControlLevel");
      sKeys.put(156, "parentalPinText");
      sKeys.put(157, "passwordErrorText");
      sKeys.put(158, "passwordText");
      sKeys.put(159, "pinErrorText");
      sKeys.put(160, "playPause");
      sKeys.put(161, "playerContent");
      sKeys.put(162, "playlistItemData");
      sKeys.put(163, "presenter");
      sKeys.put(164, "privacyPolicyText");
      sKeys.put(165, "profile");
      sKeys.put(166, "profileNameText");
      sKeys.put(167, "progress");
      sKeys.put(168, "purchaseFromLabel");
      sKeys.put(169, "purchasesText");
      sKeys.put(170, "rating");
      sKeys.put(171, "ratio");
      sKeys.put(172, "recoverToken");
      sKeys.put(173, "registerButtonText");
      sKeys.put(174, "registerText");
      sKeys.put(175, "relatedClickListener");
      sKeys.put(176, "relatedLoadMoreListener");
      sKeys.put(177, "remindButtonLabel");
      sKeys.put(178, "reminderIcon");
      sKeys.put(179, "reminderStr");
      sKeys.put(180, "renameText");
      sKeys.put(181, "renewalDateLabel");
      sKeys.put(182, "rentedText");
      sKeys.put(183, "resetPasswordText");
      sKeys.put(184, "resetPasswordTitle");
      sKeys.put(185, "resetPinText");
      sKeys.put(186, "saveText");
      sKeys.put(187, "scaleType");
      sKeys.put(188, "schedule");
      sKeys.put(189, "scheduleNext");
      sKeys.put(190, "scheduleNow");
      sKeys.put(191, "scheduling");
      sKeys.put(192, "screen");
      sKeys.put(193, "seasonId");
      sKeys.put(194, "seasonsClickListener");
      sKeys.put(195, "seasonsText");
      sKeys.put(196, "selectionType");
      sKeys.put(197, "seriesId");
      sKeys.put(198, "settings");
      sKeys.put(199, "share");
      sKeys.put(200, "showActiveLabel");
      sKeys.put(201, "showAllEpisodes");
      sKeys.put(202, "showAssetDescription");
      sKeys.put(203, "showContent");
      sKeys.put(204, "showCurrentPlayingItem");
      sKeys.put(205, "showElementsTitle");
      sKeys.put(206, "showOverlayAssetInfoPane");
      sKeys.put(207, "showSideAssetInfoPane");
      sKeys.put(208, "showUsers");
      sKeys.put(209, "showsText");
      sKeys.put(210, "signInFacebookText");
      sKeys.put(211, "signInText");
      sKeys.put(212, "signInTwitterText");
      sKeys.put(213, "singersText");
      sKeys.put(214, "singersTitle");
      sKeys.put(215, "skipLabel");
      sKeys.put(216, "songWritersText");
      sKeys.put(217, "songWritersTitle");
      sKeys.put(218, "startEndTime");
      sKeys.put(219, "staticItem");
      sKeys.put(220, "statusText");
      sKeys.put(221, "storeProductIds");
      sKeys.put(222, "storeProductIdsByProductType");
      // In this stretch the ids follow the character codes of the names. submitText (uppercase T,
      // code 84) gets 223, ahead of submit_label (underscore, code 95) at 224.
      sKeys.put(223, "submitText");
      sKeys.put(224, "submit_label");
      sKeys.put(225, "subscribeLabel");
      sKeys.put(226, "subscriptionBtnClick");
      sKeys.put(227, "subscriptionBtnText");
      sKeys.put(228, "subscriptionPlan");
      sKeys.put(229, "subscriptionPlanInterval");
      sKeys.put(230, "subscriptionStateLabel");
      sKeys.put(231, "subtitlesText");
      sKeys.put(232, "summaryText");
      sKeys.put(233, "tabHeight");
      sKeys.put(234, "termsConditionsText");
      sKeys.put(235, "text");
      sKeys.put(236, "timeInfo");
      sKeys.put(237, "timeInfoNext");
      sKeys.put(238, "timeInfoNow");
      sKeys.put(239, "title");
      sKeys.put(240, "touchListener");
      sKeys.put(241, "tryAgainText");
      sKeys.put(242, "unsubscribeLabel");
      sKeys.put(243, "updateAvailable");
      sKeys.put(244, "updateButtonText");
      sKeys.put(245, "updateDetailsButtonText");
      sKeys.put(246, "updateHint");
      sKeys.put(247, "uploadPicText");
      sKeys.put(248, "uploadText");
      sKeys.put(249, "userEmailErrorText");
      sKeys.put(250, "userNameErrorText");
      sKeys.put(251, "userSubscription");
      sKeys.put(252, "usernameErrorText");
      sKeys.put(253, "usernameText");
      sKeys.put(254, "usersThatHaveRated");
      sKeys.put(255, "version");
      sKeys.put(256, "versionNumber");
      sKeys.put(257, "versionText");
      sKeys.put(258, "videoFeaturesView");
      sKeys.put(259, "videoParams");
      sKeys.put(260, "videoText");
      sKeys.put(261, "viewPool");
      sKeys.put(262, "visitText");
      sKeys.put(263, "wifi_only_description");
      sKeys.put(264, "wifi_only_title");
      sKeys.put(265, "writersText");
      // 266 is the highest key. Any id above it, or any negative id, returns null from
      // convertBrIdToString.
      sKeys.put(266, "writersTitle");
    }
  }
}
