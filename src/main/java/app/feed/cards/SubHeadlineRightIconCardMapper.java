/*
 * Converts a generic feed Card into a SubHeadlineRightIconCard that carries only the layout, data
 * unit and alt text. The result is returned through an unchecked cast to the type parameter T.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.SubHeadlineRightIconCard;

public class SubHeadlineRightIconCardMapper<T extends BaseCard> extends BaseCardMapper {

    @Override
    protected T createCard(Card sourceCard) {
        SubHeadlineRightIconCard mappedCard = new SubHeadlineRightIconCard();
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_sub_headline_right_image_carousal
                : R.layout.card_sub_headline_right_image);
        mappedCard.setDataUnit(sourceCard.getDataUnit());
        mappedCard.setAltText(sourceCard.getAltText());
        return (T) mappedCard;
    }
}
