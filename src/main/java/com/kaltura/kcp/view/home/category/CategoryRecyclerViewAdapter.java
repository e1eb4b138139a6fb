/*
 * RecyclerView adapter for a category screen with banner, refine, episode and series rows. add
 * fills three lists: mRecyclerItem holds one entry per visible row and supplies its view type,
 * while mContentsList and mEpisodeDetailList hold one entry per content row at matching indexes.
 * onCreateViewHolder inflates a layout per type and sizes series and episode posters from the
 * stored screen width, caching those sizes in static fields for all instances. onBindViewHolder
 * maps a row position to a content index by subtracting 2. Clicks on content rows pass through
 * mOnClickItemListener to the listeners set from outside.
 */
package com.kaltura.kcp.view.home.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.databinding.ItemBannerCategoryBinding;
import com.kaltura.kcp.databinding.ItemCategoryEpisodeDetailBinding;
import com.kaltura.kcp.databinding.ItemCategoryRefineBinding;
import com.kaltura.kcp.databinding.ItemCategorySeriesDetailBinding;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.home.ContentRecyclerViewHolder;
import com.kaltura.kcp.view.home.ItemType;
import com.kaltura.kcp.view.home.RecyclerItem;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.contentsDetail.CategoryEpisodeDetailViewModel;
import com.kaltura.kcp.viewmodel.home.category.HomeCategoryViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Margins in dp, converted to pixels before use.
     */
    private static final int MARGIN_EPISODE_LEFT_RIGHT = 12;
    private static final int MARGIN_SERIES_LEFT_RIGHT = 5;

    private Context mContext;
    private HomeCategoryViewModel mHomeCategoryViewModel;
    private ArrayList<RecyclerItem> mRecyclerItem = new ArrayList<>();
    private ArrayList<ContentsListViewModel> mContentsList = new ArrayList<>();
    private ArrayList<CategoryEpisodeDetailViewModel> mEpisodeDetailList = new ArrayList<>();

    /**
     * Pixel sizes shared by every adapter instance; each group is computed only while its height
     * field is still 0.
     */
    private static int sSeriesLayoutHeight;
    private static int sEpisodeViewWidth;
    private static int sEpisodeViewHeight;
    private static int sEpisodeMargin;
    private static int sSeriesMargin;

    private boolean mIsTablet;

    private OnContentItemClickListener mOnContentItemClickListener;
    private OnRefineClickListener mOnRefineClickListener;
    private OnEpisodeItemClickListener mOnEpisodeItemClickListener;

    public CategoryRecyclerViewAdapter(Context context) {
        this.mContext = context;
        this.mIsTablet = Common.isTablet(mContext);
    }

    public void setOnContentItemClickListener(OnContentItemClickListener onItemClickListener) {
        this.mOnContentItemClickListener = onItemClickListener;
    }

    public void setOnRefineClickListener(OnRefineClickListener onItemClickListener) {
        this.mOnRefineClickListener = onItemClickListener;
    }

    public void setOnEpisodeItemClickListener (OnEpisodeItemClickListener onEpisodeItemClickListener) {
        this.mOnEpisodeItemClickListener = onEpisodeItemClickListener;
    }

    public void setHomeCategoryViewModel(HomeCategoryViewModel homeCategoryViewModel) {
        this.mHomeCategoryViewModel = homeCategoryViewModel;
    }

    /**
     * Banner and refine rows are always appended. A content row is appended only if its view model
     * is not already in mContentsList, so a repeated view model is skipped. Each new content row
     * gets its own CategoryEpisodeDetailViewModel at the same index, which keeps mContentsList and
     * mEpisodeDetailList aligned for onBindViewHolder. Each appended row is announced separately
     * with notifyItemInserted.
     */
    public void add(ArrayList<RecyclerItem> recyclerItems) {
        for (RecyclerItem recyclerItem: recyclerItems) {
            if( recyclerItem.getType() == ItemType.TYPE_CATEGORY_BANNER ||
                    recyclerItem.getType() == ItemType.TYPE_CATEGORY_REFINE ) {
                mRecyclerItem.add(recyclerItem);
                notifyItemInserted(mRecyclerItem.size() - 1);
                continue;
            } else {
                ContentsListViewModel contentsListViewModel = recyclerItem.contentsListViewModel;
                if (!mContentsList.contains(contentsListViewModel)) {
                    mRecyclerItem.add(recyclerItem);
                    mContentsList.add(contentsListViewModel);
                    notifyItemInserted(mRecyclerItem.size() - 1);

                    CategoryEpisodeDetailViewModel categoryEpisodeDetailViewModel = new CategoryEpisodeDetailViewModel();
                    categoryEpisodeDetailViewModel.onCreate(mContext);
                    mEpisodeDetailList.add(categoryEpisodeDetailViewModel);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case ItemType.TYPE_CATEGORY_REFINE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__category_refine, parent, false);
                ContentRecyclerViewHolder viewHolder = new ContentRecyclerViewHolder(view);
                return viewHolder;
            case ItemType.TYPE_CATEGORY_SERIES:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__category_series_detail, parent, false);
                ContentRecyclerViewHolder seriesViewHolder = new ContentRecyclerViewHolder(view);

                // Series height is three columns on phones and four on tablets, at a 2:3
                // width-to-height ratio, minus one margin. For a stored width of 1080 on a phone:
                // 1080 / 3 = 360, / 2 = 180, * 3 = 540, then minus the pixel value of 5dp. If that
                // value is 15, the height is 525. Integer division runs left to right, so
                // remainders are dropped at each step.
                if(sSeriesLayoutHeight == 0) {
                    int recyclerWidth = Preferences.get(view.getContext(), "pre_screen_width", 0);
                    sSeriesLayoutHeight = recyclerWidth / (mIsTablet ? 4 : 3) / 2 * 3 - (int) Common.convertDpToPx(view.getContext() , MARGIN_SERIES_LEFT_RIGHT);
                    sSeriesMargin = (int) Common.convertDpToPx(view.getContext(), MARGIN_SERIES_LEFT_RIGHT);
                }

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sSeriesLayoutHeight);
                layoutParams.setMargins(sSeriesMargin, 0, sSeriesMargin, 0);
                view.setLayoutParams(layoutParams);
                return seriesViewHolder;
            case ItemType.TYPE_CATEGORY_EPISODE:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__category_episode_detail, parent, false);
                ContentRecyclerViewHolder episodeViewHolder = new ContentRecyclerViewHolder(view);

                // Episode posters are 16:9. On a tablet the width is fixed at 640dp. On a phone it
                // is the stored screen width minus a 12dp margin on each side. For example, with
                // width 1080 and a 36px margin, the width is 1008 and the height is 1008 / 16 * 9
                // = 567. Dividing before multiplying drops the remainder of the division by 16.
                if(sEpisodeViewHeight == 0) {
                    if (mIsTablet){
                        sEpisodeViewWidth = (int) Common.convertDpToPx(view.getContext(), 640);
                    } else {
                        sEpisodeMargin = (int) Common.convertDpToPx(view.getContext(), MARGIN_EPISODE_LEFT_RIGHT);
                        sEpisodeViewWidth = Preferences.get(view.getContext(), "pre_screen_width", 0) - (sEpisodeMargin * 2);
                    }
                    sEpisodeViewHeight = (sEpisodeViewWidth /16)*9;
                }

                RelativeLayout.LayoutParams episodeLayoutParams = new RelativeLayout.LayoutParams(sEpisodeViewWidth,sEpisodeViewHeight);
                episodeLayoutParams.setMargins(sEpisodeMargin, 0, sEpisodeMargin, 0);
                episodeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                view.findViewById(R.id.posterLayout).setLayoutParams(episodeLayoutParams);

                return episodeViewHolder;
            case ItemType.TYPE_CATEGORY_BANNER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__banner_category, parent, false);
                ContentRecyclerViewHolder bannerViewHolder = new ContentRecyclerViewHolder(view);
                return bannerViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content rows are assumed to follow exactly two non-content rows, so position 5 reads
        // content index 3. Any other layout of rows breaks this mapping.
        int indexPosition = position-2;
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ItemType.TYPE_CATEGORY_REFINE:
                ((ItemCategoryRefineBinding)((ContentRecyclerViewHolder) holder).binding())
                        .setHomeCategoryViewModel(mHomeCategoryViewModel);
                ((AppCompatImageView) holder.itemView.findViewById(R.id.refineImageView)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnRefineClickListener.onClick();
                    }
                });
                break;
            case ItemType.TYPE_CATEGORY_EPISODE:
            default:
                ItemCategoryEpisodeDetailBinding binding = ((ItemCategoryEpisodeDetailBinding) ((ContentRecyclerViewHolder) holder).binding());
                // Both lists are read at the same index; a binding with no matching content entry
                // throws, and the screen then goes back to home instead of showing the row.
                try {
                    ContentsListViewModel contentsListViewModel = mContentsList.get(indexPosition);
                    contentsListViewModel.setOnItemClickListener(mOnClickItemListener);

                    CategoryEpisodeDetailViewModel categoryEpisodeDetailViewModel = mEpisodeDetailList.get(indexPosition);
                    binding.setEpisodeDetailViewModel(categoryEpisodeDetailViewModel);
                    // The detail view model is given the row's content item and root view on every
                    // bind, so a recycled holder always shows the current row.
                    categoryEpisodeDetailViewModel.setContentsItem(mContentsList.get(indexPosition).getContentItem());
                    categoryEpisodeDetailViewModel.setView(binding.getRoot());

                    contentsListViewModel.setCategoryEpisodeDetailViewModel(categoryEpisodeDetailViewModel);
                    binding.setContentsListViewModel(contentsListViewModel);
                } catch (IndexOutOfBoundsException e) {
                    MainActivity.sMainActivity.showHome();
                    return;
                }
                break;
            case ItemType.TYPE_CATEGORY_SERIES:
                ItemCategorySeriesDetailBinding b = ((ItemCategorySeriesDetailBinding) ((ContentRecyclerViewHolder) holder).binding());
                try {
                    ContentsListViewModel contentsListViewModel = mContentsList.get(indexPosition);
                    contentsListViewModel.setOnItemClickListener(mOnClickItemListener);
                    b.setContentsListViewModel(contentsListViewModel);
                } catch (IndexOutOfBoundsException e) {
                    MainActivity.sMainActivity.showHome();
                    return;
                }
                break;
            case ItemType.TYPE_CATEGORY_BANNER:
                ((ItemBannerCategoryBinding)((ContentRecyclerViewHolder) holder).binding())
                        .setHomeCategoryViewModel(mHomeCategoryViewModel);
                // The banner background comes from a drawable id held by the category view model,
                // so setHomeCategoryViewModel must be called before banner rows are bound.
                holder.itemView.findViewById(R.id.bannerBackgroundView).setBackground(ContextCompat.getDrawable(mContext, mHomeCategoryViewModel.bannerBackgroundDrawableId));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mRecyclerItem.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mRecyclerItem.size();
    }

    /**
     * Compares asset ids without regard to case, and updates only the first matching content row.
     */
    public void setNewLikeCount(String assetId, int count) {
        for (ContentsListViewModel contentsListViewModel: mContentsList) {
            if(assetId.equalsIgnoreCase(contentsListViewModel.getContentItem().getAssetId())) {
                contentsListViewModel.setLikeCount(count);
                break;
            }
        }
    }

    /**
     * A single shared listener handed to every content view model on bind. Each click is forwarded
     * to the outer listener without a null check, so the matching setter must be called before
     * rows can be clicked.
     */
    private ContentsListViewModel.OnClickItemListener mOnClickItemListener = new ContentsListViewModel.OnClickItemListener() {
        @Override
        public void onClickPoster(View view, ContentsItem contentsItem) {
            mOnContentItemClickListener.onClick(view, contentsItem);
        }

        @Override
        public void onClickPlay(AppCompatImageView imageView, CategoryEpisodeDetailViewModel episodeDetailViewModel) {
            mOnEpisodeItemClickListener.onClickPlay(imageView, episodeDetailViewModel);
        }

        @Override
        public void onClickSubscribe(AppCompatImageView imageView, CategoryEpisodeDetailViewModel episodeDetailViewModel) {
            mOnEpisodeItemClickListener.onClickSubscribe(imageView, episodeDetailViewModel);
        }

        @Override
        public void onClickContinue(AppCompatButton textView, CategoryEpisodeDetailViewModel episodeDetailViewModel) {
            mOnEpisodeItemClickListener.onClickContinue(textView, episodeDetailViewModel);
        }

        @Override
        public void onClickStartover(RelativeLayout layout, CategoryEpisodeDetailViewModel episodeDetailViewModel) {
            mOnEpisodeItemClickListener.onClickStartover(layout, episodeDetailViewModel);
        }
    };
}
