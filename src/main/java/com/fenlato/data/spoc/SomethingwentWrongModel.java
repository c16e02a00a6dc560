/*
 * Carries an icon value, a title and a subtitle for the error screen, and opens
 * SomethingWentWrongFragment with itself as data.
 */
package com.fenlato.data.spoc;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.spoc.SomethingWentWrongFragment;

import app.event.ScreenSwitcherEvent;

/**
 * No constructor is declared, so the implicit no-argument one leaves the texts null and the icon
 * at 0.
 */
public class SomethingwentWrongModel extends ScreenBaseModel {

	private int icon;
	private String uiTitle;
	private String uiSubTitle;

	@Override
	public ScreenSwitcherEvent buildScreenSwitcherEvent() {

		return new ScreenSwitcherEvent(
				SomethingWentWrongFragment.newInstance(this), this, false);
	}

	public int getIcon() {
		return icon;
	}

	public String getUiSubTitle() {
		return uiSubTitle;
	}

	public String getUiTitle() {
		return uiTitle;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setUiSubTitle(String uiSubTitle) {
		this.uiSubTitle = uiSubTitle;
	}

	public void setUiTitle(String uiTitle) {
		this.uiTitle = uiTitle;
	}

}
