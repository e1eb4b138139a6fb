/*
 * Drives a paged viewing-history list and its multi-select delete mode. A history response reports
 * the total count to the view, stops on zero, and otherwise keeps its items and asks for their
 * contents. The content response then has the playback fields copied onto it before it is posted.
 * Deletion flips flags on the existing rows, sends the checked items in one request, and removes
 * rows one by one as deletion responses name them. Each step reaches the view only through
 * postNotification maps keyed by noti_code.
 */
package com.kaltura.kcp.viewmodel.mykocowa.myHistory;

import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.myKocowa.RequestModel_History;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.ContentsListViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;

/**
 * Viewing-history screen. A history page (4036, items that carry only the asset id and the watch
 * position, already merged with the bookmarks) leads to a content lookup by asset id (4010). The
 * merged content items are then posted to the view rather than stored in contentsListViewModels
 * here.
 */
public class HistoryViewModel extends BaseViewModel {
    
    /**
     * Both request models call back into this object through the observers added in the
     * constructor.
     */
    private RequestModel_History mRequestModel_history = new RequestModel_History();
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();
    
    /**
     * Rows here are read, flagged and removed but never added, so deleteItem and the edit-mode
     * methods act only on rows already present.
     */
    public ObservableArrayList<ContentsListViewModel> contentsListViewModels = new ObservableArrayList<>();
    
    /**
     * Holds the last history page, which mergeAssetAndHistory reads. A 4010 response therefore has
     * to follow a 4036 response that set this field.
     */
    private ArrayList<ContentsItem> mHistoryItems;
    
    /**
     * Set to true by showDeleteLayout and to false by deleteCancel; onClick_deleteConfirm leaves
     * it unchanged.
     */
    public boolean isShowDelete;
    
    
    
    public HistoryViewModel(){
        mRequestModel_history.addObserver(this);
        mRequestModel_content.addObserver(this);
    }
    
    public void requestHistoryList(int page) {
        // Only the first page shows the overlay; it is hidden later in the 4036 handler for an
        // empty history, or in the 4010 handler otherwise.
        if (page == 1) showProgressFrag(true);
        
        mRequestModel_history.requestHistoryList(page);
    }
    
    @Override
    protected void onSuccessRequest(int request, ResultHashMap resultHashMap) {
        int noti_code = resultHashMap.getInt("noti_code");
        switch (noti_code){
            // contents of the history assets
            case 4010:{
                hideProgressFrag();
                Object[] datas = (Object[]) resultHashMap.get("noti_code_data");
                mergeAssetAndHistory((ArrayList<ContentsItem>) datas[0]);
                break;
            }
            
            // a history item was deleted
            case 4058:{
                deleteItem(resultHashMap.getString("noti_code_data"));
                break;
            }
            
            case 4055:{
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 1060);
                postNotification(map);
                break;
            }
            
            // history list: items and total count
            case 4036:{
                Object[] datas = (Object[]) resultHashMap.get("noti_code_data");
                int totalCount = (int) datas[1];
                
                // The count is posted before the zero check, so an empty history still reports 0
                // to the view.
                setTotalCount(totalCount);
                
                // With no items there is nothing to look up, so the content request is skipped and
                // the progress is hidden here instead of in 4010.
                if (totalCount == 0){
                    hideProgressFrag();
                    return;
                }
                
                mHistoryItems = (ArrayList<ContentsItem>) datas[0];
                
                // The ids keep the order and any duplicates of the history page.
                ArrayList<String> ids = new ArrayList<>();
                for (ContentsItem item : mHistoryItems){
                    ids.add(item.getAssetId());
                }
                mRequestModel_content.getContentListByAssetIds(context, ids);
                
                break;
            }
            
        }
    }
    
    @Override
    protected boolean onNetworkError(int request, ResultHashMap resultHashMap) {
        return true;
    }
    
    @Override
    protected boolean onErrorRequest(int request, ResultHashMap resultHashMap) {
        return true;
    }
    
    
    
    /**
     * Synchronized so that two deletion responses cannot interleave on the list. Only the first
     * row whose asset id matches is removed, and the method returns at once, so the cached size
     * never runs past the shrunken list. An id with no matching row posts nothing. The posted
     * index is the row's position before removal; for example, deleting the second of three rows
     * posts 1 and leaves two rows.
     */
    public synchronized void deleteItem(String id){
        int size = contentsListViewModels.size();
        for (int i=0; i<size; i++){
            if (id.equals(contentsListViewModels.get(i).getContentItem().getAssetId())){
                contentsListViewModels.remove(i);
                
                ResultHashMap map = new ResultHashMap();
                map.put("noti_code", 1062);
                map.put("noti_code_result", 1);
                map.put("noti_code_data", i);
                postNotification(map);
            
                // When the last row goes, 1035 is posted with 0, which is the same code
                // setTotalCount uses to report the count.
                if (contentsListViewModels.size() == 0){
                    map = new ResultHashMap();
                    map.put("noti_code", 1035);
                    map.put("noti_code_data", 0);
                    postNotification(map);
                }
                
                return;
            }
        }
    }
    
    
    //edit mode (delete)
    public void showDeleteLayout(){
        isShowDelete = true;
        for (ContentsListViewModel viewModel : contentsListViewModels){
            viewModel.isDeleteShow.set(true);
        }
    }
    
    public void onClick_selectAllContent(View view){
        for (ContentsListViewModel viewModel : contentsListViewModels){
            viewModel.isDeleteCheck.set(true);
        }
    }
    
    public void onClick_deselectAllContent(View view){
        for (ContentsListViewModel viewModel : contentsListViewModels){
            viewModel.isDeleteCheck.set(false);
        }
    }
    
    /**
     * Collects the checked rows in list order; with none checked, it returns without posting or
     * sending anything. 1059 is posted before the delete request goes out. Rows leave the list
     * only later, one for each 4058 response that deleteItem handles.
     */
    public void onClick_deleteConfirm(View view){
        ArrayList<ContentsItem> items = new ArrayList<>();
        for (ContentsListViewModel viewModel : contentsListViewModels){
            if (viewModel.isDeleteCheck.get()){
                items.add(viewModel.getContentItem());
            }
        }
        if (items.size() == 0) return;
    
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1059);
        postNotification(map);
        
        mRequestModel_history.requestHistory_del(items);
    }
    
    public void deleteCancel(){
        isShowDelete = false;
        for (ContentsListViewModel viewModel : contentsListViewModels){
            viewModel.initDelete();
        }
    }
    
    /**
     * After an SVOD subscription every loaded row is unlocked.
     */
    public void settingSVOD(){
        for (ContentsListViewModel viewModel : contentsListViewModels){
            viewModel.isLock.set(false);
        }
    }
    
    private void setTotalCount(int count){
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1035);
        map.put("noti_code_result", 1);
        map.put("noti_code_data", count);
        postNotification(map);
    }
    
    /**
     * For each history item, copies duration, position and both finish flags onto the first
     * content item with the same asset id; the break stops the search at that match. Content items
     * with no matching history entry are posted unchanged. Example: history A at position 120 and
     * B at 30, with contents [B, A], gives B position 30 and A position 120, posted in the order
     * B, A, because the content list is what gets sent.
     */
    private void mergeAssetAndHistory(ArrayList<ContentsItem> list){
        for (ContentsItem item_history : mHistoryItems){
            for (ContentsItem item_contents : list){
                if (item_contents.getAssetId().equals(item_history.getAssetId())){
                    item_contents.setDuration(item_history.getDuration());
                    item_contents.setPosition(item_history.getPosition());
                    item_contents.setFinishedWatching(item_history.isFinishedWatching());
                    item_contents.setFinish(item_history.isFinish());
                    break;
                }
            }
        }
        ResultHashMap map = new ResultHashMap();
        map.put("noti_code", 1036);
        map.put("noti_code_result", 1);
        map.put("noti_code_data", list);
        postNotification(map);
    }
    
}
