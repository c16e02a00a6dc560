/*
 * Keeps three call forwarding strings in one instance shared across the whole process, so values
 * set in one place can be read later elsewhere through getCallForwardingCacheInstance.
 */
package com.fenlato.data.transactions;

public class CallForwardingCache {

    /**
     * Created eagerly when the class loads; the getter always returns this same object.
     */
    private static  CallForwardingCache callForwardingCache = new CallForwardingCache();

    private String callForwardingType;
    private String transType;
    private String cbatype;

    private CallForwardingCache(){
        // Fields start as empty strings, not null, until a setter replaces them.
        callForwardingType = "";
        transType = "";
        cbatype = "";
    }

    public static CallForwardingCache getCallForwardingCacheInstance(){
        return callForwardingCache;
    }

    public String getCallForwardingType() {
        return callForwardingType;
    }

    public String getCbatype() {
        return cbatype;
    }

    public String getTransType() {
        return transType;
    }

    public void setCallForwardingType(String callForwardingType) {
        this.callForwardingType = callForwardingType;
    }

    public void setCbatype(String cbatype) {
        this.cbatype = cbatype;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}
