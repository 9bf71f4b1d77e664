/*
 * Fills a MyStuffActivity's presenter and accessibilityIDsFactory fields from two Providers held
 * since construction. injectMembers pulls one value from each provider per call and hands it to a
 * static setter. The static setters can also be called directly with ready values, which skips the
 * providers entirely.
 */
package uk.brinerix.template.mvp.mystuff;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.mvp.base.BasePresenter;

public final class MyStuffActivity_MembersInjector implements MembersInjector<MyStuffActivity> {
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  public MyStuffActivity_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
  }

  public static MembersInjector<MyStuffActivity> create(Provider<BasePresenter> presenterProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider) {
    return new MyStuffActivity_MembersInjector(presenterProvider, accessibilityIDsFactoryProvider);
  }

  @Override
  public void injectMembers(MyStuffActivity instance) {
    // Each call asks the providers again, so whether a fresh or shared object arrives depends on
    // the Provider; presenter is set before the factory.
    injectPresenter(instance, presenterProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
  }

  public static void injectPresenter(MyStuffActivity instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityIDsFactory(MyStuffActivity instance,
      MyStuffAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }
}
