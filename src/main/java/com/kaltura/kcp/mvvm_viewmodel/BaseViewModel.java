/*
 * Base class for view models that both observe request results and notify their own observers.
 * update routes each incoming ResultHashMap to the subclass hooks according to its success, error
 * or fail state. It adds shared error handling: alert dialogs, replacement messages from Configure
 * and reports through KocowaCrashlytics. The show* helpers turn UI requests into notifications
 * with codes in the 3000 range. onCreate must run first so that context is set for error reports.
 */
package com.kaltura.kcp.mvvm_viewmodel;

import android.content.Context;
import android.view.View;

import com.kaltura.kcp.Configure;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseViewModel extends Observable implements Observer {
	
	private int mRetryCount;
	/**
	 * Set by onCreate and passed to KocowaCrashlytics when an error is reported.
	 */
	protected Context context;
	
	/**
	 * arg must be a ResultHashMap carrying an int noti_code. Any exception thrown by a handler is
	 * logged and turned into the generic network-error notification for that code.
	 */
	@Override
	public void update(Observable o, Object arg) {
		ResultHashMap rhm = (ResultHashMap) arg;
		int notiType = rhm.getInt("noti_code");
		try {
			if (rhm.isSuccess()) {
				onSuccessRequest(notiType, rhm);
			}
			else if (rhm.isError()) {
				onError(notiType, rhm);
			}
			else {
				// A failure is reported and surfaced only when the subclass's onFailedRequest
				// returns true.
				if (onFailedRequest(notiType, rhm)) {
					onFail(notiType, rhm);
				}
			}
		}
		catch (Exception e) {
			CLog.err(e);
			showNetworkErrorNotification(notiType);
		}
	}
	
	public void onCreate(Context context) { this.context = context; }
	public void onStart() { }
	public void onResume() { }
	public void onPause() { }
	public void onDestroy() { }
	
	public boolean onBackPressed() { return true; }
	
	public void setView(View view) { onCreateView(view); }
	
	protected void onCreateView(View view) { }
	
	protected void postNotification(ResultHashMap rhm) {
		// setChanged must come first, because Observable.notifyObservers does nothing unless the
		// changed flag is set.
		setChanged();
		notifyObservers(rhm);
	}
	
	private void onError(int notiType, ResultHashMap rhm) {
		String serverErrCode = "";
		// The server code may be stored as a String or an int. The ClassCastException branch reads
		// it as an int instead, and any other failure leaves it empty.
		try {
			serverErrCode = rhm.getString("noti_serv_err_code");
		}
		catch (ClassCastException e) {
			serverErrCode = "" + rhm.getInt("noti_serv_err_code");
		}
		catch (Exception e) { }
		
		String serverErrMsg = "";
		try {
			serverErrMsg = rhm.getString("noti_serv_err_msg");
		}
		catch (Exception e) { }
		
		// Known server error codes get a configured replacement message
		for (int i = 0; i < Configure.SERVER_ERROR_CODE.length; i++) {
			if(Configure.SERVER_ERROR_CODE[i].equalsIgnoreCase(serverErrCode)) {
				serverErrMsg = Configure.SERVER_ERROR_REPLACE_MESSAGE[i];
				break;
			}
		}

		// The dialog and report happen only when onErrorRequest returns true. With a server code,
		// the detail reads "[ detail : code ]" and the dialog carries the server message; for
		// example, detail 12 and code E5 give "[ 12 : E5 ]". Without a code, only "[ 12 ]" is
		// shown.
		if (onErrorRequest(notiType, rhm)) {
			String detailMessage = "[ " + rhm.getInt("noti_code_detail");
			if (Common.isNotNullString(serverErrCode)) {
				String msg = detailMessage + " : " + serverErrCode + " ]";
				showAlertDialog(msg, serverErrMsg);
			}
			else {
				showAlertDialog(detailMessage + " ]");
			}
			
			// Type 4047 and server code 2000 still show the dialog but are not reported.
			if (notiType == 4047) {
				return;
			}
			if ("2000".equals(serverErrCode)) {
				return;
			}
			reportingError(notiType, rhm);
		}
	}
	
	private void onFail(int notiType, ResultHashMap rhm) {
		// The message is overwritten with fixed text before reporting, so failure reports never
		// carry a server message.
		rhm.put("noti_serv_err_msg", "Network error");
		reportingError(notiType, rhm);
		showNetworkErrorNotification(notiType);
	}
	
	/**
	 * Each field is read on its own. A missing or wrongly typed value keeps its default, 0 or
	 * empty, instead of aborting the report.
	 */
	private void reportingError(int notiType, ResultHashMap rhm) {
		int codeDetail = 0;
		try {
			codeDetail = rhm.getInt("noti_code_detail");
		}
		catch (Exception e) { }
		
		String url = "";
		try {
			url = rhm.getString("noti_serv_url");
		}
		catch (Exception e) { }
		
		String params = "";
		try {
			params = rhm.getString("noti_serv_params");
		}
		catch (Exception e) { }
		
		String serverErrCode = "";
		try {
			serverErrCode = rhm.getString("noti_serv_err_code");
		}
		catch (ClassCastException e) {
			serverErrCode = "" + rhm.getInt("noti_serv_err_code");
		}
		catch (Exception e) { }
		
		String serverErrMsg = "";
		try {
			serverErrMsg = rhm.getString("noti_serv_err_msg");
		}
		catch (Exception e) { }
		
		KocowaCrashlytics.getInstance().sendError(context, notiType, codeDetail, url, params, serverErrCode, serverErrMsg);
	}
	
	protected abstract void onSuccessRequest(int notiType, ResultHashMap rhm);
	protected abstract boolean onErrorRequest(int notiType, ResultHashMap rhm);
	protected abstract boolean onFailedRequest(int notiType, ResultHashMap rhm);
	
	protected void finish() {
		ResultHashMap rhmFinish = new ResultHashMap();
		rhmFinish.put("noti_code", 3000);
		postNotification(rhmFinish);
	}
	
	/**
	 * Reuses alert code 3001 with the shared network-error text, with the notification type in
	 * brackets as the detail, for example "[ 12 ]".
	 */
	private void showNetworkErrorNotification(int notiType) {
		ResultHashMap rhmFail = new ResultHashMap();
		rhmFail.put("noti_code", 3001);
		rhmFail.put("noti_code_data", BGString.error_network);
		rhmFail.put("noti_code_detail_codes", "[ " + notiType + " ]");
		postNotification(rhmFail);
	}
	
	/**
	 * Snack variants differ only by code: 3002 plain, 3006 success, 3007 error.
	 */
	protected void showSnackMessage(String msg) {
		ResultHashMap rhmSnack = new ResultHashMap();
		rhmSnack.put("noti_code", 3002);
		rhmSnack.put("noti_code_data", msg);
		postNotification(rhmSnack);
	}
	protected void showSnackSuccessMessage(String msg) {
		ResultHashMap rhmSnack = new ResultHashMap();
		rhmSnack.put("noti_code", 3006);
		rhmSnack.put("noti_code_data", msg);
		postNotification(rhmSnack);
	}
	
	protected void showSnackErrorMessage(String msg) {
		ResultHashMap rhmSnack = new ResultHashMap();
		rhmSnack.put("noti_code", 3007);
		rhmSnack.put("noti_code_data", msg);
		postNotification(rhmSnack);
	}
	
	protected void showToastMessage(String msg) {
		ResultHashMap rhmToast = new ResultHashMap();
		rhmToast.put("noti_code", 3003);
		rhmToast.put("noti_code_data", msg);
		postNotification(rhmToast);
	}
	
	protected void showAlertDialog(String msg) {
		ResultHashMap rhmAlertDialog = new ResultHashMap();
		rhmAlertDialog.put("noti_code", 3001);
		rhmAlertDialog.put("noti_code_data", msg);
		postNotification(rhmAlertDialog);
	}

	protected void showAlertDialog(String errorCode, String msg) {
		ResultHashMap rhmAlertDialog = new ResultHashMap();
		rhmAlertDialog.put("noti_code", 3001);
		rhmAlertDialog.put("noti_code_data", msg);
		rhmAlertDialog.put("noti_code_detail_codes", errorCode);

		postNotification(rhmAlertDialog);
	}
	
	protected void showProgress(boolean cancelable, String msg) {
		ResultHashMap rhmLoading = new ResultHashMap();
		rhmLoading.put("noti_code", 3004);
		// The data is an Object[] of {cancelable, msg}, so observers must unpack it by position;
		// code 3005 hides the progress again.
		rhmLoading.put("noti_code_data", new Object[] {cancelable, msg});
		postNotification(rhmLoading);
	}
	
	protected void hideProgress() {
		ResultHashMap rhmLoading = new ResultHashMap();
		rhmLoading.put("noti_code", 3005);
		postNotification(rhmLoading);
	}
}
