// Stand-in for New Relic's method trace (com.newrelic.agent.android.tracing.Trace); holds nothing.
package com.newrelic.agent.android.tracing;

public class Trace {
}
