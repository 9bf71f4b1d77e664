/* Stand-in for the video SDK's delivery types (no registry serves the SDK). */
package com.brightcove.player.model;

public enum DeliveryType {
    HLS, DASH, MP4, UNKNOWN
}
