/*
 * Holds view ids from the generated resource class as named constants, each field aliasing exactly
 * one id. Removing or renaming a view id in the layouts makes the matching line here fail to
 * compile.
 */
package app.engage;

/**
 * View resource ids, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class ViewIds {

    /**
     * BUTTON_1 and BUTTON_2 alias button1 and button2, which are different ids from primaryButton
     * and secondaryButton. The upper-case and camel-case names follow no shared scheme.
     */
    public static final int BUTTON_1 = com.fenlato.R.id.button1;
    public static final int BUTTON_2 = com.fenlato.R.id.button2;
    public static final int button_one_arrow = com.fenlato.R.id.button_one_arrow;
    public static final int button_one_container = com.fenlato.R.id.button_one_container;
    public static final int button_two_arrow = com.fenlato.R.id.button_two_arrow;
    public static final int button_two_container = com.fenlato.R.id.button_two_container;
    public static final int closeButton = com.fenlato.R.id.closeButton;
    public static final int FOOTER = com.fenlato.R.id.footer;
    public static final int footerView = com.fenlato.R.id.footerView;
    public static final int headerView = com.fenlato.R.id.headerView;
    public static final int IMAGE = com.fenlato.R.id.image;
    public static final int imageView = com.fenlato.R.id.imageView;
    public static final int primaryButton = com.fenlato.R.id.primaryButton;
    public static final int secondaryButton = com.fenlato.R.id.secondaryButton;
    public static final int SUBTITLE = com.fenlato.R.id.subtitle;
    public static final int TEXT = com.fenlato.R.id.text;
    public static final int TITLE = com.fenlato.R.id.title;
    public static final int titleView = com.fenlato.R.id.titleView;

    /**
     * Private so the class cannot be instantiated from outside; it only carries constants.
     */
    private ViewIds() {
    }
}
