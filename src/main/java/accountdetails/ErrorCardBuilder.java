package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.ErrorCard;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;

/**
 * This class is used to map the card response to the Error Card UI
 */
public class ErrorCardBuilder extends BaseCardMapper {

	/**
	 * Only the alt text comes from the response. The icon, message and sub-message are fixed, so
	 * the card looks the same whatever the response carries.
	 */
	@Override
	protected ErrorCard createCard(Card card) {
		ErrorCard errorCard = new ErrorCard();
		errorCard.setItemViewType(R.layout.error_card);
		errorCard.setErrorIcon(R.drawable.icon_error_info);
		errorCard.setErrorMessage("Error");
		errorCard.setErrorSubMessage("Unable to process your request right now. Please try again later.");
		errorCard.setAltText(card.getAltText());
		return errorCard;
	}
}
