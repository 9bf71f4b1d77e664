// Stand-in for Twitter Kit's DefaultLogger (not served by any registry): the log level the kit would log from.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
