/*
 * Copies the presenter, event bus and shared preferences into the fragment's package-private
 * fields, one static method per field. These are the objects the fragment later uses for
 * submissions, event subscriptions and the engagement dialog.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.accessories.presenter.CommerceActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class FragmentCommonShopLanding_MembersInjector implements MembersInjector<FragmentCommonShopLanding> {

    public static void injectAccessoriesPresenter(FragmentCommonShopLanding fragmentCommonShopLanding, CommerceActionPresenter accessoriesPresenter) {
        fragmentCommonShopLanding.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectEventBus(FragmentCommonShopLanding fragmentCommonShopLanding, EventBus eventBus) {
        fragmentCommonShopLanding.eventBus = eventBus;
    }

    public static void injectSharedPreferences(FragmentCommonShopLanding fragmentCommonShopLanding, SharedPreferences sharedPreferences) {
        fragmentCommonShopLanding.sharedPreferences = sharedPreferences;
    }
}
