/*
 * Converts a generic feed Card into a SubHeadlineTwoIconCard with an optional left icon, a
 * right-hand value and its colour, a rate flag, the data unit and alt text. The result is returned
 * through an unchecked cast to T.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.feeds.SubHeadlineTwoIconCard;

public class SubHeadlineTwoIconCardMapper<T extends BaseCard> extends BaseCardMapper {

    @Override
    protected T createCard(Card sourceCard) {
        SubHeadlineTwoIconCard mappedCard = new SubHeadlineTwoIconCard();

        // The left icon is shown only when icon info exists, and it then takes that info's image
        // id; otherwise the icon is hidden.
        if (sourceCard.getIconInfo() != null) {
            mappedCard.setLeftIconVisible(true);
            mappedCard.setLeftIconResource(sourceCard.getIconInfo().getImageId());
        } else {
            mappedCard.setLeftIconVisible(false);
        }

        mappedCard.setValue(sourceCard.getSubHeadlineRight());
        mappedCard.setValueColor(sourceCard.getSubHeadlineRtColor());

        // The rate type is compared with "R" ignoring case, so "r" also sets the rate flag.
        // Without image info the flag keeps its default.
        if (sourceCard.getImageInfo() != null) {
            mappedCard.setRateCard("R".equalsIgnoreCase(sourceCard.getImageInfo().getRateType()));
        }

        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_sub_headline_two_icon_carousal
                : R.layout.card_sub_headline_two_icon);

        mappedCard.setDataUnit(sourceCard.getDataUnit());
        mappedCard.setAltText(sourceCard.getAltText());
        return (T) mappedCard;
    }
}
