/*
 * Serializable bag of metadata for one content asset, filled by its setters and read back through
 * its getters. Plain setters store their argument as is. The List<ObjectValue> setters take .value
 * from ObjectValue entries: single-valued ones use the first entry, and array ones pass the list
 * to Common.convertStringArrayToStringList. Numeric and boolean fields start at 0 or false, and
 * every other field is null until its setter runs.
 */
package com.kaltura.kcp.data.itemdata;

import com.kaltura.kcp.common.Common;

import java.io.Serializable;
import java.util.List;

public class ContentsItem implements Serializable
{
    private String mTitle;
    private String mDescription;
    private String mAssetId;
    private String mEntryId;
    private String mThumbnailUrl_2_by_3;
    private String mThumbnailUrl_16_by_9;
    private String mMediaUrl_HLS;
    private String mMediaUrl_DASH;
    /**
     * Media type starts at 0 when no setter has run; the meaning of each number is left to
     * callers.
     */
    private int mMediaType = 0;
    private int mLikeCount = 0;
    private int mViewCount = 0;

    /**
     * Position, duration and mIsFinished start at 0 and false, and the class never checks them
     * against each other, so a position past the duration is kept as given.
     */
    private int mPosition = 0;
    private int mDuration = 0;
    private boolean mIsFinished = false;

    private String mRuntime;

    /**
     * Season, year and episode are kept as Strings and stored without parsing or validation.
     */
    private String mSeriesId;
    private String mSeason;
    private String mYear;
    private String mEpisode;

    private String mAirTime;
    private String mCreateTime;
    private String mStartTime;
    private String mLifeCycle;
    private String mParentalRating;
    private String mSeriesName;

    /**
     * Array fields stay null until their setter runs, and each setter replaces the whole array
     * with whatever Common.convertStringArrayToStringList returns.
     */
    private String[] mCategorys;
    private String[] mProviders;
    private String[] mPackages;
    private String[] mGenres;
    private String[] mCountrys;
    private String[] mMainCasts;
    private String[] mDirectors;
    private String[] mWriters;
    private String[] mSubtitleLanguage;
    private String[] mSeriesAirDays;

    private String mEpisodeCount;

    /**
     * mIsFinish is a separate flag from mIsFinished; isFinish/setFinish and isFinished/setFinished
     * never touch each other's field.
     */
    private boolean mIsTrailer = false;
    private boolean mIsFinish = false;

    private boolean mIsVikiPipPackage = false;

    /**
     * No-argument constructor leaves every field at its default, and callers populate the object
     * through setters.
     */
    public ContentsItem()
    {}

    public String getTitle()
    {
        return mTitle;
    }

    public void setTitle(String mTitle)
    {
        this.mTitle = mTitle;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(String mDescription)
    {
        this.mDescription = mDescription;
    }

    public String getAssetId()
    {
        return mAssetId;
    }

    public void setAssetId(String mAssetId)
    {
        this.mAssetId = mAssetId;
    }

    public String getEntryId()
    {
        return mEntryId;
    }

    public void setEntryId(String mEntryId)
    {
        this.mEntryId = mEntryId;
    }

    public String getThumbnailUrl_2_by_3()
    {
        return mThumbnailUrl_2_by_3;
    }

    public void setThumbnailUrl_2_by_3(String mThumbnailUrl_2_by_3)
    {
        this.mThumbnailUrl_2_by_3 = mThumbnailUrl_2_by_3;
    }

    public String getThumbnailUrl_16_by_9()
    {
        return mThumbnailUrl_16_by_9;
    }

    public void setThumbnailUrl_16_by_9(String mThumbnailUrl_16_by_9)
    {
        this.mThumbnailUrl_16_by_9 = mThumbnailUrl_16_by_9;
    }

    public int getMediaType()
    {
        return mMediaType;
    }

    public void setMediaType(int mMediaType)
    {
        this.mMediaType = mMediaType;
    }

    public int getLikeCount()
    {
        return mLikeCount;
    }

    public void setLikeCount(int mLikeCount)
    {
        this.mLikeCount = mLikeCount;
    }

    /**
     * Reads mViewCount; the getter and setter use the name Views while the field uses ViewCount.
     */
    public int getViews()
    {
        return mViewCount;
    }

    public void setViews(int mViewCount)
    {
        this.mViewCount = mViewCount;
    }

    public String getRuntime()
    {
        return mRuntime;
    }

    public void setRuntime(String mRuntime)
    {
        this.mRuntime = mRuntime;
    }

    public String getSeriesId()
    {
        return mSeriesId;
    }

    public void setSeriesId(String mSeriesId)
    {
        this.mSeriesId = mSeriesId;
    }

    public String getSeason()
    {
        return mSeason;
    }

    public void setSeason(String mSeason)
    {
        this.mSeason = mSeason;
    }

    public String getYear()
    {
        return mYear;
    }

    public void setYear(String mYear)
    {
        this.mYear = mYear;
    }

    public String getEpisode()
    {
        return mEpisode;
    }

    public void setEpisode(String mEpisode)
    {
        this.mEpisode = mEpisode;
    }

    public String getAirTime()
    {
        return mAirTime;
    }

    public void setAirTime(String mAirTime)
    {
        this.mAirTime = mAirTime;
    }

    public String getCreateTime()
    {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime)
    {
        this.mCreateTime = mCreateTime;
    }

    public String getStartTime()
    {
        return mStartTime;
    }

    public void setStartTime(String mStartTime)
    {
        this.mStartTime = mStartTime;
    }

    public String getLifeCycle()
    {
        return mLifeCycle;
    }

    /**
     * Chooses the life cycle from the first entries of list: when the first value is "ingest" the
     * second value is used, otherwise the first value is used as is. For example ["ingest", "x"]
     * gives "x" and ["y"] gives "y". With ["ingest"], list.get(1) throws
     * IndexOutOfBoundsException, which is caught, so the result is "forever". A null or empty list
     * gives "1day".
     */
    public void setLifeCycle(List<ObjectValue> list)
    {
        if(list != null && list.size() > 0)
        {
            // The constant is on the left of equals, so a null value in the first entry compares
            // false instead of throwing.
            if("ingest".equals(list.get(0).value))
            {
                try
                {
                    mLifeCycle = list.get(1).value;
                }catch(Exception e)
                {
                    mLifeCycle = "forever";
                }
            }
            else
            {
                mLifeCycle = list.get(0).value;
            }
        }
        else
        {
            mLifeCycle = "1day";
        }
    }

    public String getParentalRating()
    {
        return mParentalRating;
    }

    /**
     * Takes only the first entry's value; a null or empty list leaves any earlier rating
     * untouched, unlike setLifeCycle, which writes a fallback.
     */
    public void setParentalRating(List<ObjectValue> list)
    {
        if(list != null && list.size() > 0)
            mParentalRating = list.get(0).value;
    }

    public String getSeriesName()
    {
        return mSeriesName;
    }

    public String getMediaUrl_HLS()
    {
        return mMediaUrl_HLS;
    }

    public void setMediaUrl_HLS(String mMediaUrl_HLS)
    {
        this.mMediaUrl_HLS = mMediaUrl_HLS;
    }
    public String getMediaUrl_DASH()
    {
        return mMediaUrl_DASH;
    }

    public void setMediaUrl_DASH(String mMediaUrl_DASH)
    {
        this.mMediaUrl_DASH = mMediaUrl_DASH;
    }
    /**
     * Same first-entry rule as setParentalRating: a null or empty list keeps the previous series
     * name.
     */
    public void setSeriesName(List<ObjectValue> list)
    {
        if(list != null && list.size() > 0)
            mSeriesName = list.get(0).value;
    }

    public String[] getCategorys()
    {
        return mCategorys;
    }

    /**
     * Each call replaces the array with the converter's result for list; how a null or empty list
     * becomes an array is decided inside Common.
     */
    public void setCategorys(List<ObjectValue> list)
    {
        mCategorys = Common.convertStringArrayToStringList(list);
    }

    public String[] getProviders()
    {
        return mProviders;
    }

    public void setProviders(List<ObjectValue> list)
    {
        mProviders = Common.convertStringArrayToStringList(list);
    }

    public String[] getPackages()
    {
        return mPackages;
    }

    public void setPackages(List<ObjectValue> list)
    {
        mPackages = Common.convertStringArrayToStringList(list);
    }

    public String[] getGenres()
    {
        return mGenres;
    }

    public void setGenres(List<ObjectValue> list)
    {
        mGenres = Common.convertStringArrayToStringList(list);
    }

    public String[] getCountrys()
    {
        return mCountrys;
    }

    public void setCountrys(List<ObjectValue> list)
    {
        mCountrys = Common.convertStringArrayToStringList(list);
    }

    public String[] getMainCasts()
    {
        return mMainCasts;
    }

    public void setMainCasts(List<ObjectValue> list)
    {
        mMainCasts = Common.convertStringArrayToStringList(list);
    }

    public String[] getDirectors()
    {
        return mDirectors;
    }

    public void setDirectors(List<ObjectValue> list)
    {
        mDirectors = Common.convertStringArrayToStringList(list);
    }

    public String[] getWriters()
    {
        return mWriters;
    }

    public void setWriters(List<ObjectValue> list)
    {
        mWriters = Common.convertStringArrayToStringList(list);
    }

    /**
     * Returns mSubtitleLanguage, which setSubscriptionLanguage fills; no accessor uses the field's
     * own name.
     */
    public String[] getSubscriptionLanguage()
    {
        return mSubtitleLanguage;
    }

    public void setSubscriptionLanguage(List<ObjectValue> list)
    {
        mSubtitleLanguage = Common.convertStringArrayToStringList(list);
    }

    public String getEpisodeCount()
    {
        return mEpisodeCount;
    }

    /**
     * Episode count is kept as a String and stored without parsing, unlike the int counters above.
     */
    public void setEpisodeCount(String mEpisodeCount)
    {
        this.mEpisodeCount = mEpisodeCount;
    }

    public String[] getSeriesAirDays()
    {
        return mSeriesAirDays;
    }

    public void setSeriesAirDays(List<ObjectValue> list)
    {
        mSeriesAirDays = Common.convertStringArrayToStringList(list);
    }

    /**
     * Trailer flag starts false and changes only through setTrailer.
     */
    public boolean isTrailer()
    {
        return mIsTrailer;
    }

    public void setTrailer(boolean mIsTrailer)
    {
        this.mIsTrailer = mIsTrailer;
    }

    public int getPosition()
    {
        return mPosition;
    }

    public void setPosition(int mPosition)
    {
        this.mPosition = mPosition;
    }

    public int getDuration()
    {
        return mDuration;
    }

    public void setDuration(int mDuration)
    {
        this.mDuration = mDuration;
    }

    public boolean isFinished()
    {
        return mIsFinished;
    }

    public void setFinished(boolean mIsFinished)
    {
        this.mIsFinished = mIsFinished;
    }

    public boolean isFinish()
    {
        return mIsFinish;
    }

    public void setFinish(boolean mIsFinish)
    {
        this.mIsFinish = mIsFinish;
    }

    public boolean isVikiPipPackage() {
        return mIsVikiPipPackage;
    }

    /**
     * Writes mIsVikiPipPackage, the flag read by isVikiPipPackage; the setter's name leaves out
     * Pip.
     */
    public void setVikiPackage(boolean vikiPackage) {
        mIsVikiPipPackage = vikiPackage;
    }

}
