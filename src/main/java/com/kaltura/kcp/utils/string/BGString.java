/*
 * Holds the app's user-visible text as public static fields that any screen reads directly, so a
 * language switch reassigns shared fields instead of passing resources around. init picks a
 * language code from the saved preference or, when none is saved, from the device locale. It then
 * constructs String_en followed by at most one other language class; those instances are
 * discarded, so only what their construction does matters. setLanguage stores a code and reruns
 * init, and getLanguage reports the stored code. The ObservableField members let data-bound
 * layouts refresh when their values are set, while the plain String fields are read at the moment
 * they are used.
 */
package com.kaltura.kcp.utils.string;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.common.Constants;
import com.kaltura.kcp.data.database.preferences.Preferences;

import java.util.Locale;

/**
 * Every member is static, so all callers share one set of strings and one language state for the
 * whole process, and a switch made through setLanguage is visible to every screen at once.
 */
public class BGString {

    /**
     * Like every plain String field here, this starts as null and gets text only when something
     * assigns it. Screens read it at use time, so a value copied before a language switch keeps
     * the old wording.
     */
    public static String other;

    public static String error_api_network_error;
    public static String error_unknown;

    public static String format_date_default;
    public static String menu_home;
    public static String menu_search;
    public static String menu_mykocowa;
    public static String menu_menu;

    public static String title_category_alldrama;
    public static String title_category_taste24hr;
    public static String title_category_kpop;
    public static String title_category_variety;
    public static String title_category_romanticcomedy;
    public static String title_category_melodrama;
    public static String title_category_myfavorite;
    public static String title_category_mykocowa;
    public static String title_category_myhistory;
    public static String title_category_settings;
    public static String title_category_history;
    public static String title_category_setting_account;
    public static String title_category_noads;
    public static String title_category_actionthriller;

    public static String menu_drawer_home;
    public static String menu_drawer_alldrama;
    public static String menu_drawer_taste24hr;
    public static String menu_drawer_variety;
    public static String menu_drawer_kpop;
    public static String menu_drawer_romanticcomedy;
    public static String menu_drawer_melodrama;
    public static String menu_drawer_myfavorite;
    public static String menu_drawer_mykocowa;
    public static String menu_drawer_myhistory;
    public static String menu_drawer_settings;
    public static String menu_drawer_history;
    public static String menu_drawer_logout;
    public static String menu_drawer_noads;
    public static String menu_drawer_actionthriller;

    public static String title_drawer_drama;
    public static String title_drawer_others;

    public static String button_signin_kocowa;
    public static String button_signup_kocowa;
    public static String button_forgot_password;
    public static String button_subscribe;
    public static String button_play_continue;
    public static String button_play_start_over;
    public static String button_signin_facebook;
    public static String button_signup_facebook;
    public static String button_link_facebook;
    public static String button_unlink_facebook;
    public static String button_signin_viki;
    public static String button_signup_google;
    public static String button_signin_google;
    public static String button_signin;
    public static String button_signout;
    public static String button_delete;
    public static String button_select_all;
    public static String button_select_clear;
    public static String button_reset;
    public static String button_delete_favorite;
    public static String button_delete_history;
    public static String button_not_activated_resend;
    public static String button_reset_password;
    public static String button_skip_for_now;
    public static String button_save_change;
    public static String button_dont_show_event_popup;
    public static String button_month;
    public static String button_favorites;
    public static String button_store;
    public static String button_subscribe_caps;
    public static String button_more_history;
    public static String button_subscribed;
    public static String button_subscribe_format;
    public static String button_history;
    public static String button_saved;
    public static String button_create_account;

    /* dialog */
    public static String dialog_title_signin;
    public static String dialog_title_signup;
    public static String dialog_title_update;
    public static String dialog_title_error_intro;
    public static String dialog_button_download;
    public static String dialog_button_confirm;
    public static String dialog_button_error_intro;
    public static String dialog_button_update;
    public static String dialog_button_no;
    public static String dialog_button_ok;
    public static String dialog_message_error_change_password;
    public static String dialog_message_error_user_exists;
    public static String dialog_message_error_not_activated;
    public static String dialog_message_error_email_does_not_exists;
    public static String dialog_message_error_migration;
    public static String dialog_message_error_facebook_login;
    public static String dialog_message_error_intro;
    public static String dialog_message_error_already_subscribed;
    public static String dialog_message_locked_account;
    public static String dialog_title_locked_account;
    public static String dialog_message_error_facebook_signin_does_not_exists;
    public static String dialog_title_error_facebook;
    public static String dialog_message_update;
    public static String dialog_title_reset_password;
    public static String dialog_message_error_unregistered_google;
    public static String dialog_message_error_unregistered_facebook;
    public static String dialog_button_register;
    public static String dialog_button_delete_yes;
    public static String dialog_button_delete_no;
    public static String dialog_title_new;
    public static String dialog_title_error_change_password;
    public static String dialog_message_delete_history_one;
    public static String dialog_message_delete_history_all;
    public static String dialog_message_delete_history_count;

    public static String dialog_message_delete_favorite_one;
    public static String dialog_message_delete_favoirte_all;
    public static String dialog_message_delete_favorite_count;

    public static String title_tab_plan;
    public static String title_tab_pick;
    public static String title_tab_new_release;
    public static String title_tab_trending_now;
    public static String title_tab_new;
    public static String title_tab_free_tv;
    public static String hint_search;
    public static String hint_email;
    public static String hint_password;
    public static String hint_old_password;
    public static String hint_new_password;
    public static String hint_confirm_password;
    public static String hint_gender;
    public static String hint_first_name;
    public static String hint_last_name;
    public static String hint_birthday;

    public static String male;
    public static String female;

    public static String title_favorites;
    public static String title_setting_account_edit_account;
    public static String title_setting_account_change_password;
    public static String title_setting_account_link_account;
    public static String title_setting_account_subscriptions;
    public static String title_setting_push_notification;
    public static String title_setting_subscriptions_monthly;
    public static String title_setting_subscriptions_daily;
    public static String title_setting_subscriptions_annual;
    public static String title_setting_subscriptiona_end_date;

    public static String title_setting_subscriptiona_auto_renewal_date;
    public static String title_setting_purchase_history_action_date;
    public static String reset_password_not_found_email;
    public static String reset_password_didntget;
    public static String signup_policy;
    public static String signup_terms;
    public static String signup_kocowa_info;
    public static String text_reset_password_wait;
    public static String reset_password_success;
    public static String signup_success_title;
    public static String signup_success_description;
    public static String text_subscribed;
    public static String text_active;
    public static String text_arrow;
    public static String text_min;
    public static String text_episodes;
    public static String text_valid_until;
    public static String text_signout_reset_password;
    public static String text_payment_history_subscription;
    public static String text_purchase_history_empty;
    public static String text_subscriptions_empty;
    public static String text_select_language_detail;
    public static String text_next_episodes;
    public static String text_other_series;
    public static String text_available_soon;
    public static String text_favorite_empty;
    public static String text_favorite_empty_detail;
    public static String text_history_empty;
    public static String text_history_empty_detail;
    public static String text_next_payment_date;
    public static String text_reset_password;
    public static String text_search_empty;
    public static String text_search_empty_desc;
    public static String text_reset_password_profile;
    public static String text_no_history;
    public static String text_wifi_only_detail;
    public static String text_or;
    public static String text_subscription;

    public static String title_billing_history;

    public static String reset_password_again_button;
    public static String signup_terms_url;
    public static String signup_policy_url;

    public static String error_null_firstname;
    public static String error_null_lastname;
    public static String error_null_gender;
    public static String error_null_birthday;
    public static String error_null_email;
    public static String error_null_password;
    public static String error_not_email_type;
    public static String error_confirm_password;
    public static String error_wrong_password;
    public static String error_not_found_email;
    public static String error_wrong_id_password;
    public static String error_facebook_login_cancel;
    public static String error_not_activated_account;
    public static String signup_password_size_error;
    public static String error_null_new_password;
    public static String error_null_old_password;
    public static String error_same_password;

    public static String message_edit_success;
    public static String edit_profile_success;

    public static String edit_profile_button_save;
    public static String change_password_button_save;
    public static String change_password_success;
    public static String resend_active_mail;
    public static String signin_facebook_error;
    public static String deeplink_page_not_found;

    public static String text_live_check_schedule;
    public static String text_live_bottom_desc1;
    public static String text_live_bottom_desc2;
    public static String text_live_plan_desc_title;
    public static String text_live_plan_desc_desc1;
    public static String text_live_plan_1;
    public static String text_live_plan_2;
    public static String title_personal_information;
    public static String title_payment_information;
    public static String title_account;
    public static String title_myinfo;
    public static String title_settings;
    public static String title_helpcenter;
    public static String title_language;
    public static String title_plan;
    public static String title_current_plan;

    public static String title_content_detail_directors;
    public static String title_content_detail_genres;
    public static String title_content_detail_maincast;
    public static String title_content_detail_writer;
    public static String title_content_detail_year;

    public static String progress_loading;
    public static String progress_search;

    public static String fail;
    public static String ok;
    public static String cancel;
    public static String try_again;
    public static String version;
    public static String error_default;
    public static String error_network;


    /**
     * Decides the language in three steps: the saved preference, then the device locale, then
     * Common.getLanguage. Example: with nothing saved and a device language of "pt", the code
     * stores "pt", so the next call skips the locale check, and String_pt runs after String_en.
     * With nothing saved and any other device language, the Common.getLanguage result is used but
     * not stored, so it is worked out again on every call. A code matching none of the branches
     * leaves only String_en constructed.
     */
    public static final void init(Context context) {
        // English first, so strings a language leaves unset fall back to English
        new String_en();
        // The empty default sends a missing preference down the locale path below. getLanguage
        // instead defaults to the English constant, so the two can report different languages
        // while nothing has been saved.
        String langauge = Preferences.get(context, "pre_setting_language", "");
        // Common.isNullString alone decides whether a saved value counts. Any value it accepts,
        // even a code that matches no branch below, skips locale detection completely.
        if(Common.isNullString(langauge)) {
            // Only the language part of the device's configured locale is tested, so the country
            // part of the locale plays no role in the choice.
            Locale locale = context.getResources().getConfiguration().locale;
            // The test uses contains rather than equals, so any language string that holds "pt"
            // takes this branch.
            if(locale.getLanguage().contains("pt")) {
                langauge = "pt";
                // Saving here pins "pt" for later calls even if the device locale changes
                // afterwards. It stays until setLanguage stores something else.
                Preferences.set(context, "pre_setting_language", langauge);
            } else {
                // This result is not saved, so the choice follows whatever Common.getLanguage
                // returns each time init runs.
                langauge = Common.getLanguage(context);
            }
        }
        // Each comparison ignores case, and the chain stops at the first match, so at most one
        // class besides String_en is constructed per call. The Korean and both Chinese codes come
        // from Constants, while "es" and "pt" are compared as literals.
        if (Constants.LANGUAGE_KOREAN.equalsIgnoreCase(langauge)) {
            new String_ko();
        } else if ("es".equalsIgnoreCase(langauge)) {
            new String_es();
        } else if (Constants.LANGUAGE_CHINESE.equalsIgnoreCase(langauge)) {
            new String_zh();
        } else if (Constants.LANGUAGE_CHINESE_SIMPLE.equalsIgnoreCase(langauge)) {
            new String_zh_simple();
        } else if ("pt".equalsIgnoreCase(langauge)) {
            // Reached both for a stored "pt" and for the locale branch above, which sets langauge
            // to "pt" before this chain runs.
            new String_pt();
        }
    }

    /**
     * The order matters: the preference must be written before init runs, because init takes the
     * language only from that preference. The method accepts any string; a code that init does not
     * recognise is still saved, and the result is English text only. Because init is reused, a
     * switch goes through the same English-first sequence as startup.
     */
    public static final void setLanguage(Context context, String language) {
        Preferences.set(context, "pre_setting_language", language);
        // Running init here also means the ObservableField values change only if the constructed
        // language classes set them. Bound views then refresh without the caller touching them.
        init(context);
    }

    /**
     * Returns the stored code, or Constants.LANGUAGE_ENGLISH when none is stored, and never looks
     * at the device locale. If reading the preference throws, the error is logged and the static
     * LANGUAGE field is returned instead. That holds whatever was last assigned to it, or null if
     * nothing was.
     */
    public static final String getLanguage(Context context) {
        String language;
        try {
            language = Preferences.get(context, "pre_setting_language", Constants.LANGUAGE_ENGLISH);
        } catch (Exception e) {
            // Logging the failure and then returning a value means callers never see the exception
            // and always get a result, though that result may be null.
            CLog.err(e);
            language = LANGUAGE;
        }
        return language;
    }

    /**
     * Each holder is created once when the class loads, and afterwards only its contents change.
     * Views bound to it through data binding pick up new text when set() is called, without any
     * rebinding.
     */
    public static ObservableField<String> push_notifications_checkbox = new ObservableField<>();
    public static ObservableField<String> push_notifications_detail = new ObservableField<>();
    public static ObservableField<String> video_playback_wifi_only = new ObservableField<>();
    public static ObservableField<String> video_playback_auto_play_next_episode = new ObservableField<>();
    public static ObservableField<String> select_language_detail = new ObservableField<>();

    /**
     * Neither init nor setLanguage assigns this field, and it is separate from the device locale
     * that init reads. It stays null unless it is assigned from outside this class.
     */
    public static Locale locale;

    /**
     * These settings headings follow the same rule as the holders above. Bound views see a new
     * value only when it is passed through set().
     */
    public static ObservableField<String> setting_title_account = new ObservableField<>();
    public static ObservableField<String> setting_title_payment = new ObservableField<>();
    public static ObservableField<String> setting_title_general = new ObservableField<>();
    public static ObservableField<String> setting_title_subscriptions_available = new ObservableField<>();
    public static ObservableField<String> setting_title_subscriptions_expired = new ObservableField<>();
    public static ObservableField<String> setting_title_payment_history = new ObservableField<>();
    public static ObservableField<String> setting_title_push_notification = new ObservableField<>();
    public static ObservableField<String> setting_title_help = new ObservableField<>();

    /**
     * These settings labels are bound by holder identity. Replacing a holder object instead of
     * calling set() would leave views that are already bound showing the old holder's text.
     */
    public static ObservableField<String> setting_button_signin = new ObservableField<>();
    public static ObservableField<String> setting_button_edit_account = new ObservableField<>();
    public static ObservableField<String> setting_button_change_password = new ObservableField<>();
    public static ObservableField<String> setting_button_link_account = new ObservableField<>();
    public static ObservableField<String> setting_button_notification = new ObservableField<>();
    public static ObservableField<String> setting_button_subscriptions = new ObservableField<>();
    public static ObservableField<String> setting_button_payment_history = new ObservableField<>();
    public static ObservableField<String> setting_button_language = new ObservableField<>();
    public static ObservableField<String> setting_button_helpcenter = new ObservableField<>();
    public static ObservableField<String> setting_button_terms = new ObservableField<>();
    public static ObservableField<String> setting_button_policy = new ObservableField<>();

    /**
     * These are plain String counterparts read outside data binding. They change only when init
     * runs again, so text already on screen stays as it was until the screen reads the field
     * again.
     */
    public static String title_setting_account_payment_history;
    public static String title_setting_helpcenter;
    public static String title_setting_terms;
    public static String title_setting_policy;

    public static String title_mykocowa;
    public static String title_profile;
    public static String title_appsetting;

    /**
     * Read at use time like the other plain fields. A list that copied these labels before a
     * language switch keeps the old text until it rebuilds.
     */
    public static String refine_title_z_to_a;
    public static String refine_title_a_to_z;
    public static String refine_title_most_liked;
    public static String refine_title_most_viewed;
    public static String refine_title_newest;
    public static String refine_title_title;

    //    sub category    ////////////////////////    sub category    ////////////////////////    sub category    ///////
    public static String refine_title_default;
    public static String refine_title_history;
    public static String refine_title_thriller;
    public static String refine_title_mystery;
    public static String refine_title_romatic_comedy;
    public static String refine_title_law;
    public static String refine_title_teenage;
    public static String refine_title_scifi;
    public static String refine_title_actor;
    public static String refine_title_music;
    public static String refine_title_fantasy;
    public static String refine_title_family;
    public static String refine_title_school;
    public static String refine_title_horror;
    public static String refine_title_medical;
    public static String refine_title_romance;
    public static String refine_title_all_drama;
    public static String refine_title_drama;
    public static String refine_title_comedy;
    public static String refine_title_sports;
    public static String refine_title_crime;
    public static String refine_title_action;
    public static String refine_title_webisode;
    public static String refine_title_telenovela;
    public static String refine_title_melodrama;

    //    banner category    ////////////////////////    banner category    ////////////////////////    banner category    ///////
    public static String banner_category_title_default;
    public static String banner_category_title_new;
    public static String banner_category_title_pick;
    public static String banner_category_title_24hrs;
    public static String banner_category_title_variety;
    public static String banner_category_title_docu;
    public static String banner_category_title_kpop;
    public static String banner_category_title_drama;
    public static String banner_category_title_idol;
    public static String banner_category_description_default;
    public static String banner_category_description_new;
    public static String banner_category_description_pick;
    public static String banner_category_description_24hrs;
    public static String banner_category_description_variety;
    public static String banner_category_description_docu;
    public static String banner_category_description_kpop;
    public static String banner_category_description_drama;
    public static String banner_category_description_idol;

    /**
     * Like every plain field here, these start as null until a language class or another caller
     * assigns them, so reading one before init has run yields null.
     */
    public static String geo_block_play;
    public static String geo_block_noads;
    public static String geo_block_buy;
    public static String view_all;
    public static String share_message;
    public static String toast_add_favorite;
    public static String toast_del_favorite;
    public static String toast_add_like;
    public static String toast_del_like;
    public static String share_message_withURL;

    public static String hint_social_media_links;

    public static String network_disconnected_title;
    public static String network_disconnected_description;
    public static String player_controller_info;
    public static String continue_watching;

    public static String error_player_playing;
    public static String error_make_player;

    public static String title_setting_language;
    public static String title_setting_notification;

    public static String title_select_language;
    public static String title_select_language_old;

    public static String title_general_notifications;
    public static String text_subscribe_desc1;
    public static String text_subscribe_desc2;
    public static String text_subscribe_desc3;
    public static String text_subscribe_desc4;

    public static String title_search_type;
    public static String title_sort_sort;
    public static String title_sort_genre;

    public static String title_select_video;
    public static String title_select_audio;
    public static String title_select_subtitle;

    /**
     * getLanguage returns this field only when reading the preference fails. Neither init nor
     * setLanguage writes it, so it may not match the stored code.
     */
    public static String LANGUAGE;

    public static String title_history;
    public static String title_subtitle_language;
    public static String title_video_playback;

    public static String description_setting_push_notification;
    public static String description_setting_push_notification_follow;
    public static String title_setting_push_notification_checkbox;
    public static String title_setting_push_notification_follow_checkbox;

    // signup    ////////////////    signup    ////////////////    signup    ////////////////    signup    ////////////////
    public static String title_start_your_kocowa;

    /**
     * Static and shared like every other string here. A confirmation built before a language
     * switch shows the wording that was current when it read this field.
     */
    public static String message_confirm_logout;

}
