/*
 * Builds LiveTvPreviewHorizontalComponents from a LayoutInflater and parent ViewGroup given at
 * call time; get and the static newInstance end in the same constructor call, and create returns a
 * new factory that holds no state.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LiveTvPreviewHorizontalComponents_Factory {
  public LiveTvPreviewHorizontalComponents get(LayoutInflater layoutInflater, ViewGroup container) {
    return newInstance(layoutInflater, container);
  }

  public static LiveTvPreviewHorizontalComponents_Factory create() {
    return new LiveTvPreviewHorizontalComponents_Factory();
  }

  public static LiveTvPreviewHorizontalComponents newInstance(LayoutInflater layoutInflater,
      ViewGroup container) {
    return new LiveTvPreviewHorizontalComponents(layoutInflater, container);
  }
}
