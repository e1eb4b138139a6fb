package com.cytarix.analytics.http.requestItem;

/**
 * アクセスログ送信レスポンス.
 *
 */
public class RequestItem_accessLog extends RequestItem_base {

    /** アクセスセッション. **/
    public String access_session;
}
