/*
 * Holds app-wide settings in one lazily created instance, most of them string flags that plain
 * accessors set and read, plus the cookie and header stores used for HTTP requests. Incoming
 * cookies pass through addToCookieList, which keeps the cookies vector as Base64 text of
 * Encryption output between calls and decrypts it only while merging by cookie name. getAllCookies
 * decrypts the entries again and joins them with MVB_SEPARATOR. addCookiesToRequestHeader turns
 * that string into Cookie request properties unless the default cookie manager flag is "Y". A
 * cookie starting with B2B_KEY is also written to default shared preferences, so getAllCookies can
 * put it back in front when the in-memory list lacks it; this needs setContext to have been called
 * first.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import com.fenlato.data.launcher.CustomerEngagementModel;

import util.ListUtils;

import app.context.MvbCookieManager;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Vector;

import text.StringUtils;

public class VESMobile {

	String				tag						= VESMobile.class.getSimpleName();
	private Context		context;
	public boolean		screenshotDisabled		= false;
	private String		campaignId;
	private Long		levelOfDetail;
	private String		captchaEnabled;
	private String		srchTxtFldPlaceholder;
	private String		metricsTracking;
	private String		threeDSecureEnabled;
	private String		mvbInitUrl;
	/**
	 * Between calls each entry is Base64 text of an encrypted "name=value..." cookie string. Only
	 * inside addToCookieList are the entries plaintext for a while.
	 */
	Vector<String>		cookies					= new Vector<String>();
	/**
	 * Each entry is Base64 text of one encrypted header string. addToHeaderList replaces the whole
	 * list on every call.
	 */
	Vector<String>		headers					= new Vector<String>();
	private String		topActivity				= "";
	/**
	 * Instance field used as the loop index in getAllCookies.
	 */
	int					i						= 0;
	private String		idmPushnotificationApi	= "";
	private String		chatbotEnable			= "";
	private String		chatbotInitUrl			= "";
	private String		mvbNewChatBotEnabled	= "";
	private String		chatBotText				= "";
	private String		chatBotEnabledAndroid	= "";
	private String		criticalTimeOut			= "";
	private String		preLoginTimeOut			= "";
	private String		postLoginTimeOut		= "";
	private String		ivrContactUsEnable		= "";
	private String		ivrContactUsInitUrl		= "";
	private String		prospectCaptchaUrlAndroid;
	private String		pieEncrEnabled			= "";
	private String		pieEncrMode				= "";
	private String		pieMerchantId			= "";
	private String		pieServerHost			= "";
	private String		safeTechEnable;
	private String		resetCusEngage;
	private String		appRatingFlag				= "";
	private String		appRatingReadonlyTxns		= "";
	private String		androidDefaultCookieMgrEnabled="";

	private String		defaultEngageRegister	= "";
	private String		voiceSearchEnable		= "";
	private String		ratingPopupTimeDelay	= "";
	private String		ratingPopupReminderDelayHours	= "";
	private String		appRatingAlertDays		= "";
	private String		longPoolingDelay 		= "";
	private String		livePersonTagUrl 		= "";
	private String		salesChatTagModeEnabled = "";
	private String		showLiveChatInLoginScreen = "";
	private String		liveChatTagModeEnabled 	= "";
	private int			appRatingAlertCount 	= 0;
	private String		showAppRatingOnDemand	= "";
	private String		screenTimeCaptureEnabled	= "";
	private String		adobeAnalyticsEnabled;
	private boolean 	appendEnvNameVersion 	= true;
	private String 		loginSimplified 		= "N";
	private String 		deviceId 				= null;
	private String				serverMaintenance		= "N";
	public boolean      isPreLogin = true;
	private String andLandscapeModeEnabled="";
	private String		enableCustomMetric			= "N";
	private String		androidNewRating			= "N";
	private String		contentSquareEnabledAndroid 	= "N";
	private String		portInValidation 	= "N";
	private boolean screenSpecificOrientation = false;

    private String selfPromoBadging = "N";
	private String		scanCardTimerAndroid = "";

    /**
     * Set once by getInstance. Every caller of getInstance shares this object and all its fields.
     */
    static VESMobile vesMobile;
	public static boolean enabledSSLPinning = true;
	public static String sslPinning = "N";
	private List<CustomerEngagementModel> cusEngmnt;

	private VESMobile() {

	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public String getSafeTechEnable() {
		return safeTechEnable;
	}

	public void setSafeTechEnable(String safeTechEnable) {
		this.safeTechEnable = safeTechEnable;
	}

	public String getResetCusEngage() {
		return resetCusEngage;
	}

	public void setResetCusEngage(String resetCusEngage) {
		this.resetCusEngage = resetCusEngage;
	}

	public String getAppRatingFlag() {
		return appRatingFlag;
	}

	public void setAppRatingFlag(String appRatingFlag) {
		this.appRatingFlag = appRatingFlag;
	}

	public String getAppRatingReadonlyTxns() {
		return appRatingReadonlyTxns;
	}

	public void setAppRatingReadonlyTxns(String appRatingReadonlyTxns) {
		this.appRatingReadonlyTxns = appRatingReadonlyTxns;
	}

	public String getAndroidDefaultCookieMgrEnabled() {
		return androidDefaultCookieMgrEnabled;
	}

	public void setAndroidDefaultCookieMgrEnabled(
			String androidDefaultCookieMgrEnabled) {
		this.androidDefaultCookieMgrEnabled = androidDefaultCookieMgrEnabled;
	}

	/**
	 * The constructor is private and only this method calls it, so the first call creates the
	 * instance and every later call returns that same object.
	 */
	public static VESMobile getInstance() {
		if (vesMobile == null)
			vesMobile = new VESMobile();
		return vesMobile;
	}

	public String getCampaignId() {
		return campaignId;
	}

	public Long getLevelOfDetail() {
		return levelOfDetail;
	}

	public void setLevelOfDetail(Long levelOfDetail) {
		this.levelOfDetail = levelOfDetail;
	}

	public String getCaptchaEnabled() {
		return captchaEnabled;
	}

	public void setCaptchaEnabled(String captchaEnabled) {
		this.captchaEnabled = captchaEnabled;
	}

	public void addCookiesToRequestHeader(HttpURLConnection urlConnection) {
		try {
			
			// Only "Y", ignoring case, selects the default cookie manager. An empty or any other
			// value takes the custom path below. getInstance() returns this same object, because
			// the constructor is reachable only through it.
			if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidDefaultCookieMgrEnabled()) && "Y".equalsIgnoreCase(VESMobile.getInstance().getAndroidDefaultCookieMgrEnabled())) {
				Logger.d(tag, "MVBCookie- "+" Default CookieManagement is in used");
				// In this mode nothing is added to the connection here; the URL is only handed to
				// MvbCookieManager.dumpCookies. A null connection or URL skips even that.
				if(urlConnection != null && urlConnection.getURL() != null){
					MvbCookieManager.getInstance().dumpCookies(urlConnection.getURL().toString());
				}
			}else{
						// This decrypts every stored cookie. A decryption failure, or a null
						// urlConnection in the add calls below, ends up in the catch and is only
						// logged.
						String getCookies = getAllCookies();
						if (getCookies != null && getCookies.length() > 0) {
							Logger.d(tag, "MVBCookie- "+" Custom CookieManagement is ON");
							// A separator at index 0 does not count, so such a string is sent
							// whole as one header. Example: "a=1~#b=2" splits into "a=1" and
							// "b=2", and each becomes its own Cookie property.
							if (getCookies.indexOf(MVB_SEPARATOR) > 0) {
								String[] cookiesList = getCookies.split(MVB_SEPARATOR);
								for (String cookies : cookiesList) {
									// If a cookie has no "=", indexOf returns -1, Math.max turns
									// it into 0, and the log line below records an empty name.
									urlConnection.addRequestProperty("Cookie", cookies);
									// only the cookie name is logged, never its value
									Logger.e("RequestCookies", cookies.substring(0, Math.max(cookies.indexOf(COOKIE_SEPERATOR), 0)));
								}
							} else {
								urlConnection.addRequestProperty("Cookie", getCookies);
							}
						} else  {
							Logger.e("RequestCookies", "No cookie is found.");
						}
			}
		} catch (Exception e) {
			// Properties added before the failure stay on the connection. The caller gets no
			// signal that some were skipped.
			Logger.e(tag, "Exception in addCookiesToRequestHeader Method--" + e.toString());
		}
	}

	// Decrypts the stored cookies, merges the new ones by cookie name and encrypts them again
	public void addToCookieList(List<String> cookies) throws Exception {
		String cookie;
		if (cookies != null) {
			// Stored entries are decrypted in place first, so the name comparison below works on
			// plaintext "name=value" strings.
			if(ListUtils.isNotEmpty(this.cookies))
			{
				byte[] salt = new byte[16];
				// This is built the same way as in the re-encrypt step below and in getAllCookies,
				// because entries written by one of them are read back by the others.
				Encryption localEncry = new Encryption(salt);
				for (int i=0;i<this.cookies.size();i++) 
				{
					String ck= this.cookies.get(i);
					// Empty entries are left as they are instead of being decrypted.
					if(!TextUtils.isEmpty(ck)) {
						byte[] b64Decode= Base64.decode(ck,Base64.DEFAULT);
						byte[] encrCook = localEncry.decrypt(b64Decode);
						String decCookie = new String(encrCook,"UTF-8");
						this.cookies.setElementAt(decCookie,i);
					}
				}
			}
			
			for (String cook : cookies) {
				cookie = cook;
				// A cookie is accepted only if it has "=" and either its lowercased text has no
				// DOMAIN_KEY after index 0 or it contains DOMAIN_VAL. Example: "sid=1; Path=/"
				// passes, while "sid=1; Domain=other.host" is dropped.
				if (cookie != null && cookie.indexOf("=") >= 0
						&& (cookie.toLowerCase().indexOf(DOMAIN_KEY) <= 0 || cookie.toLowerCase().indexOf(DOMAIN_VAL) >= 0)) {
					// The filter above already requires "=", so index is never negative here.
					// cookieName is the text before the first "=".
					int index = cookie.indexOf("=");
					String cookieName = "";
					if (index >= 0) {
						cookieName = cookie.substring(0, cookie.indexOf("="));
					}
					boolean isNew = true;
					if (this.cookies != null && this.cookies.size() > 0) {
						// This is a linear scan by name. A stored entry is replaced if the new
						// cookie lacks LOGOUT_KEY, or if both the new and the stored entry contain
						// it. A LOGOUT cookie whose stored namesake lacks LOGOUT_KEY matches
						// nothing and is appended, so two entries can share a name.
						for (int ct = 0; ct < this.cookies.size(); ct++) {
							String cookieNm = this.cookies.get(ct);
							String newCookieName = cookieNm.substring(0, cookieNm.indexOf("="));
							if (StringUtils.areEqual(newCookieName, cookieName) && !StringUtils.contains(cookie, LOGOUT_KEY)) {
								this.cookies.setElementAt(cookie, ct);
								Logger.d(tag, "Cookie Name already Present, so replacing with the New Cookie");
								isNew = false;
								break;
							} else if (StringUtils.areEqual(newCookieName, cookieName) && StringUtils.contains(cookie, LOGOUT_KEY) 
										&& StringUtils.contains(cookieNm, LOGOUT_KEY)){
								Logger.d(tag, "Cookie Name already Present, so replacing with the New Cookie");
								this.cookies.setElementAt(cookie, ct);
								isNew = false;
								break;
							}
							
						}
						// Replacing keeps the position of the old entry. New names go to the end,
						// which sets the order getAllCookies joins them in.
						if (isNew) {
							Logger.d(tag, "Cookie does not exist, so adding the New Cookie");
							this.cookies.add(cookie);
						}

					} else {
						Logger.d(tag, "Cookies is empty, so adding the first New Cookie");
						this.cookies.add(cookie);
					}
				}
			}
			
			// Every entry is re-encrypted, including ones this call did not touch. This restores
			// the rule that the vector holds only encrypted Base64 text between calls.
			if(this.cookies != null && this.cookies.size() > 0)
			{
				byte[] salt = new byte[16];
				Encryption localEncry = new Encryption(salt);
				for (int een=0;een<this.cookies.size();een++)
				{
					String ck= this.cookies.get(een);

					//Save Reg Device Cookie from REG_DEVICE_COOKIE -> b2b_dr
					if(StringUtils.startsWith(ck,B2B_KEY))
					{
						saveRegDeviceCookie(ck);
					}
					byte[] enCook = localEncry.encrypt(ck.getBytes("UTF-8"));
					String b64Enc = Base64.encodeToString(enCook,Base64.DEFAULT);
					this.cookies.setElementAt(b64Enc,een);
				}
			

			} 
		}
	}

	/**
	 * Prior headers are always discarded first. A null or empty headerList therefore leaves the
	 * list empty instead of unchanged.
	 */
	public void addToHeaderList(List<String> headerList) throws Exception {
		String localHeader;
		if (ListUtils.isNotEmpty(headers)) {
			headers.clear();
		}
		if (ListUtils.isNotEmpty(headerList) && headers != null) {
			headers.addAll(headerList);
			
			if(ListUtils.isNotEmpty(headers))
			{
				byte[] salt = new byte[16];
				Encryption localEncry = new Encryption(salt);
				for (int ih=0;ih<this.headers.size();ih++) 
				{
					String h= this.headers.get(ih);
					byte[] enHead = localEncry.encrypt(h.getBytes("UTF-8"));
					String b64Enc = Base64.encodeToString(enHead,Base64.DEFAULT);
					this.headers.setElementAt(b64Enc,ih);
				}
			}
		}
	}

	/**
	 * A fresh vector replaces the old one. The registered device cookie in shared preferences
	 * stays, so getAllCookies can still return it afterwards.
	 */
	public void clearCookies() {
		cookies = new Vector<String>();
	}

	/*
	 * Returns all stored cookies decrypted and joined with MVB_SEPARATOR, with the
	 * registered device cookie put in front when it is not already present.
	 */
	public String getAllCookies() throws Exception {
		byte[] salt = new byte[16];
		Encryption localEncry = new Encryption(salt);
		StringBuilder cookieTxt = new StringBuilder();
		cookieTxt.append("");
		if (cookies != null ) {

			// Each entry is Base64-decoded, then decrypted. A separator follows every cookie, the
			// last one included.
			for (i = 0; i < cookies.size(); i++) {
				String encCookie= cookies.elementAt(i);
				byte[] b64Decode= Base64.decode(encCookie,Base64.DEFAULT);
				byte[] encrCook = localEncry.decrypt(b64Decode);
				String decCookie = new String(encrCook,"UTF-8");
				cookieTxt.append(decCookie);
				cookieTxt.append(MVB_SEPARATOR);
			}
				
		}
		String allCookies = cookieTxt.toString();
		// This may prepend the stored device cookie plus a separator when no cookie text contains
		// B2B_KEY.
		allCookies = addB2BDRCookie(allCookies);
		String cookiesToReturn = allCookies;
		// Exactly two characters, the length of MVB_SEPARATOR, are cut to drop the trailing
		// separator. Example: "a=1", "b=2" give "a=1~#b=2~#" and then "a=1~#b=2". With no stored
		// cookies and a registered "b2b_dr=x", "" becomes "b2b_dr=x~#" and then "b2b_dr=x". With
		// neither, "" is returned.
		if (allCookies.length() > 1) {
			cookiesToReturn = allCookies.substring(0, allCookies.length() - 2);
		}
		return cookiesToReturn;
	}

	public String getMetricsTracking() {
		return metricsTracking;
	}

	public String getTopActivity() {
		return this.topActivity;
	}

	public void setTopActivity(String activity) {
		this.topActivity = activity;
	}

	public void setMetricsTracking(String metricsTracking) {
		this.metricsTracking = metricsTracking;
	}

	public String getSrchTxtFldPlaceholder() {
		return srchTxtFldPlaceholder;
	}

	public void setSrchTxtFldPlaceholder(String srchTxtFldPlaceholder) {
		this.srchTxtFldPlaceholder = srchTxtFldPlaceholder;
	}

	/**
	 * The registered device cookie is read and saved only when this context is non-null.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	public String getThreeDSecureEnabled() {
		return threeDSecureEnabled;
	}

	public void setThreeDSecureEnabled(String threeDSecureEnabled) {
		this.threeDSecureEnabled = threeDSecureEnabled;
	}

	public String getChatBotText() {
		return chatBotText;
	}

	public void setChatBotText(String chatBotText) {
		this.chatBotText = chatBotText;
	}

	/**
	 * Used only to cut the cookie name out for logging.
	 */
	private static final String	COOKIE_SEPERATOR	= "=";
	/**
	 * With DOMAIN_VAL, this decides in addToCookieList which incoming cookies are kept. Both are
	 * matched against lowercased cookie text.
	 */
	private static final String	DOMAIN_KEY			= "domain";
	private static final String	DOMAIN_VAL			= "mobileportal.example";
	/**
	 * Controls the replace-or-append choice when merging cookies that share a name.
	 */
	private static final String	LOGOUT_KEY			= "LOGOUT";
	
	/**
	 * Shared preferences key under which the registered device cookie is saved as URL-safe Base64.
	 */
	public static final String	REG_DEVICE_COOKIE = "REG_DEVICE_COOKIE";
	/**
	 * A stored cookie starting with this is persisted. If a joined cookie string contains it
	 * anywhere, the prepend in addB2BDRCookie is skipped.
	 */
	public static final String	B2B_KEY = "b2b_dr";
	/**
	 * This is two characters long, and getAllCookies trims exactly two from the end, so changing
	 * its length changes what gets trimmed.
	 */
	public static final String	MVB_SEPARATOR = "~#";
	


	public String getIdmPushnotificationApi() {
		return idmPushnotificationApi;
	}

	public void setIdmPushnotificationApi(String idmPushnotificationApi) {
		this.idmPushnotificationApi = idmPushnotificationApi;
	}

	public String getChatBotEnable() {
		return chatbotEnable;
	}

	public void setChatBotEnable(String chatBotEnable) {
		this.chatbotEnable = chatBotEnable;
	}

	public String getChatBotInitUrl() {
		return chatbotInitUrl;
	}

	public void setChatBotInitUrl(String chatBotInitUrl) {
		this.chatbotInitUrl = chatBotInitUrl;
	}

	public String getIvrContactUsEnable() {
		return ivrContactUsEnable;
	}

	public void setIvrContactUsEnable(String ivrContactUsEnable) {
		this.ivrContactUsEnable = ivrContactUsEnable;
	}

	public String getIvrContactUsInitUrl() {
		return ivrContactUsInitUrl;
	}

	public void setIvrContactUsInitUrl(String ivrContactUsInitUrl) {
		this.ivrContactUsInitUrl = ivrContactUsInitUrl;
	}

	public String getMVBInitUrl() {
		return mvbInitUrl;
	}

	public void setMVBInitUrl(String mVBInitUrl) {
		mvbInitUrl = mVBInitUrl;
	}

	public String getProspectCaptchaUrlAndroid() {
		return prospectCaptchaUrlAndroid;
	}

	public void setProspectCaptchaUrlAndroid(String prospectCaptchaUrlAndroid) {
		this.prospectCaptchaUrlAndroid = prospectCaptchaUrlAndroid;
	}

	public String getCriticalTimeOut() {
		return criticalTimeOut;
	}

	public void setCriticalTimeOut(String criticalTimeOut) {
		this.criticalTimeOut = criticalTimeOut;
	}

	public String getPreLoginTimeOut() {
		return preLoginTimeOut;
	}

	public void setPreLoginTimeOut(String preLoginTimeOut) {
		this.preLoginTimeOut = preLoginTimeOut;
	}

	public String getPostLoginTimeOut() {
		return postLoginTimeOut;
	}

	public void setPostLoginTimeOut(String postLoginTimeOut) {
		this.postLoginTimeOut = postLoginTimeOut;
	}

	public String getDefaultEngageRegister() {
		return defaultEngageRegister;
	}

	public void setDefaultEngageRegister(String defaultEngageRegister) {
		this.defaultEngageRegister = defaultEngageRegister;
	}

	public List<CustomerEngagementModel> getCusEngmnt() {
		return cusEngmnt;
	}

	public void setCusEngmnt(List<CustomerEngagementModel> cusEngmnt) {
		this.cusEngmnt = cusEngmnt;
	}

	public String getChatBotEnabledAndroid() {
		return chatBotEnabledAndroid;
	}

	public void setChatBotEnabledAndroid(String chatBotEnabledAndroid) {
		this.chatBotEnabledAndroid = chatBotEnabledAndroid;
	}
	
	public String getVoiceSearchEnable() {
		return voiceSearchEnable;
	}

	public void setVoiceSearchEnable(String voiceSearchEnable) {
		this.voiceSearchEnable = voiceSearchEnable;
	}
	
	public String getRatingPopupTimeDelay() {
		return ratingPopupTimeDelay;
	}

	public void setRatingPopupTimeDelay(String ratingPopupTimeDelay) {
		this.ratingPopupTimeDelay = ratingPopupTimeDelay;
	}

	public String getRatingPopupReminderDelayHours() {
		return ratingPopupReminderDelayHours;
	}

	public void setRatingPopupReminderDelayHours(String ratingPopupReminderDelayHours) {
		this.ratingPopupReminderDelayHours = ratingPopupReminderDelayHours;
	}

	public String getAppRatingAlertDays() {
		return appRatingAlertDays;
	}

	public void setAppRatingAlertDays(String appRatingAlertDays) {
		this.appRatingAlertDays = appRatingAlertDays;
	}

	public String getLongPoolingDelay() {
		return longPoolingDelay;
	}

	public void setLongPoolingDelay(String longPoolingDelay) {
		this.longPoolingDelay = longPoolingDelay;
	}

	public String getLivePersonTagUrl() {
		return livePersonTagUrl;
	}

	public void setLivePersonTagUrl(String livePersonTagUrl) {
		this.livePersonTagUrl = livePersonTagUrl;
	}

	public String getSalesChatTagModeEnabled() {
		return salesChatTagModeEnabled;
	}

	public void setSalesChatTagModeEnabled(String salesChatTagModeEnabled) {
		this.salesChatTagModeEnabled = salesChatTagModeEnabled;
	}

	public String getShowLiveChatInLoginScreen() {
		return showLiveChatInLoginScreen;
	}

	public void setShowLiveChatInLoginScreen(String showLiveChatInLoginScreen) {
		this.showLiveChatInLoginScreen = showLiveChatInLoginScreen;
	}

	public String getLiveChatTagModeEnabled() {
		return liveChatTagModeEnabled;
	}

	public void setLiveChatTagModeEnabled(String liveChatTagModeEnabled) {
		this.liveChatTagModeEnabled = liveChatTagModeEnabled;
	}

	public int getAppRatingAlertCount() {
		return appRatingAlertCount;
	}

	public void setAppRatingAlertCount(int appRatingAlertCount) {
		this.appRatingAlertCount = appRatingAlertCount;
	}
	
	public String getShowAppRatingOnDemand() {
		return showAppRatingOnDemand;
	}

	public void setShowAppRatingOnDemand(String showAppRatingOnDemand) {
		this.showAppRatingOnDemand = showAppRatingOnDemand;
	}

	public String getScreenTimeCaptureEnabled() {
		return screenTimeCaptureEnabled;
	}

	public void setScreenTimeCaptureEnabled(String screenTimeCaptureEnabled) {
		this.screenTimeCaptureEnabled = screenTimeCaptureEnabled;
	}

	public String getAdobeAnalyticsEnabled() {
		return adobeAnalyticsEnabled;
	}

	public void setAdobeAnalyticsEnabled(String adobeAnalyticsEnabled) {
		this.adobeAnalyticsEnabled = adobeAnalyticsEnabled;
	}

	public boolean isAppendEnvNameVersion() {
		return appendEnvNameVersion;
	}

	public void setAppendEnvNameVersion(boolean appendEnvNameVersion) {
		this.appendEnvNameVersion = appendEnvNameVersion;
	}

	public String getLoginSimplified() {
		return loginSimplified;
	}

	public void setLoginSimplified(String loginSimplified) {
		this.loginSimplified = loginSimplified;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getServerMaintenance() {
		return serverMaintenance;
	}

	public void setServerMaintenance(String serverMaintenance) {
		this.serverMaintenance = serverMaintenance;
	}

	public String isMvbNewChatBotEnabled() {
		return mvbNewChatBotEnabled;
	}
	public void setMvbNewChatBotEnabled(String mvbNewChatBotEnabled) {

	this.mvbNewChatBotEnabled = mvbNewChatBotEnabled;
 }


	public String getAndroidLandscapeModeEnabled() {
		return andLandscapeModeEnabled;
	}

	public void setAndroidLandscapeModeEnabled(String andLandscapeModeEnabled) {
		this.andLandscapeModeEnabled = andLandscapeModeEnabled;
	}

	public String getEnableCustomMetric() {
		return enableCustomMetric;
	}

	public void setEnableCustomMetric(String enableCustomMetric) {
		this.enableCustomMetric = enableCustomMetric;
	}

	public String getAndroidNewRating() {
		return androidNewRating;
	}

	public void setAndroidNewRating(String androidNewRating) {
		this.androidNewRating = androidNewRating;
	}
	public String getContentSquareEnabledAndroid() {
		return contentSquareEnabledAndroid;
	}

	public void setContentSquareEnabledAndroid(String contentSquareEnabledAndroid) {
		this.contentSquareEnabledAndroid = contentSquareEnabledAndroid;
	}

	public String getPortInValidation() {
		return portInValidation;
	}

	public void setPortInValidation(String portInValidation) {
		this.portInValidation = portInValidation;
	}

	public String getPieEncryptionEnabled() {
		return pieEncrEnabled;
	}

	public void setPieEncryptionEnabled(String pieEncrEnabled) {
		this.pieEncrEnabled = pieEncrEnabled;
	}

	public String getPieEncryptionMode() {
		return pieEncrMode;
	}

	public void setPieEncryptionMode(String pieEncrMode) {
		this.pieEncrMode = pieEncrMode;
	}

	public String getPieMerchantId() {
		return pieMerchantId;
	}

	public void setPieMerchantId(String pieMerchantId) {
		this.pieMerchantId = pieMerchantId;
	}

	public String getPieServerHost() {
		return pieServerHost;
	}

	public void setPieServerHost(String pieServerHost) {
		this.pieServerHost = pieServerHost;
	}

	public void setScreenSpecificOrientation(boolean screenSpecificOrientation) {
		this.screenSpecificOrientation = screenSpecificOrientation;
	}

	public boolean isScreenSpecificOrientation() {
		return screenSpecificOrientation;
	}

	public String getSelfPromoBadging() {
		return selfPromoBadging;
	}

	public void setSelfPromoBadging(String selfPromoBadging) {
		this.selfPromoBadging = selfPromoBadging;
	}

	public String getScanCardTimerAndroid() {
		return scanCardTimerAndroid;
	}

	public void setScanCardTimerAndroid(String scanCardTimerAndroid) {
		this.scanCardTimerAndroid = scanCardTimerAndroid;
	}


	public String getRegDeviceCookie() throws Exception
	{
		// Without a context nothing can be read, so the method returns null, the same as when no
		// cookie was saved.
		if(context == null)
		{
			return null;
		}

		Context appCtx = context;
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appCtx);
		// The empty default makes a missing key follow the same null path as an empty stored
		// value.
		String localRegDevCookie = sharedPreferences.getString(REG_DEVICE_COOKIE, "");
		if(StringUtils.isNotEmpty(localRegDevCookie)) {
            // The URL_SAFE flag must match the one saveRegDeviceCookie encodes with. Only Base64
            // is reversed here, because the value was stored without encryption.
            byte[] b64RegDevCookie =Base64.decode(localRegDevCookie, Base64.URL_SAFE);
			String decRegDevCookie = new String(b64RegDevCookie, "UTF-8");
			return decRegDevCookie;
		}
		return null;
	}

	/**
	 * Each call overwrites the earlier value under REG_DEVICE_COOKIE, so only the most recent
	 * B2B_KEY cookie is kept.
	 */
	private void saveRegDeviceCookie(String setCookieString) throws Exception
	{
		if(context == null)
		{
			return;
		}
		if(StringUtils.isNotEmpty(setCookieString))
		{
			byte[] setCookieBytes = setCookieString.getBytes("UTF-8");
			String b64RegDevCookie=Base64.encodeToString(setCookieBytes, Base64.URL_SAFE);

			SharedPreferences sharedPref= PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString(REG_DEVICE_COOKIE, b64RegDevCookie);
			// apply() updates the in-memory preferences at once and writes to disk in the
			// background, so an immediate getRegDeviceCookie already sees the new value.
			editor.apply();
		}
	}

	private String addB2BDRCookie(String allCookies) throws Exception
	{
		// The check runs over the whole joined string, so B2B_KEY appearing anywhere, in a name or
		// a value, stops the prepend.
		if(!StringUtils.contains(allCookies,B2B_KEY))
		{
			String regDevCookie=getRegDeviceCookie();
			// A null or empty stored cookie leaves the string unchanged. Otherwise it goes first,
			// followed by a separator that getAllCookies may then trim.
			if(StringUtils.isNotEmpty(regDevCookie)) {
				return regDevCookie + MVB_SEPARATOR + allCookies;
			}
		}
		return allCookies;
	}
}
