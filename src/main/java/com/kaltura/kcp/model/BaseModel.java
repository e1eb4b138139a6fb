/*
 * Broadcasts result maps to registered observers; postNotification marks the object changed first
 * because Observable skips notifying otherwise.
 */
package com.kaltura.kcp.model;

import com.kaltura.kcp.model.data.ResultHashMap;

import java.util.Observable;

public class BaseModel extends Observable {
    public BaseModel() {
    }

    public void postNotification(ResultHashMap resultMap) {
        setChanged();
        notifyObservers(resultMap);
    }
}
