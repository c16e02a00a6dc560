/*
 * VolleyError subtype that holds another VolleyError and an endpoint string, both set after
 * construction; because no constructor is declared, the parent's no-argument constructor runs.
 */
package com.fenlato.data.common;

import com.android.volley.VolleyError;

public class MVBVolleyError extends VolleyError {
    private VolleyError volleyError;
    private String endPoint;

    public String getEndPoint() {
        return endPoint;
    }

    public VolleyError getVolleyError() {
        return volleyError;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setVolleyError(VolleyError volleyError) {
        this.volleyError = volleyError;
    }
}
