/*
 * Carries timeout values, three base URLs, a login-flow marker and four pie settings, all kept as
 * strings and reached through TrackingControlInfoData.getTimeOutDefaults. It declares no setters,
 * and its only derived value is getIsNewFlow.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;

import util.StringUtils;

public class TimeOutDefaults implements Serializable
{
	private String criticalTimeout;
	private String forgotBaseUrl;
	private String loginBaseUrl;
	private String loginFlow;
	private String postLoginTimeout;
	private String preLoginTimeout;
	private String spocBaseUrl;
	
	/**
	 * These four start as empty strings when the constructor runs, whereas the other fields start
	 * null.
	 */
	private String pieEncryptionEnabled = "";
	private String pieEncryptionMode 	= "";
	private String pieMerchantId 		= "";
	private String pieServerHost 		= "";


	public String getCriticalTimeout()
	{
		return criticalTimeout;
	}
	public String getForgotBaseUrl()
	{
		return forgotBaseUrl;
	}
	/**
	 * True only when loginFlow matches the literal SERVER according to StringUtils.areEqual. For
	 * example, a loginFlow of SERVER gives true, and CLIENT or an unset value gives false.
	 */
	public boolean getIsNewFlow()
	{
		return StringUtils.areEqual("SERVER", loginFlow);
	}
	public String getLoginBaseUrl()
	{
		return loginBaseUrl;
	}
	public String getPieEncyptionEnabled()
	{
		return pieEncryptionEnabled;
	}
	public String getPieEncyptionMode()
	{
		return pieEncryptionMode;
	}
	public String getPieMerchantId()
	{
		return pieMerchantId;
	}
	public String getPieServerHost()
	{
		return pieServerHost;
	}
	public String getPostLoginTimeout()
	{
		return postLoginTimeout;
	}
	public String getPreLoginTimeout()
	{
		return preLoginTimeout;
	}
	public String getSpocBaseUrl()
	{
		return spocBaseUrl;
	}
}
