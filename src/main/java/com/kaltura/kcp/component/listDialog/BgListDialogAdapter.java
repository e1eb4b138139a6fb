/*
 * Backs the list dialog's ListView with BgListDialogItemViewModel rows, binding each one to the
 * item__dialog_list layout through data binding. Rows arrive through add or setList, and each of
 * these notifies the ListView. A tap toggles the row's model and then calls the abstract
 * onClickItem, which the creating dialog implements.
 */
package com.kaltura.kcp.component.listDialog;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemDialogListBinding;

import java.util.ArrayList;

public abstract class BgListDialogAdapter extends BaseAdapter {
    private ArrayList<BgListDialogItemViewModel> mList = new ArrayList<>();

    /**
     * Adopts the given list object as the backing list in place of the current one, then redraws.
     */
    public void setList(ArrayList<BgListDialogItemViewModel> arr) {
        this.mList = arr;
        notifyDataSetChanged();
    }

    /**
     * Notifies after every single add, so filling five rows triggers five refreshes.
     */
    public void add(BgListDialogItemViewModel item) {
        this.mList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BgListDialogItemViewModel getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is simply its position.
        return position;
    }

    public abstract void onClickItem(BgListDialogItemViewModel listItem);

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;

        ItemDialogListBinding binding;
        // The binding is kept in the view's tag so a recycled row reuses it instead of inflating
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item__dialog_list, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ItemDialogListBinding) view.getTag();
        }
        // Handles touch, not click, and is set on each bind so that a recycled row reports its
        // current position. On finger-up the item's check is toggled before onClickItem runs.
        // Returning true consumes every event, so the row never gets a normal click.
        view.findViewById(R.id.clickView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    mList.get(position).checked();
                    onClickItem(mList.get(position));
                }
                return true;
            }
        });
        binding.setListItem(mList.get(position));
        return view;
    }
}
