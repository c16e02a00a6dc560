package app.feed;

import app.cards.MenuItem2;

/**
 * One drawer menu entry sent with the home feed ("menuList"); it has the fields of
 * {@link MenuItem2}.
 */
public class MenuItem extends MenuItem2 {
}
