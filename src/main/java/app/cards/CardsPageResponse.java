/*
 * Page response whose "cards" array Gson parses into FeedCard objects.
 */
package app.cards;

import app.feed.FeedCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class CardsPageResponse extends BasePageResponse {

    @SerializedName("cards")
    @Expose
    private List<FeedCard> cards = null;

    public List<FeedCard> getCards() {
        return cards;
    }
}
