/* Stand-in for the cast plugin's media manager (no registry serves the SDK): the player's link to the cast session, which the app extends to load its media. */
package com.brightcove.cast.controller;

import android.content.Context;

import com.brightcove.player.event.EventEmitter;

public class BrightcoveCastMediaManager {
    protected final Context context;
    protected final EventEmitter eventEmitter;

    public BrightcoveCastMediaManager(Context context, EventEmitter eventEmitter) {
        this.context = context;
        this.eventEmitter = eventEmitter;
    }
}
