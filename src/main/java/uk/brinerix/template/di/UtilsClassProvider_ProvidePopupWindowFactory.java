/*
 * Supplies a PopupWindow to Dagger by calling UtilsClassProvider.providePopupWindow() on each
 * get(); create() always returns the same lazily built factory.
 */
package uk.brinerix.template.di;

import android.widget.PopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsClassProvider_ProvidePopupWindowFactory implements Factory<PopupWindow> {
  @Override
  public PopupWindow get() {
    return providePopupWindow();
  }

  public static UtilsClassProvider_ProvidePopupWindowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupWindow providePopupWindow() {
    return Preconditions.checkNotNullFromProvides(UtilsClassProvider.providePopupWindow());
  }

  /**
   * INSTANCE is built on first access, and the JVM runs class initialisation only once, even
   * across threads.
   */
  private static final class InstanceHolder {
    private static final UtilsClassProvider_ProvidePopupWindowFactory INSTANCE = new UtilsClassProvider_ProvidePopupWindowFactory();
  }
}
