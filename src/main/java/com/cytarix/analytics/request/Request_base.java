/*
 * Base class for the request objects, with helpers that read the shared code and message of a
 * reply body without failing on a null body or null fields.
 */
package com.cytarix.analytics.request;

import com.cytarix.analytics.http.api.APIConstants;
import com.cytarix.analytics.http.requestItem.RequestItem_base;

/**
 * APIリクエスト共通.
 *
 */
public class Request_base {

    public Request_base() {
    }

    /**
     * レスポンスのメッセージ取得
     * @param item response body (null when the reply had none)
     * @return message ("" when there is none)
     */
    protected String getMessage(RequestItem_base item) {
        if (item == null || item.message == null) {
            return "";
        }
        return item.message;
    }

    /**
     * レスポンスの成否判定
     * @param item response body (null when the reply had none)
     * @return true : code is "success"
     */
    protected boolean isSuccess(RequestItem_base item) {
        // Because the constant is on the left, a null code gives false, just as a null body does.
        return item != null && APIConstants.CODE_SUCCESS.equalsIgnoreCase(item.code);
    }
}
