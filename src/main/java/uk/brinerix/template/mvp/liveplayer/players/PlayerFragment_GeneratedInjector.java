/*
 * Declares the one call by which a component injects a PlayerFragment.
 */
package uk.brinerix.template.mvp.liveplayer.players;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
