/*
 * String constants naming the app's screens, so that the code that adds a fragment and the code
 * that looks it up share one key.
 */
package com.ralsavia;

public class FragmentTAG {

	/**
	 * The first four values differ from their field names, for example "EditProfileFragment", so
	 * always refer to the constant rather than retyping the string.
	 */
	public static final String FragEditProfile = "EditProfileFragment";

	public static final String FragInputInvitationCode = "InputInvitationCodeFragment";

	public static final String FragDailyReward = "DailyRewardFragment";

	public static final String InstallAppsReward = "InstallAppsFragment";

	public static final String FragRedeemOffers = "FragRedeemOffers";

	public static final String FragCompletedOffers = "FragCompletedOffers";
	
	public static final String FragEARNCREDIT = "FragEARNCREDIT";
	
	public static final String FragMyRewardsOffer = "FragMyRewardsOffer";
	
	public static final String FragInvitedFriends = "FragInvitedFriends";
	
	public static final String FragViewUsage = "FragViewUsage";
	
	public static final String FragAssistance = "FragAssistance";
	
	public static final String FragFAQ = "FragFAQ";
	
	public static final String FragTermsOf = "FragTermsOf";

}
