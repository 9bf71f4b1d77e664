/*
 * Declares the one call by which a component injects a LivePlayerFragment.
 */
package uk.brinerix.template.mvp.liveplayer;

public interface LivePlayerFragment_GeneratedInjector {
  void injectLivePlayerFragment(LivePlayerFragment livePlayerFragment);
}
