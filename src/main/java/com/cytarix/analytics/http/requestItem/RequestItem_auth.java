/*
 * Body of the auth reply: the shared code and message, plus a list of entries, each with log URLs,
 * a request method, an interval and a token.
 */
package com.cytarix.analytics.http.requestItem;

import java.io.Serializable;
import java.util.List;

/**
 * 認証情報取得レスポンス.
 *
 */
public class RequestItem_auth extends RequestItem_base {

    /** 認証情報. **/
    public List<Data> datas;

    /**
     * Serializable like the outer type, so entries can be stored or passed along with it.
     */
    public static class Data implements Serializable {
        /** アクセスログURL. **/
        public String access_log_url;
        /** 再生ログURL. **/
        public String watch_log_url;
        /** ダウンロードログURL. **/
        public String download_log_url;
        /** リクエストメソッド. **/
        public String request_method;
        /** API送信間隔. **/
        public int check_interval_sec;
        /** 認証トークン. **/
        public String auth_token;
    }
}
