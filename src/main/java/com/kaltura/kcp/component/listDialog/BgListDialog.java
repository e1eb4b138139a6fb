/*
 * Builds and immediately shows a single-choice list dialog, either for the app language or for a
 * subtitle track, depending on the type passed in. Each constructor stores its inputs and then
 * calls settingDialogLayout. That method creates an adapter whose click handler applies the
 * choice, fills it with rows, inflates the list layout and hands it to Common for display. The
 * context must be an Activity for either constructor, and a MainActivity when a language row is
 * picked. A subtitle pick calls onChangeSubtitle, which does nothing here, and then closes the
 * dialog.
 */
package com.kaltura.kcp.component.listDialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.playkit.player.TextTrack;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class BgListDialog implements Observer {
    public static final int TYPE_LANGUAGE = 1;
    public static final int TYPE_SUBTITLE = 2;
    /**
     * Starts empty, so a subtitle dialog built with the two-argument constructor shows no rows.
     */
    List<TextTrack> mTrackList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private BgListDialogAdapter mAdapter;
    private int mType;
    /**
     * Stays empty unless the subtitle constructor supplies it. settingSubtitle uses it as the
     * selection only when Common.isNotNullString accepts it; otherwise it falls back to the saved
     * preference.
     */
    private String mNewSelectedSubtitleCode = "";

    public BgListDialog(Context context, int type) {
        this.mContext = context;
        this.mType = type;
        // The cast throws ClassCastException when the context is not an Activity, before any
        // dialog work starts.
        this.mLayoutInflater = ((Activity) context).getLayoutInflater();
        settingDialogLayout();
    }

    public BgListDialog(Context context, List<TextTrack> trackList, String newSelectedSubtitleCode) {
        this.mContext = context;
        this.mType = TYPE_SUBTITLE;
        this.mTrackList = trackList;
        this.mLayoutInflater = ((Activity) context).getLayoutInflater();
        this.mNewSelectedSubtitleCode = newSelectedSubtitleCode;
        settingDialogLayout();
    }

    private void settingDialogLayout() {
        // 초기화
        mAdapter = new BgListDialogAdapter() {
            @Override
            public void onClickItem(BgListDialogItemViewModel listItem) {
                if (mType == TYPE_LANGUAGE) {
                    BGString.setLanguage(mContext, listItem.getCode());
                    ((MainActivity) mContext).notifyDataSetLanguage(false);
                    Common.dismissCustomDialog();
                } else if (mType == TYPE_SUBTITLE) {
                    onChangeSubtitle(listItem.getUniqueId(), listItem.getCode());
                    Common.dismissCustomDialog();
                }
            }
        };


        // title 설정
        String title = "";
        // Any type other than the two constants leaves the title empty and the adapter with no
        // rows.
        if (mType == TYPE_LANGUAGE) {
            title = BGString.title_setting_language;
            settingLanguage();
        } else if (mType == TYPE_SUBTITLE) {
            title = BGString.title_select_subtitle;
            settingSubtitle();
        }


        View dialogView = mLayoutInflater.inflate(R.layout.component__bg_list_dialog, null);
        ListView lv = dialogView.findViewById(R.id.listView);
        lv.setAdapter(mAdapter);


        Common.showCustomDialogBgListDialog(mContext, title, dialogView, BGString.cancel, null);

        if(mType == TYPE_SUBTITLE) {
            Common.settingDismissListener(mContext);
        }
    }

    private void settingLanguage() {
        String savedLanguage = BGString.getLanguage(mContext);
        // Five fixed rows; a row starts checked when its code matches the saved language, ignoring
        // case.
        mAdapter.add(new BgListDialogItemViewModel(mContext.getString(R.string.en), Constants.LANGUAGE_ENGLISH, (savedLanguage.equalsIgnoreCase(Constants.LANGUAGE_ENGLISH))));
        mAdapter.add(new BgListDialogItemViewModel(mContext.getString(R.string.es), "es", (savedLanguage.equalsIgnoreCase("es"))));
        mAdapter.add(new BgListDialogItemViewModel(mContext.getString(R.string.zh), Constants.LANGUAGE_CHINESE, (savedLanguage.equalsIgnoreCase(Constants.LANGUAGE_CHINESE))));
        mAdapter.add(new BgListDialogItemViewModel(mContext.getString(R.string.zh_simple), Constants.LANGUAGE_CHINESE_SIMPLE, (savedLanguage.equalsIgnoreCase(Constants.LANGUAGE_CHINESE_SIMPLE))));
        mAdapter.add(new BgListDialogItemViewModel(mContext.getString(R.string.pt), "pt", (savedLanguage.equalsIgnoreCase("pt"))));
    }

    private void settingSubtitle() {
        String selectedSubtitleCode = null;
        // Example: no new code is given, the preference holds "kor" and the tracks are "eng" and
        // "spa". No track matches, so "eng" is used and the "eng" row starts checked. If no track
        // is "eng" either, no row starts checked.
        if(!Common.isNotNullString(mNewSelectedSubtitleCode)) {
            selectedSubtitleCode = Preferences.get(mContext, "pre_setting_texttrack", "eng");
            boolean isSameLanguage = false;
            for (TextTrack textTrack : mTrackList) {
                if(selectedSubtitleCode.equals(textTrack.getLanguage())) {
                    isSameLanguage = true;
                    break;
                }
            }
            if(!isSameLanguage) {
                selectedSubtitleCode = "eng";
            }
        } else {
            selectedSubtitleCode = mNewSelectedSubtitleCode;
        }

        for (TextTrack textTrack : mTrackList) {
            String code = textTrack.getLanguage();
            String title = textTrack.getLabel();
            // Every track whose language equals the chosen code, ignoring case, is checked, so two
            // tracks of the same language both start checked.
            mAdapter.add(new BgListDialogItemViewModel(title, code, textTrack.getUniqueId(), (selectedSubtitleCode.equalsIgnoreCase(code))));
        }
    }

    /**
     * Left empty, so a subtitle pick has no effect beyond closing the dialog unless a subclass
     * overrides this.
     */
    public void onChangeSubtitle(String uniqueId, String code) {

    }

    @Override
    public void update(Observable o, Object arg) {

    }


}
