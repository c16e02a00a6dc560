/*
 * Maps the first page of a select-line search into a JaxSelectLineScreenModel. parseModel reads
 * the JSON as a UiContainerBlockResponse, toSelectLineScreenModel fills in search, account and
 * pagination data, and addLineItems appends one row per line item. The row action built from the
 * response's text link is stored in AccountsMaintCache, where PaginationMapper reads it for later
 * pages. This mapper must therefore run before pagination results are mapped.
 */
package screen.mapper;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.servicepage.UiContainerBlockResponse;
import billresponse.LineItem;
import billresponse.LineSearchResponse;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import util.ListUtils;

import java.util.List;

public class SelectLineScreenMapper extends AbstractModelMapper {
    /**
     * Built by toSelectLineScreenModel and appended to by addLineItems, so it must be assigned
     * before rows are added.
     */
    private JaxSelectLineScreenModel selectLineScreenModel;

    /**
     * A null or empty list adds no rows. Every row receives the same rowAction instance.
     */
    private void addLineItems(final Action rowAction, final List<LineItem> lineItemList) {
        if (ListUtils.isEmpty(lineItemList)) {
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
            dst.setAction(rowAction);
            selectLineScreenModel.addToItemsList(dst);
        }
    }

    /**
     * Returns null on a missing response, container or search info. A missing header title
     * gives a model without a title.
     */
    private JaxSelectLineScreenModel toSelectLineScreenModel(final UiContainerBlockResponse selectLinesPage) {
        if (selectLinesPage == null) {
            return null;
        }

        final LineSearchResponse lineList = selectLinesPage.getUiContainer();
        if (lineList == null) {
            return null;
        }

        // The model is created and given its transaction type before the search-info check, so a
        // missing search info still returns null and the model is discarded.
        selectLineScreenModel = new JaxSelectLineScreenModel(
                selectLinesPage.getUiHeaderTitle() != null ? selectLinesPage.getUiHeaderTitle().getTitle() : null);
        selectLineScreenModel.setTransType(lineList.getTransType());

        if(lineList.getSearchInfo() == null){
            return null;
        }

        selectLineScreenModel.setSearchHint(lineList.getSearchInfo().getSearchHint());
        selectLineScreenModel.setSearchLink(lineList.getSearchInfo().getSearchLink());
        selectLineScreenModel.setUserId(lineList.getUserId());
        selectLineScreenModel.setAccountNo(lineList.getAccountNo());

        // Save the per row action in the cache. Used by pagination
        final Action rowAction = ActionMapper.createAction(lineList.getTextLink());
        // Reached only when search info exists; after an earlier null return the cache keeps its
        // previous action.
        AccountsMaintCache.getAccountsMaintCacheInstance().setJaxBLineListItemAction(rowAction);

        addLineItems(rowAction, lineList.getLineList());

        // The pagination action is built from the response's paginationInfo through ActionMapper,
        // after the rows are added.
        final Action paginateAction = ActionMapper.createAction(lineList.getPaginationInfo());
        selectLineScreenModel.setPagination(paginateAction);
        return selectLineScreenModel;
    }


    @Override
    public JaxSelectLineScreenModel parseModel(final String response) {


        final UiContainerBlockResponse selectLinesResp = GsonUtils.fromJson(UiContainerBlockResponse.class, response);
        return toSelectLineScreenModel(selectLinesResp);

    }
}
