// Stand-in for the New Relic mobile agent's feature flags (com.newrelic.agent.android.FeatureFlag).
package com.newrelic.agent.android;

public enum FeatureFlag {
    AnalyticsEvents,
    CrashReporting,
    DefaultInteractions
}
