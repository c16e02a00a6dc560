/*
 * Maps a card response to a SharedPlanCard. It copies headline, subheadline, alt text and
 * shared-lines text, and fills the usage fields and a chart item only when the usage indicator
 * says so. The layout is chosen by the carousel flag.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.SharedPlanCard;

import app.cards.Card;
import app.datahub.model.ChartDataItem;
import app.feed.cards.BaseCardMapper;
import text.StringUtils;

public class SharedPlanCardBuilder extends BaseCardMapper {

	@Override
	protected SharedPlanCard createCard(Card card) {

		SharedPlanCard sharedPlanCard = new SharedPlanCard();

		if (card.isCarousalCard()) {
			sharedPlanCard.setItemViewType(R.layout.shared_plan_card_carousal);
		} else {
			sharedPlanCard.setItemViewType(R.layout.shared_plan_card);
		}
		sharedPlanCard.setHeadLineText(card.getHeadLine());

		sharedPlanCard.setAltText(card.getAltText());
		sharedPlanCard.setSubHeadLineText(card.getSubHeadLine());

		// Usage is shown only when the indicator equals "Y" ignoring case, so "y" also counts.
		// Null, empty, "N" or any other value set usageAvailable to false and leave the
		// percentage, progress and chart fields unset.
		if (StringUtils.isNotEmpty(card.getUsageIndicator())) {
			if (card.getUsageIndicator().equalsIgnoreCase("Y")) {
				sharedPlanCard.setUsageAvailable(true);
				sharedPlanCard.setDataPercentageRemaining(card.getSubInfoTitle());
				sharedPlanCard.setDataRemaining(card.getSubInfoSubTitle());
				sharedPlanCard.setProgressBarPercentage(card.getRemainingPercent());
				sharedPlanCard.setTotalPercentage(card.getTotalPercent());

				ChartDataItem chartData = new ChartDataItem();
				// Example: a remaining percent of 40 gives label "40" with value "%".
				chartData.setLabel(String.valueOf(card.getRemainingPercent()));
				chartData.setValue("%");
				chartData.setType(2);
				sharedPlanCard.setCurroselList(chartData);
			} else {
				sharedPlanCard.setUsageAvailable(false);
			}
		} else {
			sharedPlanCard.setUsageAvailable(false);
		}

		// Set in every branch, so shared-lines text shows whether or not usage data is present.
		sharedPlanCard.setSharedLinesText(card.getShrMsg());

		return sharedPlanCard;
	}
}
