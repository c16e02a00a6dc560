// Stand-in for Volley 1.1's com.android.volley.Header (one response header, name and value), which
// Volley 1.0.19 does not have.
package com.android.volley;

public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
