// Stand-in for Adobe Experience Platform Mobile's LoggingMode (com.adobe.marketing.mobile).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR,
    WARNING,
    DEBUG,
    VERBOSE
}
