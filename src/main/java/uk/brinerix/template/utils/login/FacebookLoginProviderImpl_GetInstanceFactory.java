/*
 * Gives Dagger a FacebookLoginProviderImpl through the class's static getInstance rather than its
 * Companion object, and get just routes through that one static path.
 */
package uk.brinerix.template.utils.login;

import dagger.internal.Factory;

public final class FacebookLoginProviderImpl_GetInstanceFactory implements Factory<FacebookLoginProviderImpl> {
  @Override
  public FacebookLoginProviderImpl get() {
    return getInstance();
  }

  public static FacebookLoginProviderImpl_GetInstanceFactory create() {
    // Every call returns the same factory, which can be shared because it holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static FacebookLoginProviderImpl getInstance() {
    return FacebookLoginProviderImpl.getInstance();
  }

  private static final class InstanceHolder {
    private static final FacebookLoginProviderImpl_GetInstanceFactory INSTANCE = new FacebookLoginProviderImpl_GetInstanceFactory();
  }
}
