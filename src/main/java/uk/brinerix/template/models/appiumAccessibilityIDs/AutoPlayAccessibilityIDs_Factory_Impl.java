/*
 * Adapts AutoPlayAccessibilityIDs_Factory to the AutoPlayAccessibilityIDs.Factory interface, so
 * code can ask for objects by passing only Options while Dagger fills in the Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class AutoPlayAccessibilityIDs_Factory_Impl implements AutoPlayAccessibilityIDs.Factory {
  private final AutoPlayAccessibilityIDs_Factory delegateFactory;

  AutoPlayAccessibilityIDs_Factory_Impl(AutoPlayAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AutoPlayAccessibilityIDs create(Options option) {
    return delegateFactory.get(option);
  }

  public static Provider<AutoPlayAccessibilityIDs.Factory> create(
      AutoPlayAccessibilityIDs_Factory delegateFactory) {
    // InstanceFactory wraps this single Impl, so each injection of the interface receives the same
    // adapter object.
    return InstanceFactory.create(new AutoPlayAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
