// Stand-in for Volley's Cache under its obfuscated name com.android.volley.b_2 (it is handed on where a
// Cache provider is wanted).
package com.android.volley;

public interface b_2 extends Cache {
}
