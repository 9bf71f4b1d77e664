/*
 * Supplies an android.os.Handler to Dagger: each get() calls UtilsClassProvider.provideHandler()
 * again, and create() returns one shared factory instance.
 */
package uk.brinerix.template.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsClassProvider_ProvideHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static UtilsClassProvider_ProvideHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideHandler() {
    // Throws instead of returning null if the provider method yields null, so callers never
    // receive a null Handler.
    return Preconditions.checkNotNullFromProvides(UtilsClassProvider.provideHandler());
  }

  private static final class InstanceHolder {
    private static final UtilsClassProvider_ProvideHandlerFactory INSTANCE = new UtilsClassProvider_ProvideHandlerFactory();
  }
}
