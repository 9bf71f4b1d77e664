/*
 * Hands Dagger a TwitterLoginProviderImpl by asking the Companion object's getInstance each time
 * get runs, so callers receive whatever that method returns.
 */
package uk.brinerix.template.utils.login;

import dagger.internal.Factory;

public final class TwitterLoginProviderImpl_Companion_GetInstanceFactory implements Factory<TwitterLoginProviderImpl> {
  @Override
  public TwitterLoginProviderImpl get() {
    return getInstance();
  }

  public static TwitterLoginProviderImpl_Companion_GetInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwitterLoginProviderImpl getInstance() {
    return TwitterLoginProviderImpl.Companion.getInstance();
  }

  private static final class InstanceHolder {
    /**
     * Built on first use of InstanceHolder, giving one lazily created factory.
     */
    private static final TwitterLoginProviderImpl_Companion_GetInstanceFactory INSTANCE = new TwitterLoginProviderImpl_Companion_GetInstanceFactory();
  }
}
