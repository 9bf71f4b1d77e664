/* Stand-in for the video SDK's error for an unusable download folder (no registry serves the SDK). */
package com.brightcove.player.exception;

public class InvalidDownloadPathException extends RuntimeException {
    public InvalidDownloadPathException(String message) {
        super(message);
    }
}
