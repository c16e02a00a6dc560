/*
 * Payload carried by TrackingControlData: a list of TrackingControls, the UI timeout defaults and
 * the upgrade details.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;
import java.util.List;

public class TrackingControlInfoData implements Serializable
{
	private List<TrackingControls> trackingControls;
	private TimeOutDefaults uiDefaults;
	private UpgradeDetails upgradeDetails;
	
	/**
	 * The getter name differs from the field name: this method returns uiDefaults.
	 */
	public TimeOutDefaults getTimeOutDefaults()
	{
		return uiDefaults;
	}

	public List<TrackingControls> getTrackingControls() {
		return trackingControls;
	}

	public UpgradeDetails getUpgradeDetails() {
		return upgradeDetails;
	}

	
	
}
