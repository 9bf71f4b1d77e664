// Stand-in for Twitter Kit's SessionManager (not served by any registry): holds the active session in memory.
// Nothing signs in here (Twitter's sign-in service is not rebuilt), so the active session stays null unless set.
package com.twitter.sdk.android.core;

public class SessionManager<T extends TwitterSession> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
