/*
 * Keeps one process-wide instance, created when the class loads, that holds a map of verification
 * fields, a selected option, a popup flag and a user id. Screens read and write it through the
 * static accessor, so every caller sees the same values.
 */
package com.fenlato.data.spoc;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton cache holding the Spoc verification state
 * shared between the Spoc screens.
 */

public class SpocCache
{
	private Map<String,String> spocVerificationFields;
	private String optionSelected;
	private boolean showPopup;
	private String userId;
	
	/**
	 * The instance is built during class initialisation, so getSpocCacheInstance needs no null
	 * check before returning it.
	 */
	private static SpocCache spocCache  = new SpocCache();
	
	private SpocCache()
	{
		// The map starts empty, so getSpocVerificationFields returns non-null until a caller
		// passes null to the setter.
		spocVerificationFields = new HashMap<String,String>();
	}
	
	public static SpocCache getSpocCacheInstance()
	{
		return spocCache;
	}
	
	public String getOptionSelected() {
		return optionSelected;
	}

	/**
	 * Returns the stored map itself rather than a copy, so a caller's edits change the cached
	 * state directly.
	 */
	public Map<String,String> getSpocVerificationFields() {
		return spocVerificationFields;
	}

	public String getUserID() {
		return userId;
	}	

	public boolean isShowPopup() {
		return showPopup;
	}

	public void setOptionSelected(String optionSelected) {
		this.optionSelected = optionSelected;
	}
	
	public void setShowPopup(boolean showPopup) {
		this.showPopup = showPopup;
	}

	public void setSpocVerificationFields(Map<String, String> spocVerificationFields) {
		this.spocVerificationFields = spocVerificationFields;
	}

	public void setUserID(String userId) {
		this.userId = userId;
	}
}
