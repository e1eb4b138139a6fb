/*
 * Drives fragment and view transitions for screens. Three helpers set exit and enter transitions
 * on the outgoing and incoming fragments, then commit a replace into R.id.fragmentLayout. The view
 * helpers load slide or fade animation resources and toggle visibility around them.
 * startAnimantionSet runs several view animations together and uses mAnimationSetCount as a
 * countdown, so the caller's AnimEndListener fires once after the last item finishes. That method
 * loads resources with the context stored by the base class's onCreate, so onCreate must run
 * first.
 */
package com.kaltura.kcp.mvvm_viewmodel;

import android.content.Context;
import android.support.transition.ChangeBounds;
import android.support.transition.ChangeTransform;
import android.support.transition.Fade;
import android.support.transition.Slide;
import android.support.transition.TransitionSet;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.AnimationItem;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.utils.ResultHashMap;

import java.util.ArrayList;

public class AnimationViewModel extends BaseViewModel {
	
	/**
	 * Counts the items in the current set that are still pending; every startAnimantionSet call
	 * resets it to the list size.
	 */
	private volatile int mAnimationSetCount;
	
	public interface AnimEndListener {
		void endAnimation();
	}
	
	@Override
	protected boolean onErrorRequest(int notiType, ResultHashMap resultData) { return false; }
	
	@Override
	protected boolean onFailedRequest(int notiType, ResultHashMap resultData) { return false; }
	
	@Override
	protected void onSuccessRequest(int notiType, ResultHashMap resultData) { }
	
	/**
	 * The timings chain together. The old fragment fades out over 0–250 ms, the shared element
	 * moves from 250 to 450 ms, and the new content fades in from 200 to 450 ms.
	 */
	public void replaceFragmentSharedElementAnimation(FragmentTransaction ft, BaseFragment currentFragment, BaseFragment nextFragment, int animatedViewId) {
		
		Fade exitFade = new Fade();
		exitFade.setDuration(250);
		currentFragment.setExitTransition(exitFade);
		
		TransitionSet transitionSet = new TransitionSet();
		transitionSet.addTransition(new ChangeBounds());
		transitionSet.addTransition(new ChangeTransform());
		transitionSet.setDuration(200);
		transitionSet.setStartDelay(250);
		nextFragment.setSharedElementEnterTransition(transitionSet);
		
		Fade fade = new Fade();
		fade.setStartDelay(200);
		fade.setDuration(250);
		nextFragment.setEnterTransition(fade);
		
		// currentFragment must already have a view. The shared element is added only when the view
		// exists and has a transition name; otherwise the replace runs with just the fades.
		View sharedView = currentFragment.getView().findViewById(animatedViewId);
		if (sharedView != null && ViewCompat.getTransitionName(sharedView) != null)
			ft.addSharedElement(sharedView, ViewCompat.getTransitionName(sharedView));
		
		ft.replace(R.id.fragmentLayout, nextFragment);
		// commitAllowingStateLoss lets the replace go through even after the activity has saved
		// its state.
		ft.commitAllowingStateLoss();
	}
	
	/**
	 * rightEnter picks the edge the new fragment slides in from: END when true, START otherwise.
	 * Meanwhile the old fragment fades out.
	 */
	public void replaceFragmentSlideEnterAnimation(FragmentTransaction ft, BaseFragment currentFragment, BaseFragment nextFragment, boolean rightEnter) {
		
		Fade exitFade = new Fade();
		exitFade.setDuration(250);
		currentFragment.setExitTransition(exitFade);
		
		Slide enterSlide= new Slide();
		enterSlide.setDuration(200);
		enterSlide.setSlideEdge(rightEnter ? Gravity.END : Gravity.START);
		nextFragment.setEnterTransition(enterSlide);
		
		ft.replace(R.id.fragmentLayout, nextFragment);
		ft.commitAllowingStateLoss();
	}
	
	/**
	 * The mirror of the enter slide: the old fragment slides out toward END or START, and the new
	 * one fades in.
	 */
	public void replaceFragmentSlideExitAnimation(FragmentTransaction ft, BaseFragment currentFragment, BaseFragment nextFragment, boolean rightExit) {
		
		Slide exitSlide= new Slide();
		exitSlide.setDuration(200);
		exitSlide.setSlideEdge(rightExit ? Gravity.END : Gravity.START);
		currentFragment.setExitTransition(exitSlide);
		
		Fade fade = new Fade();
		fade.setDuration(250);
		nextFragment.setEnterTransition(fade);
		
		ft.replace(R.id.fragmentLayout, nextFragment);
		ft.commitAllowingStateLoss();
	}
	
	/**
	 * Visibility is switched up front and no end callback is taken. downSlide pairs
	 * slide_show_down with slide_hide_up; otherwise slide_show_up pairs with slide_hide_down.
	 */
	public void startViewSlideAnimation(Context context, View targetView, boolean downSlide, boolean isShow) {
		int visibleValue = isShow ? View.VISIBLE : View.GONE;
		targetView.setVisibility(visibleValue);
		
		int resId = 0;
		if(isShow) {
			resId = downSlide ? R.anim.slide_show_down : R.anim.slide_show_up;
		}
		else {
			resId = downSlide ? R.anim.slide_hide_up : R.anim.slide_hide_down;
		}

		Animation slide = AnimationUtils.loadAnimation(context, resId);
		targetView.startAnimation(slide);
	}
	
	/**
	 * An empty list sets the count to zero but never calls the listener, because the listener is
	 * only reached right after a decrement.
	 */
	public void startAnimantionSet(ArrayList<AnimationItem> list, AnimEndListener listener) {
		mAnimationSetCount = list.size();
		
		for(AnimationItem data : list) {
			View targetView = data.getView();

			// Views already in the target state count as finished immediately
			if(targetView.getVisibility() == (data.isShowFlag() ? View.VISIBLE : View.GONE)) {
				synchronized (this) {
					mAnimationSetCount--;
					if(mAnimationSetCount == 0) {
						listener.endAnimation();
					}
				}
			}
			else {
				// The view is made visible first so that a hide animation can play; onAnimationEnd
				// sets it GONE again.
				targetView.setVisibility(View.VISIBLE);
				
				Animation animation;
				
				// Type 1 selects a slide whose direction follows isDownFlag; any other type uses
				// the fade resources.
				if(data.getType() == 1) {
					int resId = 0;
					if(data.isDownFlag()) {
						resId = data.isShowFlag() ? R.anim.slide_show_down : R.anim.slide_hide_down;
					}
					else {
						resId = data.isShowFlag() ? R.anim.slide_show_up : R.anim.slide_hide_up;
					}
					animation = AnimationUtils.loadAnimation(context, resId);
				}
				else {
					int resId = data.isShowFlag() ? R.anim.fade_in_player_controller : R.anim.fade_out_player_controller;
					animation = AnimationUtils.loadAnimation(context, resId);
				}
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) { }
					
					@Override
					public void onAnimationEnd(Animation animation) {
						if(!data.isShowFlag()) {
							targetView.setVisibility(View.GONE);
						}
						
						synchronized (this) {
							mAnimationSetCount--;
							if(mAnimationSetCount == 0) {
								listener.endAnimation();
							}
						}
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) { }
				});
				
				targetView.startAnimation(animation);

			}
		}
		

	}
	
	/**
	 * If the view already matches the requested state, the listener fires at once and nothing
	 * animates. The listener may be null.
	 */
	public void controllerViewAnimation(Context context, View targetView, boolean downSlide, boolean isShow, AnimEndListener listener) {

		if(targetView.getVisibility() == (isShow ? View.VISIBLE : View.GONE)) {
			if(listener != null) {
				listener.endAnimation();
			}
			return;
		}
		
		// The nested ternary picks the resource. For example, downSlide false and isShow false
		// pick slide_hide_up.
		int resId = downSlide ? isShow ? R.anim.slide_show_down : R.anim.slide_hide_down
			: isShow ? R.anim.slide_show_up : R.anim.slide_hide_up;
		Animation animation = AnimationUtils.loadAnimation(context, resId);
		// The view is made visible before starting so that a hide can play; it goes GONE only in
		// onAnimationEnd.
		targetView.setVisibility(View.VISIBLE);
		
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) { }
	
			@Override
			public void onAnimationEnd(Animation animation) {
				if(!isShow) {
					targetView.setVisibility(View.GONE);
				}
				
				if(listener != null) {
					listener.endAnimation();
				}
			}
	
			@Override
			public void onAnimationRepeat(Animation animation) { }
		});
		
		targetView.startAnimation(animation);
	}
}
