/*
 * Keeps the signed-in user's account, profile, subscription, social-login and purchase details as
 * separate keys in one shared preferences file. Every UserInfoItem, whatever Context it was built
 * with, therefore sees the same values. Each getter reads through Preferences with a fixed
 * default, and each setter commits at once; the object holds nothing but the Context. init and
 * initPurchase reset state by writing empty values, not by removing keys. A few setters also write
 * other keys: setBirthday writes the year, setFacebookToken sets the login flag, and setUUID
 * builds a device-scoped identifier that getUUID rebuilds when needed.
 */
package com.kaltura.kcp.data.itemdata;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.database.preferences.Preferences;
import com.kaltura.kcp.utils.string.BGString;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class UserInfoItem implements Serializable {

	/**
	 * This is the only instance state, and every accessor passes it to Preferences. It must be
	 * non-null before any getter or setter runs.
	 */
	private Context mContext = null;
	
	/**
	 * These are the preference key names. Renaming one leaves values already saved under the old
	 * name unreachable. Each key must also keep one value type, because the typed getters read
	 * typed entries.
	 */
	private static final String ID							= "id";

	private static final String USER_ID   					= "user_id";
	private static final String PASSWORD  					= "user_password";
	
	private static final String TOKEN     					= "cleeng_token";
	private static final String HOUSEHOLD_ID				= "household_id";
	private static final String NAME_FULL					= "user_name_full";
	private static final String NAME_FIRST					= "user_name_first";
	private static final String NAME_LAST					= "user_name_last";
	private static final String EMAIL						= "user_email";
	private static final String GENDER						= "user_gender";
	private static final String BIRTHDAY					= "user_birthday";
	private static final String BIRTHDAY_YEAR				= "user_birthday_year";
	
	private static final String SUBSCRIPTION_TYPE			= "sub_type";
	private static final String SUBSCRIPTION_ID				= "sub_subscription_id";
	private static final String SUBSCRIPTION_IS_RENEWABLE	= "sub_is_renewable";
	private static final String SUBSCRIPTION_RENEWAL_DATE 	= "sub_renewal_date";
	private static final String SUBSCRIPTION_END_DATE 		= "sub_end_date";
	
	private static final String FACEBOOK_ID					= "facebook_id";
	private static final String FACEBOOK_IMAGE_URL			= "facebook_image_url";
	private static final String FACEBOOK_TOKEN				= "facebook_token";
	private static final String IS_FACEBOOK					= "is_facebook";
	
	private static final String IS_VIKI						= "is_viki";
	
	private static final String UUID						= "uuid";

	private static final String PURCHASE_USER_ID						= "purchhase_user_id";
	private static final String PURCHASE_RECEIPT_ID						= "purchase_receipt_id";
	private static final String PURCHASE_DATETIME						= "purchase_datetime";
	private static final String PURCHASE_SET_IS_SUCCESS					= "purchase_set_is_success";
	private static final String PURCHASE_ORIGINAL_JSON					= "purchase_org_json";
	private static final String SUBSCRIPTION_PAYMENT_GATEWAY			= "subscription_payment_gateway";
	
	public UserInfoItem(Context context){
		mContext = context;
	}
	
	/**
	 * Writes empty values instead of removing keys. Household id goes back to 0 and user type to
	 * 6000, the same defaults the getters return. The purchase keys, the original JSON and the
	 * payment gateway are not touched.
	 */
	public void init(){
		Preferences.set(mContext, ID, "");
		
		Preferences.set(mContext, USER_ID, "");
		Preferences.set(mContext, PASSWORD, "");
		
		Preferences.set(mContext, TOKEN, "");
		
		Preferences.set(mContext, HOUSEHOLD_ID, 0);
		Preferences.set(mContext, NAME_FULL, "");
		Preferences.set(mContext, NAME_FIRST, "");
		Preferences.set(mContext, NAME_LAST, "");
		Preferences.set(mContext, EMAIL, "");
		Preferences.set(mContext, GENDER, "");
		Preferences.set(mContext, BIRTHDAY_YEAR, "");
		Preferences.set(mContext, BIRTHDAY, "");
		
		Preferences.set(mContext, SUBSCRIPTION_TYPE, 6000);
		Preferences.set(mContext, SUBSCRIPTION_ID, "");
		Preferences.set(mContext, SUBSCRIPTION_IS_RENEWABLE, false);

		Preferences.set(mContext, SUBSCRIPTION_RENEWAL_DATE, "");
		Preferences.set(mContext, SUBSCRIPTION_END_DATE, "");

		Preferences.set(mContext, FACEBOOK_ID, "");
		Preferences.set(mContext, FACEBOOK_IMAGE_URL, "");
		Preferences.set(mContext, FACEBOOK_TOKEN, "");
		Preferences.set(mContext, IS_FACEBOOK, false);
		
		Preferences.set(mContext, IS_VIKI, false);
		
		// With this key empty, the next getUUID call regenerates the identifier.
		Preferences.set(mContext, UUID, "");
	}
	
	/**
	 * Clears the purchase user id, receipt id, time and success flag. The original JSON and the
	 * payment gateway keep their values.
	 */
	public void initPurchase(){
		Preferences.set(mContext, PURCHASE_USER_ID, "");
		Preferences.set(mContext, PURCHASE_RECEIPT_ID, "");
		// 0L selects the long overload, so the key is stored as a long, matching
		// getPurchaseDatetime.
		Preferences.set(mContext, PURCHASE_DATETIME, 0L);
		Preferences.set(mContext, PURCHASE_SET_IS_SUCCESS, false);
	}
	
	public String getId(){
		return Preferences.get(mContext, ID, "");
	}
	public void setId(String id){
		Preferences.set(mContext, ID, id);
	}
	
	public String getUserId(){
		return Preferences.get(mContext, USER_ID, "");
	}
	public void setUserId(String userId){
		Preferences.set(mContext, USER_ID, userId);
	}
	
	public String getUserPassword(){
		return Preferences.get(mContext, PASSWORD, "");
	}
	public void setUserPassword(String password){
		Preferences.set(mContext, PASSWORD, password);
	}
	
	public String getToken(){
		return Preferences.get(mContext, TOKEN, "");
	}
	public void setToken(String token){
		Preferences.set(mContext, TOKEN, token);
	}
	
	public int getHouseholdId(){
		return Preferences.get(mContext, HOUSEHOLD_ID, 0);
	}
	public void setHouseholdId(int householdId){
		Preferences.set(mContext, HOUSEHOLD_ID, householdId);
	}
	
	
	public String getUserName(){
		return Preferences.get(mContext, NAME_FULL, "");
	}
	public void setUserName(String userName){
		Preferences.set(mContext, NAME_FULL, userName);
	}
	public String getUserFirstName(){
		return Preferences.get(mContext, NAME_FIRST, "");
	}
	public void setUserFirstName(String nameFirst){
		Preferences.set(mContext, NAME_FIRST, nameFirst);
	}
	public String getUserLastName(){
		return Preferences.get(mContext, NAME_LAST, "");
	}
	public void setUserLastName(String nameLast){
		Preferences.set(mContext, NAME_LAST, nameLast);
	}
	
	public String getEmail(){
		return Preferences.get(mContext, EMAIL, "");
	}
	public void setEmail(String email){
		Preferences.set(mContext, EMAIL, email);
	}
	
	public String getGender(){
		return Preferences.get(mContext, GENDER, "");
	}
	public void setGender(String gender){
		Preferences.set(mContext, GENDER, gender);
	}
	
	public String getBirthday(){
		return Preferences.get(mContext, BIRTHDAY, "");
	}
	
	/**
	 * Accepts yyyy-MM-dd or MM/dd/yyyy and stores the date re-formatted with
	 * BGString.format_date_default. If neither format parses, the birthday is cleared and the
	 * method returns early.
	 */
	public void setBirthday(String birthday){
		// The year is first taken as the text before the first dash, so "1990-05-20" gives "1990".
		// "05/20/1990" has no dash and gives the whole string, which the slash branch then
		// overwrites with the parsed year "1990".
		String[] arr = birthday.split("-");
		String birthday_year = arr[0];
		if(Common.isNotNullString(birthday_year)){
			Preferences.set(mContext, BIRTHDAY_YEAR, arr[0]);
		}
		
		// Accept ISO dates first, then the US slash format
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Date date = null;
		try {
			date = sdf.parse(birthday);
		}catch (ParseException e) {
			SimpleDateFormat sdf2 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
			try {
				date = sdf2.parse(birthday);
				Preferences.set(mContext, BIRTHDAY_YEAR, new SimpleDateFormat("yyyy", Locale.US).format(date));
			} catch(Exception ex) {
				// When neither format matched, only BIRTHDAY is cleared; BIRTHDAY_YEAR keeps
				// whatever the split stored above.
				CLog.err(ex);
				Preferences.set(mContext, BIRTHDAY, "");
				return;
			}
		}
		SimpleDateFormat new_sdf;
		// If formatting with the default pattern throws, the raw input is stored instead.
		String new_dateStr = birthday;
		try {
			new_sdf = new SimpleDateFormat(BGString.format_date_default, Locale.US);
			new_dateStr = new_sdf.format(new java.util.Date(date.getTime()));
		} catch (Exception e) {
			CLog.err(e);
		}
		
		Preferences.set(mContext, BIRTHDAY, new_dateStr);
	}
	
	public String getBirthday_year(){ return Preferences.get(mContext, BIRTHDAY_YEAR, ""); }
	
	/**
	 * Returns 6000 when nothing is stored, the same value init writes.
	 */
	public int getUserType(){
		return Preferences.get(mContext, SUBSCRIPTION_TYPE, 6000);
	}
	
	public void setUserType(int userType){
		Preferences.set(mContext, SUBSCRIPTION_TYPE, userType);
	}

	public String getSubscriptionId(){
		return Preferences.get(mContext, SUBSCRIPTION_ID, "");
	}
	
	public void setSuscriptionId(String subscriptionId){
		Preferences.set(mContext, SUBSCRIPTION_ID, subscriptionId);
	}
	
	/**
	 * Subscribed means only that a non-empty subscription id is stored, as judged by
	 * Common.isNotNullString. The renewal and end dates are not consulted.
	 */
	public boolean isSubscribed(){
		return Common.isNotNullString(getSubscriptionId());
	}
	
	public boolean isRenewable(){
		return Preferences.get(mContext, SUBSCRIPTION_IS_RENEWABLE, false);
	}
	
	public void setIsRenewable(boolean isRenewable){
		Preferences.set(mContext, SUBSCRIPTION_IS_RENEWABLE, isRenewable);
	}
	
	/**
	 * Dates are stored as decimal text. The empty default or any unparseable text yields 0; for
	 * example "" gives 0 and "12345" gives 12345.
	 */
	public long getSubscriptionRenewalDate(){
		long lRet = 0;
		try{
			lRet = Long.parseLong(Preferences.get(mContext, SUBSCRIPTION_RENEWAL_DATE, ""));
		}
		catch(NumberFormatException ne){
			lRet = 0;
		}
		
		return lRet;
	}
	
	public void setSubscriptionRenewalDate(long date){
		// Written as text by string concatenation, which the getter parses back with
		// Long.parseLong.
		Preferences.set(mContext, SUBSCRIPTION_RENEWAL_DATE, date+"");
	}
	
	/**
	 * Uses the same parsing and the same 0 fallback as getSubscriptionRenewalDate.
	 */
	public long getSubscriptionEndDate(){
		long lRet = 0;
		try{
			lRet = Long.parseLong(Preferences.get(mContext, SUBSCRIPTION_END_DATE, ""));
		}
		catch(NumberFormatException ne){
			lRet = 0;
		}
		
		return lRet;
	}
	public void setSubscriptionEndDate(long date){
		Preferences.set(mContext, SUBSCRIPTION_END_DATE, date+"");
	}
	
	public String getFacebookId(){
		return Preferences.get(mContext, FACEBOOK_ID, "");
	}
	
	public void setFacebookId(String userId){
		Preferences.set(mContext, FACEBOOK_ID, userId);
	}
	
	public String getFacebookImageUrl(){
		return Preferences.get(mContext, FACEBOOK_IMAGE_URL, "");
	}
	
	public void setFacebookImageUrl(String imageUrl){
		Preferences.set(mContext, FACEBOOK_IMAGE_URL, imageUrl);
	}
	
	public String getFacebookToken(){
		return Preferences.get(mContext, FACEBOOK_TOKEN, "");
	}
	
	/**
	 * The login flag is written first and is true only for a non-empty token. Passing an empty
	 * token therefore also turns isFacebook off.
	 */
	public void setFacebookToken(String token){
		Preferences.set(mContext, IS_FACEBOOK, Common.isNotNullString(token));
		Preferences.set(mContext, FACEBOOK_TOKEN, token);
	}
	
	public boolean isFacebook(){
		return Preferences.get(mContext, IS_FACEBOOK, false);
	}

	public boolean isViki(){
		return Preferences.get(mContext, IS_VIKI, false);
	}
	
	public void setIsViki(boolean isViki){
		Preferences.set(mContext, IS_VIKI, isViki);
	}
	
	/**
	 * Builds the identifier on demand. When none is stored, it is keyed by the user id if isViki
	 * is set, otherwise by the email, and by "unknown_email" when that is empty.
	 */
	public String getUUID(){
		String strRet = Preferences.get(mContext, UUID, "");
		if(Common.isNullString(strRet)){
			String strEmail = isViki() ? getUserId() : getEmail();
			
			if(Common.isNotNullString(strEmail)){
				setUUID(strEmail);
			}
			else{
				setUUID("unknown_email");
			}
		}
		else{
			// login context변경시 재설정.
			if(strRet.indexOf(getEmail()) < 0){
				// Rebuilt from the email when the stored value does not contain it. With an empty
				// email, indexOf returns 0, so no rebuild happens.
				setUUID(getEmail());
			}
		}
		// Reads the value back because setUUID has prefixed and lowercased the key.
		return Preferences.get(mContext, UUID, "");
	}
	
	/**
	 * Stores "a_" + a name-based UUID of the device id + "_" + key, all lowercased. An empty key
	 * becomes "Anonymous"; key "User1" gives "a_<uuid>_user1".
	 */
	public void setUUID(String key){
		
		if(Common.isNullString(key)){
			key = "Anonymous";
		}
		
		String deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID); 
    	String uuid = null;
    	try {
    		// Known emulator/broken ANDROID_ID value: fall back to the telephony device id
    		if(!"9774d56d682e549c".equals(deviceId)) {  
    			// nameUUIDFromBytes is deterministic: the same device id always yields the same
    			// UUID text.
    			uuid = java.util.UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")).toString();
    		} else {  
    			final String deviceId2 = ((TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
    			uuid = java.util.UUID.nameUUIDFromBytes(deviceId2.getBytes("utf8")).toString();
    		}
    	} catch (UnsupportedEncodingException e) {
    		// Reached only if the "utf8" encoding is unsupported. The suffix is the hash of a
    		// random int's decimal text, so the identifier then differs on every call.
    		uuid = "uuid_is_null_" + ("" + new Random().nextInt()).hashCode();
    	}
    	
    	String appKey = "a_" + uuid +"_" + key;
    	Preferences.set(mContext, UUID, appKey.toLowerCase());
	}
	
	/**
	 * initPurchase resets this value to 0; init leaves it alone.
	 */
	public void setPurchaseDatetime(long lTime){ Preferences.set(mContext, PURCHASE_DATETIME, lTime); }
	public long getPurchaseDatetime(){ return Preferences.get(mContext, PURCHASE_DATETIME, 0L); }
	public void setPurchaseUserId(String id){ Preferences.set(mContext, PURCHASE_USER_ID, id); }
	public String getPurchaseUserId(){ return Preferences.get(mContext, PURCHASE_USER_ID, ""); }
	public void setPurchaseReceiptId(String id){ Preferences.set(mContext, PURCHASE_RECEIPT_ID, id); }
	public String getPurchaseReceiptId(){ return Preferences.get(mContext, PURCHASE_RECEIPT_ID, ""); }
	
	/**
	 * Neither init nor initPurchase resets this key, so it survives both.
	 */
	public void setPurchaseOriginalJson(String s){ Preferences.set(mContext, PURCHASE_ORIGINAL_JSON, s); }
	public String getPurchaseOriginalJson(){ return Preferences.get(mContext, PURCHASE_ORIGINAL_JSON, ""); }
	
	public void setPurchaseSetIsSuccess(boolean bIs){ Preferences.set(mContext, PURCHASE_SET_IS_SUCCESS, bIs); }
	public boolean isPurchaseSetSuccess(){ return Preferences.get(mContext, PURCHASE_SET_IS_SUCCESS, false); }
	
	/**
	 * Like the original JSON, this key is outside both reset methods.
	 */
	public void setPaymentGateway(String value){ Preferences.set(mContext, SUBSCRIPTION_PAYMENT_GATEWAY, value); }
	public String getPaymentGateway(){ return Preferences.get(mContext, SUBSCRIPTION_PAYMENT_GATEWAY, ""); }
	
}
