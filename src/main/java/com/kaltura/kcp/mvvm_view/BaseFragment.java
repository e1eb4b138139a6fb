/*
 * Fragment base that mirrors BaseActivity. Subclasses call init(view) to run onInitData and then
 * onSettingLayout. As an Observer it handles the shared notification codes, including showing and
 * hiding progress through the host BaseActivity, and then always forwards the map to the subclass
 * update. Navigation requests go through a FragmentReplaceListener when one is set.
 */
package com.kaltura.kcp.mvvm_view;

import android.support.v4.app.Fragment;
import android.view.View;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragment extends Fragment implements Observer {
    public int mCurFragment;

    // init
    protected abstract void onInitData();

    // setting layout
    protected abstract void onSettingLayout(View rootView);

    /**
     * Must be called by the subclass once its root view exists; data is set up before the layout.
     */
    protected void init(View v){
        onInitData();
        onSettingLayout(v);
    }

    protected abstract void update(Observable observable, ResultHashMap resultMap);

    @Override
    public void update(Observable observable, Object o) {
        ResultHashMap resultMap = (ResultHashMap)o;

        try {
            int notiCode = resultMap.getInt("noti_code");

            // 토스트
            if(notiCode == 3003) {
                Common.showToast(requireContext(), resultMap.getString("noti_code_data"));
            }
            // 스넥바
            else if(notiCode == 3002) {
                Common.showSnack(requireActivity(), resultMap.getString("noti_code_data"));
            }
            // 로딩 활성화
            else if(notiCode == 3004) {
                // The payload is expected as Object[]{Boolean, String}; e.g. {true, "Loading"}
                // gives a fade-in with that text. Any cast or index failure keeps the defaults
                // false and "", so the overlay still shows with no animation and empty text.
                String msg = "";
                boolean isAnimation = false;
                try {
                    Object[] objs = (Object[])resultMap.get("noti_code_data");
                    isAnimation = (boolean)objs[0];
                    msg = (String)objs[1];
                } catch (Exception e) { }
                ((BaseActivity)getActivity()).showProgress(isAnimation, msg);
            }
            // 로딩 비활성화
            else if(notiCode == 3005) {
                ((BaseActivity)getActivity()).hideProgress();
            }
            // 실패 다이얼로그
            else if(notiCode == 3001) {
                String title = "Error";
                if(Common.isNotNullString(resultMap.getString("noti_code_detail_codes")))
                    title += " " + resultMap.getString("noti_code_detail_codes");

                Common.showCustomDialogOneButton(getActivity(),
                        title,
                        resultMap.getString("noti_code_data"),
                        BGString.ok,
                        null);
            }
            // 성공 스넥바
            else if(notiCode == 3006) {
                Common.showSnackSuccess(getActivity(), resultMap.getString("noti_code_data"));
            }
            // 실패 스넥바
            else if(notiCode == 3007) {
                Common.showSnackError(getActivity(), resultMap.getString("noti_code_data"));
            }
        } catch (Exception e) {
            CLog.err(e);
        }

        // Always reached, even after a failure above or for codes not handled here.
        update(observable, resultMap);
    }

    /**********************
     * < FragmentReplace >
     **********************/
    private FragmentReplaceListener mFragmentReplaceListener;

    public void setFragmentReplaceListener(FragmentReplaceListener fragmentReplaceListener) {
        mFragmentReplaceListener = fragmentReplaceListener;
    }

    /**
     * No-op by default; subclasses override this and the menu hooks below.
     */
    public void onBackPressed() {

    }

    public void onClickMenu_delete() {

    }

    public void onClickMenu_cancel() {

    }

    public void onClickMenu_refine() {

    }

    /**
     * Silently ignored when no listener has been set; the same holds for finish().
     */
    protected void replace(int curFragment) {
        if(mFragmentReplaceListener != null) {
            mFragmentReplaceListener.replace(curFragment);
        }
    }

    protected void finish() {
        if(mFragmentReplaceListener != null) {
            mFragmentReplaceListener.finishFragment();
        }
    }
}
