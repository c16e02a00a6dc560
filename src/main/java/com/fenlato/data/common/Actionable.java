/*
 * Declares the title, resource URL, label color and resource id accessors a Parcelable clickable
 * item offers.
 */
package com.fenlato.data.common;

import android.os.Parcelable;

public interface Actionable extends Parcelable {

	String getTitle();

	void setTitle(String title);

	void setResourceUrl(String pageLinkUrl);

	void setLabelColor(String colorCode);
	
	void setResourceId(String resourceId);
}
