/*
 * Hands Dagger a FacebookLoginProviderImpl by asking the Companion object's getInstance each time
 * get runs, and the factory keeps no state of its own.
 */
package uk.brinerix.template.utils.login;

import dagger.internal.Factory;

public final class FacebookLoginProviderImpl_Companion_GetInstanceFactory implements Factory<FacebookLoginProviderImpl> {
  @Override
  public FacebookLoginProviderImpl get() {
    return getInstance();
  }

  public static FacebookLoginProviderImpl_Companion_GetInstanceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookLoginProviderImpl getInstance() {
    return FacebookLoginProviderImpl.Companion.getInstance();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so class initialization builds it lazily and
     * exactly once.
     */
    private static final FacebookLoginProviderImpl_Companion_GetInstanceFactory INSTANCE = new FacebookLoginProviderImpl_Companion_GetInstanceFactory();
  }
}
