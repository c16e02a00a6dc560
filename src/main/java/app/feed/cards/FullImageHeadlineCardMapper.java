/*
 * Converts a generic feed Card into a FullImageHeadlineCard. The image is resolved through the
 * inherited resolveImageResource, isCarousalCard picks the carousel or standard layout, and the
 * header colour and alt text are copied over.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.FullImageHeadlineCard;

public class FullImageHeadlineCardMapper extends BaseCardMapper {

    @Override
    protected FullImageHeadlineCard createCard(Card sourceCard) {
        FullImageHeadlineCard mappedCard = new FullImageHeadlineCard();
        mappedCard.setImageUrl(resolveImageResource(sourceCard.getImageInfo()));
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_full_image_headline_carousal
                : R.layout.card_full_image_headline);
        mappedCard.setHeaderBgColor(sourceCard.getHeaderBgColor());
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
