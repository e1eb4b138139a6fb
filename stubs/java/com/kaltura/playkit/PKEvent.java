// Stand-in for Kaltura PlayKit's PKEvent: anything the player or a plugin posts on the MessageBus,
// keyed by an enum constant of its type.
package com.kaltura.playkit;

public interface PKEvent {

    interface Listener {
        void onEvent(PKEvent event);
    }

    Enum eventType();
}
