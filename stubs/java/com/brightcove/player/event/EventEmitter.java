/* Stand-in for the video SDK's event bus (no registry serves the SDK), written from the library's callers. */
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {
    /** Adds a listener for the type ("*" for every type); returns its token. */
    int on(String type, EventListener listener);

    /** Adds a listener that is removed after its first event; returns its token. */
    int once(String type, EventListener listener);

    void off(String type, int token);

    /** Removes every listener. */
    void off();

    void emit(String type);

    void emit(String type, Map<String, Object> properties);
}
