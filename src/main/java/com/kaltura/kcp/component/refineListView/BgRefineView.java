/*
 * Wraps a data-bound refine panel in a FrameLayout. Every constructor calls init, which inflates
 * the layout, binds the shared list view model and this view as parent, and sends touch-ups on six
 * sort rows to the model. Callers pick a list mode through settingGenre, settingDefault or
 * settingSearchType, then read the chosen sort, genre and search query strings back. setRefineList
 * fills a ListView with item models, routes each item click back to settingCheck on the parent
 * view, and resizes the list to fit all its rows.
 */
package com.kaltura.kcp.component.refineListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ComponentBgRefineViewBinding;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class BgRefineView extends FrameLayout implements Observer
{
	/**
	 * Set by the first init call, so any later call returns at once without inflating or adding a
	 * second layout.
	 */
	private boolean mIsInit = false;

	/**
	 * One model per view instance; it is bound into the layout, and every getter and setting
	 * method below delegates to it.
	 */
	private final BgRefineListViewViewModel mBgRefineListViewViewModel = new BgRefineListViewViewModel();
	
	
	public BgRefineView(Context context) {
		super(context);
		init();
	}
	
	public BgRefineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public BgRefineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}
	
	public BgRefineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Creates the genre adapter only on the first call, so later calls reuse it and only replace
	 * its list. If the view already holds an adapter of another type, the cast fails.
	 */
	public static void setRefineList(final ListView view, ArrayList<BgRefineListItemViewModel> list, final BgRefineView parent) {
		
		BgRefineGenreListViewAdapter adpater;
		
		if(view.getAdapter() == null){
			adpater = new BgRefineGenreListViewAdapter(){
				@Override
				public void onClickItem(BgRefineListItemViewModel itemViewModel) {
					parent.settingCheck(itemViewModel);
				}
			};
			view.setAdapter(adpater);
		}else{
			adpater = (BgRefineGenreListViewAdapter)view.getAdapter();
		}
		
		adpater.setSortList(list);

		// Runs after the list is replaced so the height is measured from the new rows.
		setListViewHeightBasedOnChildren(view);
	}

	/**
	 * Sizes a ListView so every row shows without scrolling, by measuring each row view and adding
	 * dividers between rows. For example, three rows of 50 px with a 2 px divider give 150 + 2 * 2
	 * = 154 px. Returns without change when no adapter is set.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView)
	{
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		// Rows may be as wide as the list but no wider, while height is left unbounded so each row
		// reports its natural height.
		int desiredWidth = MeasureSpec.makeMeasureSpec(listView.getWidth(), MeasureSpec.AT_MOST);
		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, null, listView);
			view.measure(desiredWidth, FrameLayout.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
		listView.requestLayout();

	}
	
	private synchronized void init()
	{
		if (mIsInit)
		{
			return;
		}

		mIsInit = true;
		// Inflated against this view so the root gets layout params from it, but not attached; the
		// root is added explicitly once the bindings are set.
		ComponentBgRefineViewBinding layoutBinder = DataBindingUtil.inflate(
				(LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
				R.layout.component__bg_refine_view, this, false);


		layoutBinder.setListViewViewModel(mBgRefineListViewViewModel);
		layoutBinder.setParent(this);

		mBgRefineListViewViewModel.addObserver(this);
		mBgRefineListViewViewModel.onCreate(getContext());
		addView(layoutBinder.getRoot());

		// One listener is shared by six sort rows. It consumes every touch event and forwards only
		// ACTION_UP with the touched row, so the model can tell from the view which sort was
		// chosen.
		OnTouchListener preprocessor = new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
					mBgRefineListViewViewModel.onClick_sort(view);
				}
				return true;
			}
		};

		// Each of these ids must exist in the inflated layout, since a null from findViewById
		// would throw here.
		findViewById(R.id.defaultLayout).setOnTouchListener(preprocessor);
		findViewById(R.id.newestLayout).setOnTouchListener(preprocessor);
		findViewById(R.id.mostlikeLayout).setOnTouchListener(preprocessor);
		findViewById(R.id.mostviewLayout).setOnTouchListener(preprocessor);
		findViewById(R.id.atozLayout).setOnTouchListener(preprocessor);
		findViewById(R.id.ztoaLayout).setOnTouchListener(preprocessor);
	}
	
	public void settingGenre()
	{
		mBgRefineListViewViewModel.settingGenreList();
	}
	
	public void settingDefault()
	{
		mBgRefineListViewViewModel.settingPickList();
	}
	
	public void settingSearchType()
	{
		mBgRefineListViewViewModel.settingSearchList();
	}
	
	public void settingCheck(BgRefineListItemViewModel itemViewModel)
	{
		mBgRefineListViewViewModel.settingGenre(itemViewModel);
	}
	
	public String getSortString()
	{
		return mBgRefineListViewViewModel.getSort();
	}
	
	public String getGenreQueryString()
	{
		return mBgRefineListViewViewModel.getGenreQuery();
	}
	
	public String getSearchQueryString(String searchString)
	{
		return mBgRefineListViewViewModel.getSearchTypeQuery(searchString);
	}
	
	@Override
    public void update(Observable o, Object arg) {
		
	}
}
