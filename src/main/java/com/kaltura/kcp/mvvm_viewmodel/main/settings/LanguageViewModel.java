/*
 * Keeps five observable flags, one per selectable display language, so a settings screen can mark
 * the current choice. onCreate reads the stored language once and raises the matching flag. Each
 * click handler raises its own flag and lowers the other four, saves the new language through
 * BGString, and asks the hosting MainActivity to refresh. After any click handler runs, exactly
 * one flag is true.
 */
package com.kaltura.kcp.mvvm_viewmodel.main.settings;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.mvvm_view.main.MainActivity;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

public class LanguageViewModel extends BaseViewModel {
    
    public ObservableField<Boolean> isEn = new ObservableField<>();
    public ObservableField<Boolean> isPt = new ObservableField<>();
    public ObservableField<Boolean> isEs = new ObservableField<>();
    public ObservableField<Boolean> isZh = new ObservableField<>();
    public ObservableField<Boolean> isZh_simple = new ObservableField<>();
    
    
    /**
     * Starts every flag at false rather than null, so bindings and the unmatched case in onCreate
     * see a definite value.
     */
    public LanguageViewModel(){
        isEn.set(false);
        isPt.set(false);
        isEs.set(false);
        isZh.set(false);
        isZh_simple.set(false);
    }
    @Override
    public void onCreate(Context c) {
        super.onCreate(c);
    
        String language = BGString.getLanguage(c);
        // The comparisons ignore case. A stored value that matches none of the five leaves all
        // flags false, so no language is marked.
        if (language.equalsIgnoreCase(Constants.LANGUAGE_ENGLISH)){
            isEn.set(true);
        } else if (language.equalsIgnoreCase("pt")){
            isPt.set(true);
        } else if (language.equalsIgnoreCase("es")){
            isEs.set(true);
        } else if (language.equalsIgnoreCase(Constants.LANGUAGE_CHINESE)){
            isZh.set(true);
        } else if (language.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE)){
            isZh_simple.set(true);
        }
    }
    
    /**
     * Each handler follows the same order: set the flags so the screen updates, then persist the
     * choice, then notify the activity. The cast needs the view model's context to be a
     * MainActivity; any other context throws ClassCastException.
     */
    public void onClick_en(View view){
        isEn.set(true);
        isPt.set(false);
        isEs.set(false);
        isZh.set(false);
        isZh_simple.set(false);
    
        // Persists the choice, so later BGString.getLanguage calls, such as the one in onCreate,
        // return it.
        BGString.setLanguage(context, Constants.LANGUAGE_ENGLISH);
        ((MainActivity)context).notifyDataSetLanguage(false);
    }
    
    /**
     * Same steps as onClick_en, but the literal code "pt" is stored, which is the same literal
     * onCreate compares against.
     */
    public void onClick_pt(View view){
        isEn.set(false);
        isPt.set(true);
        isEs.set(false);
        isZh.set(false);
        isZh_simple.set(false);
    
        BGString.setLanguage(context, "pt");
        ((MainActivity)context).notifyDataSetLanguage(false);
    }
    
    public void onClick_es(View view){
        isEn.set(false);
        isPt.set(false);
        isEs.set(true);
        isZh.set(false);
        isZh_simple.set(false);
    
        BGString.setLanguage(context, "es");
        ((MainActivity)context).notifyDataSetLanguage(false);
    }
    
    public void onClick_zh(View view){
        isEn.set(false);
        isPt.set(false);
        isEs.set(false);
        isZh.set(true);
        isZh_simple.set(false);
    
        BGString.setLanguage(context, Constants.LANGUAGE_CHINESE);
        ((MainActivity)context).notifyDataSetLanguage(false);
    }
    
    public void onClick_zh_simple(View view){
        isEn.set(false);
        isPt.set(false);
        isEs.set(false);
        isZh.set(false);
        isZh_simple.set(true);
    
        BGString.setLanguage(context, Constants.LANGUAGE_CHINESE_SIMPLE);
        ((MainActivity)context).notifyDataSetLanguage(false);
    }
    
    
    @Override
    protected void onSuccessRequest(int request, ResultHashMap resultHashMap) {
    
    }
    
    @Override
    protected boolean onFailedRequest(int request, ResultHashMap resultHashMap) {
        return true;
    }
    
    @Override
    protected boolean onErrorRequest(int request, ResultHashMap resultHashMap) {
        return false;
    }
}
