// Stand-in for Volley's Network under its obfuscated name com.android.volley.h_2 (it is handed on where a
// Network provider is wanted).
package com.android.volley;

public interface h_2 extends Network {
}
