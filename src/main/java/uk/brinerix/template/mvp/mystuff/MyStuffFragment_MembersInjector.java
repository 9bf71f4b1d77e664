/*
 * Fills a MyStuffFragment's presenter and accessibilityIDsFactory fields from two Providers held
 * since construction. injectMembers pulls one value from each provider per call and hands it to a
 * static setter. The static setters can also be called directly with ready values, which skips the
 * providers entirely.
 */
package uk.brinerix.template.mvp.mystuff;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.mvp.base.BasePresenter;

public final class MyStuffFragment_MembersInjector implements MembersInjector<MyStuffFragment> {
  private final Provider<BasePresenter> presenterProvider;

  private final Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider;

  public MyStuffFragment_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.accessibilityIDsFactoryProvider = accessibilityIDsFactoryProvider;
  }

  public static MembersInjector<MyStuffFragment> create(Provider<BasePresenter> presenterProvider,
      Provider<MyStuffAccessibilityIDs.Factory> accessibilityIDsFactoryProvider) {
    return new MyStuffFragment_MembersInjector(presenterProvider, accessibilityIDsFactoryProvider);
  }

  @Override
  public void injectMembers(MyStuffFragment instance) {
    // Each call asks the providers again, so whether a fresh or shared object arrives depends on
    // the Provider; presenter is set before the factory.
    injectPresenter(instance, presenterProvider.get());
    injectAccessibilityIDsFactory(instance, accessibilityIDsFactoryProvider.get());
  }

  public static void injectPresenter(MyStuffFragment instance, BasePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessibilityIDsFactory(MyStuffFragment instance,
      MyStuffAccessibilityIDs.Factory accessibilityIDsFactory) {
    instance.accessibilityIDsFactory = accessibilityIDsFactory;
  }
}
