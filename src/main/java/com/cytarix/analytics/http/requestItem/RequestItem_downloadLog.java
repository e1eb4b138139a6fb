package com.cytarix.analytics.http.requestItem;

/**
 * ダウンロードログ送信レスポンス.
 *
 */
public class RequestItem_downloadLog extends RequestItem_base {
}
