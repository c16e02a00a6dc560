package app.engage;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * A source of the Play install referrer: it takes the referrer client's setup and disconnect
 * callbacks.
 */
public interface InstallReferrerProvider extends InstallReferrerStateListener {
}
