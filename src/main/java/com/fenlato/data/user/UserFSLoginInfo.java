/*
 * Holds three login values: two untyped Objects and a nullable Boolean, each behind a plain getter
 * and setter.
 */
package com.fenlato.data.user;

public class UserFSLoginInfo {
    private Object captchacookies;
    private Object captchaimgbytes;
    private Boolean captcharequired;

    public Object getCaptchacookies() {
        return captchacookies;
    }

    public Object getCaptchaimgbytes() {
        return captchaimgbytes;
    }

    /**
     * Returns null until set; unboxing that null into boolean throws NullPointerException.
     */
    public Boolean getCaptcharequired() {
        return captcharequired;
    }

    public void setCaptchacookies(Object captchacookies) {
        this.captchacookies = captchacookies;
    }

    public void setCaptchaimgbytes(Object captchaimgbytes) {
        this.captchaimgbytes = captchaimgbytes;
    }

    public void setCaptcharequired(Boolean captcharequired) {
        this.captcharequired = captcharequired;
    }

}
