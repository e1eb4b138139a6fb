package com.cytarix.analytics.http.requestItem;

import java.io.Serializable;

/**
 * GeoIP取得レスポンス.
 *
 */
public class RequestItem_geoip implements Serializable {

    /** ip. **/
    public String request_ip;
    /** isp. **/
    public String isp;
    /** 国. **/
    public String country;
    /** 市区町村. **/
    public String city;
    /** 州・地域. **/
    public String state;
}
