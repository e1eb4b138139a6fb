/*
 * Play and subscribe callbacks for episode rows backed by a HomeEpisodeDetailViewModel.
 */
package com.kaltura.kcp.view.home.category;

import android.view.View;

import com.kaltura.kcp.viewmodel.contentsDetail.HomeEpisodeDetailViewModel;

public interface OnEpisodeItemClickListener_home {
    void onClickPlay(View v, HomeEpisodeDetailViewModel mEpisodeDetailViewModel);
    void onClickSubscribe(View v, HomeEpisodeDetailViewModel mEpisodeDetailViewModel);
}
