/*
 * Adapts LiveTvPreviewHorizontalComponents_Factory to the
 * LiveTvPreviewHorizontalComponents.Factory interface, so callers supply the inflater and
 * container themselves and each create call forwards both to the delegate, which builds a new
 * components object.
 */
package uk.brinerix.template.mvp.livetv.viewComponents;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LiveTvPreviewHorizontalComponents_Factory_Impl implements LiveTvPreviewHorizontalComponents.Factory {
  private final LiveTvPreviewHorizontalComponents_Factory delegateFactory;

  LiveTvPreviewHorizontalComponents_Factory_Impl(
      LiveTvPreviewHorizontalComponents_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveTvPreviewHorizontalComponents create(LayoutInflater layoutInflater,
      ViewGroup container) {
    return delegateFactory.get(layoutInflater, container);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned Provider yields that
   * same adapter rather than a new one.
   */
  public static Provider<LiveTvPreviewHorizontalComponents.Factory> create(
      LiveTvPreviewHorizontalComponents_Factory delegateFactory) {
    return InstanceFactory.create(new LiveTvPreviewHorizontalComponents_Factory_Impl(delegateFactory));
  }
}
