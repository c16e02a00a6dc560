/*
 * Converts a generic feed Card into a FullImageUrlCard by copying the title, image URL, page link,
 * resource id and alt text. The image URL is taken as given rather than resolved, and
 * isCarousalCard chooses between the carousel and standard layouts.
 */
package app.feed.cards;

import app.cards.Card;
import com.fenlato.R;
import com.fenlato.data.feeds.FullImageUrlCard;

public class FullImageUrlCardMapper extends BaseCardMapper {

    @Override
    protected FullImageUrlCard createCard(Card sourceCard) {
        FullImageUrlCard mappedCard = new FullImageUrlCard();
        mappedCard.setTitle(sourceCard.getTitle());
        mappedCard.setImageUrl(sourceCard.getImageUrl());
        mappedCard.setPageLink(sourceCard.getPageLink());
        mappedCard.setResourceId(sourceCard.getResourceId());
        mappedCard.setItemViewType(sourceCard.isCarousalCard()
                ? R.layout.card_full_image_url_carousal
                : R.layout.card_full_image_url);
        mappedCard.setAltText(sourceCard.getAltText());
        return mappedCard;
    }
}
