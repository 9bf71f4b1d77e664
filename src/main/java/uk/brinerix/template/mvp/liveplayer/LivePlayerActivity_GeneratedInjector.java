/*
 * Declares the one call by which a component injects a LivePlayerActivity.
 */
package uk.brinerix.template.mvp.liveplayer;

public interface LivePlayerActivity_GeneratedInjector {
  void injectLivePlayerActivity(LivePlayerActivity livePlayerActivity);
}
