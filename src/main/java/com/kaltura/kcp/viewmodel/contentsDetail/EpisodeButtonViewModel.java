/*
 * Chooses whether an episode row shows a play button or a buy button, using the item's lifecycle
 * string and the stored user type. The host calls setContentItem first. onCreateView then binds
 * both buttons and runs showButton. showButton hides both buttons and stops early on platforms
 * below KITKAT or for users whose UserInfoItem reports isViki. Otherwise it reveals exactly one
 * button with a fade-in. The request callbacks do nothing with their data and only return fixed
 * values.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

public class EpisodeButtonViewModel extends BaseViewModel {

    private AppCompatTextView mVikiNotPlay;

    /**
     * Must be set through setContentItem before onCreateView, because showButton reads its
     * lifecycle without a null check.
     */
    private ContentsItem mContentsItem;

    private AppCompatButton mBuyButton;
    private AppCompatImageView mPlayButton;

    @Override
    protected void onCreateView(View view) {
        mBuyButton = (AppCompatButton) view.findViewById(R.id.buyButton);
        mPlayButton = (AppCompatImageView) view.findViewById(R.id.playButton);

        showButton();
    }

    @Override
    protected void onSuccessRequest(int request_code, ResultHashMap result_data) {
    }

    @Override
    protected boolean onErrorRequest(int request_code, ResultHashMap result_data) {
        return false;
    }

    @Override
    protected boolean onNetworkError(int request_code, ResultHashMap result_data) {
        return true;
    }

    public void setContentItem(ContentsItem contentItem){
        mContentsItem = contentItem;
    }

    private void showButton() {
        // Hiding both buttons first means each branch below reveals at most one, and any early
        // return leaves neither visible.
        mPlayButton.setVisibility(View.GONE);
        mBuyButton.setVisibility(View.GONE);

        // Below KITKAT the method stops here, so both buttons stay hidden whatever the item or
        // user.
        if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.KITKAT) {
            return;
        }
        Animation play_animation = AnimationUtils.loadAnimation(mPlayButton.getContext(), R.anim.fade_in_content_list);

        UserInfoItem m = new UserInfoItem(context);

        //  Viki users get no button
        boolean isGuest = m.isViki();
        if(isGuest) {
            return;
        }

        int user_type = m.getUserType();

        // An empty lifecycle, as judged by Common.isNullString, always gets the play button before
        // any of the string matches below.
        if(Common.isNullString(mContentsItem.getLifeCycle())) {
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
            return;
        }

        // Matching ignores case, so "1Day" or "1DAY" land here too; both user-type arms show play,
        // so every user reaching this point can play.
        if ("1day".equalsIgnoreCase(mContentsItem.getLifeCycle())) {

            if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            }
        } else if ("21days".equalsIgnoreCase(mContentsItem.getLifeCycle())) {
            // For example, user type 6001 with lifecycle "21days" fails both checks and gets the
            // buy button, while 6002 and 6000 get play.
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else if (6000 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else {
                mBuyButton.setVisibility(View.VISIBLE);
                mBuyButton.startAnimation(play_animation);
            }

        }else if ("1year".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "AVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "anonymousallow".equalsIgnoreCase(mContentsItem.getLifeCycle())){
            // These three lifecycles show play for every user type that gets this far.
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.startAnimation(play_animation);
        } else if ("forever".equalsIgnoreCase(mContentsItem.getLifeCycle()) ||
                "SVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle())) {
            // Same split as "21days": 6002 and 6000 play, and any other user type sees the buy
            // button.
            if (6002 == user_type) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPlayButton.startAnimation(play_animation);
            } else if (6000 == user_type) {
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
