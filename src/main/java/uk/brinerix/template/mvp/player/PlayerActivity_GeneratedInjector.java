/*
 * Declares the method a component uses to inject a PlayerActivity.
 */
package uk.brinerix.template.mvp.player;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
