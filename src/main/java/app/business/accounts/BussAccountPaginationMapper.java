/*
 * Deserializes an account pagination response and builds a BussAccountListPaginationModel holding
 * the step value and one row per account number. Unlike the full list mappers, no header row is
 * added. The model is kept in the paginationModel field so the helper can append to it, and each
 * parse replaces it.
 */
package app.business.accounts;

import com.fenlato.data.buss.BussAccountListPaginationModel;
import com.fenlato.data.buss.BussAccountRowItem;

import app.base3.AbstractModelMapper;
import app.business.account.AccountNumberItem;
import app.converter.GsonUtils;
import response.AccountPaginationResponse;
import util.ListUtils;

import java.util.List;

/*
 * Maps the account list pagination response to the model for rendering
 */
public class BussAccountPaginationMapper extends AbstractModelMapper {

	/**
	 * Shared with addPaginationItems, so it must be assigned before that helper runs; it keeps the
	 * last parsed model.
	 */
	private BussAccountListPaginationModel paginationModel;

	private BussAccountListPaginationModel buildPaginationModel(AccountPaginationResponse accountListResponse) {
		if (accountListResponse == null) return null;

		paginationModel = new BussAccountListPaginationModel();
		paginationModel.setStep(accountListResponse.getStep());


		// The helper repeats this emptiness check, so an empty or null list gives a model holding
		// only the step.
		if (ListUtils.isNotEmpty(accountListResponse.getAccountList())) {
			addPaginationItems(accountListResponse.getAccountList());
		}

		return paginationModel;

	}

	private void addPaginationItems(List<AccountNumberItem> pAccountItemList) {
		if (ListUtils.isEmpty(pAccountItemList))
			return;
		for (AccountNumberItem accountListItem : pAccountItemList) {
			// Only the account number is filled. Title and subtitle are empty strings, matching
			// the rows of the full list mapper.
			BussAccountRowItem accountRow = new BussAccountRowItem(accountListItem.getAccountNumber(),"","");
			paginationModel.addToItemsList(accountRow);
		}
	}

	@Override
	public BussAccountListPaginationModel parseModel(String jsonString) {
		return buildPaginationModel(GsonUtils.fromJson(AccountPaginationResponse.class,jsonString));
	}
}
