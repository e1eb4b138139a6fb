/*
 * Declares callbacks for changing a screen title and reporting a successful purchase.
 */
package com.kaltura.kcp.view;

public interface MainListener {
    void changeTitle(String type, String title);
    void successPurchase();
}
