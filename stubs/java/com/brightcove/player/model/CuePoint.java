/* Stand-in for the video SDK's cue point (no registry serves the SDK): a position in ms and properties such as "name". */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class CuePoint {
    private final long position;
    private final String type;
    private final Map<String, Object> properties;

    public CuePoint(long position, String type, Map<String, Object> properties) {
        this.position = position;
        this.type = type;
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public long getPositionLong() {
        return position;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
