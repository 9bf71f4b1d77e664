/* Stand-in for the video SDK's note of the events a component emits (no registry serves the SDK). */
package com.brightcove.player.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Emits {
    String[] events();
}
