/*
 * Carries analytics state as plain public mutable fields. These cover the endpoints, request
 * method, token and send interval filled from the auth reply, plus user and location attributes,
 * per-video metadata and device details. Request_auth writes the auth group into the shared
 * KCPA.KcpaData instance, and Request_downloadLog reads the user and video fields from it to build
 * each log body. initContentInfo clears the video group between contents; string fields start
 * empty and episodeNum starts at -1.
 */
package com.cytarix.analytics.itemdata;

import android.content.Context;
import android.os.Build;

import com.cytarix.analytics.common.KCommon;

import java.io.Serializable;

/**
 * データ格納用
 *
 */
public class KCPAData implements Serializable {

    /**
     * Does nothing itself. The defaults come from the field initializers, and osVer, deviceVender
     * and deviceModel copy the android.os.Build values when the object is constructed.
     */
    public KCPAData() {
    }

    // ----- 認証情報で取得・更新されるデータ(ここから) -----
    /** アクセスログURL. **/
    public String urlAccessLog = "";

    /** 再生ログURL. **/
    public String urlWatchLog = "";

    /** ダウンロードログURL. **/
    public String urlDownload = "";

    /** リクエストメソッド. **/
    public String requestMethod = "";

    /** 認証トークン. **/
    public String authToken = "";

    /** API送信間隔. **/
    public int checkIntervalSec = 30;
    // ----- 認証情報で取得・更新されるデータ(ここまで) -----

    // ----- 各APIリクエストで渡すデータ -----
    /** ユーザID. **/public String userId = "";
    /** email. **/  public String email = "";
    /** userType. **/  public String userType = "";
    /** アプリバージョン. **/  public String appVer = "";
    /** gender. **/  public String gender = "";
    /** 生年月日. **/  public String birthDate = "";
    /** 世帯ID. **/  public String householdId = "";
    /** 国：country. **/  public String country = "";
    /** 地域：region. **/  public String region = "";
    /** 市区町村：city. **/  public String city = "";
    /** ip. **/ public String ip = "";
    /** isp. **/ public String isp = "";
    /** 状態：state. **/  public String state = "";
    /**サーバ：server_name. **/  public String serverName = "";

    //----- 動画単位のメタデータ -----

    /** cp. **/  public String cp = "";
    /** category. **/  public String category = "";
    /** series. **/  public String seriesName = "";
    /** season. **/  public String seasonName = "";
    /** episode. **/  public String episodeName = "";
    /** episodeNum. **/  public int episodeNum = -1;

    //----- 動画に関連する固有メタデータ -----
    /** assetID. **/  public String assetId = "";
    /** collectionName. **/  public String collectionName = "";
    /** serviceType. **/  public String serviceType = "";

    //----- コンテンツ再生端末 -----
    /** os. **/  public String os = "";
    /** osVer. **/  public String osVer = Build.VERSION.RELEASE;
    /** deviceVender. **/  public String deviceVender = Build.BRAND;
    /** deviceModel. **/  public String deviceModel = Build.MODEL;

    /** コンテンツ情報を初期化し、再生セッションを解放する. **/
    public void initContentInfo(Context context) {
            // Only serverName and the per-video fields are reset, back to their initial values
            // with episodeNum at -1. User, location, auth and device fields keep their values
            // across contents.
            serverName = "";
            cp = "";
            category = "";
            seriesName = "";
            seasonName = "";
            episodeName = "";
            episodeNum = -1;
            assetId = "";
            collectionName = "";
            serviceType = "";
            // Runs last, so the watch session is released only after every content field has been
            // reset.
            KCommon.releaseWatchSession(context);
        }
}
