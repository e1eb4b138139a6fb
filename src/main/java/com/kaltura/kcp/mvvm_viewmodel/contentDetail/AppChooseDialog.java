/*
 * Shows a grid of installed apps that can receive a plain-text share, narrowed to compose screens
 * that match a keyword list, and shares a deep link to the given content item. The constructor
 * fills mAppList through initData and filterNeededApps before the dialog is shown, and onCreate
 * then binds that list to the grid through GridAdapter. Tapping a cell dismisses the dialog and
 * calls onClickApp. For the Facebook package, onClickApp opens the Facebook ShareDialog; for any
 * other package it sends an explicit ACTION_SEND intent with a subject and a message. Both
 * branches build the same link from the deep link domain, a series or episode path, the encoded
 * title and the asset id.
 */
package com.kaltura.kcp.mvvm_viewmodel.contentDetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.List;

public class AppChooseDialog extends Dialog {
    private ContentsItem mContentsItem;
    private Activity mActivity;

    private LayoutInflater mInflater;
    private ArrayList<AppInfo> mAppList = new ArrayList<>();

    /**
     * One grid entry: the resolved activity plus its label, icon and package, loaded once in
     * initData so getView does no package lookups.
     */
    class AppInfo {
        private ResolveInfo mResolveInfo;
        private String mAppName;
        private Drawable mAppIcon;
        private String mAppPackage;

        public void setResolveInfo(ResolveInfo resolveInfo) {
            mResolveInfo = resolveInfo;
        }

        public ResolveInfo getResolveInfo() {
            return mResolveInfo;
        }

        public Drawable getAppIcon() {
            return mAppIcon;
        }

        public void setAppIcon(Drawable appIcon) {
            mAppIcon = appIcon;
        }

        public String getAppName() {
            return mAppName;
        }

        public void setAppName(String appName) {
            mAppName = appName;
        }

        public String getAppPackage() {
            return mAppPackage;
        }

        public void setAppPackage(String appPackage) {
            mAppPackage = appPackage;
        }
    }


    /**
     * The Activity is kept apart from the Dialog's context because ShareDialog.show needs an
     * Activity, and the app list is filled here, before onCreate attaches the adapter.
     */
    public AppChooseDialog(Activity activity, ContentsItem contentsItem) {
        super(activity);

        mActivity = activity;
        mContentsItem = contentsItem;

        initData(mActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog__app_choose);
        settingLayout();
    }


    private void initData(Context context) {
        mInflater = LayoutInflater.from(context);

        // The query uses a text/plain ACTION_SEND, so only activities that accept a plain-text
        // share are candidates; the intent actually sent in onClickApp uses text/html.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");

        PackageManager pm = getContext().getPackageManager();
        // Keywords are lowercase because filterNeededApps lowercases package and activity names
        // before matching.
        List<String> launcherApps = new ArrayList<>();
        launcherApps.add("gmail");
        launcherApps.add("email");

        launcherApps.add("facebook");

        List<ResolveInfo> shareApps = filterNeededApps(pm.queryIntentActivities(intent, 0), launcherApps);
        // An entry whose icon, label or package lookup throws is dropped by the catch and never
        // reaches the grid.
        for (ResolveInfo launcherResolver : shareApps) {
            try {
                AppInfo appInfo = new AppInfo();
                appInfo.setResolveInfo(launcherResolver);
                appInfo.setAppIcon(launcherResolver.activityInfo.applicationInfo.loadIcon(pm));
                appInfo.setAppName(launcherResolver.activityInfo.applicationInfo.loadLabel(pm).toString());
                appInfo.setAppPackage(launcherResolver.activityInfo.packageName);
                mAppList.add(appInfo);
            } catch (Exception e) {
            }
        }
    }

    private void settingLayout(){
        GridView chooseGridView = (GridView) findViewById(R.id.chooseGridView);
        chooseGridView.setAdapter(new GridAdapter());
    }

    class GridAdapter extends BaseAdapter {

        public GridAdapter(){

        }

        @Override
        public int getCount() {
            return mAppList.size();
        }

        @Override
        public AppInfo getItem(int position) {
            return mAppList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call; convertView is overwritten rather than reused.
            convertView = mInflater.inflate(R.layout.item__app_choose, parent, false);

            AppCompatImageView appIconImageView = (AppCompatImageView) convertView.findViewById(R.id.appIconImageView);
            appIconImageView.setImageDrawable(getItem(position).getAppIcon());

            AppCompatTextView appNameTextView = (AppCompatTextView) convertView.findViewById(R.id.appNameTextView);
            appNameTextView.setText(getItem(position).getAppName());

            // position is final so each listener refers to its own entry, and dismiss runs before
            // onClickApp so the dialog is closed before the share screen opens.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onClickApp(getItem(position));
                }
            });

            return convertView;
        }

    }

    private void onClickApp(AppInfo appInfo){
        // The Facebook branch shares only the link; subject and message text are used only in the
        // intent branch.
        if(appInfo.getAppPackage().equalsIgnoreCase("com.facebook.katana")) {
            String deepLinkUrl = "";
            // Media type 537 selects the /series/ path and any other value selects /episode/; for
            // example, title "My Show" and asset id 12 give the domain followed by
            // /series/My-Show/12.
            if (mContentsItem.getMediaType() == 537) {
                deepLinkUrl = getContext().getString(R.string.deep_link_domain) + "/series/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            } else {
                deepLinkUrl = getContext().getString(R.string.deep_link_domain) + "/episode/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            }
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(deepLinkUrl))
                    .build();
            ShareDialog.show(mActivity, content);
        }else{
            Intent gmailIntent = new Intent(android.content.Intent.ACTION_SEND);
            // Setting the class name targets exactly the tapped activity, so no system chooser is
            // shown.
            gmailIntent.setClassName(appInfo.getResolveInfo().activityInfo.packageName, appInfo.getResolveInfo().activityInfo.name);
            gmailIntent.setType("text/html");
            gmailIntent.putExtra(Intent.EXTRA_SUBJECT, mContentsItem.getTitle());

            String deepLinkUrl = "";
            if(mContentsItem.getMediaType() == 537){
                deepLinkUrl = getContext().getString(R.string.deep_link_domain) + "/series/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            }else{
                deepLinkUrl = getContext().getString(R.string.deep_link_domain) + "/episode/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            }

            // The format string receives the title first and the link second.
            gmailIntent.putExtra(Intent.EXTRA_TEXT, String.format(BGString.share_message_withURL, mContentsItem.getTitle(), deepLinkUrl));
            getContext().startActivity(gmailIntent);
        }
    }

    /**
     * An entry is kept if its lowercased package or activity name contains any keyword and its
     * activity name also contains "compose"; the break stops at the first matching keyword, so
     * each entry is added at most once. A null or empty input list yields only the appended
     * Facebook entry.
     */
    private List<ResolveInfo> filterNeededApps(List<ResolveInfo> infos, List<String> keywords) {
        List<ResolveInfo> filteredList = new ArrayList<>();
        boolean isFacebookSetted = false;
        if (null != infos && !infos.isEmpty()) {
            for (ResolveInfo info : infos) {
                for (String keyword : keywords) {
                    String packageName = info.activityInfo.packageName.toLowerCase();
                    String name = info.activityInfo.name.toLowerCase();
                    if ((packageName.contains(keyword) || name.contains(keyword)) && name.contains("compose")) {
                        filteredList.add(info);
                        if(packageName.contains("facebook")){
                            isFacebookSetted = true;
                        }
                        break;
                    }
                }
            }
        }

        // When no kept entry has a package containing "facebook", a ResolveInfo whose only field
        // set is the Facebook package name is appended, so the Facebook branch of onClickApp has
        // an entry to match.
        if(!isFacebookSetted){
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = "com.facebook.katana";
            filteredList.add(resolveInfo);
        }

        return filteredList;
    }

    /**
     * Spaces become hyphens for the URL path, e.g. "My Show 2" gives "My-Show-2". Other reserved
     * characters are percent-encoded so the title stays a single path segment.
     */
    private String gettingNewTitleForShare(ContentsItem contentsItem){
        String newTitle = contentsItem.getTitle();
        if(newTitle.contains(" "))
            newTitle = newTitle.replace(" ", "-");
        return Uri.encode(newTitle);
    }
}
