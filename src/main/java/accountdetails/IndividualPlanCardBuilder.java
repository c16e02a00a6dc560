/*
 * Maps a card response to an IndividualPlanCard, copying headline, subheadline and alt text and
 * choosing a layout from the carousel flag.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.IndividualPlanCard;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;

/**
 * This class is used to map the card response to the Individual Plan Card UI
 */
public class IndividualPlanCardBuilder extends BaseCardMapper {

	@Override
	protected IndividualPlanCard createCard(Card card) {

		IndividualPlanCard individualPlanCard = new IndividualPlanCard();

		// The flag is set by CarousalCardBuilder for nested entries, which selects the carousel
		// layout variant.
		if (card.isCarousalCard()) {
			individualPlanCard.setItemViewType(R.layout.individual_plan_card_carousal);
		} else {
			individualPlanCard.setItemViewType(R.layout.individual_plan_card);
		}

		individualPlanCard.setHeadLineText(card.getHeadLine());
		individualPlanCard.setSubHeadLineText(card.getSubHeadline());
		individualPlanCard.setAltText(card.getAltText());

		return individualPlanCard;
	}
}
