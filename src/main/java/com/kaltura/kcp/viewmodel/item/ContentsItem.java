/*
 * Holds the metadata of one content entry for display and playback. Ten public ObservableField
 * strings carry text that views bind to, while ids, thumbnails, media URLs, counters, series data
 * and watch state sit in private fields behind getters and setters. Most setters store their
 * argument as given; those taking a List<ObjectValue> reduce the list first, either to one value
 * or through Common helpers into a string or string array. Setters can be called in any order, and
 * the constructor fills nothing, so unset strings and arrays stay null and unset numbers and flags
 * stay 0 or false.
 */
package com.kaltura.kcp.viewmodel.item;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ObjectValue;

import java.io.Serializable;
import java.util.List;

public class ContentsItem implements Serializable {

    /**
     * Bindable text: observers registered on these fields are notified when set() replaces a
     * value, unlike the plain private fields below, which notify nobody.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> runtime = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> seriesName = new ObservableField<>();
    public ObservableField<String> genres = new ObservableField<>();
    public ObservableField<String> countries = new ObservableField<>();
    public ObservableField<String> mainCasts = new ObservableField<>();
    public ObservableField<String> directors = new ObservableField<>();
    public ObservableField<String> writers = new ObservableField<>();

    private String mAssetId;
    private String mEntryId;
    private String mThumbnailUrl_2_by_3;
    private String mThumbnailUrl_16_by_9;
    private int mMediaFileId;
    private String mMediaUrl_HLS;
    private String mMediaUrl_DASH;
    private int mMediaType;
    private int mViewCount;
    private int mLikeCount;
    private String mSeriesId;
    private String mSeason;
    private String mEpisode;
    private String mAirTime;
    private String mCreateTime;
    private String mStartTime;
    private String mLifeCycle;
    private String mParentalRating;
    private String mCategories;
    private String mProviders;
    private String mEpisodeCount;
    /**
     * These arrays are kept as Common builds them and returned by reference from their getters, so
     * a caller that edits a returned array edits the one held here.
     */
    private String[] mPackages;
    private String[] mSeriesAirDays;
    private String[] mSubtitleLanguage;
    private String mCollectionName;

    /**
     * mIsFinished and mIsFinish are separate flags. mIsFinished goes through
     * isFinishedWatching/setFinishedWatching and mIsFinish through isFinish/setFinish, and setting
     * one never changes the other.
     */
    private boolean mIsFinished;
    private int mPosition;
    private int mDuration;
    private boolean mIsFinish;
    private boolean mIsTrailer;
    private boolean mIsVikiPipPackage;



    public ContentsItem() {


    }

    public String getAssetId() {
        return mAssetId;
    }

    public void setAssetId(String assetId) {
        this.mAssetId = assetId;
    }

    public String getEntryId() {
        return mEntryId;
    }

    public void setEntryId(String entryId) {
        this.mEntryId = entryId;
    }

    public String getThumbnailUrl_2_by_3() {
        return mThumbnailUrl_2_by_3;
    }

    public void setThumbnailUrl_2_by_3(String thumbnailUrl_2_by_3) {
        this.mThumbnailUrl_2_by_3 = thumbnailUrl_2_by_3;
    }

    public String getThumbnailUrl_16_by_9() {
        return mThumbnailUrl_16_by_9;
    }

    public void setThumbnailUrl_16_by_9(String thumbnailUrl_16_by_9) {
        this.mThumbnailUrl_16_by_9 = thumbnailUrl_16_by_9;
    }

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        this.mMediaType = mediaType;
    }

    public int getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount = likeCount;
    }

    /**
     * The view count lives in mViewCount; its accessor pair is named getViews/setViews rather than
     * after the field.
     */
    public int getViews() {
        return mViewCount;
    }

    public void setViews(int views) {
        this.mViewCount = views;
    }

    public String getSeriesId() {
        return mSeriesId;
    }

    public void setSeriesId(String seriesId) {
        this.mSeriesId = seriesId;
    }

    public String getSeason() {
        return mSeason;
    }

    public void setSeason(String season) {
        this.mSeason = season;
    }

    public String getEpisode() {
        return mEpisode;
    }

    public void setEpisode(String episode) {
        this.mEpisode = episode;
    }

    public String getAirTime() {
        return mAirTime;
    }

    public void setAirTime(String mAirTime) {
        this.mAirTime = mAirTime;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String mCreateTime) {
        this.mCreateTime = mCreateTime;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public void setStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    public String getLifeCycle() {
        return mLifeCycle;
    }

    /**
     * Picks one life-cycle value from the list. When the first entry's value is "ingest", the
     * second entry's value is used, e.g. ["ingest", "7days"] stores "7days"; if there is no second
     * entry, get(1) throws and the catch stores "forever". Any other first value is stored
     * directly, e.g. ["30days"] stores "30days". A null or empty list stores "1day".
     */
    public void setLifeCycle(List<ObjectValue> lifeCycles) {
        if(lifeCycles != null && lifeCycles.size() > 0) {
            if("ingest".equals(lifeCycles.get(0).value)) {
                try {
                    mLifeCycle = lifeCycles.get(1).value;
                } catch(Exception e) {
                    mLifeCycle = "forever";
                }
            } else {
                mLifeCycle = lifeCycles.get(0).value;
            }
        } else {
            mLifeCycle = "1day";
        }
    }

    public String getParentalRating() {
        return mParentalRating;
    }

    /**
     * Keeps only the first rating's value. A null or empty list leaves any previously stored
     * rating in place rather than clearing it.
     */
    public void setParentalRating(List<ObjectValue> cRatings) {
        if(cRatings != null && cRatings.size()>0) {
            mParentalRating = cRatings.get(0).value;
        }
    }

    public void setMediaUrl_HLS(String url) {
        mMediaUrl_HLS = url;
    }

    public String getMediaUrl_DASH() {
        return mMediaUrl_DASH;
    }

    public void setMediaUrl_DASH(String url) {
        mMediaUrl_DASH = url;
    }

    public int getMediaFileId() {
        return mMediaFileId;
    }

    public void setMediaFileId(int mediaFileId) {
        this.mMediaFileId = mediaFileId;
    }

    public String getCategories() {
        return mCategories;
    }

    /**
     * Writes mCategories, the field that getCategories returns, as one string flattened from the
     * list by Common.
     */
    public void setCategorys(List<ObjectValue> _genders) {
        mCategories = Common.convertObjectValueListToString(_genders);
    }

    public String getProviders() {
        return mProviders;
    }

    public void setProviders(List<ObjectValue> providers) {
        mProviders = Common.convertObjectValueListToString(providers);
    }

    public String[] getPackages() {
        return mPackages;
    }

    public void setPackages(List<ObjectValue> packages) {
        mPackages = Common.convertObjectValueListToStringList(packages);
    }

    public String[] getSubscriptionLanguage() {
        return mSubtitleLanguage;
    }

    /**
     * Writes mSubtitleLanguage, which getSubscriptionLanguage returns as the array Common built
     * from the list.
     */
    public void setSubscriptionLanguage(List<ObjectValue> subtitles) {
        mSubtitleLanguage = Common.convertObjectValueListToStringList(subtitles);
    }

    public String getEpisodeCount() {
        return mEpisodeCount;
    }

    public void setEpisodeCount(String episodeCount) {
        this.mEpisodeCount = episodeCount;
    }

    public String[] getSeriesAirDays() {
        return mSeriesAirDays;
    }

    public void setSeriesAirDays(List<ObjectValue> days) {
        mSeriesAirDays = Common.convertObjectValueListToStringList(days);
    }

    public boolean isTrailer() {
        return mIsTrailer;
    }

    public void setTrailer(boolean mTrailer) {
        mIsTrailer = mTrailer;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int mDuration) {
        this.mDuration = mDuration;
    }

    public boolean isFinishedWatching() {
        return mIsFinished;
    }

    public void setFinishedWatching(boolean mFinished) {
        mIsFinished = mFinished;
    }

    public boolean isFinish() {
        return mIsFinish;
    }

    public void setFinish(boolean mFinish) {
        mIsFinish = mFinish;
    }

    public boolean isVikiPipPackage() {
        return mIsVikiPipPackage;
    }

    public void setVikiPackage(boolean mVikiPipPackage) {
        mIsVikiPipPackage = mVikiPipPackage;
    }

    /**
     * Not a stored flag: it is derived on each call from mEpisode through Common.isNotNullString,
     * so it follows the latest setEpisode value.
     */
    public boolean isEpisode() {
        return Common.isNotNullString(mEpisode);
    }

    public String getCollectionName() {
        return mCollectionName;
    }

    public void setCollectionName(String collectionName) {
        this.mCollectionName = collectionName;
    }
}
