package app.feed;

import app.cards.Card;

/**
 * One card of the home feed ("feedMap", "cards"); it has the fields of {@link Card}.
 */
public class FeedCard extends Card {
}
