/*
 * Builds a BillingAddressCard from a card response. It chooses the carousel or standard layout
 * from the card's carousel flag and flattens the address into one display string.
 * appendAddressPart is chained twice: once for city and state, and once for the four address lines
 * and country. The two strings are joined only when both are non-empty.
 */
package accountdetails;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.BillingAddressCard;

import app.cards.Card;
import app.feed.cards.BaseCardMapper;

/**
 * This class is used to map the card response to the Billing Address card UI
 */
public class BillingAddressCardBuilder extends BaseCardMapper {

	/**
	 * Returns the input unchanged when the part is null, empty or only whitespace. Otherwise it
	 * appends the trimmed part, followed by ", " when appendComma is true. Example: ("", " Austin
	 * ", true) gives "Austin, ".
	 */
	private String appendAddressPart(String billingAddressText, String strPartAddress, boolean appendComma) {

		String formatedPartAddress;
		if (!TextUtils.isEmpty(strPartAddress) && !TextUtils.isEmpty(strPartAddress.trim())) {
			formatedPartAddress = billingAddressText + strPartAddress.trim();
			if (appendComma) {
				formatedPartAddress += ", ";
			}
		} else {
			formatedPartAddress = billingAddressText;
		}
		return formatedPartAddress;
	}

	@Override
	protected BillingAddressCard createCard(Card card) {

		BillingAddressCard billingAddressCard = new BillingAddressCard();

		if (card.isCarousalCard()) {
			billingAddressCard.setItemViewType(R.layout.billing_address_card_carousal);
		} else {
			billingAddressCard.setItemViewType(R.layout.billing_address_card);

		}

		billingAddressCard.setAltText(card.getAltText());
		//Billing Address
		if (card.getAddressData() != null) {
			// City then state, e.g. "Austin" and "TX" give "Austin, TX". If the state is blank the
			// result keeps its trailing ", " ("Austin, ").
			String billingAddressText = "";
			billingAddressText = appendAddressPart(billingAddressText, card.getAddressData().getCity(), true);
			billingAddressText = appendAddressPart(billingAddressText, card.getAddressData().getState(), false);
			// This first-line-only value stays when the second line comes out empty. Otherwise it
			// is overwritten below. With null address data no text is set at all.
			billingAddressCard.setBillingAddressTextString(billingAddressText);
			//Billing address second Line
			String secondLineBillingAddressText = "";
			secondLineBillingAddressText = appendAddressPart(secondLineBillingAddressText, card.getAddressData().getAddressLine1(), true);
			secondLineBillingAddressText = appendAddressPart(secondLineBillingAddressText, card.getAddressData().getAddressLine2(), true);
			secondLineBillingAddressText = appendAddressPart(secondLineBillingAddressText, card.getAddressData().getAddressLine3(), true);
			secondLineBillingAddressText = appendAddressPart(secondLineBillingAddressText, card.getAddressData().getAddressLine4(), true);
			// Country is added without a separator. If country is blank, the separator from the
			// last non-blank address line stays at the end.
			secondLineBillingAddressText = appendAddressPart(secondLineBillingAddressText, card.getAddressData().getCountry(), false);

			// Example: "Austin, TX" and "1 Main St, US" become "Austin, TX,1 Main St, US", with no
			// space after the joining comma.
			if (!TextUtils.isEmpty(billingAddressText) && !TextUtils.isEmpty(secondLineBillingAddressText)) {
				billingAddressCard.setBillingAddressTextString(billingAddressText + "," + secondLineBillingAddressText);
			}

		}
		return billingAddressCard;
	}
}
