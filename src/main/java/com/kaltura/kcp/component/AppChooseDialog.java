/*
 * Shows a grid dialog of apps that can take a shared link, then shares the given content item
 * through the app the user taps. The constructor asks the package manager for plain-text
 * ACTION_SEND handlers, narrows them with filterNeededApps and turns each one into an AppInfo
 * before the dialog is shown. onCreate then binds that list to the grid through GridAdapter. A tap
 * dismisses the dialog and passes the entry to onClickApp, which either opens the Facebook SDK
 * share dialog or launches the chosen activity with a subject and a message. Both branches build
 * the same deep link from the item's media type, slug title and asset id.
 */
package com.kaltura.kcp.component;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.util.ArrayList;
import java.util.List;

public class AppChooseDialog extends Dialog {
    
    private LayoutInflater mInflater;
    
    /**
     * Passed to ShareDialog.show, which takes an activity rather than a plain context.
     */
    private AppCompatActivity mActivity;
    
    /**
     * Apps offered in the grid, filled once by initData during construction and read by
     * GridAdapter by position.
     */
    private ArrayList<AppInfo> mAppList;
    /**
     * Item being shared; its title, media type and asset id make up the subject, the message and
     * the link.
     */
    private ContentsItem mContentsItem;
    
    public AppChooseDialog(AppCompatActivity activity, ContentsItem contentsItem) {
        super(activity);
        
        mAppList = new ArrayList<>();
        
        mActivity = activity;
        mContentsItem = contentsItem;
        
        // Runs before onCreate, so mAppList is complete by the time settingLayout attaches the
        // adapter.
        initData(activity);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog__app_choose);
    
        settingLayout();
    }
    
    private void initData(Context context) {
        mInflater = LayoutInflater.from(context);
        
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        List <String> keyWordList = new ArrayList<>();
        keyWordList.add("gmail");
        keyWordList.add("email");
        keyWordList.add("facebook");
        // Only keyword matches whose activity name also contains "compose" survive; see
        // filterNeededApps.
        List<ResolveInfo> listFilteredApps = filterNeededApps(list, keyWordList);
        
        AppInfo appInfo;
        for (ResolveInfo info : listFilteredApps) {
            // Any exception while loading an entry's icon, label or package skips only that entry,
            // so the other apps still reach the grid.
            try {
                appInfo = new AppInfo();
                appInfo.setResolveInfo(info);
                appInfo.setAppIcon(info.activityInfo.applicationInfo.loadIcon(pm));
                appInfo.setAppName(info.activityInfo.applicationInfo.loadLabel(pm).toString());
                appInfo.setAppPackage(info.activityInfo.packageName);
                
                mAppList.add(appInfo);
            } catch (Exception e) {
            }
        }
    }
    
    private void settingLayout() {
        GridView gridView = findViewById(R.id.chooseGridView);
        
        gridView.setAdapter(new GridAdapter());
    }
    
    class GridAdapter extends BaseAdapter {
        public GridAdapter() {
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
            // Every row reports id 0; items are addressed by position only.
            return 0;
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call and convertView is not reused, so each row gets
            // its own click listener bound to its final position.
            View itemView = mInflater.inflate(R.layout.item__app_choose, parent, false);
            
            AppCompatImageView appIconImageView = itemView.findViewById(R.id.appIconImageView);
            AppCompatTextView appNameTextView = itemView.findViewById(R.id.appNameTextView);
            
            appIconImageView.setImageDrawable(getItem(position).getAppIcon());
            appNameTextView.setText(getItem(position).getAppName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first removes the dialog before the share dialog or the target
                    // app comes up.
                    dismiss();
                    onClickApp(getItem(position));
                }
            });
            
            return itemView;
        }
    }
    
    /**
     * Per-app row data: the resolved activity used for the explicit intent, plus the icon and
     * label shown in the grid and the package matched on click.
     */
    class AppInfo {
        private ResolveInfo mResolveInfo;
        private Drawable mAppIcon;
        private String mAppName;
        private String mAppPackage;
        
        public void setResolveInfo(ResolveInfo info) {
            mResolveInfo = info;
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
    
    private void onClickApp(AppInfo appInfo) {
        // The package is matched case-insensitively; this is also the package name given to the
        // placeholder entry from filterNeededApps.
        if (appInfo.getAppPackage().equalsIgnoreCase("com.facebook.katana")) {
            ShareLinkContent shareLinkContent;
            String url;
            // Media type 537 selects the series path and every other type the episode path. For
            // example, a title of "My Show" gives the domain + "/episode/My-Show/" + the asset id.
            if(mContentsItem.getMediaType() == 537) {
                url = getContext().getString(R.string.deep_link_domain) + "/series/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            } else {
                url = getContext().getString(R.string.deep_link_domain) + "/episode/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            }
            
            shareLinkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(url)).build();
            
            ShareDialog.show(mActivity, shareLinkContent);
        } else {
            // An explicit intent to the tapped activity, so no system chooser appears; the type is
            // text/html even though the query used text/plain.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setClassName(
                    appInfo.getResolveInfo().activityInfo.packageName,
                    appInfo.getResolveInfo().activityInfo.name);
            intent.setType("text/html");
            
            intent.putExtra(Intent.EXTRA_SUBJECT, mContentsItem.title.get());
            String link;
            if(mContentsItem.getMediaType() == 537) {
                link = getContext().getString(R.string.deep_link_domain) + "/series/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            } else {
                link = getContext().getString(R.string.deep_link_domain) + "/episode/" + gettingNewTitleForShare(mContentsItem) + "/" + mContentsItem.getAssetId();
            }
            // The format string receives the title first and the link second.
            intent.putExtra(Intent.EXTRA_TEXT, String.format(BGString.share_message_withURL, mContentsItem.title.get(), link));
    
            getContext().startActivity(intent);
        }
    }
    
    /**
     * Keeps an app when its package or activity name, lowercased, contains any keyword and its
     * activity name also contains "compose". The inner loop breaks after the first hit, so an app
     * is added at most once. A null or empty input produces no matches.
     */
    private List<ResolveInfo> filterNeededApps(List<ResolveInfo> listAllApps, List<String> listPackages) {
        List<ResolveInfo> listFilteredApps = new ArrayList<>();
        boolean facebookFound = false;
        if (listAllApps != null && !listAllApps.isEmpty()) {
            for (ResolveInfo resolveInfo : listAllApps) {
                for (String checkApp : listPackages) {
                    String resolveInfoPackage = resolveInfo.activityInfo.packageName.toLowerCase();
                    String resolveInfoName = resolveInfo.activityInfo.name.toLowerCase();
                    // For example, a package containing "gmail" whose activity is named
                    // "...ComposeActivity" is kept, while the same package with an activity
                    // lacking "compose" is dropped.
                    if ((resolveInfoPackage.contains(checkApp) || resolveInfoName.contains(checkApp)) && (resolveInfoName.contains("compose"))) {
                        if (resolveInfoPackage.contains("facebook")) {
                            facebookFound = true;
                        }
                        listFilteredApps.add(resolveInfo);
                        break;
                    }
                }
            }
        }
    
        // When no kept entry has "facebook" in its package, a placeholder is appended that carries
        // only the package name com.facebook.katana, with no activity name or application info.
        if (!facebookFound) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = "com.facebook.katana";
            listFilteredApps.add(resolveInfo);
        }
        
        return listFilteredApps;
    }
    private String gettingNewTitleForShare(ContentsItem contentsItem) {
        String title = contentsItem.title.get();
        // Spaces become hyphens for the URL path, e.g. "My Show" becomes "My-Show"; other reserved
        // characters are percent-encoded so the title stays a single path segment.
        if(title.contains(" ")) {
            title = title.replace(" ", "-");
        }
        return Uri.encode(title);
    }
}
