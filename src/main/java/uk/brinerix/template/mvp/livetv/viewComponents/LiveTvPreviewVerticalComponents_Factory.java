/*
 * Builds LiveTvPreviewVerticalComponents from a LayoutInflater and parent ViewGroup given at call
 * time; get and the static newInstance share one constructor call, and create returns a new
 * factory that holds no state.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LiveTvPreviewVerticalComponents_Factory {
  public LiveTvPreviewVerticalComponents get(LayoutInflater layoutInflater, ViewGroup container) {
    return newInstance(layoutInflater, container);
  }

  public static LiveTvPreviewVerticalComponents_Factory create() {
    return new LiveTvPreviewVerticalComponents_Factory();
  }

  public static LiveTvPreviewVerticalComponents newInstance(LayoutInflater layoutInflater,
      ViewGroup container) {
    return new LiveTvPreviewVerticalComponents(layoutInflater, container);
  }
}
