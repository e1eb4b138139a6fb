package com.syletra.plugin.Observer;

import android.content.Context;

import com.syletra.plugin.core.STLZSystemInfo;

public class STLZPageReferrerObserver extends STLZObserver {



    public STLZPageReferrerObserver(){
        // Each observer type passes a different value to setObsType.
        this.stlzLogMessageMaker.setObsType(2);
    }

    /**
     * This observer has no initialization() step, so the unique id is checked as soon as the
     * context arrives.
     */
    @Override
    public void setContext(Context context) {
        super.setContext(context);
        this.checkSyletraUniqueId();
    }

    /**
     * Page Referrer Event 전송.
     *
     * @param from 페이지 이동 이전 위치
     * @param to   페이지 이동 이후 위치
     * @param displayText  페이지 이동 Action 에 대한 설명.
     */
    public void postPageReferrerEvent(String from, String to, String displayText){
        this.stlzLogMessageMaker.postPageReferrerEvent(STLZSystemInfo.getInstance().getTimestamp(), from, to, displayText);
    }
}
