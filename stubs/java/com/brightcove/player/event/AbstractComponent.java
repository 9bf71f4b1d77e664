/* Stand-in for the video SDK's component base (no registry serves the SDK): a part of the player that listens on the event bus. */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractComponent {
    protected EventEmitter eventEmitter;
    private final List<int[]> tokens = new ArrayList<>();
    private final List<String> types = new ArrayList<>();

    public AbstractComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public AbstractComponent(EventEmitter eventEmitter, Class<?> component) {
        this(eventEmitter);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /** Listens for the type ahead of the app's listeners. */
    public int addListener(String type, EventListener listener) {
        int token = eventEmitter instanceof EventEmitterImpl
                ? ((EventEmitterImpl) eventEmitter).onComponent(type, listener) : eventEmitter.on(type, listener);
        tokens.add(new int[]{token});
        types.add(type);
        return token;
    }

    public void removeListeners() {
        for (int i = 0; i < tokens.size(); i++) eventEmitter.off(types.get(i), tokens.get(i)[0]);
        tokens.clear();
        types.clear();
    }
}
