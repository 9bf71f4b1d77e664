/*
 * Builds PlayerSettingsDialogFragment instances around a MultiPlayerView the caller passes in. It
 * holds no state, so get and newInstance give the same kind of result.
 */
package uk.brinerix.template.mvp.player;

import uk.brinerix.multiplayerview.MultiPlayerView;

public final class PlayerSettingsDialogFragment_Factory {
  public PlayerSettingsDialogFragment_Factory() {
  }

  public PlayerSettingsDialogFragment get(MultiPlayerView videoView) {
    return newInstance(videoView);
  }

  /**
   * Returns a fresh factory on each call; no instance is cached.
   */
  public static PlayerSettingsDialogFragment_Factory create() {
    return new PlayerSettingsDialogFragment_Factory();
  }

  public static PlayerSettingsDialogFragment newInstance(MultiPlayerView videoView) {
    return new PlayerSettingsDialogFragment(videoView);
  }
}
