/*
 * Maps layout resource IDs and view tags to the binding class that should wrap an inflated view. A
 * resource ID is first turned into a small local number, and the view's tag string then picks
 * between the default and the sw600dp variant of that layout. The file also maps tag strings back
 * to resource IDs, maps numeric binding-variable IDs to their names, and lists one dependency
 * mapper. All lookup tables are static and filled once when their class loads, and they are only
 * read afterwards.
 */
package se.melravel.tvepg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.melravel.tvepg.databinding.ActivityEpgBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingImpl;
import se.melravel.tvepg.databinding.ActivityEpgNewBindingSw600dpImpl;
import se.melravel.tvepg.databinding.ActivityEpgTabletBindingImpl;
import se.melravel.tvepg.databinding.GenresListItemBindingImpl;
import se.melravel.tvepg.databinding.HorizontalListItemBindingImpl;
import se.melravel.tvepg.databinding.LayoutCastEpgBindingImpl;
import se.melravel.tvepg.databinding.LayoutCastEpgBindingSw600dpImpl;
import se.melravel.tvepg.databinding.PreviewInfoContainerBindingImpl;
import se.melravel.tvepg.databinding.PreviewInfoContainerBindingSw600dpImpl;
import se.melravel.tvepg.databinding.RecycleItemBindingImpl;
import se.melravel.tvepg.databinding.RecycleItemExpandedBindingImpl;
import se.melravel.tvepg.databinding.SchedulePopupBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEPG = 1;

  private static final int LAYOUT_ACTIVITYEPGNEW = 2;

  private static final int LAYOUT_ACTIVITYEPGTABLET = 3;

  private static final int LAYOUT_GENRESLISTITEM = 4;

  private static final int LAYOUT_HORIZONTALLISTITEM = 5;

  private static final int LAYOUT_LAYOUTCASTEPG = 6;

  private static final int LAYOUT_PREVIEWINFOCONTAINER = 7;

  private static final int LAYOUT_RECYCLEITEM = 8;

  private static final int LAYOUT_RECYCLEITEMEXPANDED = 9;

  private static final int LAYOUT_SCHEDULEPOPUP = 10;

  /**
   * Sized for the ten layouts put in below, so the table does not need to grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each resource ID appears once even when the layout has an sw600dp variant, because the
    // variant is chosen later from the view tag and not from the ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg, LAYOUT_ACTIVITYEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_new, LAYOUT_ACTIVITYEPGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epg_tablet, LAYOUT_ACTIVITYEPGTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.genres_list_item, LAYOUT_GENRESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_list_item, LAYOUT_HORIZONTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cast_epg, LAYOUT_LAYOUTCASTEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_info_container, LAYOUT_PREVIEWINFOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item, LAYOUT_RECYCLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_item_expanded, LAYOUT_RECYCLEITEMEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_popup, LAYOUT_SCHEDULEPOPUP);
  }

  /**
   * Builds the binding for a single-root view. It returns null for layout IDs outside this table.
   * It throws if the view has no tag, or if the tag matches no known variant of a layout this
   * table does know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_epg_new gives 2, and an unknown ID gives 0, which skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every known
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEPG: {
          if("layout/activity_epg_0".equals(tag)) {
            return new ActivityEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg is invalid. Received: " + tag);
        }
        // The tag records which resource folder the view came from.
        // "layout-sw600dp/activity_epg_new_0" gives the sw600dp binding,
        // "layout/activity_epg_new_0" gives the default one, and any other tag throws.
        case  LAYOUT_ACTIVITYEPGNEW: {
          if("layout-sw600dp/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingSw600dpImpl(component, view);
          }
          if("layout/activity_epg_new_0".equals(tag)) {
            return new ActivityEpgNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPGTABLET: {
          if("layout/activity_epg_tablet_0".equals(tag)) {
            return new ActivityEpgTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_epg_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_GENRESLISTITEM: {
          if("layout/genres_list_item_0".equals(tag)) {
            return new GenresListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for genres_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HORIZONTALLISTITEM: {
          if("layout/horizontal_list_item_0".equals(tag)) {
            return new HorizontalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for horizontal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCASTEPG: {
          if("layout-sw600dp/layout_cast_epg_0".equals(tag)) {
            return new LayoutCastEpgBindingSw600dpImpl(component, view);
          }
          if("layout/layout_cast_epg_0".equals(tag)) {
            return new LayoutCastEpgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cast_epg is invalid. Received: " + tag);
        }
        // The matches are exact string comparisons, so the order of the two checks does not change
        // which binding is picked.
        case  LAYOUT_PREVIEWINFOCONTAINER: {
          if("layout/preview_info_container_0".equals(tag)) {
            return new PreviewInfoContainerBindingImpl(component, view);
          }
          if("layout-sw600dp/preview_info_container_0".equals(tag)) {
            return new PreviewInfoContainerBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_info_container is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEM: {
          if("layout/recycle_item_0".equals(tag)) {
            return new RecycleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLEITEMEXPANDED: {
          if("layout/recycle_item_expanded_0".equals(tag)) {
            return new RecycleItemExpandedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycle_item_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHEDULEPOPUP: {
          if("layout/schedule_popup_0".equals(tag)) {
            return new SchedulePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for schedule_popup is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout ID is not in the lookup table.
    return null;
  }

  /**
   * Returns null for a null or empty array, and otherwise reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases in the switch, a known layout with a tagged first view falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This is the reverse of the tag check: a tag string gives the resource ID of its layout, and
   * both variant tags of a layout give the same ID. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any ID without an entry, because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list holding the data binding library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 holds "_all", and indexes 1 to 13 hold the variable names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "channelDataListViewModel");
      sKeys.put(2, "content");
      sKeys.put(3, "contentViewModel");
      sKeys.put(4, "epgTabletViewModel");
      sKeys.put(5, "epgViewModel");
      sKeys.put(6, "favouritesStr");
      sKeys.put(7, "genresItemViewModel");
      sKeys.put(8, "infoButtonLabel");
      sKeys.put(9, "listener");
      sKeys.put(10, "onNowLabel");
      sKeys.put(11, "remindButtonLabel");
      sKeys.put(12, "reminderIcon");
      sKeys.put(13, "reminderStr");
    }
  }

  /**
   * Thirteen tags map to ten layouts, because three layouts each have a default tag and an sw600dp
   * tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_epg_0", se.melravel.tvepg.R.layout.activity_epg);
      sKeys.put("layout-sw600dp/activity_epg_new_0", se.melravel.tvepg.R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_new_0", se.melravel.tvepg.R.layout.activity_epg_new);
      sKeys.put("layout/activity_epg_tablet_0", se.melravel.tvepg.R.layout.activity_epg_tablet);
      sKeys.put("layout/genres_list_item_0", se.melravel.tvepg.R.layout.genres_list_item);
      sKeys.put("layout/horizontal_list_item_0", se.melravel.tvepg.R.layout.horizontal_list_item);
      sKeys.put("layout-sw600dp/layout_cast_epg_0", se.melravel.tvepg.R.layout.layout_cast_epg);
      sKeys.put("layout/layout_cast_epg_0", se.melravel.tvepg.R.layout.layout_cast_epg);
      sKeys.put("layout/preview_info_container_0", se.melravel.tvepg.R.layout.preview_info_container);
      sKeys.put("layout-sw600dp/preview_info_container_0", se.melravel.tvepg.R.layout.preview_info_container);
      sKeys.put("layout/recycle_item_0", se.melravel.tvepg.R.layout.recycle_item);
      sKeys.put("layout/recycle_item_expanded_0", se.melravel.tvepg.R.layout.recycle_item_expanded);
      sKeys.put("layout/schedule_popup_0", se.melravel.tvepg.R.layout.schedule_popup);
    }
  }
}
