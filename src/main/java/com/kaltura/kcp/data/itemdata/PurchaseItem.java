/*
 * Serializable bean describing one purchased subscription: its name, price, purchase date and
 * offer type, all kept as strings exactly as they were set, with no parsing or formatting.
 */
package com.kaltura.kcp.data.itemdata;

import java.io.Serializable;

public class PurchaseItem implements Serializable {

	/** 구독권 이름 */
	private String mSubscriptionName;
	/** 금액 */
	private String mPrice;
	/** 구독권 구매날짜 */
	private String mPurchaseDate;
	/** 구독권 타입 */
	private String mOfferType;
	
	/**
	 * Nothing has a default, so every field stays null until its setter is called.
	 */
	public PurchaseItem() {}

	public String getSubscriptionName() {
		return mSubscriptionName;
	}

	public void setSubscriptionName(String subscriptionName) {
		this.mSubscriptionName = subscriptionName;
	}

	public String getPrice() {
		return mPrice;
	}

	public void setPrice(String price) {
		this.mPrice = price;
	}

	public String getPurchaseDate() {
		return mPurchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.mPurchaseDate = purchaseDate;
	}

	public String getOfferType() {
		return mOfferType;
	}

	public void setOfferType(String offerType) {
		this.mOfferType = offerType;
	}
	
	
	
}
