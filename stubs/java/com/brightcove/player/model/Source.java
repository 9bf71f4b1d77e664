/* Stand-in for the video SDK's media source (no registry serves the SDK): a property map with "url" and "deliveryType". */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {
    private final Map<String, Object> properties;

    public Source(Map<String, Object> properties) {
        this.properties = properties == null ? new HashMap<>() : new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getStringProperty(String key) {
        Object value = properties.get(key);
        return value == null ? null : value.toString();
    }

    public String getUrl() {
        return getStringProperty("url");
    }

    /** The stored type; a name read back from JSON is mapped to the enum, a missing one is taken from the URL. */
    public DeliveryType getDeliveryType() {
        Object value = properties.get("deliveryType");
        if (value instanceof DeliveryType) return (DeliveryType) value;
        if (value != null) {
            try {
                return DeliveryType.valueOf(value.toString());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return Video.detectDeliveryType(getUrl());
    }
}
