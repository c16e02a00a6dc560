package com.fenlato.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values shared across the app: fixed settings, and the state screens leave for one another (cart
 * counts, flags, the last correlation id).
 */
public final class Constants {

    private Constants() {
    }

    /**
     * The server address put in front of every request path. Empty means "use app_domain from
     * configuration.properties"; the app (or a test) sets it at run time.
     */
    public static String APP_DOMAIN_URL = "";

    /** Items in the cart, as the server last reported it. */
    public static String cartCount = "0";

    /** Items in the cart before sign-in. */
    public static String PRE_LOGIN_CART_COUNT = "0";

    /** Devices and accessories already on the order, as the server last reported them. */
    public static String CURRENT_DEVICE_COUNT = "0";
    public static String CURRENT_ACCESSORY_COUNT = "0";

    /** The page link of the cart. */
    public static String CART_PAGE_LINK = "";

    /** Whether shop screens show the cart icon in the action bar. */
    public static boolean showCart = true;

    /** How long an error banner stays before hiding itself, in milliseconds. */
    public static final long errorBannerDuration = 5000L;

    /** How long a success banner stays before hiding itself, in milliseconds. */
    public static final int successBannerDuration = 5000;

    public static final long FIVE_SECONDS_DELAY = 5000L;

    /** Separates the index from the month text in the bill comparison chart's x-axis labels. */
    public static final String BILL_COMPARE_BAR_CHART_XAXIS_FORMATER = "#";

    /** The action data of an IDM push login waiting to be handled, or null. */
    public static String idmPushnotificationActiondata;

    /** "Y" when the server asked to set up mobile-token login. */
    public static String setupMobileTokenLogin = "N";

    /** "true" when the contact screens offer the IVR option. */
    public static String SHOW_IVR = "false";

    /** The correlation id of the last request, sent again in the Correlation_id header. */
    public static String correlationId = "";

    public static boolean linesClicked;
    public static boolean menuItemClicked;
    public static boolean signOutClickedFingerprint;
    public static boolean isMenuItemSessionLost;

    /** Per screen resource id: whether ContentSquare masks the screen. */
    public static final Map<String, Boolean> contentSquareMaskingEnabledMap = new HashMap<>();

    /** Per screen resource id: whether the screen was reached with sales or chat bot on the stack. */
    public static final Map<String, Boolean> backStackWithSalesOrChatBot = new HashMap<>();

    /** The resource ids of the navigation drawer's items (see DrawerFragment.makeCall). */
    public static final Map<String, String> navigationDrawerMap = new HashMap<>();

    static {
        String[] drawerIds = {"TRADEIN", "DRADENIX", "VUD", "SHOP", "PAB", "bravaNoScreen", "VZBDOLLARS",
                "PGAN", "BUSS", "FEED", "LinesHamb", "contactUsScreen", "SETTINGS", "localNetworkCommand",
                "Web", "BIAB", "TXH", "WIFIANALYZER", "ORDERSTATUS"};
        for (String drawerId : drawerIds) {
            navigationDrawerMap.put(drawerId, drawerId);
        }
    }
}
