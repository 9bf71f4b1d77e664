package uk.brinerix.template;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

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

/**
 * Resolves a layout resource id to its binding class through an internal id, and checks the root
 * view's tag against the expected "layout/<name>_0" string before building it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 218 is only an initial capacity; internal ids in the cases below run up to 218.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(218);

  // Internal layout ids 201..218
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id that matches a case but has an unexpected tag throws IllegalArgumentException rather
    // than returning null.
    switch(internalId) {
      case 201: {
        if ("layout/popup_wifi_only_0".equals(tag)) {
          return new PopupWifiOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wifi_only is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingImpl(component, view);
        }
        // Both tags share internal id 202; the tag alone picks the class for the sw600dp resource
        // variant. Any other tag for this id throws.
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
      case  207: {
        if ("layout/trick_play_view_0".equals(tag)) {
          // This binding takes an array of root views, so the single view is wrapped to use the
          // same constructor as the View[] overload.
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
    }
    // Ids in this group that have no case fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so 0 means this mapper does not own the
    // layout and null is returned instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag picks which binding class to build, so a layout this mapper owns cannot be bound
      // without one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: internal id 207 gives (207 - 1) / 50 = 4, so ids 201..250 reach case 4,
        // while id 200 gives 3 and id 1 gives 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only id 207 is built from several views; every other owned id returns null here, even with
      // a valid tag.
      switch(localizedLayoutId) {
          case 207: {
            if ("layout/trick_play_view_0".equals(tag)) {
              return new TrickPlayViewBindingImpl(component, views);
            }
            throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
          }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned both for a null tag and for an unknown tag, matching the "not found" value
    // used by the lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * 244 is an initial capacity, not a limit; the map grows past it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

  }
}
