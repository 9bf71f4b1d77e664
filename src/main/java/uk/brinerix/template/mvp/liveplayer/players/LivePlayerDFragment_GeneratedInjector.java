/*
 * Declares the one call by which a component injects a LivePlayerDFragment.
 */
package uk.brinerix.template.mvp.liveplayer.players;

public interface LivePlayerDFragment_GeneratedInjector {
  void injectLivePlayerDFragment(LivePlayerDFragment livePlayerDFragment);
}
