// Stand-in for Volley's NoConnectionError under its obfuscated name com.android.volley.l_2 (the callers test
// for it before t_2, NetworkError, and find an SSLException as its cause). Volley itself throws the real
// NoConnectionError, which is not an l_2: see the vendors report.
package com.android.volley;

public class l_2 extends NoConnectionError {

    public l_2() {
    }

    public l_2(Throwable reason) {
        super(reason);
    }
}
