/*
 * Supplies the DetailsViewModel key string through one shared Factory whose get and static provide
 * both delegate to KeyModule.provide.
 */
package uk.brinerix.template.mvp.details.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide is rejected with an exception instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(DetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and Java class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
