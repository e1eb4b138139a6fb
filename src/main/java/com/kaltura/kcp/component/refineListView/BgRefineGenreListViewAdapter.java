/*
 * Backs a refine ListView with BgRefineListItemViewModel rows bound to the item__refine_list
 * layout. The whole list is set at once through setSortList, which redraws, and there is no
 * per-row add. Touching a row toggles that row's model and then hands it to the abstract
 * onClickItem, where the owner can react.
 */
package com.kaltura.kcp.component.refineListView;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemRefineListBinding;

import java.util.ArrayList;

public abstract class BgRefineGenreListViewAdapter extends BaseAdapter {
    private ArrayList<BgRefineListItemViewModel> mRefineGenreList = new ArrayList<>();

    /**
     * Takes the given list object as the backing list and redraws.
     */
    public void setSortList(ArrayList<BgRefineListItemViewModel> arr) {
        this.mRefineGenreList = arr;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRefineGenreList.size();
    }

    @Override
    public BgRefineListItemViewModel getItem(int i) {
        return mRefineGenreList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // An id equals its position.
        return i;
    }


    public abstract void onClickItem(BgRefineListItemViewModel listItem);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ItemRefineListBinding binding;

        // The binding is kept in the tag so recycled rows skip inflation.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item__refine_list, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemRefineListBinding) view.getTag();
        }
        // Set on each bind, so a recycled row reports its current position. On finger-up the row
        // toggles itself before onClickItem sees it, so handlers read the new state. Consuming all
        // events blocks regular clicks.
        view.findViewById(R.id.clickView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    mRefineGenreList.get(position).checked();
                    onClickItem(mRefineGenreList.get(position));
                }
                return true;
            }
        });
        // Binds the current model, so the row shows that model's present title and check state.
        binding.setSortItem(mRefineGenreList.get(position));
        return view;
    }
}
