/*
 * Wraps a list of TrackingControlInfo objects behind a getter and a setter. The list is stored and
 * returned as given, with no copy, so changes made through either reference are shared.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;
import java.util.List;

public class TrackingControlMain implements Serializable
{
	private List<TrackingControlInfo> trackingControlInfoList;

	public List<TrackingControlInfo> getTrackingControlInfoList() {
		return trackingControlInfoList;
	}

	public void setTrackingControlInfoList(
			List<TrackingControlInfo> trackingControlInfoList) {
		this.trackingControlInfoList = trackingControlInfoList;
	}
	
}
