/*
 * Connects layout resources to their data binding classes, and maps binding variable ids to names.
 * getDataBinder turns a layout resource id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag string to choose between the default
 * and the sw600dp binding class for that layout and builds it. getLayoutId goes the other way,
 * from a tag string to the layout resource id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding variable id into its name through InnerBrLookup, and collectDependencies lists
 * further mappers. The three tables and the switch must stay in step: each layout needs an
 * internal id, a case, and one tag-map entry for every tag that case accepts.
 */
package com.kaltura.kcp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kaltura.kcp.databinding.ActivityDisconnectBindingImpl;
import com.kaltura.kcp.databinding.ActivityEpisodeBindingImpl;
import com.kaltura.kcp.databinding.ActivityLauncherBindingImpl;
import com.kaltura.kcp.databinding.ActivityLauncherBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ActivityLiveBindingImpl;
import com.kaltura.kcp.databinding.ActivityLiveBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ActivityMainBindingImpl;
import com.kaltura.kcp.databinding.ActivityMainSigninBindingImpl;
import com.kaltura.kcp.databinding.ActivityMainSigninBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ActivitySeriesBindingImpl;
import com.kaltura.kcp.databinding.ButtonStartoverBindingImpl;
import com.kaltura.kcp.databinding.ComponentBgRefineViewBindingImpl;
import com.kaltura.kcp.databinding.FragmentAppSettingBindingImpl;
import com.kaltura.kcp.databinding.FragmentHelpCenterBindingImpl;
import com.kaltura.kcp.databinding.FragmentHomeBindingImpl;
import com.kaltura.kcp.databinding.FragmentHomeCategoryBindingImpl;
import com.kaltura.kcp.databinding.FragmentIntroBindingImpl;
import com.kaltura.kcp.databinding.FragmentLanguageBindingImpl;
import com.kaltura.kcp.databinding.FragmentMenuBindingImpl;
import com.kaltura.kcp.databinding.FragmentMenuBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentMyFavoriteBindingImpl;
import com.kaltura.kcp.databinding.FragmentMyHistoryBindingImpl;
import com.kaltura.kcp.databinding.FragmentMyInfoBindingImpl;
import com.kaltura.kcp.databinding.FragmentMyInfoBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentMyKocowaBindingImpl;
import com.kaltura.kcp.databinding.FragmentMyKocowaBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentPlanBindingImpl;
import com.kaltura.kcp.databinding.FragmentPlanBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentPlayerControllerBindingImpl;
import com.kaltura.kcp.databinding.FragmentProfileBindingImpl;
import com.kaltura.kcp.databinding.FragmentSearchBindingImpl;
import com.kaltura.kcp.databinding.FragmentSettingBindingImpl;
import com.kaltura.kcp.databinding.FragmentSettingBindingSw600dpImpl;
import com.kaltura.kcp.databinding.FragmentSignInBindingImpl;
import com.kaltura.kcp.databinding.FragmentSignInForgotpasswordBindingImpl;
import com.kaltura.kcp.databinding.FragmentSignUpBindingImpl;
import com.kaltura.kcp.databinding.FragmentWaitBindingImpl;
import com.kaltura.kcp.databinding.ItemBannerCategoryBindingImpl;
import com.kaltura.kcp.databinding.ItemBannerCategoryBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemBannerHomeBindingImpl;
import com.kaltura.kcp.databinding.ItemBannerHomeBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemBannerHomeDetailBindingImpl;
import com.kaltura.kcp.databinding.ItemBannerHomeDetailBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemCategoryEpisodeDetailBindingImpl;
import com.kaltura.kcp.databinding.ItemCategoryEpisodeDetailBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemCategoryRefineBindingImpl;
import com.kaltura.kcp.databinding.ItemCategorySeriesDetailBindingImpl;
import com.kaltura.kcp.databinding.ItemContentListBindingImpl;
import com.kaltura.kcp.databinding.ItemContentListBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemDetailEpisodeContentsBindingImpl;
import com.kaltura.kcp.databinding.ItemDetailSeriesContentsBindingImpl;
import com.kaltura.kcp.databinding.ItemDialogListBindingImpl;
import com.kaltura.kcp.databinding.ItemPurchaseHistoryBindingImpl;
import com.kaltura.kcp.databinding.ItemRailEpisodeBindingImpl;
import com.kaltura.kcp.databinding.ItemRailEpisodeBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemRailEpisodeDetailBindingImpl;
import com.kaltura.kcp.databinding.ItemRailEpisodeDetailBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemRailSeriesBindingImpl;
import com.kaltura.kcp.databinding.ItemRailSeriesBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemRailSeriesDetailBindingImpl;
import com.kaltura.kcp.databinding.ItemRailSeriesDetailBindingSw600dpImpl;
import com.kaltura.kcp.databinding.ItemRefineListBindingImpl;
import com.kaltura.kcp.databinding.ItemSearchListBindingImpl;
import com.kaltura.kcp.databinding.LayoutHomeRailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so any instance answers exactly
 * like any other and calls may come in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 47, one per layout, in alphabetical order of layout name. None may
   * be 0, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * "layout not handled here". Layouts that have an sw600dp variant still get only one id; the
   * variant is chosen later from the tag.
   */
  private static final int LAYOUT_ACTIVITYDISCONNECT = 1;

  private static final int LAYOUT_ACTIVITYEPISODE = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLIVE = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINSIGNIN = 6;

  private static final int LAYOUT_ACTIVITYSERIES = 7;

  private static final int LAYOUT_BUTTONSTARTOVER = 8;

  /**
   * A layout name with a double underscore after its prefix gives a constant with all underscores
   * removed, so component__bg_refine_view becomes COMPONENTBGREFINEVIEW; names must stay unique
   * after that squeeze.
   */
  private static final int LAYOUT_COMPONENTBGREFINEVIEW = 9;

  private static final int LAYOUT_FRAGMENTAPPSETTING = 10;

  private static final int LAYOUT_FRAGMENTHELPCENTER = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTHOMECATEGORY = 13;

  private static final int LAYOUT_FRAGMENTINTRO = 14;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 15;

  private static final int LAYOUT_FRAGMENTMENU = 16;

  private static final int LAYOUT_FRAGMENTMYFAVORITE = 17;

  private static final int LAYOUT_FRAGMENTMYHISTORY = 18;

  private static final int LAYOUT_FRAGMENTMYINFO = 19;

  private static final int LAYOUT_FRAGMENTMYKOCOWA = 20;

  private static final int LAYOUT_FRAGMENTPLAN = 21;

  private static final int LAYOUT_FRAGMENTPLAYERCONTROLLER = 22;

  private static final int LAYOUT_FRAGMENTPROFILE = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSETTING = 25;

  private static final int LAYOUT_FRAGMENTSIGNIN = 26;

  private static final int LAYOUT_FRAGMENTSIGNINFORGOTPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTSIGNUP = 28;

  private static final int LAYOUT_FRAGMENTWAIT = 29;

  private static final int LAYOUT_ITEMBANNERCATEGORY = 30;

  private static final int LAYOUT_ITEMBANNERHOME = 31;

  private static final int LAYOUT_ITEMBANNERHOMEDETAIL = 32;

  private static final int LAYOUT_ITEMCATEGORYEPISODEDETAIL = 33;

  private static final int LAYOUT_ITEMCATEGORYREFINE = 34;

  private static final int LAYOUT_ITEMCATEGORYSERIESDETAIL = 35;

  private static final int LAYOUT_ITEMCONTENTLIST = 36;

  private static final int LAYOUT_ITEMDETAILEPISODECONTENTS = 37;

  private static final int LAYOUT_ITEMDETAILSERIESCONTENTS = 38;

  private static final int LAYOUT_ITEMDIALOGLIST = 39;

  private static final int LAYOUT_ITEMPURCHASEHISTORY = 40;

  private static final int LAYOUT_ITEMRAILEPISODE = 41;

  private static final int LAYOUT_ITEMRAILEPISODEDETAIL = 42;

  private static final int LAYOUT_ITEMRAILSERIES = 43;

  private static final int LAYOUT_ITEMRAILSERIESDETAIL = 44;

  private static final int LAYOUT_ITEMREFINELIST = 45;

  private static final int LAYOUT_ITEMSEARCHLIST = 46;

  /**
   * Highest internal id. It equals the number of puts in the static block and the size given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_LAYOUTHOMERAIL = 47;

  /**
   * Keyed by R.layout resource ids, which are large and not contiguous, so a sparse int map is
   * used instead of an array indexed by id. The initial capacity of 47 matches the number of puts
   * below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each R.layout id is put exactly once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__disconnect, LAYOUT_ACTIVITYDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__episode, LAYOUT_ACTIVITYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__main_signin, LAYOUT_ACTIVITYMAINSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__series, LAYOUT_ACTIVITYSERIES);
    // This layout's name has a single underscore, unlike the others, and its tag strings in the
    // switch and in InnerLayoutIdLookup spell it the same way; they are compared character by
    // character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_startover, LAYOUT_BUTTONSTARTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component__bg_refine_view, LAYOUT_COMPONENTBGREFINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__app_setting, LAYOUT_FRAGMENTAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__help_center, LAYOUT_FRAGMENTHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__home_category, LAYOUT_FRAGMENTHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__my_favorite, LAYOUT_FRAGMENTMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__my_history, LAYOUT_FRAGMENTMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__my_info, LAYOUT_FRAGMENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__my_kocowa, LAYOUT_FRAGMENTMYKOCOWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__plan, LAYOUT_FRAGMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__player_controller, LAYOUT_FRAGMENTPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__sign_in_forgotpassword, LAYOUT_FRAGMENTSIGNINFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__wait, LAYOUT_FRAGMENTWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__banner_category, LAYOUT_ITEMBANNERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__banner_home, LAYOUT_ITEMBANNERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__banner_home_detail, LAYOUT_ITEMBANNERHOMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__category_episode_detail, LAYOUT_ITEMCATEGORYEPISODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__category_refine, LAYOUT_ITEMCATEGORYREFINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__category_series_detail, LAYOUT_ITEMCATEGORYSERIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__content_list, LAYOUT_ITEMCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__detail_episode_contents, LAYOUT_ITEMDETAILEPISODECONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__detail_series_contents, LAYOUT_ITEMDETAILSERIESCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__dialog_list, LAYOUT_ITEMDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__purchase_history, LAYOUT_ITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__rail_episode, LAYOUT_ITEMRAILEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__rail_episode_detail, LAYOUT_ITEMRAILEPISODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__rail_series, LAYOUT_ITEMRAILSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__rail_series_detail, LAYOUT_ITEMRAILSERIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__refine_list, LAYOUT_ITEMREFINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item__search_list, LAYOUT_ITEMSEARCHLIST);
    // A new binding layout needs changes in four places: a constant, a put here, a case in
    // getDataBinder, and one InnerLayoutIdLookup entry per folder variant. If the put here is left
    // out, getDataBinder returns null for that layout and never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout__home_rail, LAYOUT_LAYOUTHOMERAIL);
  }

  /**
   * Builds the binding for one inflated root view. It converts the resource id to an internal id,
   * rejects a known layout whose view has no tag, and then matches the tag exactly against that
   * layout's accepted tag strings. A match returns a new binding object on each call; nothing is
   * cached. For an id not in the table it returns null, which in the data binding library means
   * this mapper does not handle the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0. For example, a layout id from another module is not in the table, so the
    // value is 0, the block is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is an Object but is compared only with String literals through equals, so a
      // non-String tag matches no case and ends in the IllegalArgumentException of its layout.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout with an untagged root view fails
      // here with a RuntimeException, not with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every internal id put into the table has a case, and each case either returns or throws.
      // Control therefore reaches the final return null only when the id was unknown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDISCONNECT: {
          // Layouts with only a default folder accept exactly one tag. A tag from the sw600dp
          // folder, or from a different layout, is rejected below.
          if ("layout/activity__disconnect_0".equals(tag)) {
            return new ActivityDisconnectBindingImpl(component, view);
          }
          // The message includes the tag that was received. For example, passing fragment__home's
          // view with the activity__disconnect id would report "layout/fragment__home_0".
          throw new IllegalArgumentException("The tag for activity__disconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEPISODE: {
          if ("layout/activity__episode_0".equals(tag)) {
            return new ActivityEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__episode is invalid. Received: " + tag);
        }
        // Layouts with an sw600dp variant accept two tags, one per resource folder, and each tag
        // builds its own binding class. The tag on the root view shows which folder's layout was
        // actually inflated, and that depends on the device's smallest width.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // Example: a tag of "layout-sw600dp/activity__launcher_0" matches here and builds
          // ActivityLauncherBindingSw600dpImpl, while "layout/activity__launcher_0" skips this
          // branch and builds ActivityLauncherBindingImpl below.
          if ("layout-sw600dp/activity__launcher_0".equals(tag)) {
            return new ActivityLauncherBindingSw600dpImpl(component, view);
          }
          if ("layout/activity__launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          // Reached only when the tag matches neither folder variant. For example,
          // "layout/activity__launcher_1" fails both exact comparisons.
          throw new IllegalArgumentException("The tag for activity__launcher is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one, the opposite order from the
        // launcher case. The result is the same, because the two strings differ and each
        // comparison is exact.
        case  LAYOUT_ACTIVITYLIVE: {
          if ("layout/activity__live_0".equals(tag)) {
            return new ActivityLiveBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity__live_0".equals(tag)) {
            return new ActivityLiveBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__live is invalid. Received: " + tag);
        }
        // Only a default variant exists for activity__main, although activity__main_signin below
        // has two; the two layouts are separate cases with their own internal ids.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity__main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__main is invalid. Received: " + tag);
        }
        // Both tags of activity__main_signin also appear in InnerLayoutIdLookup, so getLayoutId
        // maps either one back to R.layout.activity__main_signin.
        case  LAYOUT_ACTIVITYMAINSIGNIN: {
          if ("layout-sw600dp/activity__main_signin_0".equals(tag)) {
            return new ActivityMainSigninBindingSw600dpImpl(component, view);
          }
          if ("layout/activity__main_signin_0".equals(tag)) {
            return new ActivityMainSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__main_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERIES: {
          if ("layout/activity__series_0".equals(tag)) {
            return new ActivitySeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity__series is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONSTARTOVER: {
          if ("layout/button_startover_0".equals(tag)) {
            return new ButtonStartoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_startover is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBGREFINEVIEW: {
          if ("layout/component__bg_refine_view_0".equals(tag)) {
            return new ComponentBgRefineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component__bg_refine_view is invalid. Received: " + tag);
        }
        // From here through fragment__wait, each fragment layout follows one of the two patterns
        // above. Which pattern applies depends only on the tag strings listed in its case.
        case  LAYOUT_FRAGMENTAPPSETTING: {
          if ("layout/fragment__app_setting_0".equals(tag)) {
            return new FragmentAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCENTER: {
          if ("layout/fragment__help_center_0".equals(tag)) {
            return new FragmentHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__help_center is invalid. Received: " + tag);
        }
        // fragment__home has no sw600dp binding class, so a view inflated from an sw600dp
        // fragment__home layout would fail the tag test here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment__home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECATEGORY: {
          if ("layout/fragment__home_category_0".equals(tag)) {
            return new FragmentHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment__intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment__language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__language is invalid. Received: " + tag);
        }
        // fragment__menu, fragment__my_info, fragment__my_kocowa and fragment__setting test the
        // sw600dp tag first; fragment__plan tests the default first. The outcome is the same
        // either way.
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout-sw600dp/fragment__menu_0".equals(tag)) {
            return new FragmentMenuBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment__menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAVORITE: {
          if ("layout/fragment__my_favorite_0".equals(tag)) {
            return new FragmentMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHISTORY: {
          if ("layout/fragment__my_history_0".equals(tag)) {
            return new FragmentMyHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__my_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINFO: {
          if ("layout-sw600dp/fragment__my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment__my_info_0".equals(tag)) {
            return new FragmentMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYKOCOWA: {
          if ("layout-sw600dp/fragment__my_kocowa_0".equals(tag)) {
            return new FragmentMyKocowaBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment__my_kocowa_0".equals(tag)) {
            return new FragmentMyKocowaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__my_kocowa is invalid. Received: " + tag);
        }
        // Two folder variants, so two InnerLayoutIdLookup entries point to
        // R.layout.fragment__plan.
        case  LAYOUT_FRAGMENTPLAN: {
          if ("layout/fragment__plan_0".equals(tag)) {
            return new FragmentPlanBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment__plan_0".equals(tag)) {
            return new FragmentPlanBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__plan is invalid. Received: " + tag);
        }
        // The player controller layout has a single variant; any other tag for this id throws.
        case  LAYOUT_FRAGMENTPLAYERCONTROLLER: {
          if ("layout/fragment__player_controller_0".equals(tag)) {
            return new FragmentPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment__profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment__search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout-sw600dp/fragment__setting_0".equals(tag)) {
            return new FragmentSettingBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment__setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__setting is invalid. Received: " + tag);
        }
        // fragment__sign_in and fragment__sign_in_forgotpassword are separate layouts with
        // separate ids. The longer tag does not match the shorter one, because equals compares the
        // whole string.
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment__sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINFORGOTPASSWORD: {
          if ("layout/fragment__sign_in_forgotpassword_0".equals(tag)) {
            return new FragmentSignInForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__sign_in_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment__sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAIT: {
          if ("layout/fragment__wait_0".equals(tag)) {
            return new FragmentWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__wait is invalid. Received: " + tag);
        }
        // Item layouts used as list rows go through this same method, so each row's root view also
        // needs its tag for the case to succeed.
        case  LAYOUT_ITEMBANNERCATEGORY: {
          if ("layout/item__banner_category_0".equals(tag)) {
            return new ItemBannerCategoryBindingImpl(component, view);
          }
          if ("layout-sw600dp/item__banner_category_0".equals(tag)) {
            return new ItemBannerCategoryBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__banner_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERHOME: {
          if ("layout/item__banner_home_0".equals(tag)) {
            return new ItemBannerHomeBindingImpl(component, view);
          }
          if ("layout-sw600dp/item__banner_home_0".equals(tag)) {
            return new ItemBannerHomeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__banner_home is invalid. Received: " + tag);
        }
        // Example: a tablet-width inflation tagged "layout-sw600dp/item__banner_home_detail_0"
        // returns ItemBannerHomeDetailBindingSw600dpImpl. The default tag returns
        // ItemBannerHomeDetailBindingImpl.
        case  LAYOUT_ITEMBANNERHOMEDETAIL: {
          if ("layout-sw600dp/item__banner_home_detail_0".equals(tag)) {
            return new ItemBannerHomeDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/item__banner_home_detail_0".equals(tag)) {
            return new ItemBannerHomeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__banner_home_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYEPISODEDETAIL: {
          if ("layout-sw600dp/item__category_episode_detail_0".equals(tag)) {
            return new ItemCategoryEpisodeDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/item__category_episode_detail_0".equals(tag)) {
            return new ItemCategoryEpisodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__category_episode_detail is invalid. Received: " + tag);
        }
        // item__category_refine has one variant, unlike item__category_episode_detail above.
        case  LAYOUT_ITEMCATEGORYREFINE: {
          if ("layout/item__category_refine_0".equals(tag)) {
            return new ItemCategoryRefineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__category_refine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSERIESDETAIL: {
          if ("layout/item__category_series_detail_0".equals(tag)) {
            return new ItemCategorySeriesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__category_series_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTLIST: {
          if ("layout-sw600dp/item__content_list_0".equals(tag)) {
            return new ItemContentListBindingSw600dpImpl(component, view);
          }
          if ("layout/item__content_list_0".equals(tag)) {
            return new ItemContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEPISODECONTENTS: {
          if ("layout/item__detail_episode_contents_0".equals(tag)) {
            return new ItemDetailEpisodeContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__detail_episode_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSERIESCONTENTS: {
          if ("layout/item__detail_series_contents_0".equals(tag)) {
            return new ItemDetailSeriesContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__detail_series_contents is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIST: {
          if ("layout/item__dialog_list_0".equals(tag)) {
            return new ItemDialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEHISTORY: {
          if ("layout/item__purchase_history_0".equals(tag)) {
            return new ItemPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__purchase_history is invalid. Received: " + tag);
        }
        // item__rail_episode and item__rail_episode_detail each check the default tag first, then
        // the sw600dp tag.
        case  LAYOUT_ITEMRAILEPISODE: {
          if ("layout/item__rail_episode_0".equals(tag)) {
            return new ItemRailEpisodeBindingImpl(component, view);
          }
          if ("layout-sw600dp/item__rail_episode_0".equals(tag)) {
            return new ItemRailEpisodeBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__rail_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAILEPISODEDETAIL: {
          if ("layout/item__rail_episode_detail_0".equals(tag)) {
            return new ItemRailEpisodeDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/item__rail_episode_detail_0".equals(tag)) {
            return new ItemRailEpisodeDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__rail_episode_detail is invalid. Received: " + tag);
        }
        // item__rail_series checks sw600dp first, while item__rail_series_detail below checks the
        // default first; only the exact tag decides the class.
        case  LAYOUT_ITEMRAILSERIES: {
          if ("layout-sw600dp/item__rail_series_0".equals(tag)) {
            return new ItemRailSeriesBindingSw600dpImpl(component, view);
          }
          if ("layout/item__rail_series_0".equals(tag)) {
            return new ItemRailSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__rail_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRAILSERIESDETAIL: {
          if ("layout/item__rail_series_detail_0".equals(tag)) {
            return new ItemRailSeriesDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/item__rail_series_detail_0".equals(tag)) {
            return new ItemRailSeriesDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__rail_series_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFINELIST: {
          if ("layout/item__refine_list_0".equals(tag)) {
            return new ItemRefineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__refine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item__search_list_0".equals(tag)) {
            return new ItemSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item__search_list is invalid. Received: " + tag);
        }
        // Last case, matching internal id 47, the highest value in the table.
        case  LAYOUT_LAYOUTHOMERAIL: {
          if ("layout/layout__home_rail_0".equals(tag)) {
            return new LayoutHomeRailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout__home_rail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id with no internal id, for example 0 or an id owned by another
    // module's mapper.
    return null;
  }

  /**
   * Form for layouts whose root inflates to several views. A null or empty array returns null at
   * once. For a known layout only the first view's tag is checked, and a missing tag throws. After
   * that, null is returned for every layout id, because no binding here is built from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the other views in the array are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. Both folder variants of a layout
   * give the same id, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a null tag returns 0 directly instead of
    // querying InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and runs its static block, which Java
    // does on first access to a nested class. Example: "layout-sw600dp/fragment__menu_0" and
    // "layout/fragment__menu_0" both return R.layout.fragment__menu.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, so the null test guards the unboxing; without it an
    // unknown tag would throw a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 through 46 have names; any other id,
   * including a negative one, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, so its table is built only when a name is first
    // requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one. Each call builds a new list of capacity 2
   * holding two new mapper instances; nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the AndroidX data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a library module's own package. It is fully qualified because it has the same
    // simple name as this class.
    result.add(new com.cytarix.analytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for binding variable names, built on first use through convertBrIdToString. It
   * holds 47 entries under keys 0 to 46 with no gaps.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 47 equals the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Ids 1 to 46 follow the ASCII order of the names, so capitalized names such as
      // "AnimationViewModel" come before lowercase ones such as "appSettingViewModel". SparseArray
      // keeps its keys sorted whatever order they are put in, so the position of the 0 entry in
      // this list does not matter.
      sKeys.put(1, "AnimationViewModel");
      sKeys.put(2, "IntroViewModel");
      sKeys.put(3, "SignInViewModel");
      // Id 0 is reserved for "_all", so it sits outside the alphabetical numbering used for the
      // other names.
      sKeys.put(0, "_all");
      sKeys.put(4, "appSettingViewModel");
      sKeys.put(5, "contentDetailViewModel");
      sKeys.put(6, "contentItemViewModel");
      sKeys.put(7, "contentsItem");
      sKeys.put(8, "contentsListViewModel");
      sKeys.put(9, "downloadViewModel");
      sKeys.put(10, "episodeActivity");
      sKeys.put(11, "episodeDetailViewModel");
      sKeys.put(12, "episodeViewModel");
      sKeys.put(13, "facebookViewModel");
      sKeys.put(14, "favoriteViewModel");
      sKeys.put(15, "forgotPasswordViewModel");
      // Names here are binding variable names and need not be classes; "parent", "listItem" and
      // "sortItem" are plain variable names that receive ids the same way.
      sKeys.put(16, "googleViewModel");
      sKeys.put(17, "helpCenterViewModel");
      sKeys.put(18, "historyViewModel");
      sKeys.put(19, "homeCategoryViewModel");
      sKeys.put(20, "homeViewModel");
      sKeys.put(21, "languageViewModel");
      sKeys.put(22, "listItem");
      sKeys.put(23, "listViewViewModel");
      sKeys.put(24, "liveActivity");
      sKeys.put(25, "liveViewModel");
      sKeys.put(26, "mainViewModel");
      sKeys.put(27, "menuViewModel");
      sKeys.put(28, "myInfoViewModel");
      sKeys.put(29, "myKocowaViewModel");
      sKeys.put(30, "myPlanFragment");
      sKeys.put(31, "myPlanViewModel");
      sKeys.put(32, "myProfileViewModel");
      sKeys.put(33, "parent");
      sKeys.put(34, "playerControllerViewModel");
      sKeys.put(35, "purchaseHistoryItem");
      sKeys.put(36, "railViewModel");
      sKeys.put(37, "relatedSeriesViewModel");
      sKeys.put(38, "sampleViewModel");
      sKeys.put(39, "searchContentItem");
      sKeys.put(40, "searchViewModel");
      sKeys.put(41, "seriesActivity");
      sKeys.put(42, "sessionViewModel");
      sKeys.put(43, "settingViewModel");
      sKeys.put(44, "signUpViewModel");
      sKeys.put(45, "sortItem");
      // Highest id, 46. Any larger id passed to convertBrIdToString returns null.
      sKeys.put(46, "watchViewModel");
    }
  }

  /**
   * Nested holder mapping every accepted tag string to its layout resource id, built on first use
   * through getLayoutId. It holds 64 entries: 47 layouts, 17 of which also have an sw600dp tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings the switch in getDataBinder compares against, so a tag
     * accepted there resolves here to the resource id whose internal id reaches that case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Tags follow the pattern "<resource folder>/<layout name>_0"; the folder part is "layout"
      // or "layout-sw600dp".
      sKeys.put("layout/activity__disconnect_0", com.kaltura.kcp.R.layout.activity__disconnect);
      sKeys.put("layout/activity__episode_0", com.kaltura.kcp.R.layout.activity__episode);
      // Two keys share one value here. Both launcher tags resolve to R.layout.activity__launcher,
      // because the two folder variants are one resource.
      sKeys.put("layout-sw600dp/activity__launcher_0", com.kaltura.kcp.R.layout.activity__launcher);
      sKeys.put("layout/activity__launcher_0", com.kaltura.kcp.R.layout.activity__launcher);
      sKeys.put("layout/activity__live_0", com.kaltura.kcp.R.layout.activity__live);
      sKeys.put("layout-sw600dp/activity__live_0", com.kaltura.kcp.R.layout.activity__live);
      sKeys.put("layout/activity__main_0", com.kaltura.kcp.R.layout.activity__main);
      sKeys.put("layout-sw600dp/activity__main_signin_0", com.kaltura.kcp.R.layout.activity__main_signin);
      sKeys.put("layout/activity__main_signin_0", com.kaltura.kcp.R.layout.activity__main_signin);
      sKeys.put("layout/activity__series_0", com.kaltura.kcp.R.layout.activity__series);
      sKeys.put("layout/button_startover_0", com.kaltura.kcp.R.layout.button_startover);
      sKeys.put("layout/component__bg_refine_view_0", com.kaltura.kcp.R.layout.component__bg_refine_view);
      sKeys.put("layout/fragment__app_setting_0", com.kaltura.kcp.R.layout.fragment__app_setting);
      sKeys.put("layout/fragment__help_center_0", com.kaltura.kcp.R.layout.fragment__help_center);
      sKeys.put("layout/fragment__home_0", com.kaltura.kcp.R.layout.fragment__home);
      sKeys.put("layout/fragment__home_category_0", com.kaltura.kcp.R.layout.fragment__home_category);
      sKeys.put("layout/fragment__intro_0", com.kaltura.kcp.R.layout.fragment__intro);
      sKeys.put("layout/fragment__language_0", com.kaltura.kcp.R.layout.fragment__language);
      sKeys.put("layout-sw600dp/fragment__menu_0", com.kaltura.kcp.R.layout.fragment__menu);
      sKeys.put("layout/fragment__menu_0", com.kaltura.kcp.R.layout.fragment__menu);
      sKeys.put("layout/fragment__my_favorite_0", com.kaltura.kcp.R.layout.fragment__my_favorite);
      sKeys.put("layout/fragment__my_history_0", com.kaltura.kcp.R.layout.fragment__my_history);
      sKeys.put("layout-sw600dp/fragment__my_info_0", com.kaltura.kcp.R.layout.fragment__my_info);
      sKeys.put("layout/fragment__my_info_0", com.kaltura.kcp.R.layout.fragment__my_info);
      sKeys.put("layout-sw600dp/fragment__my_kocowa_0", com.kaltura.kcp.R.layout.fragment__my_kocowa);
      sKeys.put("layout/fragment__my_kocowa_0", com.kaltura.kcp.R.layout.fragment__my_kocowa);
      // For fragment__plan the default tag is put before the sw600dp tag. Order does not matter,
      // since the keys differ and neither put overwrites the other.
      sKeys.put("layout/fragment__plan_0", com.kaltura.kcp.R.layout.fragment__plan);
      sKeys.put("layout-sw600dp/fragment__plan_0", com.kaltura.kcp.R.layout.fragment__plan);
      sKeys.put("layout/fragment__player_controller_0", com.kaltura.kcp.R.layout.fragment__player_controller);
      sKeys.put("layout/fragment__profile_0", com.kaltura.kcp.R.layout.fragment__profile);
      sKeys.put("layout/fragment__search_0", com.kaltura.kcp.R.layout.fragment__search);
      sKeys.put("layout-sw600dp/fragment__setting_0", com.kaltura.kcp.R.layout.fragment__setting);
      sKeys.put("layout/fragment__setting_0", com.kaltura.kcp.R.layout.fragment__setting);
      sKeys.put("layout/fragment__sign_in_0", com.kaltura.kcp.R.layout.fragment__sign_in);
      sKeys.put("layout/fragment__sign_in_forgotpassword_0", com.kaltura.kcp.R.layout.fragment__sign_in_forgotpassword);
      sKeys.put("layout/fragment__sign_up_0", com.kaltura.kcp.R.layout.fragment__sign_up);
      sKeys.put("layout/fragment__wait_0", com.kaltura.kcp.R.layout.fragment__wait);
      sKeys.put("layout/item__banner_category_0", com.kaltura.kcp.R.layout.item__banner_category);
      sKeys.put("layout-sw600dp/item__banner_category_0", com.kaltura.kcp.R.layout.item__banner_category);
      sKeys.put("layout/item__banner_home_0", com.kaltura.kcp.R.layout.item__banner_home);
      sKeys.put("layout-sw600dp/item__banner_home_0", com.kaltura.kcp.R.layout.item__banner_home);
      sKeys.put("layout-sw600dp/item__banner_home_detail_0", com.kaltura.kcp.R.layout.item__banner_home_detail);
      sKeys.put("layout/item__banner_home_detail_0", com.kaltura.kcp.R.layout.item__banner_home_detail);
      sKeys.put("layout-sw600dp/item__category_episode_detail_0", com.kaltura.kcp.R.layout.item__category_episode_detail);
      sKeys.put("layout/item__category_episode_detail_0", com.kaltura.kcp.R.layout.item__category_episode_detail);
      sKeys.put("layout/item__category_refine_0", com.kaltura.kcp.R.layout.item__category_refine);
      sKeys.put("layout/item__category_series_detail_0", com.kaltura.kcp.R.layout.item__category_series_detail);
      sKeys.put("layout-sw600dp/item__content_list_0", com.kaltura.kcp.R.layout.item__content_list);
      sKeys.put("layout/item__content_list_0", com.kaltura.kcp.R.layout.item__content_list);
      sKeys.put("layout/item__detail_episode_contents_0", com.kaltura.kcp.R.layout.item__detail_episode_contents);
      sKeys.put("layout/item__detail_series_contents_0", com.kaltura.kcp.R.layout.item__detail_series_contents);
      sKeys.put("layout/item__dialog_list_0", com.kaltura.kcp.R.layout.item__dialog_list);
      sKeys.put("layout/item__purchase_history_0", com.kaltura.kcp.R.layout.item__purchase_history);
      sKeys.put("layout/item__rail_episode_0", com.kaltura.kcp.R.layout.item__rail_episode);
      sKeys.put("layout-sw600dp/item__rail_episode_0", com.kaltura.kcp.R.layout.item__rail_episode);
      sKeys.put("layout/item__rail_episode_detail_0", com.kaltura.kcp.R.layout.item__rail_episode_detail);
      sKeys.put("layout-sw600dp/item__rail_episode_detail_0", com.kaltura.kcp.R.layout.item__rail_episode_detail);
      sKeys.put("layout-sw600dp/item__rail_series_0", com.kaltura.kcp.R.layout.item__rail_series);
      sKeys.put("layout/item__rail_series_0", com.kaltura.kcp.R.layout.item__rail_series);
      sKeys.put("layout/item__rail_series_detail_0", com.kaltura.kcp.R.layout.item__rail_series_detail);
      sKeys.put("layout-sw600dp/item__rail_series_detail_0", com.kaltura.kcp.R.layout.item__rail_series_detail);
      sKeys.put("layout/item__refine_list_0", com.kaltura.kcp.R.layout.item__refine_list);
      sKeys.put("layout/item__search_list_0", com.kaltura.kcp.R.layout.item__search_list);
      // Last of the 64 entries. Every tag listed here also appears in a case of getDataBinder, and
      // the reverse holds as well.
      sKeys.put("layout/layout__home_rail_0", com.kaltura.kcp.R.layout.layout__home_rail);
    }
  }
}
