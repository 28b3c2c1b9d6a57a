/*
 * Constants shared across the app: error codes, the backend base address, and the endpoint names
 * that WebService appends to that address.
 */
package com.ralsavia;

public class GlobalVariables{

	/**
	 * The error IDs are 0, 1 and 2, with 0 used for a custom error.
	 */
	public static final int ERRORIDNOTGETTINGDATAFROMSERVER = 1;
	public static final int CUSTOMIZEERROR = 0;
	public static final int ERRORIDINTERNETNOTAVAILABLE = 2;

	/**
	 * Every WebService mode except COMPLETEURL prefixes this, and it ends in a slash so endpoint
	 * names append directly, for example PRE_URL + "checkin".
	 */
	public static final String PRE_URL = "http://backend.example/AF50098/admin/index.php/api_new/";
	public static final String SENDER_ID = "YOUR_SENDER_ID";

	/**
	 * LOGIN_GCM_ID and LOGIN hold the same value, so both reach the same endpoint.
	 */
	public static final String LOGIN_GCM_ID = "login_authentication";
	public static final String LOGIN = "login_authentication";
	public static final String REGISTER = "register";
	public static final String SOCIALLIST = "social_list";
	public static final String CREDITS_COMPLETED_LIST = "credits_complete_list";
	public static final String REDEEM_COMPLETE_LIST = "redeem_complete_list";
	public static final String FORGOTPASSWORD = "forgot_pass";
	public static final String UPDATE_PROFILE = "update_profile";
	public static final String COUNTRYDETAIL = "country_details";
	public static final String COUNTRYLIST = "country_list";
	/**
	 * This is a full address, not a suffix, so it only works with WebService.COMPLETEURL; any
	 * other mode would prepend PRE_URL to it.
	 */
	public static final String USERCOUNTRY = "http://ip-api.com/json";
	public static final String CHECKIN = "checkin";
	public static final String INVITATIONCODE = "invitaion_code";
	/**
	 * WebService compares url against UPDATE_POINTS and PAYOUT to trigger its extra calls to the
	 * installs service.
	 */
	public static final String UPDATE_POINTS = "updatePoints";
	public static final String PAYOUT = "payout";
	public static final String REDEEM_OFFER = "redeem";
	/**
	 * Point amounts are kept as strings, the same type as the values in the parameter maps.
	 */
	public static final String VIDEO_POINTS = "1";
	public static final String VIDEO_POINTS_NEW = "1";
	public static final String SURVEY_POINTS = "5";
	public static final String INVITED_FRIEND_LIST = "invite_friend_list";

}
