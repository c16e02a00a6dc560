/*
 * Builds a full-image card whose image URL comes from the feed card's image info, picks the
 * carousel or standalone layout and copies the alt text.
 */
package app.feed.cards;

import com.fenlato.R;
import com.fenlato.data.feeds.FullImageCard;

import app.cards.Card;

public class FullImageCardMapper extends BaseCardMapper {

    @Override
    protected FullImageCard createCard(Card feedCard) {
        final FullImageCard card = new FullImageCard();
        card.setImageUrl(resolveImageResource(feedCard.getImageInfo()));
        if (feedCard.isCarousalCard()) {
            card.setItemViewType(R.layout.card_full_image_carousal);
        } else {
            card.setItemViewType(R.layout.card_full_image);
        }
        card.setAltText(feedCard.getAltText());
        return card;
    }
}
