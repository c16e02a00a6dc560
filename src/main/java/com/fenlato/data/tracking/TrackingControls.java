/*
 * Read-only counterpart of TrackingControlInfo with the same four fields. TrackingControlInfoData
 * holds a list of these. Its Long getters return null when a value was never assigned.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;

public class TrackingControls implements Serializable
{
    private Long controlSeqId;
    private String deviceOs;
    private Long levelOfDetail;
    private String metricsTracking;

    public Long getControlSeqId() { return  controlSeqId; }
    public String getDeviceOs() { return  deviceOs; }
    public Long getLevelOfDetail() { return  levelOfDetail; }
    public String getMetricsTracking() { return  metricsTracking; }

}
