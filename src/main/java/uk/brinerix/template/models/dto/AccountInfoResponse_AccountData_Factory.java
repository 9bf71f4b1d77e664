/*
 * Gives Dagger a factory for AccountInfoResponse.AccountData that builds a fresh object with the
 * no-argument constructor on every get(), while the factory itself is one shared instance from the
 * holder class.
 */
package uk.brinerix.template.models.dto;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountInfoResponse_AccountData_Factory implements Factory<AccountInfoResponse.AccountData> {
  @Override
  public AccountInfoResponse.AccountData get() {
    return newInstance();
  }

  public static AccountInfoResponse_AccountData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInfoResponse.AccountData newInstance() {
    // Nothing is cached here, so each call returns a distinct object.
    return new AccountInfoResponse.AccountData();
  }

  private static final class InstanceHolder {
    private static final AccountInfoResponse_AccountData_Factory INSTANCE = new AccountInfoResponse_AccountData_Factory();
  }
}
