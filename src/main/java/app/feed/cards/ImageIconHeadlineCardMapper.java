/*
 * Converts a generic feed Card into an ImageIconHeadlineCard. The headline, the headline and
 * header colours, and the alt text are copied. The image name comes from the inherited
 * resolveImageResource applied to the card's image info, and isCarousalCard picks the carousel or
 * standard layout.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.ImageIconHeadlineCard;

public class ImageIconHeadlineCardMapper extends BaseCardMapper {

    @Override
    protected ImageIconHeadlineCard createCard(Card sourceCard) {
        ImageIconHeadlineCard mappedCard = new ImageIconHeadlineCard();
        mappedCard.setHeadLine(sourceCard.getHeadLine());
        mappedCard.setHeadLineColor(sourceCard.getHeadLineColor());
        mappedCard.setHeaderBgColor(sourceCard.getHeaderBgColor());
        mappedCard.setImageResourceName(resolveImageResource(sourceCard.getImageInfo()));
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_image_headline_carousal
                : R.layout.card_image_headline);
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
