/*
 * Maps a page of line search results into a JaxPaginationModel. parseModel has GsonUtils read the
 * JSON as StepResults, toPaginationModel starts a new model with the step value, and
 * addSelectLineItems appends one row per line item. Rows get their action from AccountsMaintCache,
 * which SelectLineScreenMapper fills when it maps the first page, so later pages reuse that page's
 * row action.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.StepResults;
import billresponse.LineItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import util.ListUtils;

import java.util.List;

/**
 * converts Pagination response to pagination model
 */

public class PaginationMapper extends AbstractModelMapper {
    /**
     * Holds the model under construction. toPaginationModel replaces it on each call and
     * addSelectLineItems appends to it, so it must be assigned before rows are added.
     */
    private JaxPaginationModel paginationModel;

    private void addSelectLineItems(final List<LineItem> lineItemList) {

        // A null or empty list leaves the model with its step and no rows.
        if(ListUtils.isEmpty(lineItemList)) {
            return;
        }

        for (final LineItem src : lineItemList) {
            final JaxSelectLineRowItem dst = new JaxSelectLineRowItem();

            dst.setMtn(src.getMtn());
            dst.setEcpdId(src.getEcpdId());
            dst.setAccountNumber(src.getAccountNumber());
            dst.setFirstName(src.getFirstName());
            dst.setLastName(src.getLastName());

            // sts code info
            dst.setStatusCode(src.getStatusCode());
            dst.setStatusDesc(src.getStatusDesc());

            // other info
            dst.setUpgEligDate(src.getUpgEligDate());
            dst.setUpgEligIndicator(src.getUpgEligIndicator());
            dst.setCostCenter(src.getCostCenter());
            dst.setDeviceUrlMicroImage(src.getDeviceUrlMicroImage());
            dst.setSharePlanIndicator(src.getSharePlanIndicator());
            // The cached action is read for each row, so all rows of one page get the value cached
            // at that moment.
            dst.setAction(AccountsMaintCache.getAccountsMaintCacheInstance().getJaxBLineListItemAction());
            paginationModel.addToItemsList(dst);
        }
    }

    private JaxPaginationModel toPaginationModel(final StepResults stepResults) {
        // Return from here if results is invalid
        if (stepResults == null) {
            return null;
        }

        paginationModel = new JaxPaginationModel();
        paginationModel.setStep(stepResults.getStep());
        addSelectLineItems(stepResults.getJaxResults());
        return paginationModel;
    }

    @Override
    public JaxPaginationModel parseModel(String response) {

        final StepResults stepResults = GsonUtils.fromJson(StepResults.class, response);

        return toPaginationModel(stepResults);
    }
}
