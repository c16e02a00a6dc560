/*
 * Converts a generic feed Card into an InfoCard by copying the title, subtitle and description
 * together with their colours, plus the background colour, the indicator flag and the alt text.
 * The only choice made is the layout, carousel or standard, decided by isCarousalCard.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.InfoCard;

public class InfoCardMapper extends BaseCardMapper {

    @Override
    protected InfoCard createCard(Card sourceCard) {
        InfoCard mappedCard = new InfoCard();
        mappedCard.setTitle(sourceCard.getTitle());
        mappedCard.setTitleColor(sourceCard.getTitleColor());
        mappedCard.setSubTitle(sourceCard.getSubTitle());
        mappedCard.setSubTitleColor(sourceCard.getSubTitleColor());
        mappedCard.setDesc(sourceCard.getDesc());
        mappedCard.setDescColor(sourceCard.getDescColor());
        mappedCard.setBgColor(sourceCard.getBgColor());
        mappedCard.setShowIndicator(sourceCard.getShowIndicator());
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_info_carousal
                : R.layout.card_info);
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
