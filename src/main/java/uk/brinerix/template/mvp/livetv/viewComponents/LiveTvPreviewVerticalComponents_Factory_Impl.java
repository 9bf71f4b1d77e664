/*
 * Adapts LiveTvPreviewVerticalComponents_Factory to the LiveTvPreviewVerticalComponents.Factory
 * interface, so callers pass the inflater and container themselves and each create call forwards
 * both to the delegate, producing a new components object.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LiveTvPreviewVerticalComponents_Factory_Impl implements LiveTvPreviewVerticalComponents.Factory {
  private final LiveTvPreviewVerticalComponents_Factory delegateFactory;

  LiveTvPreviewVerticalComponents_Factory_Impl(
      LiveTvPreviewVerticalComponents_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveTvPreviewVerticalComponents create(LayoutInflater layoutInflater, ViewGroup container) {
    return delegateFactory.get(layoutInflater, container);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter instance.
   */
  public static Provider<LiveTvPreviewVerticalComponents.Factory> create(
      LiveTvPreviewVerticalComponents_Factory delegateFactory) {
    return InstanceFactory.create(new LiveTvPreviewVerticalComponents_Factory_Impl(delegateFactory));
  }
}
