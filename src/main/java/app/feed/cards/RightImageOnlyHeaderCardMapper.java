/*
 * Converts a generic feed Card into a RightImageOnlyHeaderCard that carries only the layout,
 * header background, headline, headline colour and alt text; no image field is set here.
 * isCarousalCard picks the carousel or standard image-header layout.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.RightImageOnlyHeaderCard;

public class RightImageOnlyHeaderCardMapper extends BaseCardMapper {

    @Override
    protected RightImageOnlyHeaderCard createCard(Card sourceCard) {
        RightImageOnlyHeaderCard mappedCard = new RightImageOnlyHeaderCard();
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_image_header_carousal
                : R.layout.card_image_header);
        mappedCard.setHeaderBgColor(sourceCard.getHeaderBgColor());
        mappedCard.setHeadLine(sourceCard.getHeadLine());
        mappedCard.setHeadLineColor(sourceCard.getHeadLineColor());
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
