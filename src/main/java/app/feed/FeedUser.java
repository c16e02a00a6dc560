package app.feed;

import app.cards.UserInfo;

/**
 * The signed-in user sent with the home feed ("user"); it has the fields of {@link UserInfo}.
 */
public class FeedUser extends UserInfo {
}
