/*
 * Adapts PlayerSettingsDialogFragment_Factory to the PlayerSettingsDialogFragment.Factory
 * interface, so the view passed to create reaches the fragment constructor unchanged.
 */
package uk.brinerix.template.mvp.player;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uk.brinerix.multiplayerview.MultiPlayerView;

public final class PlayerSettingsDialogFragment_Factory_Impl implements PlayerSettingsDialogFragment.Factory {
  private final PlayerSettingsDialogFragment_Factory delegateFactory;

  PlayerSettingsDialogFragment_Factory_Impl(PlayerSettingsDialogFragment_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlayerSettingsDialogFragment create(MultiPlayerView videoView) {
    // Forwards to the delegate, which constructs a new fragment on every call.
    return delegateFactory.get(videoView);
  }

  public static Provider<PlayerSettingsDialogFragment.Factory> create(
      PlayerSettingsDialogFragment_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, and its provider hands back that same adapter on
    // each get.
    return InstanceFactory.create(new PlayerSettingsDialogFragment_Factory_Impl(delegateFactory));
  }
}
