/*
 * Declares the single method that injects a LiveEventDetailsActivity's dependencies.
 */
package uk.brinerix.template.mvp.liveEvents;

public interface LiveEventDetailsActivity_GeneratedInjector {
  void injectLiveEventDetailsActivity(LiveEventDetailsActivity liveEventDetailsActivity);
}
