package com.cytarix.analytics.http.requestItem;

/**
 * 再生ログ送信レスポンス.
 *
 */
public class RequestItem_watchLog extends RequestItem_base {

    /** 再生セッション. **/
    public String watch_session;
}
