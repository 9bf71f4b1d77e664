/*
 * Builds a DeviceOrientationManager from a Context taken from the injected Provider; create()
 * makes a new factory for each provider passed in.
 */
package uk.brinerix.template.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceOrientationManager_Factory implements Factory<DeviceOrientationManager> {
  private final Provider<Context> contextProvider;

  public DeviceOrientationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceOrientationManager get() {
    // The Context is read from the provider on every get() rather than stored, so each manager
    // gets whatever the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static DeviceOrientationManager_Factory create(Provider<Context> contextProvider) {
    return new DeviceOrientationManager_Factory(contextProvider);
  }

  public static DeviceOrientationManager newInstance(Context context) {
    return new DeviceOrientationManager(context);
  }
}
