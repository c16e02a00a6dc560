// Stand-in for New Relic's URLConnection wrapper (com.newrelic.agent.android.instrumentation): returns the connection as is.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class URLConnectionInstrumentation {

    private URLConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
