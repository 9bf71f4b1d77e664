/*
 * Implements MyStuffAccessibilityIDs.Factory by forwarding create(Options) to the wrapped
 * MyStuffAccessibilityIDs_Factory, which adds the Context.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.template.models.dto.Options;

public final class MyStuffAccessibilityIDs_Factory_Impl implements MyStuffAccessibilityIDs.Factory {
  private final MyStuffAccessibilityIDs_Factory delegateFactory;

  MyStuffAccessibilityIDs_Factory_Impl(MyStuffAccessibilityIDs_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyStuffAccessibilityIDs create(Options option) {
    return delegateFactory.get(option);
  }

  public static Provider<MyStuffAccessibilityIDs.Factory> create(
      MyStuffAccessibilityIDs_Factory delegateFactory) {
    // Wraps one new Impl in an InstanceFactory, so every lookup of the interface through this
    // Provider returns that same object.
    return InstanceFactory.create(new MyStuffAccessibilityIDs_Factory_Impl(delegateFactory));
  }
}
