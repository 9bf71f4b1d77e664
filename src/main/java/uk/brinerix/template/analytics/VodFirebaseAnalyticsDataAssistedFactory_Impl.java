/*
 * Lets callers build VodAnalyticsPlayerFirebaseAnalyticsData objects from arguments known only at
 * runtime. create(content, view) forwards to VodAnalyticsPlayerFirebaseAnalyticsData_Factory.get.
 * The static create wraps one Impl in a Dagger InstanceFactory so it can be injected as a Provider
 * of the assisted factory interface.
 */
package uk.brinerix.template.analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData;
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData_Factory;
import uk.brinerix.template.models.dto.Contents;

public final class VodFirebaseAnalyticsDataAssistedFactory_Impl implements VodFirebaseAnalyticsDataAssistedFactory {
  private final VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory;

  VodFirebaseAnalyticsDataAssistedFactory_Impl(
      VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VodAnalyticsPlayerFirebaseAnalyticsData create(
      Function0<? extends Contents> getCurrentContent, MultiPlayerView playerView) {
    // The interface takes the content supplier first and the delegate takes the view first, so the
    // arguments are swapped here.
    return delegateFactory.get(playerView, getCurrentContent);
  }

  public static Provider<VodFirebaseAnalyticsDataAssistedFactory> create(
      VodAnalyticsPlayerFirebaseAnalyticsData_Factory delegateFactory) {
    // InstanceFactory returns this same Impl from every get().
    return InstanceFactory.create(new VodFirebaseAnalyticsDataAssistedFactory_Impl(delegateFactory));
  }
}
