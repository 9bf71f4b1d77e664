/* Stand-in for the video SDK's error for a video without a playable source (no registry serves the SDK). */
package com.brightcove.player.controller;

public class NoSourceFoundException extends RuntimeException {
    public NoSourceFoundException(String message) {
        super(message);
    }
}
