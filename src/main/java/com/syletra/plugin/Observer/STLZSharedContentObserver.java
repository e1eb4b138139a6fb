/*
 * Posts shared-contents events, each stamped with the current timestamp, through its own message
 * maker set to obs type 3.
 */
package com.syletra.plugin.Observer;

import android.content.Context;

import com.syletra.plugin.core.STLZLog;
import com.syletra.plugin.core.STLZSystemInfo;

public class STLZSharedContentObserver extends STLZObserver {

    private STLZLog log = STLZLog.get("STLZ." + this.getClass().getSimpleName() + ":");


    public STLZSharedContentObserver() {
        log.d("New STLZ Shared Contents Event Observer");
        this.stlzLogMessageMaker.setObsType(3);
    }

    @Override
    public void setContext(Context context) {
        // Assigning the unique id needs the context, so it runs right after the base setContext.
        super.setContext(context);
        this.checkSyletraUniqueId();
    }

    /**
     * Shared Contents Event 전송.
     *
     * @param sharedId   Shared Id
     * @param sharedUser Shared User Id.
     */
    public void postSharedContentsEvent(String sharedId, String sharedUser) {
        this.stlzLogMessageMaker.postSharedContentsEvent(STLZSystemInfo.getInstance().getTimestamp(), sharedId, sharedUser);
    }
}
