/*
 * Stand-in for the video SDK's event bus (no registry serves the SDK). Events are handed to the listeners at once on
 * the calling thread: first the SDK components' listeners, then the ordinary listeners, each in the order they were
 * added (until one stops propagation), then the player's own default listeners unless one prevented the default.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {
    private static final class Entry {
        final String type;
        final int token;
        final EventListener listener;
        final boolean once;
        final int tier;

        Entry(String type, int token, EventListener listener, boolean once, int tier) {
            this.type = type;
            this.token = token;
            this.listener = listener;
            this.once = once;
            this.tier = tier;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private int nextToken = 1;

    private static final int COMPONENT = 0;
    private static final int ORDINARY = 1;
    private static final int DEFAULT = 2;

    private synchronized int add(String type, EventListener listener, boolean once, int tier) {
        int token = nextToken++;
        entries.add(new Entry(type, token, listener, once, tier));
        return token;
    }

    @Override
    public int on(String type, EventListener listener) {
        return add(type, listener, false, ORDINARY);
    }

    @Override
    public int once(String type, EventListener listener) {
        return add(type, listener, true, ORDINARY);
    }

    /** A listener of an SDK component (AbstractComponent): it hears events before the ordinary listeners. */
    public int onComponent(String type, EventListener listener) {
        return add(type, listener, false, COMPONENT);
    }

    /** A listener that does the player's own work for the type; it is skipped when an event's default is prevented. */
    public int onDefault(String type, EventListener listener) {
        return add(type, listener, false, DEFAULT);
    }

    @Override
    public synchronized void off(String type, int token) {
        entries.removeIf(e -> e.token == token);
    }

    @Override
    public synchronized void off() {
        entries.clear();
    }

    /** Hands the event to the listener; a once listener is removed first, and only if it is still there. */
    private void deliver(Entry entry, Event event) {
        if (entry.once) {
            synchronized (this) {
                if (!entries.remove(entry)) return;
            }
        }
        entry.listener.processEvent(event);
    }

    @Override
    public void emit(String type) {
        emit(type, null);
    }

    @Override
    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type, properties);
        List<Entry> matching = new ArrayList<>();
        synchronized (this) {
            for (Entry e : entries) {
                if (e.type.equals(type) || e.type.equals("*")) matching.add(e);
            }
        }
        for (int tier = COMPONENT; tier <= ORDINARY; tier++) {
            for (Entry e : matching) {
                if (e.tier != tier || event.propagationStopped) continue;
                deliver(e, event);
            }
        }
        if (event.defaultPrevented) return;
        for (Entry e : matching) {
            if (e.tier == DEFAULT) deliver(e, event);
        }
    }
}
