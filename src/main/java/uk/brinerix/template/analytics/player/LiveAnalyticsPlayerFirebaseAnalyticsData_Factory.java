/*
 * Builds LiveAnalyticsPlayerFirebaseAnalyticsData objects from a player view and a content
 * supplier. It has no injected dependencies, so get just forwards to the static newInstance, which
 * calls the constructor.
 */
package uk.brinerix.template.analytics.player;

import kotlin.jvm.functions.Function0;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.models.dto.Contents;

public final class LiveAnalyticsPlayerFirebaseAnalyticsData_Factory {
  public LiveAnalyticsPlayerFirebaseAnalyticsData_Factory() {
  }

  public LiveAnalyticsPlayerFirebaseAnalyticsData get(MultiPlayerView playerView,
      Function0<? extends Contents> getCurrentContent) {
    // Every call constructs a new object, and nothing is reused between calls.
    return newInstance(playerView, getCurrentContent);
  }

  public static LiveAnalyticsPlayerFirebaseAnalyticsData_Factory create() {
    return new LiveAnalyticsPlayerFirebaseAnalyticsData_Factory();
  }

  public static LiveAnalyticsPlayerFirebaseAnalyticsData newInstance(MultiPlayerView playerView,
      Function0<? extends Contents> getCurrentContent) {
    return new LiveAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent);
  }
}
