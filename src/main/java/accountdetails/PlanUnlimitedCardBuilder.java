/*
 * Maps a card response to a PlanUnlimitedCard. Text fields are copied from the response, the icon
 * identifier is resolved to a drawable id, and the usage bar is set to a fixed value. The layout
 * is chosen by the carousel flag as in the other card builders.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PlanUnlimitedCard;
import com.fenlato.ui.util.Utility;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;

/**
 * This class is used to map the card response to the Unlimited card UI
 */
public class PlanUnlimitedCardBuilder extends BaseCardMapper {

	@Override
	protected PlanUnlimitedCard createCard(Card card) {
		PlanUnlimitedCard planUnlimitedCard = new PlanUnlimitedCard();

		if (card.isCarousalCard()) {
			planUnlimitedCard.setItemViewType(R.layout.plan_unlimited_card_carousal);
		} else {
			planUnlimitedCard.setItemViewType(R.layout.plan_unlimited_card);
		}

		planUnlimitedCard.setUnlimitedPlanLabel(card.getHeadLine());
		// The response carries an icon identifier, not a resource id, so Utility.getDrawableId
		// resolves it to the drawable id the card stores.
		planUnlimitedCard.setUnlimitedIconId(Utility.getDrawableId(card.getIconId()));
		planUnlimitedCard.setUnlimitedPlanName(card.getSubHeadLine());
		planUnlimitedCard.setUnlimitedDataTitle(card.getSubInfoTitle());
		// Always 100 whatever the response holds, so the usage bar is drawn full for this card.
		planUnlimitedCard.setUnlimtedDataUsageProgress(100);
		planUnlimitedCard.setUnlimtedDataNumberOfSharedLines(card.getShrMsg());
		planUnlimitedCard.setAltText(card.getAltText());

		return planUnlimitedCard;
	}
}
