/*
 * Builds fragment-replace transitions and view animations, with timings taken from the two
 * duration constants. The three replaceFragment methods set exit and enter transitions on the
 * outgoing and incoming fragments, then replace the fragment in R.id.fragmentLayout and commit in
 * one step. The view methods load slide or fade animation resources. controllerViewAnimation and
 * startAnimantionSet report completion through AnimEndListener. startAnimantionSet counts finished
 * items in a shared counter so the listener fires when the set is done. startAnimantionSet loads
 * animations with the context field inherited from BaseViewModel, so onCreate must have been
 * called first.
 */
package com.kaltura.kcp.viewmodel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.Fade;
import androidx.transition.Slide;
import androidx.transition.TransitionSet;

import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.AnimationItem;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.view.BaseFragment;

import java.util.ArrayList;

public class AnimationViewModel extends BaseViewModel {

    /**
     * Durations are in milliseconds. The transition methods chain them, so changing one shifts
     * when the other phases start.
     */
    private static final int SLIDE_DURATION = 200;
    private static final int FADEIN_DURATION = 250;

    public interface AnimEndListener {
        void endAnimation();
    }

    /**
     * All three request hooks do nothing. Because onErrorRequest and onNetworkError return false,
     * BaseViewModel shows no alert and sends no error report for this view model.
     */
    @Override
    protected void onSuccessRequest(int notiCode, ResultHashMap resultData) {}

    @Override
    protected boolean onErrorRequest(int notiCode, ResultHashMap resultData) {
        return false;
    }

    @Override
    protected boolean onNetworkError(int notiCode, ResultHashMap resultData) {
        return false;
    }

    /* fragment sharedelement transition animation */
    public void replaceFragmentSharedElementAnimation(FragmentTransaction fragmentTransaction
            , BaseFragment current, BaseFragment next, int position) {

        // Timeline with the constants: the old fragment fades out over 0 to 250 ms. The shared
        // element moves and resizes from 250 to 450 ms. The new fragment fades in from 200 to 450
        // ms.
        Fade exitFade = new Fade();
        exitFade.setDuration(FADEIN_DURATION);
        current.setExitTransition(exitFade); // 사라지는 화면을 Fade

        TransitionSet transitionSharedElementEnterSet = new TransitionSet();
        transitionSharedElementEnterSet.addTransition(new ChangeBounds());
        transitionSharedElementEnterSet.addTransition(new ChangeTransform());
        transitionSharedElementEnterSet.setDuration(SLIDE_DURATION);
        transitionSharedElementEnterSet.setStartDelay(FADEIN_DURATION);
        next.setSharedElementEnterTransition(transitionSharedElementEnterSet); // 공유된 부분을 change bounce

        Fade enterFade = new Fade();// 진입 트랜지션은 Fade
        enterFade.setStartDelay(SLIDE_DURATION);
        enterFade.setDuration(FADEIN_DURATION);
        next.setEnterTransition(enterFade);

        // position is used as a view id inside the current fragment's view, and that view must
        // already exist. The shared element is added only if the view is found and has a
        // transition name; otherwise the replace runs with the fades alone.
        View view = current.getView().findViewById(position);
        if (view != null && ViewCompat.getTransitionName(view) != null) {
            fragmentTransaction.addSharedElement(view, ViewCompat.getTransitionName(view));
        }

        fragmentTransaction.replace(R.id.fragmentLayout, next);
        // commitAllowingStateLoss lets the replace commit even after the activity has saved its
        // state, but the change may then not survive a restore.
        fragmentTransaction.commitAllowingStateLoss();

    }

    /* fragment slide enter transition animation */
    public void replaceFragmentSlideEnterAnimation(FragmentTransaction fragmentTransaction
            , BaseFragment current, BaseFragment next, boolean isL2R) {

        Fade exitFade = new Fade();
        exitFade.setDuration(FADEIN_DURATION);
        current.setExitTransition(exitFade);

        Slide enterSlide = new Slide();
        enterSlide.setDuration(SLIDE_DURATION);
        // With isL2R true the new fragment enters from the end edge, otherwise from the start
        // edge. It slides while the old one fades.
        enterSlide.setSlideEdge(isL2R ? Gravity.END : Gravity.START);
        next.setEnterTransition(enterSlide);

        fragmentTransaction.replace(R.id.fragmentLayout, next);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /* fragment slide exit transition animation */
    public void replaceFragmentSlideExitAnimation(FragmentTransaction fragmentTransaction
            , BaseFragment current, BaseFragment next, boolean isL2R) {

        // Mirror of the enter variant: here the old fragment slides out toward the end or start
        // edge, and the new one fades in over 250 ms with no delay.
        Slide exitSlide = new Slide();
        exitSlide.setDuration(SLIDE_DURATION);
        exitSlide.setSlideEdge(isL2R ? Gravity.END : Gravity.START);
        current.setExitTransition(exitSlide);

        Fade enterFade = new Fade();// 진입 트랜지션은 Fade
        enterFade.setDuration(FADEIN_DURATION);
        next.setEnterTransition(enterFade);

        fragmentTransaction.replace(R.id.fragmentLayout, next);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /* custom view animation */
    public void startViewSlideAnimation(Context context, View target, boolean downSlide, boolean isOpen) {
        // Visibility is set to the final state before the animation starts, and no listener is
        // attached, so the caller gets no completion signal.
        target.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        // downSlide pairs show_down with hide_up; otherwise show_up pairs with hide_down.
        Animation translateAnimation = AnimationUtils.loadAnimation(context, isOpen ? (downSlide ? R.anim.slide_show_down : R.anim.slide_show_up) : (downSlide ? R.anim.slide_hide_up : R.anim.slide_hide_down));
        target.startAnimation(translateAnimation);
    }

    /* custom animation - single animation set */
    private volatile int mAnimationSetCount;

    public void startAnimantionSet(ArrayList<AnimationItem> animList, AnimEndListener listener) {
        // The counter starts at the item count and is decremented once per item. It drops right
        // away for a skipped item, or when the item's animation ends. The listener fires when the
        // counter reaches zero. Example: three items with one already in place go from 3 to 2 at
        // once, then to 1 and 0 as the two animations end. An empty list leaves the counter at
        // zero without calling the listener.
        mAnimationSetCount = animList.size();
        for (AnimationItem animationItemData : animList) {
            final View view = animationItemData.getView();
            // An item is skipped when its view already shows the target state: VISIBLE for a show
            // item, GONE for a hide item. An INVISIBLE view matches neither, so it is animated.
            if(view.getVisibility() == (animationItemData.isShowFlag() ? View.VISIBLE : View.GONE)) {
                synchronized (this) {
                    mAnimationSetCount--;
                    if (mAnimationSetCount == 0) listener.endAnimation();
                }
                continue;
            }
            // The view is made visible even for hide items so the animation is drawn;
            // onAnimationEnd sets it to GONE afterwards.
            view.setVisibility(View.VISIBLE);
            Animation findAnimation;
            // Type 1 chooses a slide: isDownFlag picks the down or up pair, and isShowFlag picks
            // the show or hide resource. Any other type uses the player-controller fade in or fade
            // out.
            if(animationItemData.getType() == 1) findAnimation = AnimationUtils.loadAnimation(context, animationItemData.isDownFlag() ? (animationItemData.isShowFlag() ? R.anim.slide_show_down : R.anim.slide_hide_down) : (animationItemData.isShowFlag() ? R.anim.slide_show_up : R.anim.slide_hide_up));
            else findAnimation = AnimationUtils.loadAnimation(context, animationItemData.isShowFlag() ? R.anim.fade_in_player_controller : R.anim.fade_out_player_controller);

            findAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {}

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(!animationItemData.isShowFlag()) view.setVisibility(View.GONE);
                    synchronized (this) {
                        mAnimationSetCount--;
                        if (mAnimationSetCount == 0) listener.endAnimation();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            view.startAnimation(findAnimation);
        }
    }

    /* custom animation - controllerview animation */
    public void controllerViewAnimation(Context context, final View target, boolean downSlide, boolean isOpen, AnimEndListener listener) {
        // When the target is already in the requested state, no animation runs and the listener,
        // if given, is called at once.
        if(target.getVisibility() == (isOpen ? View.VISIBLE : View.GONE)) {
            if(listener != null) listener.endAnimation();
            return;
        }

        // Here downSlide picks the "down" pair for both show and hide, unlike startViewSlideAnimation.
        Animation translateAnimation = AnimationUtils.loadAnimation(context, downSlide ? (isOpen ? R.anim.slide_show_down : R.anim.slide_hide_down) : (isOpen ? R.anim.slide_show_up : R.anim.slide_hide_up));
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                if(!isOpen) target.setVisibility(View.GONE);
                if(listener != null) listener.endAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        // The view is made visible before starting so a hide animation is drawn too. GONE is
        // applied only once the animation ends.
        target.setVisibility(View.VISIBLE);
        target.startAnimation(translateAnimation);
    }
}
