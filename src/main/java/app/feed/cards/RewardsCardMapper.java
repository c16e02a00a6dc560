/*
 * Builds a rewards card from the feed card's title, subtitle, description, their colours, the
 * background colour and the indicator flag, and picks the carousel or standalone layout.
 */
package app.feed.cards;

import com.fenlato.R;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.RewardsCard;

import app.cards.Card;

public class RewardsCardMapper<T extends BaseCard> extends BaseCardMapper {

    @Override
    protected T createCard(Card feedCard) {
        RewardsCard card = new RewardsCard();
        card.setTitle(feedCard.getTitle());
        card.setTitleColor(feedCard.getTitleColor());
        card.setSubTitle(feedCard.getSubTitle());
        card.setSubTitleColor(feedCard.getSubTitleColor());
        card.setDesc(feedCard.getDesc());
        card.setDescColor(feedCard.getDescColor());
        card.setBgColor(feedCard.getBgColor());
        card.setShowIndicator(feedCard.getShowIndicator());

        if (feedCard.isCarousalCard()) {

            card.setItemViewType(R.layout.card_headline_subheadline_subcta_carousal);
        } else {
            card.setItemViewType(R.layout.card_headline_subheadline_subcta);
        }
        card.setAltText(feedCard.getAltText());

        // Whatever T a caller names, the object returned is a RewardsCard, so callers should
        // expect that type.
        return (T) card;
    }
}
