/*
 * Backs a content detail screen. It copies a ContentsItem into observable fields for binding and
 * keeps favorite, like, like-count and resume-position state in step with server requests. It also
 * gates play and buy behind a Wi-Fi preference and a geo-block check. All five request models
 * report to this object, and onSuccessRequest/onErrorRequest dispatch on the "noti_code" of each
 * result. The item must be set before onCreate, or the status requests are never sent.
 * mPlayFlag/mBuyFlag, set by the click handlers, tell the shared geo-block result (4047) which
 * action it answers. isChangeLike/isChangeFavorite compare current state with the first state
 * loaded, so callers can tell whether anything changed.
 */
package com.kaltura.kcp.viewmodel.contentsDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.component.AppChooseDialog;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.RequestModel_CheckGeoBlock;
import com.kaltura.kcp.model.RequestModel_Favorite;
import com.kaltura.kcp.model.RequestModel_Like;
import com.kaltura.kcp.model.content.RequestModel_Content;
import com.kaltura.kcp.model.data.ResultHashMap;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.model.player.RequestModel_Media;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.viewmodel.BaseViewModel;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ContentDetailViewModel extends BaseViewModel {
    public ContentsItem contentsItem;
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> genres = new ObservableField<>();
    public ObservableField<String> mainCast = new ObservableField<>();
    public ObservableField<String> directors = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> writer = new ObservableField<>();
    public ObservableField<String> likeCount = new ObservableField<>();

    public ObservableField<Boolean> isShare = new ObservableField<>(false);
    public ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    /**
     * Both loading flags start true (set in the constructor), so the controls show as busy until
     * the first status result arrives or the user turns out to be anonymous.
     */
    public ObservableField<Boolean> isFavoriteLoading = new ObservableField<>();
    public ObservableField<Boolean> isLike = new ObservableField<>(false);
    public ObservableField<Boolean> isLikeLoading = new ObservableField<>();

    public ObservableField<String> seriesName = new ObservableField<>();
    public ObservableField<String> country = new ObservableField<>();
    public ObservableField<String> subtitleLanguage = new ObservableField<>();
    public ObservableField<String> runtime = new ObservableField<>();
    public ObservableField<String> episodeCount = new ObservableField<>();
    public ObservableField<String> continueButtonText = new ObservableField<>();

    public ObservableField<Boolean> isShowContinuePlayLayout = new ObservableField<>(false);

    /**
     * mPlayFlag and mBuyFlag are set as a mutually exclusive pair by checkGeoBlock and
     * onClick_subscribe, and decide what a geo-block result does.
     */
    private boolean mPlayFlag;
    /**
     * Only the first favorite-status result (4030) sets mBeforeFavoriteFlag; later ones only
     * update isFavorite.
     */
    private boolean mIsFirstFlag;
    private boolean mBuyFlag;
    /**
     * Assigned in checkGeoBlock; the continue/start-over handlers and showPlayButton dereference
     * it, so a play click must come first.
     */
    public View mPlayButton;
    public ObservableField<Boolean> isShowProgress = new ObservableField<>(false);

    private RequestModel_Favorite mRequestModel_favorite = new RequestModel_Favorite();
    private RequestModel_Like mRequestModel_like = new RequestModel_Like();
    private RequestModel_CheckGeoBlock mRequestModel_checkGeoBlock = new RequestModel_CheckGeoBlock();
    private RequestModel_Media mRequestModel_media = new RequestModel_Media();
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();

    /**
     * Holds the like id returned by the like-status or like-add result; delete uses it, and empty
     * means not liked.
     */
    private String mLikeId = "";
    private boolean mIsAnonymous = false;                   // 비회원  여부
    /**
     * Baselines for isChangeFavorite/isChangeLike, taken from the first status results.
     */
    private boolean mBeforeFavoriteFlag;
    private boolean mBeforeLikeFlag;


    public ContentDetailViewModel() {
        mIsFirstFlag = true;

        isFavoriteLoading.set(true);
        mRequestModel_favorite.addObserver(this);

        isLikeLoading.set(true);
        mRequestModel_like.addObserver(this);

        mRequestModel_checkGeoBlock.addObserver(this);
        mRequestModel_media.addObserver(this);
        mRequestModel_content.addObserver(this);
    }

    /**
     * Uses the context field as already set. settingLayout may request series subtitles with it,
     * so for a series this overload needs onCreate to have run. Any exception shows a retry dialog
     * and finishes the screen.
     */
    public void setContentsItem(ContentsItem contentsItem) {
        if(contentsItem == null) return ;
        try {
            this.contentsItem = contentsItem;
            settingLayout();
            mRequestModel_like.requestLike_count(contentsItem.getAssetId());
        } catch (Exception e) {
            CLog.err(e);
            Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
            finish();
        }
    }

    /**
     * Same as the single-argument overload, but stores the context first, so it also works before
     * onCreate.
     */
    public void setContentsItem(ContentsItem contentsItem, Context context) {
        this.context = context;
        if(contentsItem == null) return ;
        try {
            this.contentsItem = contentsItem;
            settingLayout();
            mRequestModel_like.requestLike_count(contentsItem.getAssetId());
        } catch (Exception e) {
            CLog.err(e);
            Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
            finish();
        }
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        // 6000: 비회원
        mIsAnonymous = new UserInfoItem(context).getUserType() == 6000;
        // Anonymous users get no favorite, like or position requests, so the loading flags are
        // cleared here or the controls would stay busy.
        if (mIsAnonymous) {
            isFavoriteLoading.set(false);
            isLikeLoading.set(false);
        } else {
            try {
                // If the item has not been set yet, none of the three status requests is sent and
                // the loading flags stay true.
                if (contentsItem != null) {
                    mRequestModel_favorite.requestFavorite_isFavorite(contentsItem.getAssetId());
                    mRequestModel_like.requestLike_isLike(contentsItem.getAssetId());
                    mRequestModel_media.request_GetPosition(contentsItem.getAssetId());
                }
            } catch (Exception e) {
                CLog.err(e);
                Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
                finish();
            }
        }
    }

    @Override
    protected void onSuccessRequest(int what, ResultHashMap resultHashMap) {
        ResultHashMap resultHash;
        switch (resultHashMap.getInt("noti_code")) {
            // 즐겨찾기 추가
            case 4028:
                resultHash = new ResultHashMap();
                resultHash.put("noti_code", 4028);
                // Re-posts the code with no data so observers of this view model learn that the
                // favorite was added.
                postNotification(resultHash);

                isFavoriteLoading.set(false);
                isFavorite.set(true);
                break;

            // 즐겨찾기 삭제
            case 4029:
                resultHash = new ResultHashMap();
                resultHash.put("noti_code", 4029);
                postNotification(resultHash);
                isFavoriteLoading.set(false);
                isFavorite.set(false);
                break;

            // 즐겨찾기 여부
            case 4030:
                isFavoriteLoading.set(false);
                // Records the server's initial favorite state once, as the baseline for
                // isChangeFavorite.
                if(mIsFirstFlag) {
                    mBeforeFavoriteFlag = (boolean) resultHashMap.get("noti_code_data");
                    mIsFirstFlag = false;
                }
                isFavorite.set((boolean) resultHashMap.get("noti_code_data"));
                break;

            // 좋아요 수
            case 4035:
                int like_count = resultHashMap.getInt("noti_code_data");
                contentsItem.setLikeCount(like_count);
                // The count is stored on the item and shown as its decimal string, e.g. 42 becomes
                // "42".
                likeCount.set("" + contentsItem.getLikeCount());
                break;

            // 좋아요 추가
            case 4032:
                resultHash = new ResultHashMap();
                resultHash.put("noti_code", 4032);
                postNotification(resultHash);

                isLikeLoading.set(false);
                isLike.set(true);
                mLikeId = resultHashMap.getString("noti_code_data");

                int addLike_count = contentsItem.getLikeCount();
                // The count is adjusted locally rather than fetched again, e.g. 10 becomes 11
                // after a successful add.
                contentsItem.setLikeCount(addLike_count + 1);
                likeCount.set("" + contentsItem.getLikeCount());
                break;

            // 좋아요 삭제
            case 4033:
                resultHash = new ResultHashMap();
                resultHash.put("noti_code", 4033);
                postNotification(resultHash);

                isLikeLoading.set(false);
                isLike.set(false);
                mLikeId = "";

                int delLike_count = contentsItem.getLikeCount();
                // Local decrement after a successful delete, e.g. 11 becomes 10.
                contentsItem.setLikeCount(delLike_count - 1);
                likeCount.set("" + contentsItem.getLikeCount());
                break;

            // 좋아요 여부
            case 4034:
                isLikeLoading.set(false);
                mLikeId = resultHashMap.getString("noti_code_data");
                // A non-empty like id means the user already liked the item; this also sets the
                // baseline for isChangeLike.
                mBeforeLikeFlag = Common.isNotNullString(mLikeId);
                isLike.set(mBeforeLikeFlag);
                break;

            // 재생 위치
            case 4048:
                try {
                    contentsItem.setPosition(resultHashMap.getInt("noti_code_data"));
                } catch (Exception e) {
                    // If the payload cannot be read as an int, playback falls back to starting
                    // from position 0.
                    contentsItem.setPosition(0);
                }
                break;

            // geoblock 확인
            case 4047:

                // True lets the pending action proceed; false shows the geo-block message for it.
                boolean result = (boolean) resultHashMap.get("noti_code_data");
                if (result) {
                    ResultHashMap playResultHashMap = new ResultHashMap();
                    // Play posts 1054 with the stored position; buy posts 1055. If neither flag is
                    // set, an empty map is posted.
                    if (mPlayFlag) {
                        playResultHashMap.put("noti_code", 1054);
                        playResultHashMap.put("noti_code_data", contentsItem.getPosition());
                    }
                    else if(mBuyFlag) {
                        playResultHashMap.put("noti_code", 1055);
                    }
                    postNotification(playResultHashMap);
                } else {
                    // geoblock처리
                    if (mPlayFlag) {
                        // Blocked play hides the progress and brings the play button back, so the
                        // user can tap again.
                        showPlayButton();
                        showSnackErrorMessage(BGString.geo_block_play);
                    }
                    else if(mBuyFlag){
                        showSnackErrorMessage(BGString.geo_block_buy);
                    }
                }
                break;

            // 시리즈 자막 언어
            case 4010:
                // Starts with the item's own languages, comma-separated, e.g. ["en", "ko"] gives
                // "en, ko".
                String languageList = "";
                String[] requestLang = (String[]) resultHashMap.get("noti_code_data");
                for(String lang : contentsItem.getSubscriptionLanguage()) {
                    if(Common.isNotNullString(languageList)) languageList += ", ";
                    languageList += lang;
                }

                // Each requested language missing from the item's list (compared
                // case-insensitively) is appended with the "available soon" text, but only if the
                // item aired within the last 14 days.
                for(String reqLang : requestLang) {
                    boolean isContainLang = false;

                    for(String sublangLang : contentsItem.getSubscriptionLanguage()) {
                        if(reqLang.equalsIgnoreCase(sublangLang)) {
                            isContainLang = true;
                            break;
                        }
                    }

                    if(!isContainLang) {
                        boolean isNew = true;
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

                        try {
                            // airTime is parsed as seconds and scaled to milliseconds. If parsing
                            // fails, isNew stays true and the language is still listed.
                            long timemillis = Long.parseLong(contentsItem.getAirTime());
                            timemillis *= 1000;

                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(calendar.getTime());
                            // The cutoff is now minus 14 days. An air time 20 days ago falls
                            // before it, so that language is left out.
                            calendar.add(Calendar.DAY_OF_YEAR, -14);

                            if (timemillis < calendar.getTime().getTime()) {
                                isNew = false;
                            }

                        } catch (Exception e) {
                            CLog.err(e);
                        }

                        if(isNew) {
                            if(Common.isNotNullString(languageList)) languageList += ", ";
                            languageList += reqLang + BGString.text_available_soon;
                        }
                    }
                }

                subtitleLanguage.set(languageList);
                break;
        }
    }

    @Override
    protected boolean onErrorRequest(int what, ResultHashMap resultHashMap) {
        // Any failure clears the matching loading flag. A failed like add reverts isLike to false,
        // and a failed delete keeps it true.
        switch (resultHashMap.getInt("noti_code")) {
            case 4028:
            case 4029:
            case 4030:
                isFavoriteLoading.set(false);
                break;

            case 4034:
                isLikeLoading.set(false);
                break;

            case 4032:
                isLikeLoading.set(false);
                isLike.set(false);
                break;

            case 4033:
                isLikeLoading.set(false);
                isLike.set(true);
                break;

            case 4047:
                // A failed geo-block check restores the play button only for play; a buy attempt
                // gets no visible reset.
                if (mPlayFlag) {
                    showPlayButton();
                }
                break;

        }

        return true;
    }

    @Override
    protected boolean onNetworkError(int what, ResultHashMap resultHashMap) {
        // Network failures go through the same per-code recovery as request errors.
        return onErrorRequest(what, resultHashMap);
    }

    /**
     * Static image-loading helper that loads the URL into the view with Glide.
     */
    public static synchronized void imageUrl(final AppCompatImageView view, final String url) {
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    private void settingLayout() {
        description.set(contentsItem.description.get());
        genres.set(contentsItem.genres.get());
        mainCast.set(contentsItem.mainCasts.get());
        directors.set(contentsItem.directors.get());
        year.set(contentsItem.year.get());
        writer.set(contentsItem.writers.get());
        seriesName.set(contentsItem.seriesName.get());
        country.set(contentsItem.countries.get());
        runtime.set(contentsItem.runtime.get());

        // E.g. 12 episodes gives "12 " + the episodes text + " · ".
        episodeCount.set(contentsItem.getEpisodeCount() + " " + BGString.text_episodes + " \u00b7 ");

        setSubtitles();
    }

    public void onClick_share(View view) {
        isShare.set(true);
        // The context must be an AppCompatActivity. isShare stays true while the share dialog is
        // open and resets on dismiss.
        AppChooseDialog appChooseDialog = new AppChooseDialog((AppCompatActivity) context, contentsItem);
        appChooseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShare.set(false);
            }
        });
        appChooseDialog.show();
    }

    public void onClick_favorite(View view) {
        if (mIsAnonymous) {
            startMainSigninActivity();
        } else {
            isFavoriteLoading.set(true);
            // The current isFavorite value picks delete (which takes the whole item) or add (which
            // takes the asset id plus whether the media type is 537).
            if (isFavorite.get()) {
                mRequestModel_favorite.requestFavorite_del(contentsItem);
            } else {
                mRequestModel_favorite.requestFavorite_add(contentsItem.getAssetId(), contentsItem.getMediaType() == 537 ? true : false);
            }
        }
    }

    public void onClick_like(View view) {
        if (mIsAnonymous) {
            startMainSigninActivity();
        } else {
            isLikeLoading.set(true);
            if (isLike.get()) {
                // Delete needs the like id stored from a 4034 or 4032 result; add needs only the
                // asset id.
                mRequestModel_like.request_del(mLikeId);
            } else {
                mRequestModel_like.request_add(contentsItem.getAssetId());
            }
        }
    }

    public void onClick_play(View views) {
        if(mIsAnonymous) {
            // Anonymous users may play only when the lifecycle is "1year", "AVODOnly" or
            // "anonymousallow", matched case-insensitively; any other lifecycle sends them to
            // sign-in.
            if("1year".equalsIgnoreCase(contentsItem.getLifeCycle()) || "AVODOnly".equalsIgnoreCase(contentsItem.getLifeCycle()) || "anonymousallow".equalsIgnoreCase(contentsItem.getLifeCycle())) {
                // "pre_wifi" defaults to true. When it is on and Wi-Fi is off, a confirm dialog
                // appears: OK goes on to checkGeoBlock, and cancel only closes the dialog.
                if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
                    Common.showCustomDialogTwoButtons(context, BGString.video_playback_wifi_only.get(),
                            BGString.text_wifi_only_detail, BGString.cancel, BGString.dialog_button_ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Common.dismissCustomDialog();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Common.dismissCustomDialog();
                                    checkGeoBlock(views);
                                }
                            });
                } else {
                    checkGeoBlock(views);
                }
            }
            else {
                startMainSigninActivity();
            }
        } else {
            //wifi Only check
            if (Preferences.get(context, "pre_wifi", true) && !Common.isWifi(context)) {
                Common.showCustomDialogTwoButtons(context, BGString.video_playback_wifi_only.get(),
                        BGString.text_wifi_only_detail, BGString.cancel, BGString.dialog_button_ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Common.dismissCustomDialog();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Common.dismissCustomDialog();
                                checkGeoBlock(views);
                            }
                        });
            } else {
                checkGeoBlock(views);
            }
        }
    }

    public void onClick_play_continue(View view) {
        hideContinuePlayLayout();
        // Continue keeps the stored position, so the 1054 notification carries it once the
        // geo-block check passes.
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
        mPlayButton.setVisibility(View.GONE);
        showProgress();
    }

    public void onClick_play_startover(View view) {
        hideContinuePlayLayout();
        // Start-over zeroes the position before the check, so 1054 is posted with 0.
        contentsItem.setPosition(0);
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
        mPlayButton.setVisibility(View.GONE);
        showProgress();
    }

    public void onClick_subscribe(View view) {
        // Buy clears the play flag so the geo-block result posts 1055. Unlike play, it neither
        // hides a button nor shows progress.
        mPlayFlag = false;
        mBuyFlag = true;
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
    }

    private void checkGeoBlock(View v) {
        mPlayFlag = true;
        mBuyFlag = false;
        mPlayButton = v;
        // Disabling the button blocks repeat taps while the check or resume prompt is pending;
        // showPlayButton or hideContinuePlayLayout enables it again.
        mPlayButton.setEnabled(false);
        // At position 0 the geo-block check starts at once. Otherwise the check waits until the
        // user picks continue or start over from the resume prompt.
        if (contentsItem.getPosition() == 0) {
            mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
            v.setVisibility(View.GONE);
            showProgress();
        } else {
            v.setVisibility(View.GONE);
            continueButtonText.set(String.format(BGString.button_play_continue, Common.getTimeString(contentsItem.getPosition() * 1000)));
            isShowContinuePlayLayout.set(true);
        }
    }

    public boolean isChangeLike() {
        boolean resultFlag;
        try {
            resultFlag = isLike.get();
        } catch (NullPointerException e) {
            resultFlag = false;
            CLog.err(e);
        }
        // True when the like state differs from the first status loaded, e.g. baseline false and
        // now true.
        return (mBeforeLikeFlag != resultFlag);
    }

    public boolean isChangeFavorite() {
        boolean resultFlag;
        try {
            resultFlag = isFavorite.get();
        } catch (NullPointerException e) {
            resultFlag = false;
            CLog.err(e);
        }
        // Same comparison for favorites, against the baseline taken from the first 4030 result.
        return (mBeforeFavoriteFlag != resultFlag);
    }

    public boolean hideContinuePlayLayout() {
        // Returns whether the resume prompt was showing; only then are the prompt hidden and the
        // play button restored.
        boolean wasShowing = isShowContinuePlayLayout.get();
        if (wasShowing) {
            isShowContinuePlayLayout.set(false);
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.setEnabled(true);
        }
        return wasShowing;
    }

    public void showProgress() {
        try {
            isShowProgress.set(true);
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    public void showPlayButton() {
        isShowProgress.set(false);
        mPlayButton.setVisibility(View.VISIBLE);
        mPlayButton.setEnabled(true);
    }

    private void setSubtitles() {
        // media type 537: subtitles come from the item itself
        if (contentsItem.getMediaType() == 537) {
            String languageList = "";
            for(String lang: contentsItem.getSubscriptionLanguage()) {
                if(Common.isNotNullString(languageList)) languageList += ", ";
                languageList += lang;
            }
            subtitleLanguage.set(languageList);
        }
        // Series
        else {
            mRequestModel_content.getSeries_subtitle(context, contentsItem.getSeriesId());
        }

    }
}
