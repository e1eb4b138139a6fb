package com.cytarix.analytics.listener;

/**
 * 認証情報取得完了リスナー.
 *
 */
public interface AuthenticationInfoReceiveListener {

    /**
     * Called once the auth reply has been read and its URLs and token stored in KCPA.KcpaData.
     * It is not called when every attempt fails.
     */
    void onReceived();
}
