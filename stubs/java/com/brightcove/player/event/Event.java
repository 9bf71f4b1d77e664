/* Stand-in for the video SDK's event: a type and a property map, written from the library's callers. */
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    private final String type;
    public final Map<String, Object> properties;
    boolean defaultPrevented;
    boolean propagationStopped;

    public Event(String type) {
        this(type, null);
    }

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public <T> T getProperty(String key, Class<T> type) {
        Object value = properties.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** The value as a long; -1 when it is missing or no number. */
    public long getLongProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }

    /** The value as an int; -1 when it is missing or no number. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    /** Keeps the emitter's default listeners (the player's own work) from running for this event. */
    public void preventDefault() {
        defaultPrevented = true;
    }

    /** Keeps the listeners after the current one from getting this event. */
    public void stopPropagation() {
        propagationStopped = true;
    }

    @Override
    public String toString() {
        return "Event{type=" + type + ", properties=" + properties + "}";
    }
}
