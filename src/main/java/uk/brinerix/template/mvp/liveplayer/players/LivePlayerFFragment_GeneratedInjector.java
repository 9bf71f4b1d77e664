/*
 * Declares the one call by which a component injects a LivePlayerFFragment.
 */
package uk.brinerix.template.mvp.liveplayer.players;

public interface LivePlayerFFragment_GeneratedInjector {
  void injectLivePlayerFFragment(LivePlayerFFragment livePlayerFFragment);
}
