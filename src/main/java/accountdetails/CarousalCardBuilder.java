/*
 * Builds a CarousalCard whose pages are built from the card's nested carousel entries. Each entry
 * goes through the mapper CardFactory finds for it and is flagged as a carousel card first, so the
 * inner builders choose their carousel layouts. Entries with no mapper are skipped.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.CarousalCard;
import com.fenlato.data.feeds.BaseCard;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;
import app.feed.cards.CardFactory;

import java.util.ArrayList;
import java.util.List;

public class CarousalCardBuilder extends BaseCardMapper {

	@Override
	protected CarousalCard createCard(Card card) {
		CarousalCard carouselCard = new CarousalCard();
		List<BaseCard> cardsList = new ArrayList<>();
		cardsList.clear();
		// The nested list is iterated directly, so getCarousalList must be non-null here.
		for (Card carousalCardData : card.getCarousalList()) {
			BaseCardMapper cardMapper = CardFactory.findMapper(carousalCardData);
			if (cardMapper != null) {
				// Set before buildCard because builders such as PayBillCardBuilder read
				// isCarousalCard to choose the layout. This changes the response object itself.
				carousalCardData.setCarousalCard(true);
				BaseCard cardInfo = cardMapper.buildCard(carousalCardData);
				cardsList.add(cardInfo);
			}
		}

		carouselCard.setBaseCardsList(cardsList);
		carouselCard.setItemViewType(R.layout.card_view_pager);
		return carouselCard;
	}
}
