/*
 * Shares one lazily built BGOttSessionProvider. Its base URL and partner id are whatever the
 * static fields hold when LazyHolder first loads, and arguments passed to later calls change only
 * the fields.
 */
package com.kaltura.kcp.data;

import com.kaltura_kocowa.BGOttSessionProvider;

public class OttSessionProviderSingleton
{
	private static int sPartnerId;
	private static String sBaseUrl;

	public  static BGOttSessionProvider getInstance(String baseUrl,int partnerId)
	{
		sBaseUrl = baseUrl;
		sPartnerId = partnerId;
		return LazyHolder.INSTANCE;
	}

	public  static BGOttSessionProvider getInstance()
	{
		return LazyHolder.INSTANCE;
	}

	private static class LazyHolder {
		private static final BGOttSessionProvider INSTANCE = new BGOttSessionProvider(sBaseUrl,sPartnerId);
	}
}
