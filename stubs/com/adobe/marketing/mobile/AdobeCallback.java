// Stand-in for Adobe Experience Platform Mobile's AdobeCallback (com.adobe.marketing.mobile).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
