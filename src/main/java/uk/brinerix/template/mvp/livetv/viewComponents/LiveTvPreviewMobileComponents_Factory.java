/*
 * Builds LiveTvPreviewMobileComponents from a LayoutInflater and parent ViewGroup given at call
 * time; get and the static newInstance share one constructor call, and create returns a new
 * factory that holds no state.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LiveTvPreviewMobileComponents_Factory {
  public LiveTvPreviewMobileComponents get(LayoutInflater layoutInflater, ViewGroup container) {
    return newInstance(layoutInflater, container);
  }

  public static LiveTvPreviewMobileComponents_Factory create() {
    return new LiveTvPreviewMobileComponents_Factory();
  }

  public static LiveTvPreviewMobileComponents newInstance(LayoutInflater layoutInflater,
      ViewGroup container) {
    return new LiveTvPreviewMobileComponents(layoutInflater, container);
  }
}
