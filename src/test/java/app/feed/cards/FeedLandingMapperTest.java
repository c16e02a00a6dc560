/*
 * Checks how FeedLandingMapper turns a home feed page into a FeedLandingModel. The tests cover
 * which cards are kept, what screen title status is used, and how the page's account number is
 * copied onto card actions. The parse helper wraps a card list and an optional header block in a
 * page whose UIContainer holds the account number 0123456789-00001.
 */
package app.feed.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.FeedLandingModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules that turn the home feed page into its cards: dropped cards, title status, account number on card actions (home feed). */
@RunWith(RobolectricTestRunner.class)
public class FeedLandingMapperTest {

    /**
     * A valid info card whose link already has requestInfo with accountNo set to old and an extra
     * key x, used to show which value the mapper overwrites and which it keeps.
     */
    private static final String INFO_CARD = "{\"cardType\":\"infoCard\",\"title\":\"Your bill\","
            + "\"textLink\":{\"title\":\"View\",\"pageLink\":\"/bill\",\"requestInfo\":{\"accountNo\":\"old\",\"x\":\"1\"}}}";

    private FeedLandingModel parse(String cards, String header) {
        return (FeedLandingModel) new FeedLandingMapper().parseModel("{" + header
                + "\"UIContainer\":{\"accountNo\":\"0123456789-00001\",\"cards\":[" + cards + "]}}");
    }

    @Test
    public void pageWithoutCardsGivesNoFeed() {
        // An empty cards array and a page with no UIContainer both give null rather than an empty
        // feed.
        assertNull(new FeedLandingMapper().parseModel("{\"UIContainer\":{\"cards\":[]}}"));
        assertNull(new FeedLandingMapper().parseModel("{}"));
    }

    @Test
    public void unknownAndEmptyCarouselCardsAreDropped() {
        // A carousel card with no items and a card of unknown type are both dropped, leaving only
        // the info card.
        FeedLandingModel feed = parse("{\"cardType\":\"carousalCard\"},{\"cardType\":\"noSuchCard\"}," + INFO_CARD, "");

        assertEquals(1, feed.getCardList().size());
        assertEquals("infoCard", ((BaseCard) feed.getCardList().get(0)).getCardType());
    }

    @Test
    public void titleStatusFallsBackToUser() {
        // With no HeaderInfo the status is User; a HeaderInfo status replaces it.
        assertEquals("User", parse(INFO_CARD, "").getScreenTitleStatus());
        assertEquals("Account owner", parse(INFO_CARD, "\"HeaderInfo\":{\"status\":\"Account owner\"},").getScreenTitleStatus());
    }

    @Test
    public void accountNumberGoesOnEveryCardAction() {
        // The second card's link has no requestInfo at all.
        FeedLandingModel feed = parse(INFO_CARD + ",{\"cardType\":\"infoCard\",\"textLink\":{\"pageLink\":\"/pay\"}}", "");

        BaseCard withInfo = (BaseCard) feed.getCardList().get(0);
        BaseCard withoutInfo = (BaseCard) feed.getCardList().get(1);
        // The page's accountNo replaces old on the first card while x is kept, and the second card
        // gets a requestInfo holding accountNo.
        assertEquals("0123456789-00001", withInfo.getAction().getRequestInfo().get("accountNo"));
        assertEquals("1", withInfo.getAction().getRequestInfo().get("x"));
        assertEquals("0123456789-00001", withoutInfo.getAction().getRequestInfo().get("accountNo"));
        assertEquals("0123456789-00001", feed.getAccountNum());
    }
}
