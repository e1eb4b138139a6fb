/*
 * Base for the app's fragments: a subclass calls init(view) to run onInitData and then
 * onSettingLayout. As an Observer it maps notification codes to messages, a dialog, host-activity
 * progress overlays or a navigation request, then always forwards the data to the subclass's typed
 * update. Navigation and finishing go through a FragmentListener set from outside and are silently
 * skipped while none is set.
 */
package com.kaltura.kcp.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;
import java.util.Observer;

/**
 * Fragment base class
 * 
 * 
 */
public abstract class BaseFragment extends Fragment implements Observer {
	public	int					mCurFragment;

	private FragmentListener 	mFragmentListener;
	
	/**
	 * Must be called by the subclass with its inflated view; nothing here calls it automatically.
	 */
	protected void init(View view) {
		onInitData();
		onSettingLayout(view);
	}

	@Override
	public void update(Observable observable, Object data) {
		ResultHashMap resultHashMap = (ResultHashMap)data;
		try {
			int code = resultHashMap.getInt("noti_code");
			// Unlike BaseActivity, these handlers run on the calling thread, and
			// requireContext/requireActivity throw when the fragment is detached, which the catch
			// logs.
			switch(code) {
				case 1052: {
					// Code 1052 asks the listener to start the activity with id 1.
					startActivityId(1);
					break;
				}
				case 3003: { // 토스트
					Common.showToast(requireContext(), resultHashMap.getString("noti_code_data"));
					break;
				}

				case 3002: { // 스낵
					Common.showSnack(requireActivity(), resultHashMap.getString("noti_code_data"));
					
					break;
				}
				case 3001: { // 다이얼로그
					String title = "Error";
					if (Common.isNotNullString(resultHashMap.getString("noti_code_detail_codes"))) {
						title = "Error " + resultHashMap.getString("noti_code_detail_codes");
					}

					Common.showCustomDialogOneButton(getActivity(), title, resultHashMap.getString("noti_code_data"),
							BGString.ok, null );
					break;
				}
				case 3004: {
					// The payload must be a Boolean; a missing value fails on unboxing and is only
					// logged.
					showProgressFull((Boolean)resultHashMap.get("noti_code_data"));
					break;
				}
				case 3005: {
					hideProgressFull();
					break;
				}
				case 3014: {
					showProgressFrag((Boolean)resultHashMap.get("noti_code_data"));
					break;
				}
				case 3015: {
					hideProgressFrag();
					break;
				}
				case 3006: {
					Common.showSnackSuccess(getActivity(), resultHashMap.getString("noti_code_data"));
					break;
				}
				case 3007: {
					Common.showSnackError(getActivity(), resultHashMap.getString("noti_code_data"));
					break;
				}
			}
		} catch (Exception e) {
			CLog.err(e);
		}
		// Resolves to the abstract overload, as in BaseActivity, and runs for every code.
		update(observable, resultHashMap);
	}
	
	public void onBackPressed() {
		finish();
	}
	
	protected abstract void onInitData();
	
	protected abstract void onSettingLayout(View view);

	protected abstract void update(Observable observable, ResultHashMap data);

	public void setFragmentReplaceListener(FragmentListener mFragmentListener) {
		this.mFragmentListener = mFragmentListener;
	}

	/**
	 * These forwarding methods do nothing while no listener is set.
	 */
	protected void startActivityId(int code) {
		if(mFragmentListener != null) {
			mFragmentListener.startActivityId(code);
		}
	}
	
	protected void replace(int code) {
		if(mFragmentListener != null) {
			mFragmentListener.replace(code);
		}
	}

	protected void finish() {
		if (mFragmentListener != null) {
			mFragmentListener.finishFragment();
		}
	}

	public void settingSVOD() {
	}


	/**
	 * fragment 의 메뉴 아이콘을 클릭할때 호출된다.
	 */

	public void onClickMenu_delete() {

	}

	public void onClickMenu_cancel() {

	}

	public void onClickMenu_refine() {

	}

	/**
	 * The host must be a BaseActivity; another host throws ClassCastException and a detached
	 * fragment, where getActivity is null, throws NullPointerException.
	 */
	public void showProgressFull(boolean isTransparent) {
		((BaseActivity)getActivity()).showFullProgress(isTransparent);
	}

	public void hideProgressFull() {
		((BaseActivity)getActivity()).hideFullProgress();
	}

	public void showProgressFrag(boolean isTransparent) {
		((BaseActivity)getActivity()).showFragmentProgress(isTransparent);
	}

	public void hideProgressFrag() {
		((BaseActivity)getActivity()).hideFragmentProgress();
	}
}
