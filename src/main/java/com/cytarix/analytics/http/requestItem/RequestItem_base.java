package com.cytarix.analytics.http.requestItem;

import java.io.Serializable;

/**
 * レスポンス共通項目.
 * code is APIConstants.CODE_SUCCESS or CODE_FAIL.
 */
public class RequestItem_base implements Serializable {

    /** code. **/
    public String code;

    /** message. **/
    public String message;
}
