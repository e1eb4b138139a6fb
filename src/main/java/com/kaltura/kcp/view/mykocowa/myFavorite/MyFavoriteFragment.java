/*
 * Shows favorite content in a grid of two or four columns, pages through FavoriteViewModel and
 * reacts to its notifications in update, which is registered as an observer in the constructor.
 * onSettingLayout wires the views, builds the adapter and requests page one. The endless scroll
 * listener requests each later page until the loaded count reaches the total that update stores.
 * Delete mode starts from the options menu or a long click, and mDeleteCount tracks checked rows
 * against mTotalCount to choose the button styling and the confirmation message.
 */
package com.kaltura.kcp.view.mykocowa.myFavorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.FragmentMyFavoriteBinding;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.BaseFragment;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.mykocowa.OnItemClickListener;
import com.kaltura.kcp.viewmodel.AnimationViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;
import com.kaltura.kcp.viewmodel.mykocowa.myFavorite.FavoriteViewModel;

import java.util.ArrayList;
import java.util.Observable;

public class MyFavoriteFragment extends BaseFragment
{
    private FavoriteViewModel mFavoriteViewModel = new FavoriteViewModel();
    private AnimationViewModel mAnimationViewModel = new AnimationViewModel();
    private RecyclerView mContentListView;
    public FavoriteRecyclerViewAdapter mContentRecyclerViewAdapter;
    public EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    private RelativeLayout mEmptyLayout;
    /**
     * Holds the last page number requested. It is incremented before each request, so 0 means
     * nothing has been requested yet.
     */
    private int mContentsListIndex = 0;
    private RelativeLayout mPagingProgressLayout;
    /**
     * Holds the total reported by the view model. Paging stops once the adapter holds this many
     * rows, and the value is reduced here after a confirmed delete.
     */
    private int mTotalCount;
    private AppCompatButton mDeleteConfirmButton;
    private AppCompatImageView mAllSelectButton;
    /**
     * Counts the rows currently checked for deletion; the delete-check listener and the select-all
     * button keep it up to date.
     */
    private int mDeleteCount = 0;
    private MainActivity.OnOptionsItemListener mOnOptionsItemListener;
    private View mDeleteLayout;
    private RelativeLayout mProgressLayout;
    /**
     * Set when the first page of rows arrives; until then the delete menu is refused.
     */
    private boolean isLoaded = false;

    public MyFavoriteFragment()
    {
        // The fragment observes its own view model, so the results of the requests made later
        // arrive in update.
        mFavoriteViewModel.addObserver(this);
        try {
            // The listener is read from a static activity reference. If that read throws, the
            // error is logged and the field stays null.
            mOnOptionsItemListener = MainActivity.sMainActivity.mOnOptionsItemListener;
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        FragmentMyFavoriteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__my_favorite, container, false);
        binding.setFavoriteViewModel(mFavoriteViewModel);
        mFavoriteViewModel.onCreate(requireContext());

        View root = binding.getRoot();

        init(root);

        return root;
    }

    @Override
    protected void onInitData(){}

    @Override
    protected void onSettingLayout(View root)
    {
        mPagingProgressLayout = (RelativeLayout) root.findViewById(R.id.pagingProgressLayout);
        mContentListView = (RecyclerView) root.findViewById(R.id.favoriteRecyclerView);
        mEmptyLayout = (RelativeLayout) root.findViewById(R.id.emptyLayout);
        mDeleteLayout = root.findViewById(R.id.deleteLayout);
        mProgressLayout = (RelativeLayout) root.findViewById(R.id.progressLayout);

        mDeleteConfirmButton = (AppCompatButton) root.findViewById(R.id.deleteConfirmButton);
        mAllSelectButton = (AppCompatImageView) root.findViewById(R.id.allSelectButton);

        // Swallow touches while the progress overlay is shown
        mProgressLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mDeleteConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_deleteConfirm(v);
            }
        });
        mAllSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_selectDeselectAllContent(v);
            }
        });

        boolean isTablet = Preferences.get(root.getContext(), "pre_is_tablet", false);
        // The column count of 2 or 4 matches the divisor the adapter uses for poster sizes, so
        // each poster fills one cell.
        GridLayoutManager mgr = new GridLayoutManager(requireContext(), isTablet ? 4 : 2);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(mgr)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView)
            {
                // Once the adapter holds at least the reported total, no further page is
                // requested.
                if (totalItemsCount >= mTotalCount)
                    return;

                showPagingProgress();

                // A count of zero means the first page, requested directly at the end of this
                // method, has not arrived yet, so only the progress bar is shown.
                if (totalItemsCount != 0)
                {
                    requestFavoriteList();
                }
            }
        };
        mContentListView.setLayoutManager(mgr);
        mContentListView.addOnScrollListener(mEndlessRecyclerViewScrollListener);

        // The adapter is created before the first request because the page result handled in
        // update adds rows to it.
        initRecyclerView();

        requestFavoriteList();
    }

    @Override
    public void onBackPressed() {
        // Back only cancels delete mode; otherwise this method does nothing.
        if (mFavoriteViewModel.isShowDelete)
            mOnOptionsItemListener.onOptionCancel();
    }

    @Override
    protected void update(Observable observable, ResultHashMap map)
    {
        // noti_code selects the reaction, and noti_code_data carries the payload for each case.
        switch (map.getInt("noti_code"))
        {
            case 1033:
                // A total of zero shows the empty layout and returns the options menu to its
                // default.
                mTotalCount = map.getInt("noti_code_data");
                if(mTotalCount == 0)
                {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    mOnOptionsItemListener.onOptionDefault();
                }
                else
                    mEmptyLayout.setVisibility(View.GONE);

                break;

            case 1032:
                // Only a successful result redraws the rows.
                if(map.isSuccess())
                    deleteFavoriteItem(map.getInt("noti_code_data"));

                break;

            case 1034:
            {
                // Marks that rows have loaded, which allows delete mode from the menu.
                isLoaded = true;
                ArrayList<ContentsItem> contentsItems = (ArrayList<ContentsItem>) map.get("noti_code_data");
                if(mPagingProgressLayout.getVisibility()==View.VISIBLE)
                    hidePagingProgress();

                if(mContentListView.getVisibility()==View.GONE)
                    showContentListView();

                // The listener is passed before add so each new row receives it. Rows added while
                // delete mode is on are created with their check controls, and the select-all icon
                // goes back to white, its unselected tint.
                mContentRecyclerViewAdapter.setDeleteCheckListener(mOnDeleteCheckListener);
                mContentRecyclerViewAdapter.add(requireContext(), contentsItems, mFavoriteViewModel.isShowDelete);

                if (mFavoriteViewModel.isShowDelete) {
                    mFavoriteViewModel.showDeleteLayout();
                    mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
                }
                break;
            }

            case 1060 :
                hideDeleteProgressLayout();
                mOnOptionsItemListener.onOptionDefault();
                break;

            case 1059 :
                showDeleteProgressLayout();
                break;

            case 3015:
                // Hides the progress overlay directly, without the fade used for the delete
                // progress.
                mProgressLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 200 must come with an intent. A favorite change removes the row by asset id;
        // otherwise, a like-count change updates the matching row in place.
        if (resultCode == 200) {
            if (data.getBooleanExtra("changeFavorite", false)) {
                ContentsItem item = (ContentsItem) data.getSerializableExtra("contentItem");
                mContentRecyclerViewAdapter.del(item.getAssetId());
            } else if (data.getBooleanExtra("changeLikeCount", false)) {
                ContentsItem item = (ContentsItem) data.getSerializableExtra("contentItem");
                mContentRecyclerViewAdapter.setNewLikeCount(item.getAssetId(), item.getLikeCount());
            }
        }
    }

    @Override
    public void onClickMenu_delete() {
        if (isLoaded) {
            mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, true);
            mFavoriteViewModel.showDeleteLayout();
        } else
            mOnOptionsItemListener.onOptionDefault();
    }

    @Override
    public void onClickMenu_cancel() {
        // The selection count and styling are reset before the delete bar slides out and the view
        // model clears delete mode.
        settingDeselectAllContent();
        mAnimationViewModel.startViewSlideAnimation(requireContext(), mDeleteLayout, true, false);
        mFavoriteViewModel.deleteCancel();
    }

    private synchronized void deleteFavoriteItem(int item)
    {
        // Redraws every row from the view model's list.
        mContentRecyclerViewAdapter.notifyDataSetChanged();
    }

    public void showPagingProgress()
    {
        mPagingProgressLayout.setVisibility(View.VISIBLE);
        Animation animation =  AnimationUtils.loadAnimation(requireContext(), R.anim.slide_show_up_content_list);
        mPagingProgressLayout.startAnimation(animation);
    }

    private void hidePagingProgress()
    {
        Animation animation =  AnimationUtils.loadAnimation(requireContext(), R.anim.slide_hide_down_content_list);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPagingProgressLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mPagingProgressLayout.startAnimation(animation);
    }

    public void showContentListView()
    {
        if(mContentListView.getVisibility()==View.VISIBLE)
            return;

        Animation animation =  AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_content_list);
        mContentListView.startAnimation(animation);
        mContentListView.setVisibility(View.VISIBLE);
    }

    public int getTotalCount(){
        return mTotalCount;
    }

    public void requestFavoriteList()
    {
        // The full-screen progress appears only before the first page; later pages use the paging
        // progress shown by the scroll listener. The index is incremented before the call, so
        // pages are requested as 1, 2, 3 and so on.
        if(mContentsListIndex == 0)
            mProgressLayout.setVisibility(View.VISIBLE);

        mFavoriteViewModel.requestFavoriteList(++mContentsListIndex);
    }

    private OnItemClickListener mOnItemClickListener  = new OnItemClickListener() {
        @Override
        public void onClick(View v, ContentsItem contentItem)
        {
            Intent intent = new Intent();

            // Only the two media types handled here open a screen, series or episode; a click on
            // any other type does nothing.
            if(537 == contentItem.getMediaType())
                intent.setClass(requireContext(), SeriesActivity.class);

            else if(536 == contentItem.getMediaType())
                intent.setClass(requireContext(), EpisodeActivity.class);

            else
                return;

            intent.putExtra("contentItem", contentItem);

            startActivity(intent);
        }

        @Override
        public void onLongClick(ContentsListViewModel item) {
            // A long click enters delete mode, checks the pressed row and counts it through the
            // same listener that the rows' own checks use.
            mOnOptionsItemListener.onOptionDelete();
            item.isDeleteCheck.set(true);
            mOnDeleteCheckListener.onDeleteCheckAdd();
        }
    };


    private void initRecyclerView()
    {
        mContentRecyclerViewAdapter = new FavoriteRecyclerViewAdapter(mOnItemClickListener, mFavoriteViewModel);
        mContentListView.setAdapter(mContentRecyclerViewAdapter);
        mEndlessRecyclerViewScrollListener.clear();
    }


    private void showDeleteProgressLayout()
    {
        Common.animFadeIn(requireContext(), mProgressLayout);
    }

    private void hideDeleteProgressLayout()
    {
        Common.animFadeOut(requireContext(), mProgressLayout);
    }

    public void onClick_deleteConfirm(View view)
    {
        String message;
        // If nothing is checked, no dialog opens. Otherwise the message depends on the count: with
        // 10 favorites, 10 checked gives the delete-all text, 1 gives the single-item text, and 3
        // gives the count text formatted with 3.
        if(mDeleteCount == 0)
            return;
        else if (mDeleteCount == mTotalCount)
            message = BGString.dialog_message_delete_favoirte_all;
        else if( mDeleteCount == 1 )
            message = BGString.dialog_message_delete_favorite_one;
        else
            message = String.format(BGString.dialog_message_delete_favorite_count, mDeleteCount);

        Common.showCustomDialogTwoButtons(requireContext(), BGString.button_delete_favorite, message,
                BGString.dialog_button_delete_no, BGString.dialog_button_delete_yes, null,
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mFavoriteViewModel.onClick_deleteConfirm(view);
                        // The total is reduced before settingDeselectAllContent sets mDeleteCount
                        // to zero. A total of 10 with 3 checked leaves 7, which later paging
                        // checks compare against.
                        mTotalCount = mTotalCount-mDeleteCount;
                        settingDeselectAllContent();
                        Common.dismissCustomDialog();
                    }
        });
    }

    public void onClick_selectDeselectAllContent(View view)
    {
        // Select-all covers only loaded rows, so the selection is compared with and set to the
        // adapter count; the reported total is left for paging.
        int loadedCount = mContentRecyclerViewAdapter.getItemCount();
        if(mDeleteCount==loadedCount){
            mFavoriteViewModel.onClick_deselectAllContent(view);
            settingDeselectAllContent();
        }else{
            mFavoriteViewModel.onClick_selectAllContent(view);
            settingSelectAllContent();
            // settingSelectAllContent sets the count to the reported total, so this line must
            // follow it to leave the count at the number of loaded rows. With 20 of 45 loaded, the
            // count becomes 20.
            mDeleteCount = loadedCount;
        }
    }

    public void settingSelectAllContent(){
        // onDeleteCheckAdd also calls this when the count reaches the total.
        mDeleteCount = mTotalCount;
        mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);
        mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorSuccess));
    }

    public void settingDeselectAllContent(){
        mDeleteCount = 0;
        mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_border_white);
        mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
    }

    public void hideDeleteLayout(){
        // Acts only while the bar is showing, so repeated calls do not cancel delete mode twice.
        if(mDeleteLayout.getVisibility()==View.VISIBLE) {
            mDeleteLayout.setVisibility(View.GONE);
            settingDeselectAllContent();
            mFavoriteViewModel.deleteCancel();
        }
    }

    public MainActivity.OnDeleteCheckListener mOnDeleteCheckListener = new MainActivity.OnDeleteCheckListener() {
        @Override
        public void onDeleteCheckAdd() {
            // The first check switches the confirm button to its active style.
            if(mDeleteCount == 0){
                mDeleteConfirmButton.setBackgroundResource(R.drawable.button_round_accent);
            }

            mDeleteCount++;
            // Checking as many rows as the reported total switches to the select-all look; with a
            // total of 3, the third check does this.
            if(mDeleteCount == mTotalCount){
                settingSelectAllContent();
            }
        }

        @Override
        public void onDeleteCheckSub() {
            // The count is compared with the loaded row count before it is decremented, so
            // unchecking one row from a full selection of loaded rows clears the select-all tint.
            if(mDeleteCount == mContentRecyclerViewAdapter.getItemCount()){
                mAllSelectButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white));
            }

            mDeleteCount--;
            // Dropping to zero restores the inactive button and select-all styling.
            if(mDeleteCount<1){
                settingDeselectAllContent();
            }
        }
    };

    @Override
    public void settingSVOD() {
        mFavoriteViewModel.settingSVOD();
    }
}
