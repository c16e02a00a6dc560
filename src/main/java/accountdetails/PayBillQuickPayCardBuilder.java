/*
 * Maps a card response to a PayBillQuickPayCard. Title, subtitle and description texts with their
 * colors, the background and separator colors, and the indicator flag are copied one to one. The
 * quick-pay link is converted into an Action, and the layout is chosen from the carousel flag.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PayBillQuickPayCard;

import app.base3.ActionMapper;
import app.cards.Card;
import app.feed.cards.BaseCardMapper;

/**
 * This class is used to map the card response to the Pay Bill Quick Pay card UI
 */
public class PayBillQuickPayCardBuilder extends BaseCardMapper {

	@Override
	protected PayBillQuickPayCard createCard(Card card) {

		PayBillQuickPayCard payBillCard = new PayBillQuickPayCard();

		if (card.isCarousalCard()) {
			payBillCard.setItemViewType(R.layout.billing_quick_pay_card_carousal);
		} else {
			payBillCard.setItemViewType(R.layout.billing_quick_pay_card);
		}

		payBillCard.setTitle(card.getTitle());
		payBillCard.setTitleColor(card.getTitleColor());
		payBillCard.setSubTitle(card.getSubTitle());
		payBillCard.setSubTitleColor(card.getSubTitleColor());
		payBillCard.setDesc(card.getDesc());
		payBillCard.setDescColor(card.getDescColor());
		payBillCard.setBgColor(card.getBgColor());
		// Passed through as returned, with no default applied when the response omits it.
		payBillCard.setShowIndicator(card.getShowIndicator());
		payBillCard.setSeparatorColor(card.getSeparatorColor());

		// Only the converted Action is stored, so a tap handler reads the action from the card
		// instead of the raw link from the response.
		payBillCard.setQuickPayAction(ActionMapper.convertToAction(card.getQuickPayLink()));

		return payBillCard;
	}
}
