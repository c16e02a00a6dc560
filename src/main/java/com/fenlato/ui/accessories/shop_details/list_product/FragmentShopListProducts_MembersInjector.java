/*
 * Sets the fragment's injected presenter and event bus fields directly, one static method per
 * field.
 */
package com.fenlato.ui.accessories.shop_details.list_product;

import injection.MembersInjector;
import app.accessories.presenter.CommerceActionPresenter;
import org.greenrobot.eventbus.EventBus;

public final class FragmentShopListProducts_MembersInjector implements MembersInjector<FragmentShopListProducts> {
    public static void injectAccessoriesPresenter(FragmentShopListProducts instance, CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectEventBus(FragmentShopListProducts instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
