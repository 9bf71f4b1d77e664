/*
 * Adapts LiveTvPreviewMobileComponents_Factory to the LiveTvPreviewMobileComponents.Factory
 * interface, so callers pass the inflater and container themselves and each create call forwards
 * both to the delegate for a new components object.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LiveTvPreviewMobileComponents_Factory_Impl implements LiveTvPreviewMobileComponents.Factory {
  private final LiveTvPreviewMobileComponents_Factory delegateFactory;

  LiveTvPreviewMobileComponents_Factory_Impl(LiveTvPreviewMobileComponents_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveTvPreviewMobileComponents create(LayoutInflater layoutInflater, ViewGroup container) {
    return delegateFactory.get(layoutInflater, container);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter.
   */
  public static Provider<LiveTvPreviewMobileComponents.Factory> create(
      LiveTvPreviewMobileComponents_Factory delegateFactory) {
    return InstanceFactory.create(new LiveTvPreviewMobileComponents_Factory_Impl(delegateFactory));
  }
}
