// Stand-in for New Relic's TraceFieldInterface (com.newrelic.agent.android.api.v2), which the agent's
// build plugin adds to instrumented classes; the stand-in's setter does nothing unless a class overrides it.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {

    default void _nr_setTrace(Trace trace) {
    }
}
