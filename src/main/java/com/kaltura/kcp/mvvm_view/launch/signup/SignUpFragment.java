/*
 * Shows the sign-up screen and reacts to what its view models report. onCreateView binds a
 * SignUpViewModel, which the fragment has observed since construction, and a FacebookViewModel
 * created for each new view, gives both the context, then runs BaseFragment.init on the root.
 * Results come back through update: code 1040 opens a one-button dialog showing the email carried
 * in noti_code_data, and code 2004 opens MainActivity and finishes. Activity results are passed on
 * to the Facebook view model, which onCreateView must have created.
 */
package com.kaltura.kcp.mvvm_view.launch.signup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.databinding.FragmentSignUpBinding;
import com.kaltura.kcp.mvvm_view.BaseFragment;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.facebook.FacebookViewModel;
import com.kaltura.kcp.mvvm_viewmodel.launch.signup.SignUpViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.util.Observable;

public class SignUpFragment extends BaseFragment
{
    /**
     * Created with the fragment so the constructor can register as its observer before any view
     * exists.
     */
    private SignUpViewModel mSignUpViewModel = new SignUpViewModel();
    
    private FacebookViewModel mFacebookViewModel;
    
    
    public SignUpFragment() {
        mSignUpViewModel.addObserver(this);
    }
    
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        
        FragmentSignUpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment__sign_up, container, false);
        
        binding.setSignUpViewModel(mSignUpViewModel);
        mSignUpViewModel.onCreate(requireContext());
    
    
        // A fresh Facebook view model is made on every view creation, and the observer is added
        // before its onCreate so any notification sent from there reaches update.
        mFacebookViewModel = new FacebookViewModel(this);
        binding.setFacebookViewModel(mFacebookViewModel);
        mFacebookViewModel.addObserver(this);
        mFacebookViewModel.onCreate(requireContext());
        
        View view = binding.getRoot();
        init(view);
        
        return view;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, with no filtering by request or result code.
        mFacebookViewModel.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed() {
        this.replace(1);
    }
    
    @Override
    protected void onInitData() {
    
    }
    
    @Override
    protected void onSettingLayout(View view) {
        mSignUpViewModel.setView(view);
    }
    
    @Override
    protected void update(Observable observable, ResultHashMap resultHashMap) {
        switch(resultHashMap.getInt("noti_code"))
        {
            case 1040:
                showConfirmDialog(resultHashMap.getString("noti_code_data"));
                break;
            case 2004:
                startMainActivity();
                break;
        }
    }
   
    
    
    
    private void startMainActivity() {
        // Without an activity there is no context to build the intent from, so nothing is started.
        if(getActivity() == null)
            return;
        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity.class);
        startActivity(intent);
        // finish runs after startActivity, so MainActivity is launched before this screen closes.
        finish();
    }
    
    private void showConfirmDialog(String email) {
        // The dialog shows the rocket image and the BGString sign-up texts with the email beneath
        // them; its single button dismisses the dialog and then calls replace(1), the same step a
        // back press takes.
        Common.showCustomDialogOneButtonWithImage(getActivity(), R.mipmap.img_signup_rocket, BGString.signup_success_title, BGString.signup_success_description, email, BGString.ok, v -> {
            Common.dismissCustomDialog();
            this.replace(1);
        });
    }
    
    
}
