/*
 * Wraps one ContentsItem as data-binding fields for a list row. The constructors derive a display
 * title, an episode label, counts and a lock flag from the item. The click methods forward row
 * events to listeners set afterwards. The constructors chain from five arguments down to three,
 * each adding one flag on top of the shared setup. The delete-check toggle reports each change to
 * a MainActivity.OnDeleteCheckListener. Play, subscribe, continue and start-over clicks pass along
 * the CategoryEpisodeDetailViewModel given through its setter.
 */
package com.kaltura.kcp.viewmodel;

import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

/**
 * 컨텐츠 리스트를 데이터바인딩하는 VM.
 */
public class ContentsListViewModel {

    /**
     * Null until setCategoryEpisodeDetailViewModel is called. The click methods pass whatever is
     * held, including null.
     */
    private CategoryEpisodeDetailViewModel mCategoryEpisodeDetailViewModel;
    private MainActivity.OnDeleteCheckListener mOnDeleteCheckListener;
    private OnClickItemListener mOnClickItemListener;

    public interface OnClickItemListener {
        void onClickPlay(AppCompatImageView v, CategoryEpisodeDetailViewModel viewModel);
        void onClickPoster(View view, ContentsItem item);

        void onClickSubscribe(AppCompatImageView v, CategoryEpisodeDetailViewModel viewModel);
        void onClickContinue(AppCompatButton v, CategoryEpisodeDetailViewModel viewModel);
        void onClickStartover(RelativeLayout v, CategoryEpisodeDetailViewModel viewModel);
    }

    /**
     * Setting a field notifies that field's observers. The Boolean flags start false, except
     * isLock, which starts null and is set on every constructor path.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> episode = new ObservableField<>();
    public final ObservableField<String> likeCount = new ObservableField<>();
    public final ObservableField<Integer> duration = new ObservableField<>();
    public final ObservableField<Integer> position = new ObservableField<>();
    public final ObservableField<Boolean> isDeleteShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isDeleteCheck = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowPlayPosition = new ObservableField<>(false);
    public final ObservableField<Boolean> isLock = new ObservableField<>();

    private ContentsItem mContentsItem;

    /**
     * The five-argument form runs the four-argument one, which runs the three-argument one. The
     * base setup therefore happens first and the extra flags are set last.
     */
    public ContentsListViewModel(ContentsItem item, int rentResultCode, boolean isShowDeleteCheck, boolean isShowPlayPosition, boolean isBridgeBanner) {
        this(item, rentResultCode, isShowDeleteCheck, isBridgeBanner);
        this.isShowPlayPosition.set(isShowPlayPosition);
    }

    public ContentsListViewModel(ContentsItem item, int rentResultCode, boolean isShowDeleteCheck, boolean isBridgeBanner) {
        this(item, rentResultCode, isBridgeBanner);
        isDeleteShow.set(isShowDeleteCheck);
    }

    public ContentsListViewModel(ContentsItem item, int rentResultCode, boolean isBridgeBanner) {
        mContentsItem = item;

        // Title and episode label both come from the item title, split by the helpers below.
        String newTitle = gettingNewTitle(mContentsItem);
        String epiNum = gettingEpisodeNum(mContentsItem);
        title.set(newTitle);
        episode.set(epiNum);
        likeCount.set( "" + mContentsItem.getLikeCount());
        duration.set(mContentsItem.getDuration());
        position.set(mContentsItem.getPosition());

        // 락 관련
        if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.KITKAT || item.getMediaType() == 537) {
            isLock.set(false);
        } else

        if(isBridgeBanner) {
            // For a bridge banner rentResultCode is ignored. An isVikiPipPackage item, an empty
            // lifecycle, 1day, 1year or anonymousallow unlock. Any other lifecycle locks,
            // including AVODOnly.
            if(item.isVikiPipPackage()) isLock.set(false);
            else if(Common.isNullString(item.getLifeCycle())) isLock.set(false);
            else if("1day".equalsIgnoreCase(item.getLifeCycle()) || "1year".equalsIgnoreCase(item.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(item.getLifeCycle())) isLock.set(false);
            else if("21days".equalsIgnoreCase(item.getLifeCycle()) || "SVODOnly".equalsIgnoreCase(item.getLifeCycle()) || "forever".equalsIgnoreCase(item.getLifeCycle())) isLock.set(true);
            else isLock.set(true);
        } else if(Common.isNullString(item.getLifeCycle())) {
            isLock.set(false);
        } else if("1day".equalsIgnoreCase(item.getLifeCycle())) {
            // Outside banners the lock depends on the rent result code. 1day locks only for 6000.
            // 21days, forever and SVODOnly lock for 6000 or 6001. 1year, AVODOnly and
            // anonymousallow never lock, and an unknown lifecycle locks. Example: 21days with 6001
            // locks, but with 6002 it does not.
            isLock.set(6000 == rentResultCode ? true : false);
        } else if("21days".equalsIgnoreCase(item.getLifeCycle())) {
            isLock.set(6000 == rentResultCode
                    || 6001 == rentResultCode  ? true : false);
        } else if("1year".equalsIgnoreCase(item.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(item.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(item.getLifeCycle())) {
            isLock.set(false);
        } else if("forever".equalsIgnoreCase(item.getLifeCycle()) || "SVODOnly".equalsIgnoreCase(item.getLifeCycle())) {
            isLock.set(6000 == rentResultCode
                    || 6001 == rentResultCode  ? true : false);
        } else {
            isLock.set(true);
        }
    }

    /**
     * Toggles the check and reports an add or a remove, so the listener can keep a running count.
     * setDeleteCheckListener must have been called first.
     */
    public void onClick_deleteCheck(View v) {
        if(!isDeleteCheck.get()) {
            isDeleteCheck.set( true );
            mOnDeleteCheckListener.onDeleteCheckAdd();
        } else {
            isDeleteCheck.set( false );
            mOnDeleteCheckListener.onDeleteCheckSub();
        }
    }

    public void setLikeCount(int likeCount) {
        this.likeCount.set( "" + likeCount );
    }

    /**
     * Resets both delete flags without telling the listener.
     */
    public void initDelete() {
        isDeleteShow.set( false );
        isDeleteCheck.set( false );
    }


    public String getThmbnailUrl_2_by_3() {
        return mContentsItem.getThumbnailUrl_2_by_3();
    }

    public String getThmbnailUrl_16_by_9() {
        return mContentsItem.getThumbnailUrl_16_by_9();
    }

    public ContentsItem getContentItem() {
        return mContentsItem;
    }




    /* ep.이후 숫자 리턴*/
    private String gettingEpisodeNum(ContentsItem item) {
        // Applies only to episodes, and the label comes from the last matching word. Episode
        // yields EP. plus the item's episode field. Teaser yields that word and the next one.
        // Example: My Show Teaser 2 gives " Teaser 2", and Teaser as the last word gives "
        // Teaser". Words must match exactly, case included.
        String name = item.title.get();
        String episodeNum = "";
        if(item.isEpisode()) {
            String[] str = name.split(" ");
            for(int i = 0; i < str.length; i++) {
                if(str[i].equals("Episode")) {
                    episodeNum = " EP." + item.getEpisode();
                } else if(str[i].equals("Teaser")) {
                    if(i == str.length-1) episodeNum = " " + str[i];
                    else episodeNum = " "  + str[i] + " " + str[i+1] ;
                }
            }
        }
        return episodeNum;
    }

    /* ep.이후 글자 지우고 리턴*/
    private String gettingNewTitle(ContentsItem item){
        // Keeps the words before the first exact Episode or Teaser, each with a leading space, so
        // My Show Episode 3 becomes " My Show". Titles of non-episodes are returned unchanged.
        String newTitle = item.title.get();
        if(item.isEpisode()) {
            String epiNum = "";
            String[] str = newTitle.split(" ");
            for(int i = 0; i < str.length; i++) {
                if(str[i].equals("Episode") || str[i].equals("Teaser")) {
                    break;
                } else {
                    epiNum += " " + str[i];
                }
            }
            newTitle = epiNum;
        }
        return newTitle;
    }

    /* event control */
    public void setDeleteCheckListener(MainActivity.OnDeleteCheckListener listener) {
        mOnDeleteCheckListener = listener;
    }

    public void setOnItemClickListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    public void onClick_posterImage(View view) {
        mOnClickItemListener.onClickPoster(view, mContentsItem);
    }

    public void setCategoryEpisodeDetailViewModel(CategoryEpisodeDetailViewModel vm) {
        mCategoryEpisodeDetailViewModel = vm;
    }

    /**
     * Each click casts the view to the type the listener expects, so the bound view must be that
     * type. The listener must be set beforehand.
     */
    public void onClick_play(View v) {
        mOnClickItemListener.onClickPlay((AppCompatImageView) v, mCategoryEpisodeDetailViewModel);
    }

    public void onClick_subscribe(View v) {
        mOnClickItemListener.onClickSubscribe((AppCompatImageView) v, mCategoryEpisodeDetailViewModel);
    }

    public void onClick_continue(View v) {
        mOnClickItemListener.onClickContinue((AppCompatButton) v, mCategoryEpisodeDetailViewModel);
    }

    public void onClick_startover(View v) {
        mOnClickItemListener.onClickStartover((RelativeLayout) v, mCategoryEpisodeDetailViewModel);
    }
}
