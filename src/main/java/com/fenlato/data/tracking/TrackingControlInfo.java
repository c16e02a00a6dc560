/*
 * Mutable record of one tracking control: a sequence id, a device OS string, a level of detail and
 * a metrics-tracking string. TrackingControlMain keeps a list of these. Its fields match those of
 * TrackingControls, which offers getters only.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;

public class TrackingControlInfo implements Serializable
{
	/**
	 * The id and the level are boxed Long values, so when unset they read as null and callers that
	 * unbox them must check first.
	 */
	private Long controlSeqId;
	private String deviceOs;
	private Long levelOfDetail;
	private String metricsTracking;
	

	public Long getControlSeqId() {
		return controlSeqId;
	}

	public String getDeviceOs() {
		return deviceOs;
	}

	public Long getLevelOfDetail() {
		return levelOfDetail;
	}

	public String getMetricsTracking() {
		return metricsTracking;
	}

	public void setControlSeqId(Long controlSeqId) {
		this.controlSeqId = controlSeqId;
	}

	public void setDeviceOs(String deviceOs) {
		this.deviceOs = deviceOs;
	}

	public void setLevelOfDetail(Long levelOfDetail) {
		this.levelOfDetail = levelOfDetail;
	}

	public void setMetricsTracking(String metricsTracking) {
		this.metricsTracking = metricsTracking;
	}

	
	

}
