/*
 * Supplies a SettingsFragment with a presenter factory, a factory for settings accessibility IDs
 * and an account-data object. Each is drawn from its provider on every injectMembers call and
 * assigned directly to a fragment field. The static injectors also allow setting a single field on
 * its own.
 */
package uk.brinerix.template.mvp.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.utils.SettingsPresenterFactory;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenterFactory> presenterFactoryProvider;

  /**
   * Holds a provider of the IDs factory rather than of the IDs themselves, so the fragment
   * receives a SettingsAccessibilityIDs.Factory and not an IDs object.
   */
  private final Provider<SettingsAccessibilityIDs.Factory> settingsAccessibilityIDsFactoryProvider;

  /**
   * Nothing here checks login state. Whatever AccountData the provider returns at injection time
   * is stored as is, null included.
   */
  private final Provider<AccountInfoResponse.AccountData> userInfoBeforeLoginProvider;

  public SettingsFragment_MembersInjector(
      Provider<SettingsPresenterFactory> presenterFactoryProvider,
      Provider<SettingsAccessibilityIDs.Factory> settingsAccessibilityIDsFactoryProvider,
      Provider<AccountInfoResponse.AccountData> userInfoBeforeLoginProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.settingsAccessibilityIDsFactoryProvider = settingsAccessibilityIDsFactoryProvider;
    this.userInfoBeforeLoginProvider = userInfoBeforeLoginProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenterFactory> presenterFactoryProvider,
      Provider<SettingsAccessibilityIDs.Factory> settingsAccessibilityIDsFactoryProvider,
      Provider<AccountInfoResponse.AccountData> userInfoBeforeLoginProvider) {
    return new SettingsFragment_MembersInjector(presenterFactoryProvider, settingsAccessibilityIDsFactoryProvider, userInfoBeforeLoginProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Assignments run in the listed order. A throwing provider leaves the earlier fields set and
    // the later ones untouched. A null instance fails with a NullPointerException after the first
    // provider has been asked.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectSettingsAccessibilityIDsFactory(instance, settingsAccessibilityIDsFactoryProvider.get());
    injectUserInfoBeforeLogin(instance, userInfoBeforeLoginProvider.get());
  }

  public static void injectPresenterFactory(SettingsFragment instance,
      SettingsPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectSettingsAccessibilityIDsFactory(SettingsFragment instance,
      SettingsAccessibilityIDs.Factory settingsAccessibilityIDsFactory) {
    instance.settingsAccessibilityIDsFactory = settingsAccessibilityIDsFactory;
  }

  public static void injectUserInfoBeforeLogin(SettingsFragment instance,
      AccountInfoResponse.AccountData userInfoBeforeLogin) {
    instance.userInfoBeforeLogin = userInfoBeforeLogin;
  }
}
