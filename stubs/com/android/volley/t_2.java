// Stand-in for Volley's NetworkError under its obfuscated name com.android.volley.t_2. Volley itself throws
// the real NetworkError, which is not a t_2: see the vendors report.
package com.android.volley;

public class t_2 extends NetworkError {

    public t_2() {
    }

    public t_2(Throwable reason) {
        super(reason);
    }
}
