/*
 * Drives the home screen's vertical list, where each row is a banner carousel or a horizontal rail
 * of series or episodes, chosen by the row's type code. add() appends rows and, for each rail,
 * creates a RailViewModel and an inner adapter that start loading at once. New content comes back
 * through mOnUpdateListListener, which appends the rail's contentsListViewModels to the matching
 * inner adapter. onBindViewHolder attaches looping pagers to banner rows and wires paged
 * horizontal lists to rail rows. A Timer started by startTimer advances both banner pagers
 * together on the UI thread until stopTimer cancels it.
 */
package com.kaltura.kcp.view.home.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.databinding.ItemRailEpisodeBinding;
import com.kaltura.kcp.databinding.ItemRailSeriesBinding;
import com.kaltura.kcp.model.live.BGTimerTask;
import com.kaltura.kcp.view.EndlessRecyclerViewScrollListener;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.OnContentItemClickListener;
import com.kaltura.kcp.view.home.ContentRecyclerViewHolder;
import com.kaltura.kcp.view.home.HomeFragment;
import com.kaltura.kcp.view.home.category.OnEpisodeItemClickListener_home;
import com.kaltura.kcp.viewmodel.home.RailViewModel;
import com.kaltura.kcp.viewmodel.item.HomeBannersItem;
import com.kaltura.kcp.viewmodel.item.HomeRailsItem;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Timer;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	private Context mContext;

	/**
	 * mRecyclerItem, mRailViewModelList and mAdapterList grow together in add(), one entry per
	 * row, so a row position indexes all three; banner rows hold null in the last two.
	 */
	private ArrayList<HomeRecyclerItem> mRecyclerItem = new ArrayList<>();
	/**
	 * All top-banner rows feed this one list, so two top-banner items would merge into a single
	 * carousel; the same goes for bottom banners.
	 */
	private ArrayList<HomeBannersItem> mTopBanners = new ArrayList<>();
	private ArrayList<HomeBannersItem> mBottomBanners = new ArrayList<>();

	/**
	 * Set when a banner row is bound; changePosition advances only the pagers that have been
	 * bound.
	 */
	public LoopingViewPager mTopBannerPager;
	public LoopingViewPager mBottomBannerPager;

	private ArrayList<RailViewModel> mRailViewModelList = new ArrayList<>();
	private ArrayList<RecyclerView.Adapter> mAdapterList = new ArrayList<>();

	/**
	 * Counts timer ticks and is never reset, so after a stop and a restart the five-tick rhythm
	 * continues from the old count.
	 */
	private int mScrollTime = 0;
	private Timer mTimer;
	private BGTimerTask mTimerTask;
	/**
	 * Last page index each pager reported. changePosition pre-increments it, so manual swipes and
	 * the timer carry on from the same page.
	 */
	private int mTopItemPosition = 1;
	private int mBottomItemPosition = 1;

	private OnContentItemClickListener mOnContentItemClickListener;
	private HomeFragment.OnNewTabClickListener mOnNewTabClickListener;
	private OnEpisodeItemClickListener_home mOnEpisodeItemClickListener;

	/**
	 * Reassigned on every rail bind, so it points to the listener of the rail bound most recently.
	 */
	public EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

	public HomeRecyclerViewAdapter(Context context)
	{
		mContext = context;
	}

	/**
	 * Listeners must be set before this call, because each rail's view model and inner adapter
	 * take them when they are created here. Rows are appended and announced with
	 * notifyItemInserted one at a time.
	 */
	public void add(ArrayList<HomeRecyclerItem> items)
	{
		for (int i = 0; i < items.size(); i++)
		{
			int type = items.get(i).getType();
			mRecyclerItem.add(items.get(i));

			switch (type)
			{
				// top banner
				case 11:
					mTopBanners.addAll((ArrayList<HomeBannersItem>) items.get(i).getObject());

					mRailViewModelList.add(null);
					mAdapterList.add(null);
					break;

				// series rail
				case 14:
					HomeRailsItem seriesRailItem = (HomeRailsItem) items.get(i).getObject();

					RailViewModel seriesRailViewModel = new RailViewModel(mContext);
					// i is the row's index within this batch. mOnUpdateListListener uses that
					// position to find the rail's adapter and view model.
					seriesRailViewModel.setHomeRailsItem(seriesRailItem, i, mOnUpdateListListener);
					seriesRailViewModel.setNewTabClickListener(mOnNewTabClickListener);
					// Loading starts when the row is added, not when it is first bound.
					seriesRailViewModel.requestList();
					mRailViewModelList.add(seriesRailViewModel);

					RailDetailSeriesRecyclerViewAdapter seriesRecyclerViewAdapter = new RailDetailSeriesRecyclerViewAdapter();
					seriesRecyclerViewAdapter.setOnContentItemClickListener(mOnContentItemClickListener);
					mAdapterList.add(seriesRecyclerViewAdapter);
					break;

				// episode rail
				case 13:
					HomeRailsItem episodeRailItem = (HomeRailsItem) items.get(i).getObject();

					RailViewModel episodeRailViewModel = new RailViewModel(mContext);
					episodeRailViewModel.setHomeRailsItem(episodeRailItem, i, mOnUpdateListListener);
					episodeRailViewModel.setNewTabClickListener(mOnNewTabClickListener);

					// the rail at index 1 checks the history count before loading
					if (i == 1)
						episodeRailViewModel.checkHistoryCount();
					else
						episodeRailViewModel.requestList();

					mRailViewModelList.add(episodeRailViewModel);

					RailDetailEpisodeRecyclerViewAdapter episodeRecyclerViewAdapter = new RailDetailEpisodeRecyclerViewAdapter(mContext);
					episodeRecyclerViewAdapter.setOnContentItemClickListener(mOnContentItemClickListener);
					episodeRecyclerViewAdapter.setOnEpisodeItemClickListener(mOnEpisodeItemClickListener);
					mAdapterList.add(episodeRecyclerViewAdapter);
					break;

				// bottom banner
				case 12:
					mBottomBanners.addAll((ArrayList<HomeBannersItem>) items.get(i).getObject());

					mRailViewModelList.add(null);
					mAdapterList.add(null);
					break;
			}

			notifyItemInserted(mRecyclerItem.size() - 1);
		}
	}

	public void setOnContentItemClickListener(OnContentItemClickListener listener)
	{
		mOnContentItemClickListener = listener;
	}

	public void setOnNewTabClickListener(HomeFragment.OnNewTabClickListener listener)
	{
		mOnNewTabClickListener = listener;
	}

	public void setOnEpisodeItemClickListener(OnEpisodeItemClickListener_home listener)
	{
		mOnEpisodeItemClickListener = listener;
	}

	/**
	 * Both banner types share one layout; any type other than 11, 12 or 13 falls through to the
	 * series rail layout.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder viewHolder;

		switch (viewType)
		{
			case 11:
			case 12:
				View viewBanner = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__banner_home, parent, false);
				viewHolder = new ContentRecyclerViewHolder<>(viewBanner);
				break;

			case 13:
				View viewEpisodeRail = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__rail_episode, parent, false);
				viewHolder = new ContentRecyclerViewHolder<ItemRailEpisodeBinding>(viewEpisodeRail);
				break;

			case 14:
			default:
				View viewSeriesRail = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__rail_series, parent, false);
				viewHolder = new ContentRecyclerViewHolder<ItemRailSeriesBinding>(viewSeriesRail);
				break;
		}

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position)
	{
		switch (getItemViewType(position))
		{
			case 11:
				mTopBannerPager = holder.itemView.findViewById(R.id.viewpager);
				final PageIndicatorView topIndicator = holder.itemView.findViewById(R.id.indicator);

				// Each bind builds a new looping adapter over the whole banner list. The indicator
				// count is read from the pager after setAdapter, because that is when it reflects
				// the banners.
				HomeBannerInfiniteAdapter topBannerAdapter = new HomeBannerInfiniteAdapter(mContext, mTopBanners, true);

				mTopBannerPager.setAdapter(topBannerAdapter);
				topIndicator.setCount(mTopBannerPager.getIndicatorCount());
				// The indicator listener moves the dots to the looped position, while the page
				// listener stores the raw position that the timer increments.
				mTopBannerPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener()
				{
					@Override
					public void onIndicatorProgress(int selectingPosition, float progress) {}

					@Override
					public void onIndicatorPageChange(int newIndicatorPosition) { topIndicator.setSelection(newIndicatorPosition); }
				});
				mTopBannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
				{
					@Override
					public void onPageScrolled(int i, float v, int i1) {}

					@Override
					public void onPageSelected(int position) { mTopItemPosition = position; }

					@Override
					public void onPageScrollStateChanged(int i) {}
				});
				break;

			case 12:
				mBottomBannerPager = holder.itemView.findViewById(R.id.viewpager);
				final PageIndicatorView bottomIndicator = holder.itemView.findViewById(R.id.indicator);

				HomeBannerInfiniteAdapter bottomBannerAdapter = new HomeBannerInfiniteAdapter(mContext, mBottomBanners, true);

				mBottomBannerPager.setAdapter(bottomBannerAdapter);
				bottomIndicator.setCount(mBottomBannerPager.getIndicatorCount());
				mBottomBannerPager.setIndicatorPageChangeListener(new LoopingViewPager.IndicatorPageChangeListener()
				{
					@Override
					public void onIndicatorProgress(int selectingPosition, float progress) {}

					@Override
					public void onIndicatorPageChange(int newIndicatorPosition) { bottomIndicator.setSelection(newIndicatorPosition); }
				});
				mBottomBannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
				{
					@Override
					public void onPageScrolled(int i, float v, int i1) {}

					@Override
					public void onPageSelected(int position) { mBottomItemPosition = position; }

					@Override
					public void onPageScrollStateChanged(int i) {}
				});
				break;

			case 13:
				((ItemRailEpisodeBinding) ((ContentRecyclerViewHolder) holder).binding()).setRailViewModel(mRailViewModelList.get(position));

				RecyclerView episodeRailRecyclerView = holder.itemView.findViewById(R.id.episodeRailRecyclerView);
				RelativeLayout pagingProgressLayout = holder.itemView.findViewById(R.id.pagingProgressLayout);

				// Gives the view model this row's progress layout so that showPagingProgress can
				// reveal it.
				mRailViewModelList.get(position).setPagingProgressLayout(pagingProgressLayout);

				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
				RailDetailEpisodeRecyclerViewAdapter episodeRecyclerViewAdapter = (RailDetailEpisodeRecyclerViewAdapter) mAdapterList.get(position);

				// position is captured from this bind call, so the listener keeps paging the rail
				// at that row.
				endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager)
				{
					@Override
					public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
					{
						// Stops once the loaded count reaches the rail's total. With a total of
						// 40, 20 loaded items request the next page and 40 do not. A count of zero
						// requests nothing.
						if (totalItemsCount >= mRailViewModelList.get(position).getTotalCount())
							return;

						if (totalItemsCount != 0)
						{
							mRailViewModelList.get(position).showPagingProgress();
							mRailViewModelList.get(position).requestCategoryList();
						}
					}
				};

				episodeRailRecyclerView.setLayoutManager(linearLayoutManager);
				episodeRailRecyclerView.setAdapter(episodeRecyclerViewAdapter);
				// Clearing first keeps a recycled row from holding the previous rail's listener
				// and loading pages for the wrong position.
				episodeRailRecyclerView.clearOnScrollListeners();
				episodeRailRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
				break;

			// Unknown types land here too and are bound as a series rail with that row's entries.
			case 14:
			default:
				((ItemRailSeriesBinding) ((ContentRecyclerViewHolder) holder).binding()).setRailViewModel(mRailViewModelList.get(position));

				RecyclerView seriesRailRecyclerView = holder.itemView.findViewById(R.id.seriesRailRecyclerView);
				RelativeLayout pagingProgressLayout1 = holder.itemView.findViewById(R.id.pagingProgressLayout);

				mRailViewModelList.get(position).setPagingProgressLayout(pagingProgressLayout1);

				LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
				RailDetailSeriesRecyclerViewAdapter seriesRecyclerViewAdapter = (RailDetailSeriesRecyclerViewAdapter) mAdapterList.get(position);

				endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager1)
				{
					@Override
					public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
					{
						if (totalItemsCount >= mRailViewModelList.get(position).getTotalCount())
							return;

						if (totalItemsCount != 0)
						{
							mRailViewModelList.get(position).showPagingProgress();
							mRailViewModelList.get(position).requestCategoryList();
						}
					}
				};

				seriesRailRecyclerView.setLayoutManager(linearLayoutManager1);
				seriesRailRecyclerView.setAdapter(seriesRecyclerViewAdapter);
				seriesRailRecyclerView.clearOnScrollListeners();
				seriesRailRecyclerView.addOnScrollListener(endlessRecyclerViewScrollListener);
				break;
		}
	}

	@Override
	public int getItemCount() { return mRecyclerItem.size(); }

	/**
	 * The stored type code of the row is the view type that both onCreateViewHolder and
	 * onBindViewHolder switch on.
	 */
	@Override
	public int getItemViewType(int position) { return mRecyclerItem.get(position).getType(); }


	/**
	 * Does nothing while a timer exists or while the task reports that it is running. The task
	 * first fires 5 s after scheduling and then once a second. Counting each doTaskWord call as a
	 * tick from zero, the fifth tick at 9 s makes the first advance, and every fifth tick after
	 * that moves the banners again, that is every 5 s.
	 */
	public void startTimer()
	{
		if (mTimer != null)
			return;

		if (!isRunning())
		{
			mTimer = new Timer();
			mTimerTask = new BGTimerTask()
			{
				@Override
				public void doTaskWord()
				{
					mScrollTime++;

					if (mScrollTime % 5 == 0)
						changePosition();
				}
			};
			mTimer.schedule(mTimerTask, 5000, 1000);
		}
	}

	/**
	 * Cancels the timer and the task separately and logs any exception. Both are set to null in
	 * finally even when cancel throws, so a later startTimer builds fresh ones.
	 */
	public void stopTimer()
	{
		if (mTimer != null)
		{
			try
			{
				mTimer.cancel();
			}
			catch (Exception e)
			{
				CLog.err(e);
			}
			finally
			{
				mTimer = null;
			}
		}

		if (mTimerTask != null)
		{
			try
			{
				mTimerTask.cancel();
			}
			catch (Exception e)
			{
				CLog.err(e);
			}
			finally
			{
				mTimerTask = null;
			}
		}
	}

	/**
	 * With no task there is nothing running, so a null task counts as stopped.
	 */
	private boolean isRunning()
	{
		if (mTimerTask != null)
			return mTimerTask.isRunning();

		return false;
	}

	/**
	 * Timer callbacks run on the Timer's own thread, so the pager moves are posted to the main
	 * activity's UI thread, and a tick with no main activity is skipped. Example: if the top pager
	 * last reported page 3, this tick shows page 4.
	 */
	private void changePosition()
	{
		if (MainActivity.sMainActivity == null)
			return;

		MainActivity.sMainActivity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (mTopBannerPager != null)
				{
					mTopBannerPager.setCurrentItem(++mTopItemPosition);
				}

				if (mBottomBannerPager != null)
				{
					mBottomBannerPager.setCurrentItem(++mBottomItemPosition);
				}
			}
		});
	}

	/**
	 * Lets a rail view model report its row type and position when new content is ready.
	 */
	public interface OnUpdateListListener
	{
		void onUpdate(int type, int position);
	}

	private OnUpdateListListener mOnUpdateListListener = new OnUpdateListListener()
	{
		@Override
		public void onUpdate(int type, int position)
		{
			// Type 13 goes to the episode adapter and any other type to the series adapter. The
			// position must index both mAdapterList and mRailViewModelList, and the rail's
			// contentsListViewModels is appended to that adapter.
			if (type == 13)
				((RailDetailEpisodeRecyclerViewAdapter) mAdapterList.get(position)).add(mRailViewModelList.get(position).contentsListViewModels);
			else
				((RailDetailSeriesRecyclerViewAdapter) mAdapterList.get(position)).add(mRailViewModelList.get(position).contentsListViewModels);
		}
	};

}
