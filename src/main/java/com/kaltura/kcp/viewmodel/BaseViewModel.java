/*
 * Base for view models that use java.util Observable in both directions. As an Observer it
 * receives ResultHashMap results in update. As an Observable it posts ResultHashMap notifications
 * keyed by noti_code to its own observers. update sorts each result into success, server error or
 * network failure and passes it to the subclass hooks. Server and network failures can lead to
 * alert notifications and error reports sent through KocowaCrashlytics. The show and hide helpers
 * only build a map with a fixed noti_code and optional data and post it.
 */
package com.kaltura.kcp.viewmodel;

import android.content.Context;
import android.view.View;

import com.kaltura.kcp.Configure;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.firebase.KocowaCrashlytics;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseViewModel extends Observable implements Observer {
    /**
     * Set by onCreate and used for error reports and by subclasses. It stays null until onCreate
     * runs.
     */
    protected Context context;

    /**
     * The boolean hooks decide what follows. onErrorRequest returning true shows an alert and
     * sends a report. onNetworkError returning true runs the network-error path.
     */
    protected abstract void onSuccessRequest(int notiCode, ResultHashMap resultData);
    protected abstract boolean onErrorRequest(int notiCode, ResultHashMap resultData);
    protected abstract boolean onNetworkError(int notiCode, ResultHashMap resultData);

    public void onCreate(Context context) { this.context = context; }
    protected void onCreateView(View view) {}

    public void setView(View view) {
        onCreateView(view);
    }

    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() {}




    /**
     * arg must be a ResultHashMap that carries noti_code. The cast and the read happen before the
     * try, so any other argument throws out to the notifyObservers caller.
     */
    @Override
    public void update(Observable observable, Object arg) {

        // arg : 결과 전달시 사용할 map 객체
        ResultHashMap resultData = (ResultHashMap)arg;
        int notiCode = resultData.getInt( "noti_code" );

        // Any exception from the hooks or the error handling is logged and turned into a
        // network-error alert for the same notiCode.
        try {
            // Success is checked first, then server error. Anything that is neither counts as a
            // network failure.
            if( resultData.isSuccess() ) {
                // 접속에 성공 했을때의 처리
                onSuccessRequest(notiCode, resultData);
            } else if( resultData.isError() ) {
                // 서버 에서 에러를 리턴 받았을때의 처리
                onError(notiCode, resultData);
            } else {
                // 접속 실패의 에러 처리
                if(onNetworkError(notiCode, resultData)) onError_network(notiCode, resultData);
            }
        } catch( Exception ex ) {
            CLog.err( ex );
            showNetworkErrorNotification(notiCode);
        }
    }

    protected void postNotification(ResultHashMap resultData) {
        // setChanged is required because Observable.notifyObservers does nothing unless the
        // changed flag is set. The notify clears the flag again.
        setChanged();
        notifyObservers(resultData);
    }

    /* error control */
    private void onError( int notiCode, ResultHashMap resultData ) {
        // The server error code may be stored as a String or as a number. A ClassCastException
        // falls back to the int read, so 1030 stored as an int becomes the text 1030.
        String errCode = "";
        try {
            errCode = resultData.getString( "noti_serv_err_code" );
        }
        catch( ClassCastException ex ) {
            errCode = "" + resultData.getInt( "noti_serv_err_code" );
        }
        catch( Exception ex ) { // nothing.
        }

        // simple error message
        String errMsg = "";
        try {
            errMsg = resultData.getString( "noti_serv_err_msg" );
        }
        catch( Exception ex ) { // nothing.
        }

        // SERVER_ERROR_CODE and SERVER_ERROR_REPLACE_MESSAGE are read as parallel arrays. The
        // first code that matches case-insensitively swaps in the message at the same index.
        for(int i=0; i < Configure.SERVER_ERROR_CODE.length; i++) {
            if (Configure.SERVER_ERROR_CODE[i].equalsIgnoreCase(errCode)) {
                errMsg = Configure.SERVER_ERROR_REPLACE_MESSAGE[i];
                break;
            }
        }

        if( onErrorRequest(notiCode, resultData) ) {
            // Builds the detail label. Detail 12 with code 2005 gives [ 12 : 2005 ]. With no code
            // it gives [ 12 ], and that alert carries only the label.
            String codeDetail = "[ " + resultData.getInt("noti_code_detail");
            if( Common.isNotNullString(errCode) ) {
                codeDetail += " : " + errCode + " ]";

                // 예외 처리
                switch( errCode ) {
                    // Codes 1030 and 2005 skip the alert but are still reported below.
                    case "1030":
                    case "2005":
                        // no alert for these codes
                        break;
                    default:
                        showAlertDialog(codeDetail, errMsg);
                        break;
                }
            } else {
                codeDetail += " ]";
                showAlertDialog(codeDetail);
            }

            // notiCode 4047 still gets its alert but is not reported.
            if(notiCode == 4047) return;
            reportingError(notiCode, resultData);
        }
    }

    private void onError_network( int notiCode, ResultHashMap resultData ) {
        // The message is overwritten before reporting, so every network failure is reported with
        // the same text. An alert with the network error string is then posted.
        resultData.put("noti_serv_err_msg", "Network error");
        reportingError(notiCode, resultData);
        showNetworkErrorNotification(notiCode);
    }

    private void reportingError( int notiCode, ResultHashMap resultData ) {
        // Each field is read on its own. A missing or mistyped entry keeps its default of 0 or an
        // empty string, and the report is still sent.
        int detailCode = 0;
        try { detailCode = resultData.getInt( "noti_code_detail" ); }
        catch( Exception ex ) {}

        String connetApi = "";
        try { connetApi = resultData.getString( "noti_serv_url" ); }
        catch( Exception ex ) {}

        String connetParams = "";
        try { connetParams = resultData.getString( "noti_serv_params" ); }
        catch( Exception ex ) {}

        String errCode = "";
        try { errCode = resultData.getString( "noti_serv_err_code" ); }
        catch( ClassCastException ex ) { errCode = "" + resultData.getInt( "noti_serv_err_code" ); }
        catch( Exception ex ) {}

        String simpleErrMsg = "";
        try { simpleErrMsg = resultData.getString( "noti_serv_err_msg" ); }
        catch( Exception ex ) {}

        KocowaCrashlytics.getInstance().sendError(context, notiCode, detailCode, connetApi, connetParams, errCode, simpleErrMsg);
    }

    /**
     * Each helper below posts a new map whose noti_code the observers act on. This one posts 3000.
     * Alerts, including network errors, use 3001. Snack messages use 3002, 3006 and 3007, and
     * toasts use 3003. The two progress indicators use 3004/3005 and 3014/3015. The sign-in screen
     * uses 1052.
     */
    protected void finish() {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put( "noti_code", 3000 );
        postNotification(resultData);
    }

    private void showNetworkErrorNotification(int code) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3001);
        resultData.put("noti_code_data", BGString.error_network);
        // The failing notiCode is passed along as the detail label, for example [ 4047 ].
        resultData.put("noti_code_detail_codes", "[ " +  code + " ]");
        postNotification(resultData);
    }

    protected void showSnackMessage(String data) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3002);
        resultData.put("noti_code_data", data);
        postNotification(resultData);
    }

    protected void showSnackSuccessMessage(String data) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put( "noti_code", 3006);
        resultData.put( "noti_code_data", data);
        postNotification(resultData);
    }

    protected void showSnackErrorMessage(String data) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put( "noti_code", 3007);
        resultData.put( "noti_code_data", data);
        postNotification(resultData);
    }

    protected void showToastMessage(String data) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3003);
        resultData.put("noti_code_data", data);
        postNotification(resultData);
    }

    protected void showAlertDialog(String alertMessage) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3001);
        resultData.put("noti_code_data", alertMessage);
        postNotification(resultData);
    }

    protected void showAlertDialog(String alertCode, String alertMessage) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3001);
        resultData.put("noti_code_data", alertMessage);
        resultData.put("noti_code_detail_codes", alertCode);
        postNotification(resultData);
    }

    /**
     * The show variants carry the flag as a Boolean in noti_code_data; the hide variants post no
     * data.
     */
    protected void showProgressFrag(boolean isShow) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3014);
        resultData.put("noti_code_data", isShow);
        postNotification(resultData);
    }

    protected void hideProgressFrag() {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3015);
        postNotification(resultData);
    }

    protected void showProgressFull(boolean isShow) {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3004);
        resultData.put("noti_code_data", isShow);
        postNotification(resultData);
    }

    protected void hideProgressFull() {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 3005);
        postNotification(resultData);
    }

    protected void startMainSigninActivity() {
        ResultHashMap resultData = new ResultHashMap();
        resultData.put("noti_code", 1052);
        postNotification(resultData);
    }

    public boolean onBackPressed() {
        return true;
    }
}
