/*
 * Decides which single view to reveal for an episode: a play button, a buy button, or a
 * not-playable text. The choice comes from the content item's lifecycle string, plus the user info
 * stored on the device. setContentItem must be called before the view is created, because
 * onCreateView runs showButton right after binding the views, and showButton reads mContentsItem
 * directly. The request callbacks do no work; onFailedRequest reports true and onErrorRequest
 * reports false.
 */
package com.kaltura.kcp.mvvm_viewmodel.contentDetail.episode;

import android.os.Build;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;

public class EpisodeButtonViewModel extends BaseViewModel {

	private AppCompatImageButton				mPlayButton;
	private AppCompatButton						mBuyButton;
	private AppCompatTextView					mVikiNotPlay;

	
	/**
	 * Supplied by setContentItem and read only by showButton, so it has to be set before
	 * onCreateView runs.
	 */
	private ContentsItem	                	mContentsItem;


	
	@Override
    protected void onCreateView(View view) {
        mVikiNotPlay = view.findViewById(R.id.vikiNotPlay);
        mBuyButton = view.findViewById(R.id.buyButton);
        mPlayButton = view.findViewById(R.id.playButton);
        // Runs immediately after binding, so all three views must exist in the layout or
        // showButton fails on the first setVisibility.
        showButton();
	}

    @Override protected void onSuccessRequest(int requestId, ResultHashMap resultHashMap) {

    }

    @Override protected boolean onErrorRequest(int i, ResultHashMap resultHashMap) {
        return false;
    }


    @Override protected boolean onFailedRequest(int i, ResultHashMap resultHashMap) {
        return true;
    }



    public void setContentItem(ContentsItem contentItem) {
        this.mContentsItem = contentItem;
    }

    /**
     * Hides all three views first and then reveals at most one of them with a fade-in. On API
     * levels below 19 all three stay hidden. Lifecycle strings are compared ignoring case, so
     * "1DAY" matches the "1day" branch.
     */
    private void showButton()
	{
		Animation			animation;
		UserInfoItem		userInfoItem;

        mVikiNotPlay.setVisibility(View.GONE);
        mPlayButton.setVisibility(View.GONE);
        mBuyButton.setVisibility(View.GONE);

		if (Build.VERSION.SDK_INT >= 19)
		{
			animation = AnimationUtils.loadAnimation(mPlayButton.getContext(), R.anim.fade_in_content_list);
			userInfoItem = new UserInfoItem(context);
			// When isViki() is true, play is offered for a pip package or for a lifecycle of 1day,
			// 1year, AVODOnly or anonymousallow. Any other lifecycle, including null, shows the
			// not-playable text instead.
			if (userInfoItem.isViki())
			{
			    if ( mContentsItem.isVikiPipPackage()
				        || "1day".equalsIgnoreCase(mContentsItem.getLifeCycle())
				        || "1year".equalsIgnoreCase(mContentsItem.getLifeCycle())
		            	|| "AVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle())
		            	|| "anonymousallow".equalsIgnoreCase(mContentsItem.getLifeCycle()))
			    {
                    mPlayButton.setVisibility(View.VISIBLE);
                    mPlayButton.startAnimation(animation);
			    }
			    else
                {
                    mVikiNotPlay.setVisibility(View.VISIBLE);
                    mVikiNotPlay.startAnimation(animation);
			    }
			}
			else
			{
				// The user type only matters for the 1day, 21days, forever and SVODOnly
				// lifecycles; the other branches ignore it.
				int userType = userInfoItem.getUserType();
				// Checked first, so an item whose lifecycle Common.isNullString reports as missing
				// plays for every user type.
				if(Common.isNullString(mContentsItem.getLifeCycle())) // lifecycle 없는 무료콘텐츠인 경우
				{
                    mPlayButton.setVisibility(View.VISIBLE);
                    mPlayButton.startAnimation(animation);
				}
				else if("1day".equalsIgnoreCase(mContentsItem.getLifeCycle()))
				{
				    // For 1day the rule is inverted compared with the branches below: type 6000
				    // gets the buy button and every other type, 6002 included, gets play.
				    if((6000 == userType))
					{
                        mBuyButton.setVisibility(View.VISIBLE);
                        mBuyButton.startAnimation(animation);
					}
				    else
				    {
                        mPlayButton.setVisibility(View.VISIBLE);
                        mPlayButton.startAnimation(animation);
				    }
				}
				else if("21days".equalsIgnoreCase(mContentsItem.getLifeCycle())) // 대여구매콘텐츠
                {
					// Only type 6002 plays 21days content; for example, type 6000 sees the buy
					// button.
					if((6002 == userType))
                    {
                        mPlayButton.setVisibility(View.VISIBLE);
                        mPlayButton.startAnimation(animation);
                    }
					else
					{
                        mBuyButton.setVisibility(View.VISIBLE);
                        mBuyButton.startAnimation(animation);
					}
                }
				else if("1year".equalsIgnoreCase(mContentsItem.getLifeCycle())
                        || "AVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle())
                        || "anonymousallow".equalsIgnoreCase(mContentsItem.getLifeCycle()))  // 무료 콘텐츠
				{
                    mPlayButton.setVisibility(View.VISIBLE);
                    mPlayButton.startAnimation(animation);
				}
				else if("forever".equalsIgnoreCase(mContentsItem.getLifeCycle())   // 회원무료 콘텐츠(회원전용 버튼)
				        || "SVODOnly".equalsIgnoreCase(mContentsItem.getLifeCycle()))
				{
                    // Same rule as 21days: only type 6002 plays, and every other type is sent to
                    // buy.
                    if((6002 == userType))
                    {
                        mPlayButton.setVisibility(View.VISIBLE);
                        mPlayButton.startAnimation(animation);
                    }
                    else
                    {
                        mBuyButton.setVisibility(View.VISIBLE);
                        mBuyButton.startAnimation(animation);
                    }
				}
				else
				{
					mBuyButton.setVisibility(View.VISIBLE);
					mBuyButton.startAnimation(animation);
				}
			}
		}
	}
}
