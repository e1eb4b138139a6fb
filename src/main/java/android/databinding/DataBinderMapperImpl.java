/*
 * Translates between layout resource ids, the string tags that inflated data-bound root views
 * carry, and generated binding classes, by extending DataBinderMapper. getDataBinder picks a
 * layout's case by id, checks the root view's tag against the tags that layout may carry, and
 * constructs the matching binding class. getLayoutId runs the reverse lookup from tag to id, and
 * convertBrIdToString turns a numeric binding-variable id into its name through a static string
 * table. Three layouts (activity__main_signin, activity__launcher, fragment__no_ads) accept both a
 * layout/ and a layout-sw600dp/ tag and so have two binding classes each, while every other layout
 * accepts one tag. The class keeps no instance state, and the only shared data is that table.
 */
package android.databinding;

import android.view.View;

import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ActivityDisconnectBinding;
import com.kaltura.kcp.databinding.ActivityEpisodeBinding;
import com.kaltura.kcp.databinding.ActivityLauncherBindingImpl;
import com.kaltura.kcp.databinding.ActivityLauncherBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ActivityMainSigninBindingImpl;
import com.kaltura.kcp.databinding.ActivityMainSigninBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ActivitySearchBinding;
import com.kaltura.kcp.databinding.ActivitySeriesBinding;
import com.kaltura.kcp.databinding.ButtonFacebookBinding;
import com.kaltura.kcp.databinding.ButtonStartoverBinding;
import com.kaltura.kcp.databinding.ComponentBgRefineViewBinding;
import com.kaltura.kcp.databinding.FragmentAccountChangePasswordBinding;
import com.kaltura.kcp.databinding.FragmentAccountEditAccountBinding;
import com.kaltura.kcp.databinding.FragmentAccountLinkBinding;
import com.kaltura.kcp.databinding.FragmentAccountPaymentHistoryBinding;
import com.kaltura.kcp.databinding.FragmentAccountPushNotificationBinding;
import com.kaltura.kcp.databinding.FragmentAccountSubscriptionsBinding;
import com.kaltura.kcp.databinding.FragmentAccountWaitBinding;
import com.kaltura.kcp.databinding.FragmentCategoryListBinding;
import com.kaltura.kcp.databinding.FragmentHomeBinding;
import com.kaltura.kcp.databinding.FragmentHomeSubBinding;
import com.kaltura.kcp.databinding.FragmentIntroBinding;
import com.kaltura.kcp.databinding.FragmentLanguageBinding;
import com.kaltura.kcp.databinding.FragmentMyFavoriteBinding;
import com.kaltura.kcp.databinding.FragmentMyHistoryBinding;
import com.kaltura.kcp.databinding.FragmentMyKocowaBinding;
import com.kaltura.kcp.databinding.FragmentNoAdsBindingImpl;
import com.kaltura.kcp.databinding.FragmentNoAdsBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentPlayerControllerBinding;
import com.kaltura.kcp.databinding.FragmentSettingsBinding;
import com.kaltura.kcp.databinding.FragmentSignInBinding;
import com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBinding;
import com.kaltura.kcp.databinding.FragmentSignUpBinding;
import com.kaltura.kcp.databinding.FragmentWaitBinding;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.databinding.ItemDetailEpisodeContentsBinding;
import com.kaltura.kcp.databinding.ItemDetailSeriesContentsBinding;
import com.kaltura.kcp.databinding.ItemDialogListBinding;
import com.kaltura.kcp.databinding.ItemPurchaseHistoryBinding;
import com.kaltura.kcp.databinding.ItemRefineListBinding;
import com.kaltura.kcp.databinding.ItemSearchListBinding;
import com.kaltura.kcp.databinding.ItemSingleContentListBinding;

/**
 * Has no fields, so one instance can serve any number of lookups. A new data-bound layout needs
 * matching entries in both getDataBinder and getLayoutId, because each method keeps its own copy
 * of the tag strings and nothing ties the two together.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing to initialise, because every lookup reads only its arguments, R constants and the
   * static table.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a binding in two stages. The layout id selects a case, and then the view's tag,
   * compared as a string, selects the concrete class within that case. Every known case ends in a
   * return or a throw, so no case falls through into the next.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The tag is only required for known layouts; unknown layouts yield null.
    Object tag = view.getTag();
    // The R.layout fields serve as case labels, which Java allows only because they are
    // compile-time constants here. The tag is consulted only after a case has matched.
    switch (layoutId) {
      // Trace: layoutId R.layout.activity__main_signin with tag
      // "layout-sw600dp/activity__main_signin_0" fails the first test and builds
      // ActivityMainSigninBindingSw600dpImpl. A null tag throws before either test is made.
      case  R.layout.activity__main_signin :if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity__main_signin_0".equals(tag)) {
            return new ActivityMainSigninBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity__main_signin_0".equals(tag)) {
            return new ActivityMainSigninBindingSw600dpImpl(bindingComponent, view);
        }
        // A view tagged for a different layout, or with a qualifier this case does not list, lands
        // here, and the message echoes the received tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for activity__main_signin is invalid. Received: " + tag);
      // Single-variant layouts like this one accept only the plain layout/ tag, so a view carrying
      // an sw600dp tag for them also throws.
      case  R.layout.component__bg_refine_view :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/component__bg_refine_view_0".equals(tag)) {
                return new ComponentBgRefineViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for component__bg_refine_view is invalid. Received: " + tag);
      case  R.layout.activity__disconnect :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity__disconnect_0".equals(tag)) {
        return new ActivityDisconnectBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity__disconnect is invalid. Received: " + tag);
      case  R.layout.activity__episode :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity__episode_0".equals(tag)) {
        return new ActivityEpisodeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity__episode is invalid. Received: " + tag);
      // Like activity__main_signin, this layout has a plain and an sw600dp variant. The two tag
      // strings can never both match, so testing the plain one first does not change the outcome.
      case  R.layout.activity__launcher :if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity__launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity__launcher_0".equals(tag)) {
            return new ActivityLauncherBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity__launcher is invalid. Received: " + tag);
      case  R.layout.activity__search :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity__search_0".equals(tag)) {
        return new ActivitySearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity__search is invalid. Received: " + tag);
      case  R.layout.activity__series :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/activity__series_0".equals(tag)) {
        return new ActivitySeriesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity__series is invalid. Received: " + tag);
      case  R.layout.button_facebook :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/button_facebook_0".equals(tag)) {
        return new ButtonFacebookBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for button_facebook is invalid. Received: " + tag);
      case  R.layout.button_startover :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/button_startover_0".equals(tag)) {
        return new ButtonStartoverBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for button_startover is invalid. Received: " + tag);
      case  R.layout.fragment__account_change_password :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_change_password_0".equals(tag)) {
        return new FragmentAccountChangePasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_change_password is invalid. Received: " + tag);
      case  R.layout.fragment__account_edit_account :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_edit_account_0".equals(tag)) {
        return new FragmentAccountEditAccountBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_edit_account is invalid. Received: " + tag);
      case  R.layout.fragment__account_link :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_link_0".equals(tag)) {
        return new FragmentAccountLinkBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_link is invalid. Received: " + tag);
      case  R.layout.fragment__account_payment_history :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_payment_history_0".equals(tag)) {
        return new FragmentAccountPaymentHistoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_payment_history is invalid. Received: " + tag);
      case  R.layout.fragment__account_push_notification :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_push_notification_0".equals(tag)) {
        return new FragmentAccountPushNotificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_push_notification is invalid. Received: " + tag);
      case  R.layout.fragment__account_subscriptions :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_subscriptions_0".equals(tag)) {
        return new FragmentAccountSubscriptionsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_subscriptions is invalid. Received: " + tag);
      case  R.layout.fragment__account_wait :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__account_wait_0".equals(tag)) {
        return new FragmentAccountWaitBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__account_wait is invalid. Received: " + tag);
      case  R.layout.fragment__category_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__category_list_0".equals(tag)) {
        return new FragmentCategoryListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__category_list is invalid. Received: " + tag);
      case  R.layout.fragment__home :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__home_0".equals(tag)) {
        return new FragmentHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__home is invalid. Received: " + tag);
      case  R.layout.fragment__home_sub :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__home_sub_0".equals(tag)) {
        return new FragmentHomeSubBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__home_sub is invalid. Received: " + tag);
      case  R.layout.fragment__intro :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__intro_0".equals(tag)) {
        return new FragmentIntroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__intro is invalid. Received: " + tag);
      case  R.layout.fragment__language :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__language_0".equals(tag)) {
        return new FragmentLanguageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__language is invalid. Received: " + tag);
      case  R.layout.fragment__my_favorite :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__my_favorite_0".equals(tag)) {
        return new FragmentMyFavoriteBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__my_favorite is invalid. Received: " + tag);
      case  R.layout.fragment__my_history :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__my_history_0".equals(tag)) {
        return new FragmentMyHistoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__my_history is invalid. Received: " + tag);
      case  R.layout.fragment__my_kocowa :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__my_kocowa_0".equals(tag)) {
        return new FragmentMyKocowaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__my_kocowa is invalid. Received: " + tag);
      // This is the third and last two-variant layout. Giving any other layout an sw600dp variant
      // means adding a second tag test to its case and a second tag entry in getLayoutId.
      case  R.layout.fragment__no_ads :if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment__no_ads_0".equals(tag)) {
            return new FragmentNoAdsBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/fragment__no_ads_0".equals(tag)) {
            return new FragmentNoAdsBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment__no_ads is invalid. Received: " + tag);
      case  R.layout.fragment__player_controller :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__player_controller_0".equals(tag)) {
        return new FragmentPlayerControllerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__player_controller is invalid. Received: " + tag);
      case  R.layout.fragment__settings :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__settings_0".equals(tag)) {
        return new FragmentSettingsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__settings is invalid. Received: " + tag);
      case  R.layout.fragment__sign_in :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__sign_in_0".equals(tag)) {
        return new FragmentSignInBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__sign_in is invalid. Received: " + tag);
      case  R.layout.fragment__sign_in_forgotpassword :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__sign_in_forgotpassword_0".equals(tag)) {
        return new FragmentSignInForgotpasswordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__sign_in_forgotpassword is invalid. Received: " + tag);
      case  R.layout.fragment__sign_up :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__sign_up_0".equals(tag)) {
        return new FragmentSignUpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__sign_up is invalid. Received: " + tag);
      case  R.layout.fragment__wait :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/fragment__wait_0".equals(tag)) {
        return new FragmentWaitBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment__wait is invalid. Received: " + tag);
      // The item layouts below follow the same one-tag pattern. Each call constructs a new binding
      // with new, so nothing is cached or reused per view.
      case  R.layout.item__content_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__content_list_0".equals(tag)) {
        return new ItemContentListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__content_list is invalid. Received: " + tag);
      case  R.layout.item__detail_episode_contents :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__detail_episode_contents_0".equals(tag)) {
        return new ItemDetailEpisodeContentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__detail_episode_contents is invalid. Received: " + tag);
      case  R.layout.item__detail_series_contents :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__detail_series_contents_0".equals(tag)) {
        return new ItemDetailSeriesContentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__detail_series_contents is invalid. Received: " + tag);
      case  R.layout.item__dialog_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__dialog_list_0".equals(tag)) {
        return new ItemDialogListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__dialog_list is invalid. Received: " + tag);
      case  R.layout.item__purchase_history :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__purchase_history_0".equals(tag)) {
        return new ItemPurchaseHistoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__purchase_history is invalid. Received: " + tag);
      case  R.layout.item__refine_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__refine_list_0".equals(tag)) {
        return new ItemRefineListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__refine_list is invalid. Received: " + tag);
      case  R.layout.item__search_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__search_list_0".equals(tag)) {
        return new ItemSearchListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__search_list is invalid. Received: " + tag);
      // This is the last layout case. Any case added after it must likewise end in a return or a
      // throw, or control would drop to the return null below.
      case  R.layout.item__single_content_list :if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if ("layout/item__single_content_list_0".equals(tag)) {
        return new ItemSingleContentListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item__single_content_list is invalid. Received: " + tag);
    }
    // Reached only when layoutId matches no case. On this path the tag is read but never checked,
    // so an untagged view with an unknown id gets null rather than an exception.
    return null;
  }

  /**
   * Returns null for every layout id and views array, so a caller that binds several root views at
   * once gets no binding from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
    /**
     * The reverse of getDataBinder's tag checks, mapping a tag string to its layout id with 0
     * meaning no match. Android never assigns 0 as a resource id, so 0 cannot collide with a real
     * layout.
     */
    @Override
    public int getLayoutId(String tag) {
        // This check is needed because a switch on a null String throws NullPointerException. With
        // it, a null tag reports 0 like any unknown tag.
        if (tag == null) {
            return 0;
        }
        // A string switch matches by equals, so case order carries no meaning. Each tag appears
        // exactly once, which keeps the result independent of position.
        switch (tag) {
            case "layout/activity__search_0":
                return R.layout.activity__search;
            case "layout/item__dialog_list_0":
                return R.layout.item__dialog_list;
            case "layout/item__detail_series_contents_0":
                return R.layout.item__detail_series_contents;
            case "layout/fragment__account_change_password_0":
                return R.layout.fragment__account_change_password;
            case "layout/item__search_list_0":
                return R.layout.item__search_list;
            case "layout/fragment__sign_in_forgotpassword_0":
                return R.layout.fragment__sign_in_forgotpassword;
            case "layout/fragment__home_sub_0":
                return R.layout.fragment__home_sub;
            case "layout/activity__series_0":
                return R.layout.activity__series;
            case "layout/fragment__category_list_0":
                return R.layout.fragment__category_list;
            case "layout/fragment__my_history_0":
                return R.layout.fragment__my_history;
            case "layout/item__detail_episode_contents_0":
                return R.layout.item__detail_episode_contents;
            case "layout/fragment__my_kocowa_0":
                return R.layout.fragment__my_kocowa;
            case "layout/fragment__my_favorite_0":
                return R.layout.fragment__my_favorite;
            case "layout/fragment__account_link_0":
                return R.layout.fragment__account_link;
            case "layout/activity__main_signin_0":
                return R.layout.activity__main_signin;
            case "layout/fragment__account_subscriptions_0":
                return R.layout.fragment__account_subscriptions;
            case "layout/button_facebook_0":
                return R.layout.button_facebook;
            case "layout/fragment__account_wait_0":
                return R.layout.fragment__account_wait;
            case "layout/fragment__player_controller_0":
                return R.layout.fragment__player_controller;
            case "layout/fragment__no_ads_0":
                return R.layout.fragment__no_ads;
            case "layout/item__single_content_list_0":
                return R.layout.item__single_content_list;
            case "layout/activity__episode_0":
                return R.layout.activity__episode;
            case "layout/item__content_list_0":
                return R.layout.item__content_list;
            case "layout/fragment__home_0":
                return R.layout.fragment__home;
            case "layout/fragment__wait_0":
                return R.layout.fragment__wait;
            case "layout/item__refine_list_0":
                return R.layout.item__refine_list;
            case "layout/fragment__sign_in_0":
                return R.layout.fragment__sign_in;
            case "layout/fragment__sign_up_0":
                return R.layout.fragment__sign_up;
            case "layout/button_startover_0":
                return R.layout.button_startover;
            // This tag and "layout/activity__launcher_0" further down return the same id, so the
            // id alone cannot tell the two variants apart. getDataBinder re-reads the tag to
            // choose between them.
            case "layout-sw600dp/activity__launcher_0":
                return R.layout.activity__launcher;
            case "layout/fragment__account_push_notification_0":
                return R.layout.fragment__account_push_notification;
            case "layout-sw600dp/activity__main_signin_0":
                return R.layout.activity__main_signin;
            case "layout/fragment__account_edit_account_0":
                return R.layout.fragment__account_edit_account;
            case "layout/fragment__language_0":
                return R.layout.fragment__language;
            case "layout/activity__disconnect_0":
                return R.layout.activity__disconnect;
            // Example: "layout-sw600dp/fragment__no_ads_0" and "layout/fragment__no_ads_0" both
            // yield R.layout.fragment__no_ads.
            case "layout-sw600dp/fragment__no_ads_0":
                return R.layout.fragment__no_ads;
            case "layout/fragment__settings_0":
                return R.layout.fragment__settings;
            case "layout/activity__launcher_0":
                return R.layout.activity__launcher;
            case "layout/fragment__intro_0":
                return R.layout.fragment__intro;
            case "layout/component__bg_refine_view_0":
                return R.layout.component__bg_refine_view;
            case "layout/fragment__account_payment_history_0":
                return R.layout.fragment__account_payment_history;
            case "layout/item__purchase_history_0":
                return R.layout.item__purchase_history;
            // Any tag not listed, such as "layout/fragment__home_1", breaks out here and falls
            // through to the 0 below.
            default:
                break;
        }
        return 0;
    }

  /**
   * Finds the name for a binding-variable id by using the id directly as an index into
   * InnerBrLookup.sKeys, with no separate map.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = null;
    // The range check keeps out-of-table ids from throwing ArrayIndexOutOfBoundsException. With 42
    // entries, id 0 gives "_all", 41 gives "viewModel", and -1 or 42 give null.
    if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      tmpVal = InnerBrLookup.sKeys[localId];
    }
    return tmpVal;
  }

    /**
     * Keeps the table in its own nested class. Java initialises a class on first use, so the array
     * is built only when convertBrIdToString first reads it.
     */
    private static class InnerBrLookup {
        /**
         * Each entry's position is its id, so inserting, removing or reordering entries shifts the
         * name for every later id. Some names differ only in case, such as AnimationViewModel at 1
         * and animationViewModel at 8, and they count as separate ids.
         */
        static String[] sKeys = new String[] {  "_all",  "AnimationViewModel",  "ForgotPasswordViewModel",  "IntroViewModel",  "SearchItemViewModel",  "SignInViewModel",  "SignUpViewModel",  "accountViewModel",  "animationViewModel",  "categoryListFragment",  "categoryListViewModel",  "contentDetailViewModel",  "contentItemViewModel",  "contentsItem",  "contentsListViewModel",  "editAccountViewModel",  "episodeActivity",  "episodeViewModel",  "facebookViewModel",  "favoriteViewModel",  "fragment",  "historyViewModel",  "homeSubFragment",  "homeSubViewModel",  "languageViewModel",  "listItem",  "listViewViewModel",  "myKocowaViewModel",  "noadsViewModel",  "pagerViewModel",  "parent",  "playerControllerViewModel",  "purchaseHistoryItem",  "purchaseHistoryViewModel",  "relatedSeriesViewModel",  "searchContentItem",  "seriesActivity",  "settingViewModel",  "sortItem",  "string",  "subscriptionsViewModel",  "viewModel"};
    }
}
