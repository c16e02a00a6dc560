/*
 * Maps a card response to a PayBillCard. It chooses a layout from the carousel flag and copies
 * headline, subheadline and subline into the invoice header, due date and last-payment text. It
 * builds the balance string from two response fields and sets a fixed "Pay now" link label.
 */
package accountdetails;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.PayBillCard;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;

public class PayBillCardBuilder extends BaseCardMapper {

    @Override
    protected PayBillCard createCard(Card card) {

        PayBillCard payBillCard = new PayBillCard();

        if (card.isCarousalCard()) {
            payBillCard.setItemViewType(R.layout.pay_bill_card_carousal);
        } else {
            payBillCard.setItemViewType(R.layout.pay_bill_card);

        }

        payBillCard.setAccountInvoiceHeader(card.getHeadLine());
        payBillCard.setAccountInvoiceDueDate(card.getSubHeadLine());
        payBillCard.setAccountLastPaymentInfo(card.getSubLine());
        // String concatenation with the unit first and no separator, e.g. unit "$" and balance
        // "42.10" give "$42.10".
        payBillCard.setTotalBalanceString(card.getDataUnit() + card.getBalance());
        payBillCard.setAltText(card.getAltText());
        payBillCard.setLinkText("Pay now");
        return payBillCard;
    }
}
