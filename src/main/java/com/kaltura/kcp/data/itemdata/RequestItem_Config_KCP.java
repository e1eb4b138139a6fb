/*
 * Gson model of the app configuration response, holding the version policy, splash images, main
 * channel list, banner list and rail list as nested classes that mirror the JSON. isSuccess() only
 * checks that all six top-level sections were present. isForceupdate() compares the server's
 * newest client version with the installed one and combines the result with the force flag, while
 * isMigrationLock() and getForceupdateUrl() read single values and fall back on failure. The three
 * list getters flatten their sections back into JSON array strings keyed by language code,
 * returning null when the section or list is missing.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;

import java.util.List;

public class RequestItem_Config_KCP {

    @SerializedName("apiVersion")
    public String apiVersion;
    @SerializedName("version")
    public Version version;
    @SerializedName("splashView")
    public SplashView splashView;
    @SerializedName("mainChannelList")
    public MainChannelList mainChannelList;
    @SerializedName("bannerList")
    public BannerList bannerList;
    @SerializedName("railList")
    public RailList railList;

    public RequestItem_Config_KCP() {}

    /**
     * True only when all six top-level keys were present; nested lists and fields are not checked,
     * so a true result does not stop the list getters from returning null.
     */
    public boolean isSuccess() {
        return (this.apiVersion == null || this.version == null || this.splashView == null || this.mainChannelList == null || this.bannerList == null || this.railList == null) ? false : true;
    }

    /**
     * Returns true only when isforceupdate equals 1 and the newest client version is strictly
     * greater than the installed one; any error gives false.
     */
    public boolean isForceupdate(Context aContext) {
        try {
            boolean isBigger = false;

            String[] compareArray = this.version.newestClientVersion.split("\\.");
            int compareMajor = Integer.parseInt(compareArray[0]);
            int compareMinor = Integer.parseInt(compareArray[1]);
            int compareMicro = Integer.parseInt(compareArray[2]);

            // The installed version from Common.getVersion is parsed the same way and also needs
            // three numeric leading parts.
            String[] currentArray = Common.getVersion(aContext).split("\\.");
            int currentMajor = Integer.parseInt(currentArray[0]);
            int currentMinor = Integer.parseInt(currentArray[1]);
            int currentMicro = Integer.parseInt(currentArray[2]);

            // Compares major, then minor, then micro: newest 2.1.0 against installed 2.0.9 has
            // equal majors and minor 1 > 0, so isBigger is true; 2.0.9 against 2.0.9 stays false,
            // as does any lower major.
            if (compareMajor == currentMajor) {
                if (compareMinor > currentMinor) {
                    isBigger = true;
                } else if (compareMinor == currentMinor) {
                    if (compareMicro > currentMicro) {
                        isBigger = true;
                    }
                }
            } else if (compareMajor > currentMajor) {
                isBigger = true;
            }

            // A missing isforceupdate key leaves the int at 0, so an update is forced only when
            // the server sends exactly 1.
            boolean isForceVersion = this.version.isForceupdate == 1 ? true : false;
            return isForceVersion && isBigger;
        } catch (Exception e) {
            // A null version or newestClientVersion, a short version string or a non-numeric part
            // all end up here; the error is logged and no update is forced.
            CLog.err(e);
            return false;
        }
    }

    /**
     * True only when version.migrationstart equals 1; a missing version section is swallowed and
     * gives false.
     */
    public boolean isMigrationLock() {
        boolean isMigrationLock = false;
        try {
            // Only the version section's flag is consulted here, not the migrationstart keys of
            // MainChannelList or BannerList.
            isMigrationLock = this.version.migrationstart == 1 ? true : false;
        } catch (Exception e) {
        }

        return isMigrationLock;
    }

    /**
     * A missing version or ForcedUpdateURL object gives "", while a missing Android key gives
     * null, because the assignment then succeeds with null.
     */
    public String getForceupdateUrl() {
        String url = "";
        try {
            url = this.version.forcedUpdateURL.android;
        } catch (Exception e) {
        }

        return url;
    }

    /**
     * Rebuilds the main channel list as a JSON array string, one object per channel with
     * channelID, channelType, and title and longtitle objects keyed by language code; an empty
     * list gives "[]".
     */
    public String getMainChannelList() {
        try {
            JsonArray array = new JsonArray();

            for (MainChannelList.MainChannel mainChannel : this.mainChannelList.list) {
                JsonObject object = new JsonObject();

                object.addProperty("channelID", mainChannel.channelID);
                object.addProperty("channelType", mainChannel.channelType);

                // Both objects exist before the try blocks, so a channel whose title or longtitle
                // is null still gets an empty {} under that key instead of losing the key.
                JsonObject titleObject = new JsonObject();
                JsonObject longTitleObject = new JsonObject();
                // When title is non-null all five keys are written, with absent languages added as
                // JSON nulls; when it is null the first line throws and the object stays empty.
                try {
                    titleObject.addProperty("en", mainChannel.title.en);
                    titleObject.addProperty("es", mainChannel.title.es);
                    // The zh field goes out as "zh-Hant" and zh_simple as "zh-Hans", the same keys
                    // their @SerializedName reads, so the output uses the server's key names.
                    titleObject.addProperty("zh-Hant", mainChannel.title.zh);
                    titleObject.addProperty("zh-Hans", mainChannel.title.zh_simple);
                    titleObject.addProperty("pt", mainChannel.title.pt);
                } catch (Exception e) {
                }

                try {
                    longTitleObject.addProperty("en", mainChannel.longtitle.en);
                    longTitleObject.addProperty("es", mainChannel.longtitle.es);
                    longTitleObject.addProperty("zh-Hant", mainChannel.longtitle.zh);
                    longTitleObject.addProperty("zh-Hans", mainChannel.longtitle.zh_simple);
                    longTitleObject.addProperty("pt", mainChannel.longtitle.pt);
                } catch (Exception e) {
                }

                object.add("title", titleObject);
                object.add("longtitle", longTitleObject);

                array.add(object);
            }

            return array.toString();
        } catch (Exception e) {
            // Reached when mainChannelList, its list or an element is null; the caller then gets
            // null, not a partial array.
            return null;
        }

    }

    /**
     * Rebuilds the banner list as a JSON array string with five language-keyed objects per banner:
     * title, content, imageurl, linkurl and linktype.
     */
    public String getBannerList() {
        try {
            JsonArray array = new JsonArray();

            for (BannerList.Banner banner : this.bannerList.list) {
                JsonObject bannerObject = new JsonObject();

                JsonObject titleObject = new JsonObject();
                JsonObject contentObject = new JsonObject();
                JsonObject imageURLObject = new JsonObject();
                JsonObject linkURLObject = new JsonObject();
                JsonObject linkTypeObject = new JsonObject();

                // Each language has its own try block, and inside it the five fields are filled in
                // order, so one null sub-object cuts every block short at the same place: with
                // content null, title gets all five languages while content, imageurl, linkurl and
                // linktype stay empty.
                try {
                    titleObject.addProperty("en", banner.title.en);
                    contentObject.addProperty("en", banner.content.en);
                    imageURLObject.addProperty("en", banner.imageurl.en);
                    linkURLObject.addProperty("en", banner.linkurl.en);
                    linkTypeObject.addProperty("en", banner.linktype.en);
                } catch (Exception e) {
                }

                try {
                    titleObject.addProperty("es", banner.title.es);
                    contentObject.addProperty("es", banner.content.es);
                    imageURLObject.addProperty("es", banner.imageurl.es);
                    linkURLObject.addProperty("es", banner.linkurl.es);
                    linkTypeObject.addProperty("es", banner.linktype.es);
                } catch (Exception e) {
                }

                try {
                    titleObject.addProperty("zh-Hant", banner.title.zh);
                    contentObject.addProperty("zh-Hant", banner.content.zh);
                    imageURLObject.addProperty("zh-Hant", banner.imageurl.zh);
                    linkURLObject.addProperty("zh-Hant", banner.linkurl.zh);
                    linkTypeObject.addProperty("zh-Hant", banner.linktype.zh);
                } catch (Exception e) {
                }

                try {
                    titleObject.addProperty("zh-Hans", banner.title.zh_simple);
                    contentObject.addProperty("zh-Hans", banner.content.zh_simple);
                    imageURLObject.addProperty("zh-Hans", banner.imageurl.zh_simple);
                    linkURLObject.addProperty("zh-Hans", banner.linkurl.zh_simple);
                    linkTypeObject.addProperty("zh-Hans", banner.linktype.zh_simple);
                } catch (Exception e) {
                }

                try {
                    titleObject.addProperty("pt", banner.title.pt);
                    contentObject.addProperty("pt", banner.content.pt);
                    imageURLObject.addProperty("pt", banner.imageurl.pt);
                    linkURLObject.addProperty("pt", banner.linkurl.pt);
                    linkTypeObject.addProperty("pt", banner.linktype.pt);
                } catch (Exception e) {
                }


                // All five objects are added even when empty, so every banner element has the same
                // five keys.
                bannerObject.add("title", titleObject);
                bannerObject.add("content", contentObject);
                bannerObject.add("imageurl", imageURLObject);
                bannerObject.add("linkurl", linkURLObject);
                bannerObject.add("linktype", linkTypeObject);

                array.add(bannerObject);
            }

            return array.toString();
        } catch (Exception e) {
            // Only a missing bannerList or list reaches here; a null banner element or sub-object
            // is absorbed above and gives empty language objects.
            return null;
        }
    }

    /**
     * Same output shape as getMainChannelList without longtitle, but with no inner try, so a
     * single rail that is null or has a null title makes the whole method return null.
     */
    public String getRailList() {
        try {
            JsonArray array = new JsonArray();

            for (RailList.Rail rail : this.railList.list) {
                JsonObject object = new JsonObject();

                object.addProperty("channelID", rail.channelID);
                object.addProperty("channelType", rail.channelType);

                JsonObject titleObject = new JsonObject();
                titleObject.addProperty("en", rail.title.en);
                titleObject.addProperty("es", rail.title.es);
                titleObject.addProperty("zh-Hant", rail.title.zh);
                titleObject.addProperty("zh-Hans", rail.title.zh_simple);
                titleObject.addProperty("pt", rail.title.pt);

                object.add("title", titleObject);

                array.add(object);
            }

            return array.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Version policy section; both int flags count as set only when they equal 1.
     */
    public class Version {
        @SerializedName("newestClientVersion")
        public String newestClientVersion;
        @SerializedName("isforceupdate")
        public int isForceupdate = 0;
        @SerializedName("ForcedUpdateURL")
        public ForcedUpdateURL forcedUpdateURL;
        @SerializedName("migrationstart")
        public int migrationstart = 0;


        public class ForcedUpdateURL {
            @SerializedName("iOS")
            public String iOS;
            @SerializedName("Android")
            public String android;
        }
    }

    /**
     * Main channel section as sent by the server; list holds one MainChannel per entry under the
     * "objects" key.
     */
    public class MainChannelList {
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("objects")
        public List<MainChannel> list;
        @SerializedName("migrationstart")
        public int migrationstart = 0;

        public class MainChannel {
            @SerializedName("channelID")
            public String channelID;
            @SerializedName("channelType")
            public String channelType;
            @SerializedName("title")
            public Title title;
            @SerializedName("longtitle")
            public LongTitle longtitle;

            /**
             * The Java names zh and zh_simple hold the "zh-Hant" and "zh-Hans" values because
             * hyphens cannot appear in field names.
             */
            public class Title {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }

            public class LongTitle {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }
        }

    }

    /**
     * Splash image settings: for phone and for tablet an image per orientation, plus a validity
     * window as start and expiry date strings and a version number.
     */
    public class SplashView {
        @SerializedName("phone")
        public Device phone;
        @SerializedName("tablet")
        public Device tablet;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("expireDate")
        public String expireDate;
        @SerializedName("versionNo")
        public int versionNo;

        public class Device {
            @SerializedName("landscape")
            public ImageInfo landscape;
            @SerializedName("portrait")
            public ImageInfo portrait;
        }

        /**
         * Image settings for one device and orientation; the field names differ from the JSON keys
         * imgURL, background_color and side_margin.
         */
        public class ImageInfo {
            @SerializedName("imgURL")
            public String imageURL;
            @SerializedName("background_color")
            public String bgColor;
            @SerializedName("side_margin")
            public int margin;
        }
    }

    /**
     * Banner section; each Banner under "objects" carries five localized sub-objects, all using
     * the same five language keys.
     */
    public class BannerList {
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("objects")
        public List<Banner> list;
        @SerializedName("migrationstart")
        public int migrationstart = 0;



        /**
         * Any of the five sub-objects may be missing from the JSON; getBannerList() then leaves
         * the matching output objects partly or fully empty.
         */
        public class Banner {
            @SerializedName("title")
            public Title title;
            @SerializedName("content")
            public Content content;
            @SerializedName("imageurl")
            public ImageURL imageurl;
            @SerializedName("linkurl")
            public LinkURL linkurl;
            @SerializedName("linktype")
            public LinkType linktype;

            public class Title {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }

            public class Content {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }

            public class ImageURL {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }

            public class LinkURL {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }

            public class LinkType {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }
        }
    }

    /**
     * Rail section; unlike the other two lists it has no migrationstart key.
     */
    public class RailList {
        @SerializedName("totalCount")
        public int totalCount;
        @SerializedName("objects")
        public List<Rail> list;

        public class Rail {
            @SerializedName("channelID")
            public String channelID;
            @SerializedName("channelType")
            public String channelType;
            @SerializedName("title")
            public Title title;

            public class Title {
                @SerializedName("en")
                public String en;
                @SerializedName("es")
                public String es;
                @SerializedName("zh-Hant")
                public String zh;
                @SerializedName("zh-Hans")
                public String zh_simple;
                @SerializedName("pt")
                public String pt;
            }
        }



    }

}
