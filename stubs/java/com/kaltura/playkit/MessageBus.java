// Stand-in for Kaltura PlayKit's MessageBus: listeners subscribe to event types; posted events reach
// them on the main looper, in the order they were posted.
package com.kaltura.playkit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageBus {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Enum, Set<PKEvent.Listener>> listeners = new HashMap<>();

    public void listen(PKEvent.Listener listener, Enum... eventTypes) {
        synchronized (listeners) {
            for (Enum type : eventTypes) {
                Set<PKEvent.Listener> set = listeners.get(type);
                if (set == null) {
                    set = new LinkedHashSet<>();
                    listeners.put(type, set);
                }
                set.add(listener);
            }
        }
    }

    public void remove(PKEvent.Listener listener) {
        synchronized (listeners) {
            for (Set<PKEvent.Listener> set : listeners.values()) {
                set.remove(listener);
            }
        }
    }

    public void post(final PKEvent event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<PKEvent.Listener> targets;
                synchronized (listeners) {
                    Set<PKEvent.Listener> set = listeners.get(event.eventType());
                    if (set == null) {
                        return;
                    }
                    targets = new ArrayList<>(set);
                }
                for (PKEvent.Listener listener : targets) {
                    listener.onEvent(event);
                }
            }
        });
    }
}
