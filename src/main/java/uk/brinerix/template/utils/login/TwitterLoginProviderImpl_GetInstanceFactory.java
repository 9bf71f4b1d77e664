/*
 * Gives Dagger a TwitterLoginProviderImpl through the class's static getInstance, not its
 * Companion object, and get simply routes through that static method.
 */
package uk.brinerix.template.utils.login;

import dagger.internal.Factory;

public final class TwitterLoginProviderImpl_GetInstanceFactory implements Factory<TwitterLoginProviderImpl> {
  @Override
  public TwitterLoginProviderImpl get() {
    return getInstance();
  }

  public static TwitterLoginProviderImpl_GetInstanceFactory create() {
    // Returns the single shared factory, which can be reused since it holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static TwitterLoginProviderImpl getInstance() {
    return TwitterLoginProviderImpl.getInstance();
  }

  private static final class InstanceHolder {
    private static final TwitterLoginProviderImpl_GetInstanceFactory INSTANCE = new TwitterLoginProviderImpl_GetInstanceFactory();
  }
}
