/*
 * Backs a content detail screen through data binding: it copies a ContentsItem into observable
 * strings and flags, and drives favorite, like, geo-block, play-position and content request
 * models whose results come back through onSuccessRequest, onErrorRequest or onFailedRequest,
 * keyed by the response's noti_code. onCreate issues the favorite, like-state and position
 * requests only when contentsItem is already set, so the item must be given first for them to run.
 * Play and buy clicks set mPlayFlag or mBuyFlag before asking for a geo-block check, and the 4047
 * result reads those flags to choose what to post or show. Baseline like and favorite flags let
 * callers ask whether either state changed while the screen was open.
 */
package com.kaltura.kcp.mvvm_viewmodel.contentDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.itemdata.ContentsItem;
import com.kaltura.kcp.data.itemdata.UserInfoItem;
import com.kaltura.kcp.mvvm_model.RequestModel_CheckGeoBlock;
import com.kaltura.kcp.mvvm_model.RequestModel_Content;
import com.kaltura.kcp.mvvm_model.RequestModel_Favorite;
import com.kaltura.kcp.mvvm_model.RequestModel_Like;
import com.kaltura.kcp.mvvm_model.player.RequestModel_Media;
import com.kaltura.kcp.mvvm_view.mainSignin.MainSigninActivity;
import com.kaltura.kcp.mvvm_viewmodel.BaseViewModel;
import com.kaltura.kcp.utils.ResultHashMap;
import com.kaltura.kcp.utils.string.BGString;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ContentDetailViewModel extends BaseViewModel {

    /**
     * Shared state read by many handlers; like count and playback position are written back into
     * it as results arrive.
     */
    public ContentsItem contentsItem;
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> genres = new ObservableField<>();
    public ObservableField<String> mainCast = new ObservableField<>();
    public ObservableField<String> directors = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> writer = new ObservableField<>();

    /**
     * Text mirror of contentsItem's like count, refreshed after results 4032, 4033 and 4035.
     */
    public ObservableField<String> likeCount = new ObservableField<>();
    public ObservableField<Boolean> isFavorite = new ObservableField<>(false);
    /**
     * Starts null, is set true by the constructor, and turns false once any favorite result or
     * error arrives, or at once for a user of type 6000.
     */
    public ObservableField<Boolean> isFavoriteLoading = new ObservableField<>();

    public ObservableField<Boolean> isLike = new ObservableField<>(false);
    public ObservableField<Boolean> isLikeLoading = new ObservableField<>();

    public ObservableField<String> seriesName = new ObservableField<>();
    public ObservableField<String> yearCountry = new ObservableField<>();
    public ObservableField<String> country = new ObservableField<>();
    public ObservableField<String> subtitleLanguage = new ObservableField<>();
    public ObservableField<String> runtime = new ObservableField<>();
    public ObservableField<String> episodeCount = new ObservableField<>();

    public ObservableField<String> continueButtonText = new ObservableField<>();
    /**
     * Controls the continue-or-start-over prompt that onClick_play shows when a saved position
     * exists.
     */
    public ObservableField<Boolean> isShowContinuePlayLayout = new ObservableField<>(false);
    public ObservableField<Boolean> isShowProgress = new ObservableField<>(false);

    private RequestModel_Favorite mRequestModel_favorite = new RequestModel_Favorite();
    private RequestModel_Like mRequestModel_like = new RequestModel_Like();
    private RequestModel_CheckGeoBlock mRequestModel_checkGeoBlock = new RequestModel_CheckGeoBlock();
    private RequestModel_Media mRequestModel_media = new RequestModel_Media();
    private RequestModel_Content mRequestModel_content = new RequestModel_Content();

    private String    mSeriesAssetId = "";
    /**
     * Like id returned by the server for the current like; onClick_like passes it to request_del,
     * and it is cleared after result 4033.
     */
    private String    mLikeId = "";
    /**
     * Baseline like state taken from each 4034 result; isChangeLike compares the current isLike
     * against it.
     */
    private boolean   mBeforeLikeFlag;
    /**
     * Baseline favorite state taken from the first 4030 result only, since mIsFirstFlag stops
     * later 4030 results from overwriting it.
     */
    private boolean   mBeforeFavoriteFlag;
    private boolean   mIsAnonymous = false;
    private boolean   mIsFirstFlag = true;
    /**
     * Set by onClick_play; the continue, start-over, hide-prompt and showPlayButton paths
     * dereference it, so they depend on onClick_play having run first.
     */
    public  View      mPlayButton;

    /**
     * Exactly one of these two is true after a play or buy click, and the 4047 geo-block result
     * branches on them.
     */
    private boolean   mPlayFlag;
    private boolean   mBuyFlag;

    /**
     * Both loading flags start true so the bound views show loading until the first results, and
     * registering as observer on all five models routes their results to this class's callbacks.
     */
    public ContentDetailViewModel() {
        isFavoriteLoading.set(true);
        mRequestModel_favorite.addObserver(this);
        isLikeLoading.set(true);
        mRequestModel_like.addObserver(this);
        mRequestModel_checkGeoBlock.addObserver(this);
        mRequestModel_media.addObserver(this);
        mRequestModel_content.addObserver(this);
    }

    /**
     * Fills the bound fields and asks for the like count, which returns as 4035; a null item is
     * ignored, and any exception shows a retry dialog and finishes the screen.
     */
    public void setContentsItem(ContentsItem _item) {
        if(_item != null) {
            try {
                contentsItem = _item;
                settingLayout();
                mRequestModel_like.requestLike_count(contentsItem.getAssetId());
            } catch (Exception e) {
                CLog.err(e);
                Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
                finish();
            }
        }
    }

    /**
     * Same as the one-argument form, but also stores the series asset id, even when the item is
     * null.
     */
    public void setContentsItem(ContentsItem _item, String _seriesAssetId) {
        mSeriesAssetId = _seriesAssetId;

        if(_item != null) {
            try {
                contentsItem = _item;
                settingLayout();
                mRequestModel_like.requestLike_count(contentsItem.getAssetId());
            } catch (Exception e) {
                CLog.err(e);
                Common.showCustomDialogOneButton(context, "", BGString.try_again, BGString.dialog_button_ok, null);
                finish();
            }
        }
    }

    @Override
    public void onCreate(Context _context) {
        super.onCreate(_context);
        // User type 6000 sets mIsAnonymous; such a user gets no favorite or like requests, and
        // their favorite and like clicks open sign-in instead.
        mIsAnonymous = new UserInfoItem(_context).getUserType() == 6000;

        if(mIsAnonymous) {
            isFavoriteLoading.set(false);
            isLikeLoading.set(false);
            return;
        }

        try {
            if(contentsItem != null) {
                mRequestModel_favorite.requestFavorite_isFavorite(contentsItem.getAssetId());
                mRequestModel_like.requestLike_isLike(contentsItem.getAssetId());
                // The position result arrives as 4048 and is stored on contentsItem, where
                // onClick_play reads it.
                mRequestModel_media.request_GetPosition(contentsItem.getAssetId());
            }
        } catch (Exception e) {
            CLog.err(e);
            Common.showCustomDialogOneButton(_context, "", BGString.try_again, BGString.dialog_button_ok, null);
            finish();
        }
    }

    @Override
    protected void onSuccessRequest(int _requestCode, ResultHashMap _response) {
        // Dispatch uses the noti_code inside the response rather than _requestCode.
        int notiCode = _response.getInt("noti_code");
        switch (notiCode) {
            // Rebroadcasts the code, clears the like and its id, and lowers the local count by one
            // instead of refetching it; a count of 12 becomes 11.
            case 4033:
                ResultHashMap deleteLikeMap = new ResultHashMap();
                deleteLikeMap.put("noti_code", 4033);
                postNotification(deleteLikeMap);

                isLikeLoading.set(false);
                isLike.set(false);
                mLikeId = "";

                int deleteCount = contentsItem.getLikeCount();
                contentsItem.setLikeCount(deleteCount -1);
                likeCount.set(contentsItem.getLikeCount()+"");
                break;

            // The data is a like id string; a non-empty id means liked, and that value also
            // becomes the baseline for isChangeLike.
            case 4034:
                isLikeLoading.set(false);
                mLikeId = _response.getString("noti_code_data");
                mBeforeLikeFlag = Common.isNotNullString(mLikeId);
                isLike.set(mBeforeLikeFlag);
                break;

            // Keeps the new like id so a later unlike can pass it to request_del, and raises the
            // local count by one.
            case 4032:
                ResultHashMap addLikeMap = new ResultHashMap();
                addLikeMap.put("noti_code", 4032);
                postNotification(addLikeMap);

                isLikeLoading.set(false);
                isLike.set(true);
                mLikeId = _response.getString("noti_code_data");

                int addCount = contentsItem.getLikeCount();
                contentsItem.setLikeCount(addCount + 1);
                likeCount.set(contentsItem.getLikeCount()+"");
                break;

            // The server count replaces whatever local count was adjusted before.
            case 4035:
                int serverLikeCount = _response.getInt("noti_code_data");
                contentsItem.setLikeCount(serverLikeCount);

                likeCount.set(contentsItem.getLikeCount()+"");
                break;

            case 4030:
                isFavoriteLoading.set(false);
                if(mIsFirstFlag) {
                    // The cast assumes noti_code_data holds a Boolean for this code.
                    mBeforeFavoriteFlag = (Boolean) _response.get("noti_code_data");
                    mIsFirstFlag = false;
                }
                isFavorite.set((Boolean) _response.get("noti_code_data"));
                break;

            // Both favorite results rebroadcast their code to other listeners before updating the
            // bound flags.
            case 4028:
                ResultHashMap addfavoriteMap = new ResultHashMap();
                addfavoriteMap.put("noti_code", 4028);
                postNotification(addfavoriteMap);

                isFavoriteLoading.set(false);
                isFavorite.set(true);
                break;

            case 4029:
                ResultHashMap deletefavoriteMap = new ResultHashMap();
                deletefavoriteMap.put("noti_code", 4029);
                postNotification(deletefavoriteMap);

                isFavoriteLoading.set(false);
                isFavorite.set(false);
                break;

            // A true result posts 1054 with the saved position when playing, or 1052 or 1055 when
            // buying, depending on whether the user type is 6000; a false result restores the play
            // button and shows the matching geo-block message.
            case 4047:
                if((Boolean) _response.get("noti_code_data")) {
                    ResultHashMap geoBlockMap = new ResultHashMap();
                    if(mPlayFlag) {
                        geoBlockMap.put("noti_code", 1054);
                        geoBlockMap.put("noti_code_data", contentsItem.getPosition());
                    } else if(mBuyFlag) {
                        // The user type is read again here from a new UserInfoItem rather than
                        // taken from mIsAnonymous.
                        if(new UserInfoItem(context).getUserType() == 6000)
                            geoBlockMap.put("noti_code", 1052);
                        else
                            geoBlockMap.put("noti_code", 1055);
                    }

                    postNotification(geoBlockMap);
                } else {
                    if(mPlayFlag) {
                        showPlayButton();
                        showSnackErrorMessage(BGString.geo_block_play);
                    } else if(mBuyFlag) {
                        showSnackErrorMessage(BGString.geo_block_buy);
                    }
                }

                break;

            // An unreadable position falls back to 0, so the next onClick_play skips the continue
            // prompt and goes straight to the geo-block check.
            case 4048:
                try {
                    contentsItem.setPosition(_response.getInt("noti_code_data"));
                } catch (Exception e) {
                    contentsItem.setPosition(0);
                }

                break;

            // Subscribed languages are joined with ", ", then each available language with no
            // case-insensitive match among them is added with the available-soon suffix; for
            // example subscribed {EN} and available {en, th} give "EN, th" followed by
            // BGString.text_available_soon, if the start time qualifies.
            case 4010:
                String[] tempAvaliableLangage = (String[]) _response.get("noti_code_data");

                String tempLanguage = "";
                for(String s : contentsItem.getSubscriptionLanguage()) {
                    if(Common.isNotNullString(tempLanguage))
                        tempLanguage += ", ";

                    tempLanguage += s;
                }

                // Languages not yet subscribed are listed as coming soon for content starting on or after the cutoff date
                for(String s : tempAvaliableLangage) {
                    boolean isCompare = false;
                    for(String s2 : contentsItem.getSubscriptionLanguage()) {
                        if(s.equalsIgnoreCase(s2)) {
                            isCompare = true;
                            break;
                        }
                    }

                    if(!isCompare) {
                        boolean falg = false;

                        // The cutoff is parsed in the device's default time zone.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                        try {
                            // The start time is treated as seconds and scaled to milliseconds to
                            // match Date.getTime(); if parsing fails, falg stays false and that
                            // language is left out.
                            long time = Long.parseLong(contentsItem.getStartTime()) * 1000;
                            Date countryAvailableDate = dateFormat.parse("2019/08/10");

                            if(time >= countryAvailableDate.getTime()) {
                                falg = true;
                            }
                        } catch (Exception e) {
                            CLog.err(e);
                        }

                        if(falg) {
                            if(Common.isNotNullString(tempLanguage))
                                tempLanguage += ", ";

                            tempLanguage += s + BGString.text_available_soon;
                        }
                    }
                }

                subtitleLanguage.set(tempLanguage);
                break;

            default:
                break;
        }
    }

    /**
     * Clears the loading flags for failed favorite and like requests, and for failed like add or
     * delete puts isLike back to its state before the click; it returns true in every case.
     */
    @Override
    protected boolean onErrorRequest(int _requestCode, ResultHashMap _error) {
        boolean isError = true;

        switch (_error.getInt("noti_code")) {
            case 4029:
            case 4030:
            case 4028:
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
                if(mPlayFlag)
                    showPlayButton();
                break;
        }

        return isError;
    }

    /**
     * Only a geo-block failure during a play attempt gets handling here, which brings the play
     * button back; it returns true in every case.
     */
    @Override
    protected boolean onFailedRequest(int _requestCode, ResultHashMap _error) {
        boolean isError = true;

        if(mPlayFlag && _error.getInt("noti_code") == 4047)
            showPlayButton();

        return isError;
    }

    /**
     * Binding adapter for the imageUrl attribute, loading the URL into the view with Glide.
     */
    @BindingAdapter("imageUrl")
    public static synchronized void imageUrl(AppCompatImageView _view, String _url){
        Glide.with(_view.getContext()).load(_url).into(_view);
    }

    /**
     * Copies item fields into the bound strings; list fields go through
     * Common.convertStringArrayToString.
     */
    private void settingLayout() {
        description.set(contentsItem.getDescription());
        genres.set(Common.convertStringArrayToString(contentsItem.getGenres()));
        mainCast.set(Common.convertStringArrayToString(contentsItem.getMainCasts()));
        directors.set(Common.convertStringArrayToString(contentsItem.getDirectors()));
        year.set(contentsItem.getYear());
        writer.set(Common.convertStringArrayToString(contentsItem.getWriters()));
        seriesName.set(contentsItem.getSeriesName());

        String tempCountry = "";
        // Takes only the first country, and any exception here, such as a null or empty array,
        // leaves the text empty.
        try {
            tempCountry = contentsItem.getCountrys()[0];
        } catch (Exception e) {
            tempCountry = "";
        }
        country.set(tempCountry);

        // Media type 537 lists subscription languages straight from the item; any other type
        // requests content by series id, and the 4010 result then fills subtitleLanguage.
        if(contentsItem.getMediaType() == 537) {
            String tempLanguage = "";
            for(String s : contentsItem.getSubscriptionLanguage()) {
                if(Common.isNotNullString(tempLanguage))
                    tempLanguage += ", ";

                tempLanguage += s;
            }

            subtitleLanguage.set(tempLanguage);
        } else {
            mRequestModel_content.requestContent(context, contentsItem.getSeriesId());
        }

        // Both strings end with a " · " separator; a runtime of 45 gives "45 " plus
        // BGString.text_min plus " · ".
        runtime.set(contentsItem.getRuntime() + " " + BGString.text_min + " · ");
        episodeCount.set(contentsItem.getEpisodeCount() + " " + BGString.text_episodes + " · ");
    }

    public void onClick_share(View v) {
        new AppChooseDialog((Activity) context, contentsItem).show();
    }

    public void onClick_favorite(View v) {
        if(mIsAnonymous) {
            startMainSigninActivity();
            return;
        }

        // The loading flag is set before the request, and the matching result or error handler
        // clears it.
        isFavoriteLoading.set(true);
        if(isFavorite.get()) {
            mRequestModel_favorite.requestFavorite_del(contentsItem);
        } else {
            // The add request also passes whether the media type is 537.
            mRequestModel_favorite.requestFavorite_add(contentsItem.getAssetId(), contentsItem.getMediaType() == 537);
        }
    }

    public void onClick_like(View v) {
        if(mIsAnonymous) {
            startMainSigninActivity();
            return;
        }

        isLikeLoading.set(true);
        // Unliking needs mLikeId from an earlier 4034 or 4032 result.
        if(isLike.get()) {
            mRequestModel_like.request_del(mLikeId);
        } else {
            mRequestModel_like.request_add(contentsItem.getAssetId());
        }
    }

    public void onClick_play(View v) {
        mPlayFlag = true;
        mBuyFlag  = false;

        mPlayButton = v;
        // Disabling the button keeps repeated taps from sending more requests while a check is
        // pending.
        mPlayButton.setEnabled(false);

        // Position 0 goes straight to the geo-block check; otherwise a continue prompt is shown,
        // with the position in seconds scaled to milliseconds, so 90 becomes 90000 for
        // Common.getTimeString.
        if(contentsItem.getPosition() == 0) {
            mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());

            v.setVisibility(View.GONE);
            showProgress();
        } else {
            v.setVisibility(View.GONE);
            continueButtonText.set(String.format(BGString.button_play_continue, Common.getTimeString(contentsItem.getPosition() * 1000)));
            isShowContinuePlayLayout.set(true);
        }
    }

    public void onClick_play_continue(View v) {
        hideContinuePlayLayout();

        // Continuing keeps the saved position, so a passing geo-block check posts 1054 with it.
        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());

        mPlayButton.setVisibility(View.GONE);
        showProgress();
    }

    public void onClick_play_startover(View v) {
        hideContinuePlayLayout();

        // Resetting the position to 0 makes the 1054 notification carry 0.
        contentsItem.setPosition(0);

        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());

        mPlayButton.setVisibility(View.GONE);
        showProgress();
    }

    /**
     * Buying leaves the play button and progress untouched and only triggers the geo-block check.
     */
    public void onClick_buy(View v) {
        mPlayFlag = false;
        mBuyFlag  = true;

        mRequestModel_checkGeoBlock.checkGeoBlock(contentsItem.getAssetId());
    }

    public boolean isChangeLike() {
        boolean isFlag  = false;

        try {
            // A null field makes the unboxing throw, and isFlag then stays false.
            isFlag = isLike.get();
        } catch (NullPointerException e) {
            CLog.err(e);
        }

        return mBeforeLikeFlag != isFlag;
    }

    public boolean isChangeFavorite() {
        boolean isFlag  = false;

        try {
            isFlag = isFavorite.get();
        } catch (NullPointerException e) {
            CLog.err(e);
        }

        return mBeforeFavoriteFlag != isFlag;
    }

    /**
     * Opens sign-in with request code 101 through the context cast to an Activity.
     */
    private void startMainSigninActivity() {
        Intent intent = new Intent();
        intent.setClass(context, MainSigninActivity.class);
        ((Activity) context).startActivityForResult(intent, 101);
    }

    /**
     * Returns whether the prompt was showing, so a caller can tell whether anything was dismissed;
     * dismissing it also shows and re-enables the play button.
     */
    public boolean hideContinuePlayLayout() {
        boolean isRemoveView = isShowContinuePlayLayout.get();

        if(isRemoveView) {
            isShowContinuePlayLayout.set(false);
            mPlayButton.setVisibility(View.VISIBLE);
            mPlayButton.setEnabled(true);
        }

        return isRemoveView;
    }

    public void showProgress() {
        try {
            isShowProgress.set(true);
        } catch (Exception e) {
            CLog.err(e);
        }
    }

    /**
     * Hides the progress and brings back the play button disabled by onClick_play.
     */
    public void showPlayButton() {
        isShowProgress.set(false);
        mPlayButton.setVisibility(View.VISIBLE);
        mPlayButton.setEnabled(true);
    }
}
