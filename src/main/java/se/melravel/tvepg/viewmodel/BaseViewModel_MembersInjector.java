/*
 * Fills the userService and sharedPref fields of a BaseViewModel from two providers. injectMembers
 * sets userService first and then sharedPref, asking each provider for a value on every call, so
 * whether instances are shared depends on the providers' scoping. The static inject methods each
 * write one field and accept any BaseViewModel, subclasses included.
 */
package se.melravel.tvepg.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.melravel.tvepg.epgUtils.EpgSharedPref;
import se.melravel.tvepg.service.Services;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<Services> userServiceProvider;

  private final Provider<EpgSharedPref> sharedPrefProvider;

  public BaseViewModel_MembersInjector(
      Provider<Services> userServiceProvider, Provider<EpgSharedPref> sharedPrefProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<Services> userServiceProvider, Provider<EpgSharedPref> sharedPrefProvider) {
    return new BaseViewModel_MembersInjector(userServiceProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectUserService(BaseViewModel instance, Services userService) {
    instance.userService = userService;
  }

  public static void injectSharedPref(BaseViewModel instance, EpgSharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
