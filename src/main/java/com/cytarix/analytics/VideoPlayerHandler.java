package com.cytarix.analytics;

/**
 * 再生中プレイヤーの情報取得用.
 * The app hands an implementation to KCPA, which reads it each time a watch event is sent.
 */
public abstract class VideoPlayerHandler {

    /** 再生位置（秒）. **/
    public abstract int getPlaybackPosition();

    /** ビットレート. **/
    public abstract String getBitrate();
}
