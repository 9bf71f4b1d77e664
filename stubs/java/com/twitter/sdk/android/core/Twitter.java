// Stand-in for Twitter Kit (com.twitter.sdk.android:twitter-core), which no registry serves.
// Only the members the app calls: initialize(config) keeps the configuration; no network, no sign-in UI.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }
}
