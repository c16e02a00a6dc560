/*
 * Describes an app upgrade prompt: hard and soft upgrade markers kept as strings, a title, a
 * message, and an ActoinMap holding the primary and secondary buttons. TrackingControlInfoData
 * exposes it through getUpgradeDetails.
 */
package com.fenlato.data.tracking;

import java.io.Serializable;

//CHECKSTYLE:OFF
//*****************************************************************************
// Data class
//*****************************************************************************
public class UpgradeDetails implements Serializable
{
    private ActoinMap actoinMap;
    /**
     * Both upgrade markers are plain strings rather than booleans, so callers must compare their
     * text themselves; nothing in this class interprets them.
     */
    private String hardupgrade;
    private String message;
    private String softupgrade;
    private String title;

    public ActoinMap getActoinMap() { return actoinMap; }
    public String getHardupgrade() { return hardupgrade; }
    public String getMessage() { return message; }
    public String getSoftupgrade() { return softupgrade; }
    public String getTitle() { return title; }
    public void setActoinMap(ActoinMap actoinMap) { this.actoinMap = actoinMap; }
    public void setHardupgrade(String hardupgrade) { this.hardupgrade = hardupgrade; }
    public void setMessage(String message) { this.message = message; }
    public void setSoftupgrade(String softupgrade) { this.softupgrade = softupgrade; }
    public void setTitle(String title) { this.title = title; }
}
//CHECKSTYLE:ON
