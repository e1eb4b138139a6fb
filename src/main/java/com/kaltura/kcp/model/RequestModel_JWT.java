/*
 * Decides, for each finished help-center page, whether to post nothing, a sign-in request or a
 * signed redirect URL. checkZendeskUrl filters by path with isSigninUrl, then chooses the case
 * from the user and the token, and getReturnTo supplies the page to come back to. mLastReturnTo
 * links consecutive calls: it is set when a redirect URL is posted and cleared when the same page
 * asks again, so a sign-in loop ends in one error instead of endless redirects.
 */
package com.kaltura.kcp.model;

import android.net.Uri;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.utils.api.APICommon;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Locale;

/**
 * Single sign-on of the help center (Zendesk) web view. HelpCenterViewModel passes every finished
 * page; only the help center's sign-in pages are acted on:
 *  - a guest (user type 6000) gets 4173, and the view model sends the user to the app's sign-in;
 *  - a signed-in user gets 4172 with the URL to load: the gateway's Zendesk JWT sign-in, which
 *    checks the user's SGW token, signs the JWT on the server (the shared secret never is in the
 *    app) and redirects to the help center's /access/jwt with return_to.
 * Any other page posts nothing.
 */
public class RequestModel_JWT extends BaseModel {

	// SGW gateway (same host as sign-in) route that answers with the Zendesk JWT redirect
	private static final String ZENDESK_JWT_URL = "https://gateway.service.example/api/v02/zendesk/sso";

	// return_to of the last redirect, so a sign-in page that comes back for it is not redirected again
	private String mLastReturnTo = null;

	public void checkZendeskUrl(UserInfoItem userInfoItem, String url) {
		// A null or empty URL is ignored and posts no notification.
		if (Common.isNullString(url)) return;

		Uri uri = Uri.parse(url);
		if (!isSigninUrl(uri)) return;

		CLog.e("ZENDESK", "sign-in page :: " + url);

		// 비회원: 앱 로그인 요청
		if (userInfoItem == null || userInfoItem.getUserType() == 6000) {
			ResultHashMap resultMap = new ResultHashMap();
			resultMap.put("noti_code", 4173);
			resultMap.put("noti_code_result", 1);
			postNotification(resultMap);
			return;
		}

		String returnTo = getReturnTo(uri);
		String token = userInfoItem.getToken();

		ResultHashMap resultMap = new ResultHashMap();
		resultMap.put("noti_code", 4172);

		// No SGW token, or the help center asks again to sign in for the page just redirected to:
		// the JWT sign-in did not take.
		if (Common.isNullString(token) || returnTo.equals(mLastReturnTo)) {
			mLastReturnTo = null;

			resultMap.put("noti_code_result", 3);
			resultMap.put("noti_code_detail", -3173);
			resultMap.put("noti_serv_url", ZENDESK_JWT_URL);
			resultMap.put("noti_serv_params", "return_to=" + returnTo);
			resultMap.put("noti_serv_err_code", "-9998");
			resultMap.put("noti_serv_err_msg", BGString.error_unknown);
			postNotification(resultMap);
			return;
		}

		mLastReturnTo = returnTo;

		// appendQueryParameter encodes each value, so a return_to that holds its own ? and & stays
		// a single parameter.
		String jwtUrl = Uri.parse(APICommon.toServer(ZENDESK_JWT_URL)).buildUpon()
				.appendQueryParameter("token", token)
				.appendQueryParameter("return_to", returnTo)
				.build()
				.toString();

		resultMap.put("noti_code_result", 1);
		resultMap.put("noti_code_data", jwtUrl);
		postNotification(resultMap);
	}

	/**
	 * Help center sign-in pages: /hc/{locale}/signin, /access/unauthenticated, /access/login and
	 * /auth/v2/login.
	 */
	private boolean isSigninUrl(Uri uri) {
		String path = uri.getPath();
		if (path == null) return false;

		path = path.toLowerCase(Locale.US);
		// Lowercased and stripped of one trailing slash, so /HC/en-us/signin/ matches like
		// /hc/en-us/signin.
		if (path.endsWith("/")) path = path.substring(0, path.length() - 1);

		return (path.startsWith("/hc/") && path.endsWith("/signin"))
				|| path.equals("/access/unauthenticated")
				|| path.equals("/access/login")
				|| path.equals("/auth/v2/login");
	}

	/**
	 * The page the help center wants back after sign-in (its return_to), or the help center home
	 * of the same host.
	 */
	private String getReturnTo(Uri uri) {
		String returnTo = null;
		// getQueryParameter throws on an opaque URI; that case falls through to the default below.
		try {
			returnTo = uri.getQueryParameter("return_to");
		} catch (Exception e) {
			CLog.err(e);
		}
		if (Common.isNullString(returnTo)) {
			// The default is the page's own scheme and host followed by /hc.
			returnTo = uri.getScheme() + "://" + uri.getHost() + "/hc";
		}
		return returnTo;
	}
}
