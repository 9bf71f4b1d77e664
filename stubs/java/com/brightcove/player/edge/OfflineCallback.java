/* Stand-in for the video SDK's offline catalog callback (no registry serves the SDK). */
package com.brightcove.player.edge;

public interface OfflineCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
