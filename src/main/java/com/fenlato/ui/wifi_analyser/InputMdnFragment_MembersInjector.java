/*
 * Static setter that puts the FeedRequestController presenter into InputMdnFragment's
 * package-visible field.
 */
package com.fenlato.ui.wifi_analyser;

import app.feed.FeedRequestController;

import injection.MembersInjector;

public final class InputMdnFragment_MembersInjector implements MembersInjector<InputMdnFragment> {
    public static void injectPresenter(InputMdnFragment instance, FeedRequestController presenter) {
        instance.presenter = presenter;
    }
}
