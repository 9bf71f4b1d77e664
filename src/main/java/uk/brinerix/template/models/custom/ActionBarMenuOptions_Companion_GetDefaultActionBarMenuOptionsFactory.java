/*
 * Supplies ActionBarMenuOptions to Dagger by asking the class's Companion for its default options.
 * get() and the static method share that one path, and the factory keeps no state, so create()
 * hands out a single shared instance that the nested holder class builds on first use.
 */
package uk.brinerix.template.models.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory implements Factory<ActionBarMenuOptions> {
  @Override
  public ActionBarMenuOptions get() {
    return getDefaultActionBarMenuOptions();
  }

  public static ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionBarMenuOptions getDefaultActionBarMenuOptions() {
    // checkNotNullFromProvides throws if the companion returns null, so an injected consumer never
    // receives a null options object from this factory.
    return Preconditions.checkNotNullFromProvides(ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions());
  }

  private static final class InstanceHolder {
    private static final ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory INSTANCE = new ActionBarMenuOptions_Companion_GetDefaultActionBarMenuOptionsFactory();
  }
}
