/*
 * Reads and writes the signed-in user's profile, subscription, login-provider and purchase data as
 * individual Preferences entries. Each instance holds only a Context, and every getter and setter
 * goes straight to Preferences, so short-lived instances created anywhere see the same values.
 * Some getters also derive and write back missing data: first and last names are split from the
 * full name, and getUUID builds a device-and-account identifier through setUUID. init and
 * initPurchase reset the stored fields to their defaults.
 */
package com.kaltura.kcp.model.data;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.utils.string.BGString;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * 기기에 저장하거나 서버에 보낼 유저 정보판
 */
public class UserInfoItem implements Serializable {

    /**
     * These strings are the Preferences keys; renaming any of them orphans values already stored
     * under the old key.
     */
    private static final String   ID                      = "id";
    private static final String   USER_ID                 = "user_id";
    private static final String   PASSWORD                = "user_password";
    private static final String   CLEENG_ID               = "user_identifier";
    private static final String   TOKEN                   = "cleeng_token";
    private static final String   SUBSCRIPTION_TYPE       = "sub_type";
    private static final String   SUBSCRIPTION_ID         = "sub_subscription_id";
    private static final String   SUBSCRIPTION_IS_RENEWABLE = "sub_is_renewable";
    private static final String   SUBSCRIPTION_RENEWAL_DATE = "sub_renewal_date";
    private static final String   SUBSCRIPTION_END_DATE   = "sub_end_date";
    private static final String   SUBSCRIPTION_PAYMENT_GATEWAY = "subscription_payment_gateway";


    private static final String   UUID                    = "uuid";
    private static final String   GENDER                  = "user_gender";
    private static final String   BIRTHDAY                = "user_birthday";
    private static final String   BIRTHDAY_YEAR           = "user_birthday_year";
    private static final String   NAME_FULL               = "user_name_full";
    private static final String   NAME_FIRST              = "user_name_first";
    private static final String   NAME_LAST               = "user_name_last";
    private static final String   EMAIL                   = "user_email";
    private static final String   HOUSEHOLD_ID            = "household_id";

    // VIKI user
    private static final String   IS_VIKI                   = "is_viki";


    // Facebook user
    private static final String   IS_FACEBOOK               = "is_facebook";
    private static final String   FACEBOOK_ID             = "facebook_id";
    private static final String   FACEBOOK_TOKEN          = "facebook_token";
    private static final String   FACEBOOK_IMAGE_URL      = "facebook_image_url";


    // Google user
    private static final String   IS_GOOGLE               = "is_google";
    private static final String   GOOGLE_ID               = "google_id";
    private static final String   GOOGLE_ID_TOKEN         = "google_id_token";
    private static final String   GOOGLE_PHOTO_URL        = "google_photo_url";


    private static final String   PURCHASE_USER_ID             = "purchhase_user_id";
    private static final String   PURCHASE_RECEIPT_ID          = "purchase_receipt_id";
    private static final String   PURCHASE_DATETIME            = "purchase_datetime";
    private static final String   PURCHASE_ORIGINAL_JSON       = "purchase_org_json";
    private static final String   PURCHASE_SET_IS_SUCCESS      = "purchase_set_is_success";


    private Context mContext;

    public UserInfoItem(Context context) {
        mContext = context;
    }

    /**
     * Resets identity, profile, subscription and provider fields; SUBSCRIPTION_TYPE goes back to
     * 6000, the same default getUserType falls back to.
     */
    public void init(){

        Preferences.set(mContext, ID,                     "");
        Preferences.set(mContext, USER_ID,                "");
        Preferences.set(mContext, PASSWORD,               "");
        Preferences.set(mContext, CLEENG_ID,              "");
        Preferences.set(mContext, TOKEN,                  "");
        Preferences.set(mContext, HOUSEHOLD_ID,           0);

        Preferences.set(mContext, NAME_FULL,              "");
        Preferences.set(mContext, NAME_FIRST,             "");
        Preferences.set(mContext, NAME_LAST,              "");
        Preferences.set(mContext, EMAIL,                  "");
        Preferences.set(mContext, GENDER,                 "");
        Preferences.set(mContext, BIRTHDAY_YEAR,          "");
        Preferences.set(mContext, BIRTHDAY,               "");

        Preferences.set(mContext, SUBSCRIPTION_TYPE,      6000);
        Preferences.set(mContext, SUBSCRIPTION_ID,        "");
        Preferences.set(mContext, SUBSCRIPTION_IS_RENEWABLE, false);
        Preferences.set(mContext, SUBSCRIPTION_RENEWAL_DATE, "");
        Preferences.set(mContext, SUBSCRIPTION_END_DATE,  "");

        Preferences.set(mContext, UUID,                   "");
        Preferences.set(mContext, IS_VIKI,                false);
        Preferences.set(mContext, IS_FACEBOOK,            false);
        Preferences.set(mContext, FACEBOOK_ID,            "");
        Preferences.set(mContext, FACEBOOK_TOKEN,         "");
        Preferences.set(mContext, FACEBOOK_IMAGE_URL,         "");

        Preferences.set(mContext, IS_GOOGLE,              false);
        Preferences.set(mContext, GOOGLE_ID,              "");
        Preferences.set(mContext, GOOGLE_ID_TOKEN,        "");
        Preferences.set(mContext, GOOGLE_PHOTO_URL,       "");


    }

    /**
     * Clears only the purchase markers; the datetime is stored as a long so that
     * getPurchaseDatetime reads it back with a long default.
     */
    public void initPurchase(){
        Preferences.set(mContext, PURCHASE_USER_ID,      "");
        Preferences.set(mContext, PURCHASE_RECEIPT_ID,      "");
        Preferences.set(mContext, PURCHASE_DATETIME,      (long) 0);
        Preferences.set(mContext, PURCHASE_SET_IS_SUCCESS,      false);
    }


    public String getId( ) {
        return Preferences.get( mContext, ID, "" );
    }

    public void setId( String id ) {
        Preferences.set(mContext, ID, id);
    }

    public String getUserId( ) {
        return Preferences.get( mContext, USER_ID, "" );
    }

    public void setUserId( String userId ) {
        Preferences.set(mContext, USER_ID, userId);
    }

    public String getUserPassword( ) {
        return Preferences.get( mContext, PASSWORD, "" );
    }

    public void setUserPassword( String userPw ) {
        Preferences.set(mContext, PASSWORD, userPw);
    }

    public String getCleengId( ) {
        return Preferences.get( mContext, CLEENG_ID, "" );
    }

    public void setCleengId( String cleengId ) {
        Preferences.set(mContext, CLEENG_ID, cleengId);
    }

    public String getToken( ) {
        return Preferences.get( mContext, TOKEN, "" );
    }

    public void setToken( String tk ) {
        Preferences.set(mContext, TOKEN, tk);
    }

    public int getHouseholdId( ) {
        return Preferences.get( mContext, HOUSEHOLD_ID, 0 );
    }

    public void setHouseholdId( int id ) {
        Preferences.set(mContext, HOUSEHOLD_ID, id);
    }

    public String getUserName( ) {
        return Preferences.get( mContext, NAME_FULL, "" );
    }

    public void setUserName( String name ) {
        Preferences.set(mContext, NAME_FULL, name);
    }

    /**
     * When no first name is stored, the first whitespace-separated token of the full name is used
     * and saved, e.g. "Jane Doe" gives "Jane". For " Jane", split yields an empty first token, so
     * nothing is saved and "" is returned.
     */
    public String getUserFirstName( ) {
        String name = Preferences.get( mContext, NAME_FIRST, "" );
        if( Common.isNullString( name ) )  {
            String nameFull = getUserName( );
            if( Common.isNotNullString( nameFull ) ) {
                String[] names_split = nameFull.split( "\\s+" );
                if( Common.isNotNullString( names_split[0] ) ) {
                    setUserFirstName( names_split[0] );
                    name = names_split[0];
                }
            }
        }
        return name;
    }

    public void setUserFirstName( String firstName ) {
        Preferences.set( mContext, NAME_FIRST, firstName );
    }

    /**
     * The fallback takes only the second token, so "Ann Marie Lee" gives "Marie" and a single-word
     * full name leaves the last name empty.
     */
    public String getUserLastName( ) {
        String name = Preferences.get( mContext, NAME_LAST, "" );
        if( Common.isNullString( name ) ) {
            String nameFull = getUserName( );
            if( Common.isNotNullString( nameFull ) ) {
                String[] names_split = nameFull.split( "\\s+" );
                if( names_split.length > 1 ) {
                    if( Common.isNotNullString( names_split[1] ) ) {
                        setUserLastName( names_split[1] );
                        name = names_split[1];
                    }
                }
            }
        }
        return name;
    }

    public void setUserLastName( String lastName ) {
        Preferences.set( mContext, NAME_LAST, lastName );
    }

    /**
     * The email is lowercased on both write and read, so comparisons such as the one in getUUID
     * are case-insensitive; a null email passed to setEmail throws.
     */
    public String getEmail( ) {
        return Preferences.get( mContext, EMAIL, "" ).toLowerCase( );
    }

    public void setEmail( String email ) {
        Preferences.set(mContext, EMAIL, email.toLowerCase());
    }

    public String getGender( ) {
        return Preferences.get( mContext, GENDER, "" );
    }

    public void setGender( String gender ) {
        Preferences.set(mContext, GENDER, gender);
    }

    public String getBirthday( ) {
        return Preferences.get( mContext, BIRTHDAY, "" );
    }

    /**
     * Accepts "yyyy-MM-dd" or "MM/dd/yyyy" and stores the date reformatted with
     * BGString.format_date_default. For "1990-03-15" the year "1990" comes from the split. For
     * "03/15/1990" the split first stores the whole string as the year, and the second parser then
     * overwrites it with "1990".
     */
    public void setBirthday( String birthday ) {
        String[] split = birthday.split("-");
        if( Common.isNotNullString(split[0]) ) {
            Preferences.set( mContext, BIRTHDAY_YEAR, split[0] );
        }
        Date date = null;
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US );
        try {
            date = formatter1.parse( birthday );   //yyyy-MM-dd 형식
        } catch (ParseException e) {
            SimpleDateFormat formatter2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US );
            try {
                date = formatter2.parse( birthday );   //MM/dd/yyyy 형식
                Preferences.set( mContext, BIRTHDAY_YEAR, new SimpleDateFormat( "yyyy", Locale.US ).format( date ) );
            } catch (Exception e_inner) {
                CLog.err(e_inner);
                // If neither pattern parses, the stored birthday is cleared and the method returns
                // before the reformat step.
                Preferences.set( mContext, BIRTHDAY, "" );
                return;
            }
        }

        // If reformatting fails, the raw input is stored unchanged.
        try {
            birthday = new SimpleDateFormat( BGString.format_date_default, Locale.US ).format( new Date( date.getTime( ) ) );
        } catch ( Exception e) {
            CLog.err(e);
        }
        Preferences.set( mContext, BIRTHDAY, birthday );
    }

    public String getBirthday_year(){
        return Preferences.get( mContext, BIRTHDAY_YEAR, "" );
    }

    public int getUserType( ) {
        return Preferences.get( mContext, SUBSCRIPTION_TYPE, 6000 );
    }

    public void setUserType( int userType ) {
        Preferences.set(mContext, SUBSCRIPTION_TYPE, userType);
    }

    public String getSubscriptionId( ) {
        return Preferences.get( mContext, SUBSCRIPTION_ID, "" );
    }

    public void setSuscriptionId( String sub_id ) {
        Preferences.set( mContext, SUBSCRIPTION_ID, sub_id );
    }

    /**
     * A subscription counts as active only when a non-empty subscription ID is stored; the end and
     * renewal dates are not consulted.
     */
    public boolean isSubscribed( ) {
        boolean result = false;
        if( Common.isNotNullString( getSubscriptionId( ) ) ) {
            result = true;
        }
        return result;
    }

    public boolean isRenewable( ) {
        return Preferences.get( mContext, SUBSCRIPTION_IS_RENEWABLE, false );
    }

    public void setIsRenewable( boolean isRenewable ) {
        Preferences.set(mContext, SUBSCRIPTION_IS_RENEWABLE, isRenewable);
    }

    /**
     * Dates are stored as strings, so an empty or non-numeric value (the state after init) parses
     * to 0.
     */
    public long getSubscriptionRenewalDate( ) {
        long result = 0L;
        try {
            String renewalDate = Preferences.get(mContext, SUBSCRIPTION_RENEWAL_DATE, "");
            result = Long.parseLong( renewalDate );
        } catch( NumberFormatException ignored ) { }
        return result;
    }

    public void setSubscriptionRenewalDate( long nextRenewalDate ) {
        Preferences.set( mContext, SUBSCRIPTION_RENEWAL_DATE, nextRenewalDate+"" );
    }

    public long getSubscriptionEndDate( ) {
        long result = 0;
        try {
            String endDate = Preferences.get( mContext, SUBSCRIPTION_END_DATE, "" );
            result = Long.parseLong( endDate );
        } catch( NumberFormatException ignored ) { }
        return result;
    }

    public void setSubscriptionEndDate( long endDate ) {
        Preferences.set( mContext, SUBSCRIPTION_END_DATE, endDate+"" );
    }

    public boolean isViki( ) {
        return Preferences.get( mContext, IS_VIKI, false );
    }

    public void setIsViki( boolean isViki ) {
        Preferences.set(mContext, IS_VIKI, isViki);
    }

    public boolean isFacebook( ) {
        return Preferences.get( mContext, IS_FACEBOOK, false );
    }


    public String getFacebookId( ) {
        return Preferences.get( mContext, FACEBOOK_ID, "" );
    }

    public void setFacebookId( String id ) {
        Preferences.set(mContext, FACEBOOK_ID, id);
    }


    public String getFacebookToken( ) {
        return Preferences.get( mContext, FACEBOOK_TOKEN, "" );
    }

    /**
     * The provider flag follows the token, so passing an empty token also marks the user as not a
     * Facebook user, which changes the prefix setUUID picks.
     */
    public void setFacebookToken( String token ) {
        Preferences.set(mContext, IS_FACEBOOK, Common.isNotNullString(token) );
        Preferences.set(mContext, FACEBOOK_TOKEN, token);
    }


    public String getFacebookImageUrl( ) {
        return Preferences.get( mContext, FACEBOOK_IMAGE_URL, "" );
    }

    public void setFacebookImageUrl( String photoUrl ) {
        Preferences.set(mContext, FACEBOOK_IMAGE_URL, photoUrl);
    }


    /**
     * With no stored ID, one is built from getUserId when isViki is true and from the email
     * otherwise; if that value is empty, nothing is stored and "" is returned. An existing ID is
     * rebuilt only when it no longer contains the current email. Because indexOf("") is 0, an
     * empty email never triggers a rebuild.
     */
    public String getUUID( ) {
        String uniqueId = Preferences.get( mContext, UUID, "" );
        if( Common.isNullString( uniqueId ) ) {
            String email = "";
            if (isViki()) {
                email = getUserId();
            } else {
                email = getEmail();
            }
            if (Common.isNotNullString(email)) {
                setUUID(email);
                uniqueId = Preferences.get( mContext, UUID, "" );
            }
        }
        else {
            if ( uniqueId.indexOf( getEmail( ) ) < 0 ) {
                setUUID( getEmail( ) );
                uniqueId = Preferences.get( mContext, UUID, "" );
            }
        }

        return uniqueId;
    }

    public void setUUID( String email ) {
        if( Common.isNullString( email ) ) {
            email = "unknown+" + new Random( ).nextInt( 9999 );
        }
        UUID uuid ;
        String android_id = Settings.Secure.getString(mContext.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        //Use the Android ID unless it's the known broken value, in which case fall back on the device ID
        try {
            // When ANDROID_ID equals this one fixed value, the telephony device ID is hashed
            // instead; otherwise the result depends only on ANDROID_ID.
            if (!"9774d56d682e549c".equals(android_id)) {
                uuid  = java.util.UUID.nameUUIDFromBytes(android_id.getBytes("utf8"));
            } else {
                uuid = java.util.UUID.nameUUIDFromBytes(((TelephonyManager)
                        mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId().getBytes("utf8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on the platform, so this rethrow is not expected to run.
            throw new RuntimeException(e);
        }

        String accountPrefix = "";
        // The Facebook check comes first, so a user with both provider tokens gets "f_".
        if(isFacebook()) {
            accountPrefix = "f_";
        } else if(isGoogleUser()) {
            accountPrefix = "g_";
        } else {
            accountPrefix = "a_";
        }

        String uniqueId = accountPrefix + uuid.toString() + "_" + email;

        uniqueId = uniqueId.toLowerCase();

        Preferences.set(mContext, UUID, uniqueId);
    }

    public void setPurchaseDatetime(long type) {
        Preferences.set(mContext, PURCHASE_DATETIME, type);
    }

    public long getPurchaseDatetime() {
        return Preferences.get(mContext, PURCHASE_DATETIME, (long) 0);
    }

    public void setPurchaseUserId(String type) {
        Preferences.set( mContext, PURCHASE_USER_ID , type);
    }

    public String getPurchaseUserId() {
        return Preferences.get(mContext, PURCHASE_USER_ID , "");
    }

    public void setPurchaseReceiptId(String type) {
        Preferences.set( mContext, PURCHASE_RECEIPT_ID , type);
    }

    public String getPurchaseReceiptId() {
        return Preferences.get(mContext, PURCHASE_RECEIPT_ID , "");
    }

    public void setPurchaseOriginalJson(String type) {
        Preferences.set( mContext, PURCHASE_ORIGINAL_JSON , type);
    }

    public String getPurchaseOriginalJson() {
        return Preferences.get(mContext, PURCHASE_ORIGINAL_JSON , "");
    }

    public void setPurchaseSetIsSuccess(boolean type) {
        Preferences.set( mContext, PURCHASE_SET_IS_SUCCESS , type);
    }

    public boolean isPurchaseSetSuccess() {
        return Preferences.get(mContext, PURCHASE_SET_IS_SUCCESS , false);
    }



    public void setPaymentGateway(String type) {
        Preferences.set( mContext, SUBSCRIPTION_PAYMENT_GATEWAY , type);
    }

    public String getPaymentGateway() {
        return Preferences.get(mContext, SUBSCRIPTION_PAYMENT_GATEWAY , "");
    }




    public boolean isGoogleUser() {
        return Preferences.get(mContext,IS_GOOGLE,false);
    }

    public String getGoogleId() {
        return Preferences.get(mContext,GOOGLE_ID,"");
    }

    public void setGoogleId(String id) {
        Preferences.set(mContext, GOOGLE_ID, id);
    }

    public String getGoogleIdToken() {
        return Preferences.get(mContext,GOOGLE_ID_TOKEN,"");
    }

    /**
     * As with Facebook, the Google flag is set from whether the token is non-empty, so clearing
     * the token also clears isGoogleUser.
     */
    public void setGoogleIdToken(String token) {
        Preferences.set(mContext, IS_GOOGLE, Common.isNotNullString(token) );
        Preferences.set(mContext, GOOGLE_ID_TOKEN, token);
    }

    public String getGooglePhotoUrl() {
        return Preferences.get(mContext,GOOGLE_PHOTO_URL,"");
    }

    public void setGooglePhotoUrl(String photoUrl) {
        Preferences.set(mContext, GOOGLE_PHOTO_URL, photoUrl);
    }

}
