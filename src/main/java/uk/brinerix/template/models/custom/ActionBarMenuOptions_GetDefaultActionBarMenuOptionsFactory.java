/*
 * Supplies ActionBarMenuOptions to Dagger through the static getDefaultActionBarMenuOptions on the
 * class itself rather than through its Companion. The factory holds no state, so create() returns
 * one instance built when the holder class is first used.
 */
package uk.brinerix.template.models.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory implements Factory<ActionBarMenuOptions> {
  @Override
  public ActionBarMenuOptions get() {
    return getDefaultActionBarMenuOptions();
  }

  public static ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionBarMenuOptions getDefaultActionBarMenuOptions() {
    // A null from the source method makes this throw instead of passing null on to the injection
    // site.
    return Preconditions.checkNotNullFromProvides(ActionBarMenuOptions.getDefaultActionBarMenuOptions());
  }

  private static final class InstanceHolder {
    private static final ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory INSTANCE = new ActionBarMenuOptions_GetDefaultActionBarMenuOptionsFactory();
  }
}
