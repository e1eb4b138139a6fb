/*
 * Serializable record that ties an asset id to a position, a duration and a finish flag, each read
 * and written through plain accessors; the numbers start at 0, the flag at false and the id at
 * null.
 */
package com.kaltura.kcp.data.itemdata;

import java.io.Serializable;

public class HistoryItem implements Serializable
{
    private String mAssetId;
    /**
     * Stored as given; nothing checks that position stays within duration.
     */
    private int mPosition = 0;
    private int mDuration = 0;
    private boolean mIsFinish = false;

    public HistoryItem()
    {}

    public String getAssetId()
    {
        return mAssetId;
    }

    public void setAssetId(String assetId)
    {
        mAssetId = assetId;
    }

    public int getDuration()
    {
        return mDuration;
    }

    public void setDuration(int duration)
    {
        mDuration = duration;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public void setPosition(int position)
    {
        mPosition = position;
    }

    public boolean isFinish()
    {
        return mIsFinish;
    }

    public void setFinish(boolean isFinish)
    {
        mIsFinish = isFinish;
    }
}
