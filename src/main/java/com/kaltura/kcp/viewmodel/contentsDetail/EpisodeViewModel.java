/*
 * Picks the play or buy button for an episode view from the item's lifecycle and the stored user
 * type, with the item fixed at construction. onCreateView calls the base implementation, binds
 * both buttons and runs showButton. showButton hides both buttons and exits on platforms below
 * KITKAT. Otherwise it reveals exactly one button with a fade-in. Here only user type 6002 unlocks
 * play for the "21days", "forever" and "SVODOnly" lifecycles.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

public class EpisodeViewModel extends BaseViewModel {

    private ContentsItem mContentsItem;

    private AppCompatButton mBuyButton;
    private AppCompatImageButton mPlayButton;

    /**
     * The item must be non-null, since showButton reads its lifecycle without a check and there is
     * no setter to replace it.
     */
    public EpisodeViewModel(ContentsItem contentItem) {

        mContentsItem = contentItem;
    }

    @Override
    protected void onCreateView(View view) {
        super.onCreateView(view);

        mBuyButton = (AppCompatButton) view.findViewById(R.id.buyButton);
        mPlayButton = (AppCompatImageButton) view.findViewById(R.id.playButton);

        showButton();
    }

    @Override
    protected void onSuccessRequest(int request_code, ResultHashMap result_data) {
    }

    @Override
    protected boolean onErrorRequest(int request_code, ResultHashMap result_data) {
        return true;
    }

    @Override
    protected boolean onNetworkError(int request_code, ResultHashMap result_data) {
        return false;
    }

    private void showButton() {
        // Hiding both first means the branches below only ever make one of them visible.
        mPlayButton.setVisibility(View.GONE);
        mBuyButton.setVisibility(View.GONE);

        if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }

        Animation play_animation = AnimationUtils.loadAnimation(mPlayButton.getContext(), R.anim.fade_in_content_list);

        UserInfoItem m = new UserInfoItem(context);
        // Every user type reaches the lifecycle checks; there is no earlier exit based on the kind
        // of account.
        int user_type = m.getUserType();

        // An empty lifecycle, per Common.isNullString, shows play and skips all string matching.
        if(Common.isNullString(mContentsItem.getLifeCycle())) {
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
            return;
        }

        if ("1day".equalsIgnoreCase(mContentsItem.getLifeCycle())) {

            // Both arms show play, so "1day" (matched ignoring case) is playable for every user
            // type.
            if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            }
        } else if ("21days".equalsIgnoreCase(mContentsItem.getLifeCycle())) {
            // Only 6002 plays here; for example, user type 6000 with lifecycle "21days" falls to
            // the else arm and sees the buy button.
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mBuyButton.setVisibility(View.VISIBLE);
                mBuyButton.startAnimation(play_animation);
            }

        }else if ("1year".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "AVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "anonymousallow".equalsIgnoreCase(mContentsItem.getLifeCycle())){
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
        } else if ("forever".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "SVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle())) {
            // Same rule as "21days": 6002 plays, and every other user type, 6000 included, gets
            // the buy button.
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mBuyButton.setVisibility(View.VISIBLE);
                mBuyButton.startAnimation(play_animation);
            }
        } else {
            // any other lifecycle: offer purchase
            mBuyButton.setVisibility(View.VISIBLE);
            mBuyButton.startAnimation(play_animation);
        }
    }

}
