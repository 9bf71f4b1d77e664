/*
 * Holds the four child views of R.layout.widget_pager under a LinearLayout root: two
 * RelativeLayout containers, a title TextView and an UltraViewPager. inflate builds the layout and
 * passes the root to bind. bind resolves each child by id and fails on the first one absent, so
 * every field of a returned binding is non-null.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tmall.ultraviewpager.UltraViewPager;

import uk.brinerix.template.R;

public final class WidgetPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout playlistDataContainer;

  @NonNull
  public final RelativeLayout playlistMetadataContainer;

  @NonNull
  public final TextView playlistTitle;

  @NonNull
  public final UltraViewPager viewPager;

  private WidgetPagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout playlistDataContainer,
      @NonNull RelativeLayout playlistMetadataContainer, @NonNull TextView playlistTitle,
      @NonNull UltraViewPager viewPager) {
    this.rootView = rootView;
    this.playlistDataContainer = playlistDataContainer;
    this.playlistMetadataContainer = playlistMetadataContainer;
    this.playlistTitle = playlistTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens through addView only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPagerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.playlist_data_container;
      RelativeLayout playlistDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistDataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_metadata_container;
      RelativeLayout playlistMetadataContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistMetadataContainer == null) {
        break missingId;
      }

      id = R.id.playlist_title;
      TextView playlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (playlistTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UltraViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the top view of widget_pager is a LinearLayout.
      return new WidgetPagerBinding((LinearLayout) rootView, playlistDataContainer,
          playlistMetadataContainer, playlistTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
