/*
 * Drives the shop and checkout screens through a signed-in ContainerActivity against a local
 * server that serves the "shop" pages. It checks both what each screen shows and which request
 * bodies reached the server. Each test starts from signIn and the drawer's SHOP item, moves on by
 * taps, and waits with settle or settleUntil before reading the fragment AppStart.shown reports.
 * The server field and Constants.APP_DOMAIN_URL are shared state: startBackend points the app at
 * the server, and tests that need other data stop it, rewrite one JSON page, start a new server
 * and repoint the URL. toPayment holds the common path to the payment methods for two of those
 * tests.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/** The drawer item SHOP opens the shop with the stand-in's categories, and its cart icon opens the cart; checkout asks for the account, the line, the address, the delivery and the payment, and places the order; a category's tab lists its products. */
@RunWith(RobolectricTestRunner.class)
public class ShopToCartTest {

    /**
     * Reassigned by the tests that restart the server, so stopBackend stops the latest server
     * rather than one that was already stopped.
     */
    private BackendStandIn server;

    /**
     * Runs before every test, so each test begins with its own running server on the "shop" pages.
     */
    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("shop"));
        // A static field shared by every test: setting it from url() after start is what sends the
        // app's calls to this server. Any test that restarts the server must set it again.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    /**
     * Runs after every test, including failed ones, so no server is left running into the next
     * test.
     */
    @After
    public void stopBackend() {
        // Stops whichever server the field holds at that moment, which is the restarted one in
        // tests that replace it.
        server.stop();
    }

    @Test
    public void drawerShopReachesCart() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");

        Fragment shop = AppStart.shown(container);
        // The message prints the shown fragment, so a failure names the screen that was actually
        // reached.
        assertTrue(String.valueOf(shop), shop instanceof FragmentCommonShopLanding);
        assertTrue(AppStart.hasText(shop.getView(), "Accessories"));

        // The cart icon is looked up on the whole activity rather than in the shop fragment's
        // view. Settle runs before reading shown, so the checks see the cart and not the shop.
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();

        Fragment cart = AppStart.shown(container);
        assertTrue(String.valueOf(cart), cart instanceof ShopCheckoutReviewCartLandingFragment);
        assertTrue(AppStart.hasText(cart.getView(), "Rugged phone case"));
        // The cart item shown must be backed by a request to the cart path, which ties the text
        // above to the server's answer.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/cart")));
    }

    @Test
    public void checkoutPlacesTheOrder() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Check out"));

        Fragment accounts = AppStart.shown(container);
        assertTrue(String.valueOf(accounts), accounts instanceof ShopCheckoutSelectBillAccountFragment);
        // Tapping the account number picks that bill account. The lines screen appears only after
        // a response, so the wait is settleUntil and not a single settle.
        assertTrue(AppStart.tap(accounts.getView(), "0000000001"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutWirelessNoSearchFragment);

        Fragment lines = AppStart.shown(container);
        assertTrue(String.valueOf(lines), lines instanceof ShopCheckoutWirelessNoSearchFragment);
        assertTrue(AppStart.hasText(lines.getView(), "555-010-0001"));
        // The lines request must carry the account tapped above, so the choice is passed on and
        // not only shown.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/lines")
                && r.body.contains("0000000001")));

        // Address, delivery, payment, summary, confirmation: each choice goes out with the next request.
        AppStart.tap(lines.getView(), "555-010-0001");
        // The tap on the line just above has no assert; reaching ShopAddressListFragment here is
        // what shows the line was picked.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopAddressListFragment);
        // The Warehouse row's round button picks it: the tap goes to the row.
        View warehouse = (View) Finger.find(AppStart.shown(container).getView(), "Warehouse", true).getParent();
        // The radio button is found inside the parent of the Warehouse label, so the one tapped
        // belongs to that row and not to the first address.
        assertTrue(Finger.tap(warehouse.findViewById(R.id.addressOptionRadioButton)));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Ship here"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutDeliveryMethodFragment);
        // The delivery request must carry addressId AD-2, the id the pages give the Warehouse row
        // picked above.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/delivery")
                && r.body.contains("\"addressId\":\"AD-2\"")));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Overnight"));
        // The text rightButton is handed to AppStart.tap as it stands, after Overnight is picked.
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutPaymentMethodFragment);
        // The Overnight choice must go out as shippingCode ONE in the payment request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/payment")
                && r.body.contains("\"shippingCode\":\"ONE\"")));
        // The payment screen names the account chosen at the start, so the account choice has
        // carried through three screens.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Bill to account 0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutOrderSummaryFragment);
        // The wallet W-1 and the bill due 29.99 must both be in one summary request body, not
        // spread over separate requests.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/summary")
                && r.body.contains("\"walletId\":\"W-1\"") && r.body.contains("\"billDue\":\"29.99\"")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Rugged phone case"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Place order"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutConfirmationFragment);
        // SO-58120 is the order number in the placeOrder page. The message prints the fragment if
        // the text is missing.
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.hasText(AppStart.shown(container).getView(), "SO-58120"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/checkout/placeOrder")));
    }

    @Test
    public void categoryOpensItsProductTabs() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");

        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Accessories"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentShopDetailsLanding);

        Fragment products = AppStart.shown(container);
        assertTrue(String.valueOf(products), products instanceof FragmentShopDetailsLanding);
        // The category's tabs, Cases and Chargers, are read from the shown fragment's view.
        assertTrue(AppStart.hasText(products.getView(), "Cases"));
        assertTrue(AppStart.hasText(products.getView(), "Chargers"));
        // The accessories request must carry userId demo, which ties the tabs to that request.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/accessories")
                && r.body.contains("\"userId\":\"demo\"")));

        // Products arrive after the tabs are shown, so the test waits for one product's text
        // before checking the rest.
        AppStart.settleUntil(() -> AppStart.hasText(products.getView(), "Clear slim case"));
        assertTrue(AppStart.hasText(products.getView(), "Rugged case, black"));
        assertTrue(AppStart.hasText(products.getView(), "$24.99"));
        // The products request must carry the first tab's name, Cases, as its filter.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/shop/products")
                && r.body.contains("\"filter\":\"Cases\"")));
    }

    @Test
    public void productWithoutReviewsIsListed() throws Exception {
        // Stops the server from startBackend before the page it serves is rewritten; a new server
        // is started on the changed pages below.
        server.stop();
        File pages = AppStart.pages("shop");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/shop/products.json");
        // Deletes the rating and review-count pair from the products page, so the items come
        // without them. The text must match exactly, trailing comma and space included, or replace
        // leaves the page unchanged.
        Files.writeString(page, Files.readString(page).replace("\"ratingRank\": \"4.0\", \"reviewCount\": \"38\", ", ""));
        server = BackendStandIn.start(0, pages);
        // Repointed because the new server's url() is set only on this start.
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Accessories"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentShopDetailsLanding);

        Fragment products = AppStart.shown(container);
        // Both products still show, so an item without rating or review count is not dropped from
        // the list.
        AppStart.settleUntil(() -> AppStart.hasText(products.getView(), "Clear slim case"));
        assertTrue(AppStart.hasText(products.getView(), "Clear slim case"));
        assertTrue(AppStart.hasText(products.getView(), "Rugged case, black"));
    }

    @Test
    public void savedCardIsListedByItsLastFour() throws Exception {
        server.stop();
        File pages = AppStart.pages("shop");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/shop/checkout/payment.json");
        // Appends a second wallet entry after the last object that ends in "eligible": true and
        // closes the array again. The new card has no eligible key of its own.
        Files.writeString(page, Files.readString(page).replace("\"eligible\": true}]",
                "\"eligible\": true}, {\"walletId\": \"W-2\", \"paymentType\": \"Visa\", \"displayName\": \"Visa\", \"cardOrBankNo\": \"1111\"}]"));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = toPayment();
        // The card is listed as its display name, then XXX, then the four digits of cardOrBankNo.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Visa XXX 1111"));
    }

    @Test
    public void eachOrderNumberIsConfirmed() throws Exception {
        server.stop();
        File pages = AppStart.pages("shop");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/shop/checkout/placeOrder.json");
        // Keeps the top-level orderNumber SO-58120 and adds a listOfOrders holding one more order,
        // SO-58121.
        Files.writeString(page, Files.readString(page).replace("\"orderNumber\": \"SO-58120\"",
                "\"orderNumber\": \"SO-58120\", \"listOfOrders\": [{\"orderType\": \"Accessories\", \"orderNumber\": \"SO-58121\"}]"));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = toPayment();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "rightButton"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutOrderSummaryFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Place order"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutConfirmationFragment);
        // The confirmation must show the number from listOfOrders and not only the top-level one.
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "SO-58121"));
    }

    /** Editing a cart item starts its quantity field at the item's critical inventory level, which the cart page sends. */
    @Test
    public void editedItemStartsAtItsCriticalInventoryLevel() throws Exception {
        server.stop();
        File pages = AppStart.pages("shop");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/shop/cart.json");
        // Inserts criticalInventoryLevel 3 right after quantity 1. Because the two values differ,
        // the check can tell which one the field starts from.
        Files.writeString(page, Files.readString(page).replace("\"quantity\": \"1\",", "\"quantity\": \"1\", \"criticalInventoryLevel\": \"3\","));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Edit"));

        EditText quantity = AppStart.shown(container).getView().findViewById(R.id.edtQuantity);
        // 3 and not 1 shows the field was filled from the critical inventory level rather than the
        // quantity.
        assertEquals("3", quantity.getText().toString());
    }

    /** A line search answered without pagination info, while the lines' next page is still out, asks for no page of the old list. */
    @Test
    public void lineSearchWithoutPagingAsksNoOldPage() throws Exception {
        server.stop();
        File pages = AppStart.pages("shop");
        Path page = pages.toPath().resolve("mobilevec/rest/secured/shop/checkout/lines.json");
        // Places paginationInfo, with a next-page link and step 2, and searchInfo, with a search
        // link, in front of lineList. The first list then has a next page, and search has its own
        // link.
        Files.writeString(page, Files.readString(page).replace("\"lineList\"", "\"paginationInfo\": {\"pageLink\": \"/mobilevec/rest/secured/shop/checkout/lines/next\", \"step\": \"2\"},"
                + " \"searchInfo\": {\"pageLink\": \"/mobilevec/rest/secured/shop/checkout/lines/search\"}, \"lineList\""));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Check out"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutWirelessNoSearchFragment);
        // Typing 555 into the search box starts a line search; the wait ends once 555-010-0006 is
        // shown.
        Finger.type(AppStart.shown(container).getView().findViewById(R.id.mtnListSearchEditText), "555");
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "555-010-0006"));
        // Exactly one request to the next-page link is allowed: the one the first list asked for.
        // Any request for it after the search answer raises the count and fails.
        assertEquals(1, server.requests().stream().filter(r -> r.path.endsWith("/checkout/lines/next")).count());
    }

    /** Signs in and checks out the cart up to the payment methods: account, line, the Warehouse address, overnight delivery. */
    private ContainerActivity toPayment() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SHOP");
        container.findViewById(R.id.cartImageView).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Check out"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutWirelessNoSearchFragment);
        // This tap has no assert; the wait for the address list that follows stands as its check.
        AppStart.tap(AppStart.shown(container).getView(), "555-010-0001");
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopAddressListFragment);
        View warehouse = (View) Finger.find(AppStart.shown(container).getView(), "Warehouse", true).getParent();
        assertTrue(Finger.tap(warehouse.findViewById(R.id.addressOptionRadioButton)));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Ship here"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutDeliveryMethodFragment);
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Overnight"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "rightButton"));
        // Returns only once the payment screen is shown, so callers can read or tap it at once.
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof ShopCheckoutPaymentMethodFragment);
        return container;
    }
}
