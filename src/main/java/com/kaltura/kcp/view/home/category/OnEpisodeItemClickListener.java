/*
 * Callbacks from category episode rows; each passes that row's CategoryEpisodeDetailViewModel so
 * the receiver can observe it and run play, subscribe, continue or start-over.
 */
package com.kaltura.kcp.view.home.category;

import android.view.View;

import com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel;

public interface OnEpisodeItemClickListener {
    void onClickPlay(View v, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel);
    void onClickSubscribe(View v, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel);
    void onClickContinue(View v, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel);
    void onClickStartover(View v, CategoryEpisodeDetailViewModel mEpisodeDetailViewModel);
}
