/*
 * Sets up the English user-interface text. A single no-argument constructor assigns the locale,
 * its language code and values for many text fields inherited from BGString. Most fields get a
 * String literal directly. A group of settings-related fields are objects updated through their
 * own set method, so BGString must have created them before this constructor body runs. A few
 * fields copy another field's value instead of taking a literal, which makes the order of those
 * assignments matter, and several strings are format templates whose %s placeholders callers must
 * match with the right number of arguments.
 */
package com.kaltura.kcp.utils.string;

import java.util.Locale;

/**
 * Declares no fields of its own. Every value assigned below lands in fields inherited from
 * BGString, so callers get this language's text by constructing this subclass and reading those
 * inherited fields.
 */
public class String_en extends BGString {
    /**
     * Java runs the BGString constructor and any BGString field initializers before this body, so
     * every assignment below overwrites whatever default BGString gave that field. Any inherited
     * field not assigned here keeps its BGString value.
     */
    public String_en() {
        // locale keeps the Locale object itself, while LANGUAGE on the next line stores only its
        // language code string, which for Locale.ENGLISH is "en".
        locale = Locale.ENGLISH;
        LANGUAGE = Locale.ENGLISH.getLanguage();

        // The generic OK and Cancel labels are plain fields separate from the dialog_button_ set
        // further down, so changing one does not change the other.
        ok = "OK";
        cancel = "Cancel";

        // The error_ fields here hold general failure messages. The form-validation errors appear
        // in a later error_ block with their own fields.
        error_unknown = "The application has experienced an unknown error.";
        error_network = "Network is unstable";
        // Copies the String reference error_network holds at this moment, so both fields read
        // "Network is unstable". If this line moved above the previous one, it would copy whatever
        // error_network held from BGString instead. Reassigning error_network after construction
        // would not update this field, because the two are only equal, not linked.
        error_api_network_error = error_network;
        geo_block_play = "Sorry! This content is not available in your area";
        geo_block_buy = "The content is not available for purchase at your location. Please contact customer support.";
        // Same copy-by-value pattern: the no-ads variant takes the geo_block_play message, so
        // rewording that literal changes both only while this assignment stays after it.
        geo_block_noads = geo_block_play;

        // The title and description form a pair for the disconnected screen. Rewording one may
        // need the other adjusted so they still read together.
        network_disconnected_title = "No Connectivity";
        network_disconnected_description = "Please sign in when the connectivity returns and enjoy a vast variety of content to watch";

        deeplink_page_not_found = "Page not found";

        signin_facebook_error = "Facebook sign in error";

        // The inner double quotes are escaped with backslashes so the button name appears quoted
        // inside the sentence. An unescaped quote would end the literal and the file would not
        // compile.
        signup_kocowa_info = "By clicking \"Sign up with KOCOWA\" or signing up through the Facebook Login feature, you agree to our Terms of Use and Privacy Policy, and affirm that you are at least 18 years of age.";
        // The 6-20 character range is message text only. Nothing in this class checks password
        // length, so the wording and any length rule have to be kept in step by hand.
        signup_password_size_error = "Your password must contain 6-20 characters";
        signup_success_title = "Email Activation";
        signup_success_description = "Please activate your user account. Check your email and follow the activation instructions. (if you can't see it there, check your spam email folder)";
        signup_terms = "Terms of Use";
        signup_policy = "Privacy Policy";
        // These two address strings pair with the signup_terms and signup_policy labels just
        // above. The labels and targets are separate fields, so changing a label does not change
        // where it points.
        signup_terms_url = "http://help.streaming.example/terms";
        signup_policy_url = "http://help.streaming.example/privacy";

        // The reset_password_ strings cover the reset flow's prompts and results. The later
        // reset-related dialog, button and text_ fields hold separate copies of similar wording.
        reset_password_didntget = "Didn't get it?";
        reset_password_again_button = "Send again";
        reset_password_success = "A change password message will be sent to your email";
        reset_password_not_found_email = "Please check your email and reset your password";

        change_password_button_save = "Save Changes";
        change_password_success = "Congratulations! Your password was changed successfully";

        resend_active_mail = "Resend activation email";

        // fail and try_again overlap in wording but are independent fields.
        fail = "Failed. Please try again";
        try_again = "Please try again";
        player_controller_info = "Info";

        continue_watching = "Continue Watching";
        view_all = "View all";

        title_tab_plan = "Plan";
        title_tab_new = "NEW";
        title_tab_pick = "PICK";

        // Empty strings here, and for the idol title and description, overwrite any BGString
        // default, so those banner slots get no text from this class. The default description, by
        // contrast, gets the visible literal "Default Description".
        banner_category_title_default = "";
        banner_category_title_new = "THIS WEEK'S NEW EPISODE";
        banner_category_title_pick = "KOCOWA'S PICK";
        banner_category_title_idol = "";
        banner_category_title_drama = "EVERY DAY, NEW DRAMA";
        banner_category_title_variety = "HAVE A BLAST";
        banner_category_title_kpop = "INTO THE WORLD OF REAL K-POP";
        banner_category_title_docu = "DOCUMENTARY";
        // The 24-hour banner title and its description further down describe the same offer. Edit
        // them together so the two texts stay consistent.
        banner_category_title_24hrs = "24 HOUR FREE FOR ALL";

        banner_category_description_default = "Default Description";
        banner_category_description_new = "Check out new episodes for this week!";
        banner_category_description_pick = "Take advantage of our recommended contents just for you!";
        banner_category_description_idol = "";
        banner_category_description_drama = "Look for the daily-updated Korean dramas on KOCOWA!";
        banner_category_description_variety = "Enjoy a variety of TV shows to make your day!";
        banner_category_description_kpop = "Who's your favorite artists? Find them here every week!";
        banner_category_description_docu = "Here are new ways to look at the world.";
        banner_category_description_24hrs = "Enjoy KOCOWA's '24 hour' exclusive offerings! Sign up for FREE and watch FREE for the next 24 hours.";

        // The menu_, menu_drawer_ and title_category_ groups repeat many of the same words, such
        // as "My" followed by the service name and "Plan". They are distinct fields, so each group
        // must be edited on its own.
        menu_home = "Home";
        menu_search = "Search";
        menu_mykocowa = "My KOCOWA";
        menu_menu = "Menu";

        title_myinfo = "My Info";
        title_mykocowa = "My KOCOWA";
        title_settings = "Settings";
        title_helpcenter = "Help Center";
        title_profile = "Profile";
        title_plan = "Plan";
        title_history = "History";
        title_favorites = "Favorites";
        title_appsetting = "App setting";
        title_language = "Language";

        title_account = "Account";
        title_personal_information = "Personal Information";
        title_current_plan = "Current Plan";
        title_payment_information = "Payment Information";
        title_billing_history = "Billing History";
        title_start_your_kocowa = "Start your KOCOWA";

        title_general_notifications = "General Notifications";
        title_video_playback = "Video Playback";
        title_select_language = "Select Language";
        title_subtitle_language = "Subtitle Language";
        hint_social_media_links = "Social Media Links";

        // The leading space keeps the arrow apart from whatever text it is joined to. For example,
        // "Account" followed by this value gives "Account >".
        text_arrow = " >";
        text_signout_reset_password = "You are about to be signed out. Are you want to reset password?";
        text_active = "Active";
        text_valid_until = "Valid Until";
        text_next_payment_date = "Next Payment Date";
        // The four subscribe_desc lines are numbered separately rather than joined into one
        // string, so each can be reworded independently.
        text_subscribe_desc1 = "Unlimited Dramas and TV Shows for a Month";
        text_subscribe_desc2 = "No Advertisements";
        text_subscribe_desc3 = "No Commitment";
        text_subscribe_desc4 = "Hassle-Free Automatic Renewal";
        text_no_history = "No History";
        text_reset_password_profile = "Would you like to send an email to your mailbox to reset your password?";
        text_select_language_detail = "Would you like to change the language?";
        text_wifi_only_detail = "You are not connected to a Wi-Fi network Do you still want to play?";
        text_subscribed = "Subscribed";

        // The live-plan strings include a trial length in the wording. As with other numbers in
        // these messages, the text itself enforces nothing.
        text_live_plan_1 = "Only for subscribers";
        text_live_plan_2 = "See our plan";
        text_live_plan_desc_title = "14-Days Free Trial";
        text_live_plan_desc_desc1 = "No payment required to start, once per account";
        text_live_check_schedule = "Check the schedule";
        text_live_bottom_desc1 = "This service is only available for KOCOWA subscribers.";
        text_live_bottom_desc2 = "The schedule and cast may change without a prior notice, depending on the broadcasters' circumstances.";

        button_reset = "Reset";
        button_save_change = "Save Change";
        button_saved = "Saved";
        button_store = "Store";
        button_more_history = "More history";
        button_month = "/ Month";

        // Unlike the plain String assignments, these fields are objects updated in place through
        // set. They must already be non-null when this body runs, since calling set on a null
        // field would throw NullPointerException during construction.
        push_notifications_checkbox.set("Allow push notifications");
        push_notifications_detail.set("Notifications may include Newly-added Series and our suggestions or notices.");

        video_playback_wifi_only.set("Wi-Fi Only");
        video_playback_auto_play_next_episode.set("Auto-Play next episode");

        select_language_detail.set("All Dramas and TV Shows are not available in all languages.");

        // The setting_title_ and setting_button_ fields use the same set-based style. Their texts
        // overlap with the plain title_setting_ Strings below, but the two groups are different
        // fields and have to be edited separately.
        setting_title_account.set("Account");
        setting_title_payment.set("Payments");
        setting_title_general.set("General");
        setting_title_subscriptions_available.set("Available Subscriptions");
        setting_title_subscriptions_expired.set("Expired Subscriptions");
        setting_title_payment_history.set("Accounts Payment History");
        setting_title_push_notification.set("General Notifications");
        setting_title_help.set("Help Center");

        setting_button_signin.set("Sign In");
        setting_button_edit_account.set("Edit Profile");
        setting_button_change_password.set("Reset Password");
        setting_button_link_account.set("Linked");

        setting_button_notification.set("Push Notification");
        setting_button_subscriptions.set("Subscriptions");
        setting_button_payment_history.set("Payment History");
        setting_button_language.set("Language");

        setting_button_helpcenter.set("Help Center");
        setting_button_terms.set("Terms of Use");
        setting_button_policy.set("Privacy Policy");

        // Same text as change_password_button_save but a separate field, so the two buttons can be
        // reworded independently.
        edit_profile_button_save = "Save Changes";
        edit_profile_success = "Your profile was changed successfully";

        title_setting_notification = "Push Notification";
        title_setting_language = "Language";
        title_setting_helpcenter = "Help Center";
        title_setting_terms = "Terms of Use";
        title_setting_policy = "Privacy Policy";
        title_setting_account_edit_account = "Edit Profile";
        title_setting_account_change_password = "Reset password";
        title_setting_account_link_account = "Linked";
        title_setting_account_subscriptions = "Subscriptions";
        title_setting_account_payment_history = "Payment History";

        // Field names here must match the declarations in BGString exactly. Renaming one in this
        // class alone would not compile.
        title_setting_subscriptiona_auto_renewal_date = "Auto renewal from";
        title_setting_subscriptiona_end_date = "Expires on";

        // The monthly, daily and annual membership titles are parallel labels, one field each.
        title_setting_subscriptions_monthly = "Monthly Membership";
        title_setting_subscriptions_daily = "Daily Membership";
        title_setting_subscriptions_annual = "Annual Membership";

        title_setting_purchase_history_action_date = "Purchased on";

        title_setting_push_notification = "Push Notification";
        title_setting_push_notification_checkbox = "Allow notifications on this account";
        title_setting_push_notification_follow_checkbox = "Notify when new episode are added to my favorite series";

        // Both push-notification descriptions are set to empty strings, overwriting any BGString
        // default, so these entries supply no description text.
        description_setting_push_notification = "";
        description_setting_push_notification_follow = "";

        version = "Version";

        // These three tab titles are separate from the title_tab_ fields assigned earlier, so both
        // sets need updating when tab names change.
        title_tab_new_release = "NEW RELEASE";
        title_tab_trending_now = "TRENDING NOW";
        title_tab_free_tv = "Free TV";

        button_signout = "Sign Out";
        button_signin = "Sign In";

        message_edit_success = "Your profile was successfully changed";
        message_confirm_logout = "Are you sure you want to sign out?";

        menu_drawer_home = "Home";
        menu_drawer_mykocowa = "My KOCOWA";
        menu_drawer_noads = "Plan";
        menu_drawer_taste24hr = "Taste24hr";
        menu_drawer_alldrama = "All Drama";
        menu_drawer_romanticcomedy = "Romantic Comedy";
        menu_drawer_melodrama = "Melodrama";
        menu_drawer_actionthriller = "Action/Thriller";
        menu_drawer_history = "History";
        menu_drawer_variety = "Variety";
        menu_drawer_kpop = "K-Pop";
        menu_drawer_settings = "Settings";
        menu_drawer_logout = "Logout";
        menu_drawer_myhistory = "My History";
        menu_drawer_myfavorite = "My Favorite";

        // The drawer section headings are upper-case literals. Their case is part of the text
        // rather than applied by this class.
        title_drawer_drama = "DRAMA";
        title_drawer_others = "OTHERS";

        title_category_mykocowa = "My KOCOWA";
        title_category_noads = "Plan";
        title_category_taste24hr = "Taste24hr";
        title_category_alldrama = "All Drama";
        title_category_romanticcomedy = "Romantic Comedy";
        title_category_melodrama = "Melodrama";
        title_category_actionthriller = "Action/Thriller";

        title_category_history = "History";
        title_category_variety = "Variety";
        title_category_kpop = "K-Pop";

        title_category_settings = "Settings";
        title_category_myhistory = "My History";
        title_category_myfavorite = "My Favorite";

        title_category_setting_account = "Account";

        // The content-detail labels are single words or short phrases with no placeholders.
        title_content_detail_genres = "Genres";
        title_content_detail_maincast = "Lead Cast";
        title_content_detail_directors = "Directors";
        title_content_detail_year = "Year";
        title_content_detail_writer = "Writer";

        title_sort_sort = "Sort";
        title_sort_genre = "Genre";

        title_search_type = "Search Type";

        share_message = "Hi, check out the KOCOWA app!";
        // Takes two %s placeholders filled in order, and each \n starts a new line. For example,
        // arguments A and B give the greeting, then A in double quotes, then "Best regards", a
        // line break, B, another line break and the closing sentence.
        share_message_withURL = "Hi, check out the KOCOWA app! \"%s\" Best regards\n%s\nWatch this with me!";

        // text_search_empty ends without punctuation or a placeholder, so any search term shown
        // with it has to be joined on by the caller.
        text_search_empty = "No items found for";
        text_search_empty_desc = "Try to search by another criteria";

        // Liking and unliking use the short texts "Liked" and "Done". Each toast is its own field.
        toast_add_favorite = "Added to favorites";
        toast_del_favorite = "Removed from favorites";
        toast_add_like = "Liked";
        toast_del_like = "Done";

        // Read as a SimpleDateFormat or DateTimeFormatter pattern, MMM gives an abbreviated month
        // name in the formatter's locale, dd a zero-padded two-digit day and yyyy the year,
        // separated by spaces.
        format_date_default = "MMM dd yyyy";

        // One %s placeholder follows "Continue from", so a single value such as 12:30 gives
        // "Continue from 12:30".
        button_play_continue = "Continue from %s";
        button_play_start_over = "Start Over";
        // Two %s placeholders sit side by side with no separator, so arguments "x" and "9" give
        // "Subscribe x9/m". Any spacing between them must come from the arguments themselves.
        button_subscribe_format = "Subscribe %s%s/m";
        button_subscribed = "Subscribed";
        button_subscribe_caps = "SUBSCRIBE";

        // The sign-in buttons cover four providers, while the sign-up buttons below cover three.
        // Each is an independent label field.
        button_signin_kocowa = "Sign in with KOCOWA";
        button_signin_facebook = "Sign in with Facebook";
        button_signin_google = "Sign in with Google";
        button_signin_viki = "Sign in with Viki";

        button_signup_kocowa = "Sign up with KOCOWA";
        button_signup_facebook = "Sign up with Facebook";
        button_signup_google = "Sign up with Google";

        button_forgot_password = "Forgot password?";
        button_create_account = "Create an account";
        button_reset_password = "Reset Password";
        button_skip_for_now = "Skip for now";
        button_subscribe = "Subscribe";
        button_history = "History";
        button_favorites = "Favorites";

        // The select-all, clear and delete buttons pair with the delete confirmation dialogs
        // further down.
        button_select_all = "Select all";
        button_select_clear = "Clear";
        button_delete = "Delete";
        button_delete_history = "Delete History";
        button_delete_favorite = "Delete Favorite";

        button_link_facebook = "Link Facebook account";
        button_unlink_facebook = "Unlink this Facebook account";
        button_not_activated_resend = "RESEND";

        // The seven-day interval exists only in the wording. This class sets no value that
        // controls when the popup shows again.
        button_dont_show_event_popup = "Don't show again for 7 days";

        title_select_subtitle = "Subtitles";
        title_select_video = "Video quality";
        title_select_audio = "Audio quality";
        title_select_language_old = "Language";

        hint_first_name = "First Name";
        hint_last_name = "Last Name";
        hint_email = "E mail";
        hint_password = "Password";
        hint_gender = "Gender";
        hint_birthday = "Birthday";
        hint_search = "Title, Actor...";
        hint_old_password = "Old Password";
        hint_new_password = "New Password";
        hint_confirm_password = "Confirm Password";

        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        // DIALOG
        ////////////////////////////////////////////////////////////////////////////////////////////////////////////
        dialog_title_new = "New KOCOWA";
        // The dialog_title_ fields pair with the dialog_message_ fields below by name suffix, such
        // as update and locked_account.
        dialog_title_update = "New version available";
        dialog_title_locked_account = "Your account has been temporarily locked";

        dialog_title_reset_password = "Reset Password";

        dialog_title_error_intro = "Network error";
        // An empty title overwrites any BGString default, so the password-change error dialog gets
        // no title text from this class.
        dialog_title_error_change_password = "";
        dialog_title_error_facebook = "Facebook error";

        dialog_title_signin = "Sign In";
        dialog_title_signup = "Sign Up";

        dialog_message_update = "In order to continue, you need to update your app. This should only take a few moments.";
        // The three-minute wait is only text. Nothing here sets or reads the actual lock duration.
        dialog_message_locked_account = "For security reasons, your account has been temporarily locked due to too many login attempts. Please wait 3 minutes and try to log in again.";

        // Has the same text as error_network but is assigned its own literal rather than copied,
        // so rewording error_network does not change this dialog.
        dialog_message_error_intro = "Network is unstable";
        dialog_message_error_change_password = "Sorry, your password is incorrect. Please try again";
        dialog_message_error_user_exists = "Your email already exists";
        dialog_message_error_facebook_signin_does_not_exists = "The email address connected this Facebook account does not exist. Please sign up first";
        dialog_message_error_email_does_not_exists = "This email address does not exist. Please try again.";
        // Contains one %s at the very end, after "Download it now: ", so a single argument is
        // appended there to complete the message.
        dialog_message_error_migration = "Thanks for riding the Korean Content Wave! This version of the KOCOWA app will no longer be supported. The KOCOWA team has worked hard on making sure you get upgrades like faster video and limited interruptions. To enjoy these perks and to avoid any service disruptions, all you need to do is download the new KOCOWA app. Your subscription stays the same, but you'll get an even better experience. Be the first to take advantage of new features which will be added regularly. Download it now: %s";

        dialog_message_error_already_subscribed = "You already have an active subscription.";
        dialog_message_error_facebook_login = "Your facebook login has not succeeded";
        dialog_message_error_not_activated = "The email address is already registered, but has never been verified. If you would like to use the email address, please click the \"Resend\" button to receive an email to verify your email address.";
        dialog_message_error_unregistered_facebook = "Your email address is not registered. Do you like to sign up with your Facebook account?";
        dialog_message_error_unregistered_google = "Your email address is not registered. Do you like to sign up with your Google account?";

        // Delete confirmations come in three forms: one item, a counted form and all items. The
        // counted form takes one argument, so 3 gives "You are about to delete 3 items from your
        // Favorites." followed by the question.
        dialog_message_delete_favorite_one = "You are about to delete 1 item from your Favorites. Are you sure you want to continue?";
        dialog_message_delete_favorite_count = "You are about to delete %s items from your Favorites. Are you sure you want to continue?";
        dialog_message_delete_favoirte_all = "You are about to delete all media items from your favorites. Are you sure you want to continue?";

        dialog_message_delete_history_one = "You are about to delete 1 item from your History. Are you sure you want to continue?";
        // Mirrors the favorites counted message with one %s for the number of history items to
        // delete.
        dialog_message_delete_history_count = "You are about to delete %s items from your History. Are you sure you want to continue?";
        dialog_message_delete_history_all = "You are about to delete all media items from your history. Are you sure you want to continue?";

        // The dialog_button_ labels are separate from the plain ok and cancel fields, so
        // dialog_button_ok and ok must be changed individually.
        dialog_button_update = "Update";
        dialog_button_error_intro = "Finish";
        dialog_button_no = "No";
        dialog_button_confirm = "Confirm";
        dialog_button_delete_yes = "Yes, delete";
        dialog_button_delete_no = "No, keep it";
        dialog_button_ok = "OK";
        dialog_button_register = "Register";
        dialog_button_download = "Download";

        // The loading and search progress texts are identical but stored in different fields, so
        // either can be reworded without touching the other.
        progress_loading = "Loading, please wait...";
        progress_search = "Loading, please wait...";

        error_default = "Unexpected Error";
        // The error_null_ messages cover empty form fields, one per input: email, password, first
        // name, last name, gender and birthday.
        error_null_email = "Please enter your e-mail address";
        error_null_password = "Password cannot be empty";
        error_null_firstname = "Please enter your first name";
        error_null_lastname = "Please enter your last name";
        error_null_gender = "Please enter your gender";
        error_null_birthday = "Please enter your birthday";
        error_not_email_type = "The ID must be a type of email";
        error_not_found_email = "Your user name was not found.";
        error_wrong_id_password = "Your email address or password is incorrect";
        error_make_player = "An unknown error has occurred, please try again later - make player";
        error_player_playing = "An unknown error has occurred, please try again later - playing";
        error_facebook_login_cancel = "has been canceled";
        // The old-password and new-password empty errors share the same wording in two separate
        // fields.
        error_null_old_password = "Please enter your password";
        error_null_new_password = "Please enter your password";
        error_wrong_password = "Sorry, your password is incorrect. Please try again";
        // The same-password and confirm-password messages cover two distinct checks, so they stay
        // separate fields even though both concern the new password.
        error_same_password = "Sorry, Your new password must be different from your previous password";
        error_confirm_password = "The confirm password does not match. Please try again";
        error_not_activated_account = "This action cannot be completed since your account is still not activated. Please activate your user account. Check your email and follow the activation instructions.";

        // The dashes around "OR" are part of the literal, so any separator styling is carried in
        // the text itself.
        text_or = "- OR -";
        text_reset_password = "Please enter your username or email address associated with the account";
        text_reset_password_wait = "An email was sent to your mailbox from which you will able to reset your password.";
        text_favorite_empty = "Your favorites list is empty";
        text_favorite_empty_detail = "Add your favorite videos to watch them anytime you want";
        text_history_empty = "Your history list is empty";
        text_history_empty_detail = "Everything you watch will be listed here";
        text_subscriptions_empty = "There are no active subscriptions";
        text_purchase_history_empty = "You haven't purchased any content yet";
        // text_payment_history_subscription and text_subscription hold the same word as two
        // fields.
        text_payment_history_subscription = "Subscription";
        text_other_series = "OTHER SERIES YOU MIGHT ALSO LIKE";
        text_next_episodes = "WATCH NEXT EPISODES";

        // text_min is a bare unit, so any number shown before it has to be supplied by the caller.
        text_episodes = "Episodes";
        text_min = "min";
        text_available_soon = "(Available soon)";
        text_subscription = "Subscription";

        //refine
        refine_title_default = "Default";
        // The refine_title_ strings hold both sort orders and genre names under one prefix.
        // refine_title_all_drama repeats the text of menu_drawer_alldrama as an independent field.
        refine_title_newest = "Newest";
        refine_title_most_liked = "Most Liked";
        refine_title_most_viewed = "Most Viewed";
        refine_title_a_to_z = "A to Z";
        refine_title_z_to_a = "Z to A";
        // Title and Actor are the search-type choices under this prefix, separate from the genre
        // names that follow.
        refine_title_title = "Title";
        refine_title_actor = "Actor";
        refine_title_all_drama = "All Drama";
        refine_title_romatic_comedy = "Romantic Comedy";
        refine_title_romance = "Romance";
        refine_title_melodrama = "Melodrama";
        refine_title_drama = "Drama";
        refine_title_crime = "Crime";
        refine_title_action = "Action";
        refine_title_thriller = "Thriller";
        refine_title_horror = "Horror";
        refine_title_history = "History";
        refine_title_medical = "Medical";
        refine_title_music = "Music";
        refine_title_school = "School";
        refine_title_teenage = "Teenage";
        refine_title_comedy = "Comedy";
        refine_title_family = "Family";
        refine_title_sports = "Sports";
        refine_title_law = "Law";
        refine_title_fantasy = "Fantasy";
        refine_title_mystery = "Mystery";
        refine_title_scifi = "Sci-Fi";
        refine_title_webisode = "Webisode";
        refine_title_telenovela = "Telenovela";

        //edit
        male = "Male";
        female = "Female";
        other = "Other";
    }
}
