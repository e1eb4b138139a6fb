/*
 * Maps the reply of an asset list request: a result with a total count, a list of content entries
 * and an optional error. A reply counts as a success when a result was parsed and it has no error
 * object. The error getters read that error object and expect it to be present. Each content entry
 * holds its images, metas, tags and media files. From these it derives cached thumbnail URLs sized
 * to the screen width, HLS or DASH stream URLs, a poster version, a trailer flag and a package
 * check. The screen width is one static value shared by every entry and read from preferences
 * while it is still zero.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.utils.api.APICommon;

import java.util.List;

public class RequestItem_ContentList {
    @SerializedName("result")
    public Result result;


    /**
     * True only when a result object was parsed and it carries no error object, so a reply with no
     * result field gives false.
     */
    public boolean isSuccess() {
        try {
            if (result != null && result.error == null) return true;
        } catch (Exception ignored) { }
        return false;
    }

    /**
     * Call only when isSuccess is false because of an error object; with a null result or a null
     * error this throws NullPointerException, and getErrorMessage below behaves the same way.
     */
    public String getErrorCode(){
        return result.error.code;
    }

    public String getErrorMessage(){
        return result.error.message;
    }


    public class Result {
        @SerializedName("totalCount")
        public int totalCount;

        /**
         * Gson leaves this null when the reply has no objects array, so check it before iterating.
         */
        @SerializedName("objects")
        public List<Content> contentList;

        @SerializedName("error")
        public Error error;

        public class Error {
            @SerializedName("objectType")
            String objectType;
            @SerializedName("code")
            String code;
            @SerializedName("message")
            String message;
        }

        public class Content {
            @SerializedName("id")
            public String assetId;

            @SerializedName("type")
            public int mediaType;

            @SerializedName("name")
            public String title;

            @SerializedName("description")
            public String description;

            @SerializedName("createDate")
            public String createDate;

            @SerializedName("startDate")
            public String startDate;

            /**
             * Package-private and used up: getThumbNameUrl clears this list and sets it to null
             * once it has built the thumbnail URLs.
             */
            @SerializedName("images")
            List<Image> images;

            @SerializedName("metas")
            public Metas metas;

            @SerializedName("mediaFiles")
            public List<Media> medias;

            @SerializedName ("tags")
            public Tags tags;

            @SerializedName("entryId")
            public String entryId;

            public class Image {
                @SerializedName("version")
                int version;
                @SerializedName("id")
                String id;
                @SerializedName("ratio")
                String ratio;
            }

            public class Media {
                @SerializedName("duration")
                public String duration;
                @SerializedName("id")
                public int id;
                @SerializedName("type")
                public String type;
                @SerializedName("url")
                public String url;
                @SerializedName("externalId")
                public String externalIds;
            }


            public class Metas {
                @SerializedName("Year")
                public ObjectValue year;
                @SerializedName("Airtime")
                public ObjectValue airTime;
                @SerializedName("Runtime")
                public ObjectValue runtime;
                @SerializedName("TrailerIsActive")
                public ObjectValue isTrailer;
                @SerializedName("Episode number")
                public ObjectValue episode;
                @SerializedName("Num Of Episodes")
                public ObjectValue episodeCount;
                @SerializedName("Season number")
                public ObjectValue season;
                @SerializedName("SeriesId")
                public ObjectValue seriesId;
            }


            public class Tags {
                @SerializedName("Director")
                public Tag directors;
                @SerializedName("Genre")
                public Tag genres;
                @SerializedName("Writer")
                public Tag writers;
                @SerializedName("Main cast")
                public Tag maincasts;
                @SerializedName("Country")
                public Tag countrys;
                @SerializedName("Parental Rating Info")
                public Tag parentalRating;
                @SerializedName("Series name")
                public Tag seriesName;
                @SerializedName("SeriesAirDays")
                public Tag seriesAirDays;
                @SerializedName("Provider")
                public Tag provider;
                @SerializedName("Packages")
                public Tag packages;
                @SerializedName("Category")
                public Tag categorys;
                @SerializedName("LifeCycleStatus")
                public Tag lifecycle;
                @SerializedName("subtitle languages")
                public Tag subtitleLanguage;

                public class Tag {
                    @SerializedName("objects")
                    public List<ObjectValue> values;
                }
            }


            /**
             * Both cached URLs are built in one pass over images on the first call that finds
             * images, and afterwards they are only read; a ratio that no image had stays null.
             */
            private String mThumbnailUrl_2_by_3 = null;
            private String mThumbnailUrl_16_by_9 = null;
            /**
             * Version of the image each cached URL came from, so that a later image of the same
             * ratio with a higher version replaces the URL.
             */
            private int mPosterImageVersion;
            private int mScreenshotImageVersion;
            /**
             * Returns the 2:3 poster URL when ratio is "2:3" and the 16:9 screenshot URL for any
             * other value, including null.
             */
            public String getThumbNameUrl(Context context, String ratio) {
                ////////////////////////
                // Poster Image 2:3 ratio
                // 1. portrait only : 1/2 of screen width
                // 2. otherwise : 1/4 of screen width
                // Screenshot Image 16:9 ratio
                // 1. portrait only : full screen width
                // 2. otherwise : 1/3 of screen width
                ////////////////////////
                if (mThumbnailUrl_2_by_3 == null || mThumbnailUrl_16_by_9 == null) {
                    if (images != null) {
                        // Loads the shared width only while it is zero; if the preference is also
                        // missing the width stays zero, every size becomes zero, and the next
                        // entry tries again.
                        if (screenWidth == 0) screenWidth = Preferences.get(context, "pre_screen_width", 0);
                        // "Landscape" here means the portrait_only resource is false, which
                        // selects the smaller divisors below.
                        boolean isLandscape = !context.getResources().getBoolean(R.bool.portrait_only);
                        for (Image image : images) {
                            // An image replaces the cached poster only if none exists yet or its
                            // version is higher, so the highest version wins whatever the list
                            // order.
                            if (TYPE_IMAGE_2_BY_3.equals(image.ratio) && (mThumbnailUrl_2_by_3 == null || mPosterImageVersion < image.version)) {
                                int w = screenWidth / (isLandscape ? 4 : 2);
                                // Integer division keeps h a multiple of 3; with a 1080 width and
                                // portrait only, w = 540 and h = 270 * 3 = 810.
                                int h = (w / 2) * 3;
                                mThumbnailUrl_2_by_3 = APICommon.toServer(String.format("http://images.ott.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", image.id, image.version, w, h));
                                mPosterImageVersion = image.version;
                            }
                            else if (TYPE_IMAGE_16_BY_9.equals(image.ratio) && (mThumbnailUrl_16_by_9 == null || mScreenshotImageVersion < image.version)) {
                                int w = screenWidth / (isLandscape ? 3 : 1);
                                // Truncating w / 16 first can make the height slightly smaller:
                                // with a 1080 width and portrait only, w = 1080 and h = 67 * 9 =
                                // 603; in landscape with 1920, w = 640 and h = 360.
                                int h = (w / 16) * 9;
                                mThumbnailUrl_16_by_9 = APICommon.toServer(String.format("http://images.ott.example/Service.svc/GetImage/p/463/entry_id/%s/version/%d/width/%d/height/%d/quality/80", image.id, image.version, w, h));
                                mScreenshotImageVersion = image.version;
                            }
                        }
                        // Dropping images means that later calls skip the loop and return the
                        // cache, even when one ratio was never found.
                        if (images != null)
                            images.clear();
                        images = null;
                    }
                }
                return TYPE_IMAGE_2_BY_3.equals(ratio) ? mThumbnailUrl_2_by_3 : mThumbnailUrl_16_by_9;
            }

            /**
             * Returns the URL of the first media file whose type equals "HLS_Mobile", ignoring
             * case, or "" when there are no media files or none match; getMediaUrl_DASH works the
             * same way for "DASH_Mobile".
             */
            public String getMediaUrl_HLS() {
                if (medias == null)
                    return "";
                for (Media media : medias) {
                    if ("HLS_Mobile".equalsIgnoreCase(media.type)) return media.url;
                }
                return "";
            }


            public String getMediaUrl_DASH() {
                if (medias == null)
                    return "";
                for (Media media : medias) {
                    if ("DASH_Mobile".equalsIgnoreCase(media.type)) return media.url;
                }
                return "";
            }


            /**
             * Highest version among the 2:3 images, or -1 when there are none. It iterates images
             * directly, so it needs the list that getThumbNameUrl sets to null and must be called
             * before that method.
             */
            public int getPosterImageVersion() {
                int version = -1;
                for (Image image : images) {
                    if (TYPE_IMAGE_2_BY_3.equals(image.ratio) && version < image.version) version = image.version;
                }
                return version;
            }

            /**
             * Needs metas to be non-null. A missing TrailerIsActive meta gives false; otherwise
             * the result is true only when its value is "true", ignoring case.
             */
            public boolean isTrailer() {
                if (metas.isTrailer == null)
                    return false;
                else
                    return metas.isTrailer.value.equalsIgnoreCase("true");
            }


            /**
             * Any null along tags, packages or values is caught and yields false, as does a
             * package list with no entry equal to the string below, ignoring case.
             */
            public boolean isVikiPipPackage() {
                try {
                    for (ObjectValue value : tags.packages.values)
                        if ("Viki PIP".equalsIgnoreCase(value.value))
                            return true;
                } catch (Exception e) {}
                return false;
            }
        }
    }

    /**
     * These ratio strings are matched against each Image's ratio and against the ratio argument of
     * getThumbNameUrl.
     */
    public static final String TYPE_IMAGE_2_BY_3 = "2:3";
    public static final String TYPE_IMAGE_16_BY_9 = "16:9";
    /**
     * Shared by all content entries; zero means not loaded yet, and volatile makes a width loaded
     * on one thread visible to the others.
     */
    private static volatile int screenWidth = 0;

}
