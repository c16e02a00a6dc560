/*
 * Maps the JSON of a line search into a select-line search model whose rows copy each LineItem's
 * fields. parseModel deserialises TextLinkResults. buildSelectLineSearchModel returns null when
 * the results or their list are missing, and otherwise sets the user id and has addRowItems fill
 * the rows. Every row receives the detail Action held by the AccountsMaintCache singleton at parse
 * time.
 */
package app.businessline;

import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.jax.JaxSelectLineSearchModel;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.servicepage.TextLinkResults;
import billresponse.LineItem;
import util.ListUtils;

/**
 * This class is used for parsing select line search response
 */
public class SelectLineSearchHandler extends AbstractModelMapper {

    /**
     * Adds the row items to {@link JaxSelectLineSearchModel}
     */
    private void addRowItems(JaxSelectLineSearchModel selectLineSearchModel, Action detailA, List<LineItem> body) {
        // An empty list adds no rows, but the caller still returns the model with its user id.
        if (ListUtils.isEmpty(body)) {
            return;
        }
        for (LineItem s : body) {
            JaxSelectLineRowItem jaxRowItem = new JaxSelectLineRowItem();
            jaxRowItem.setMtn(s.getMtn());
            jaxRowItem.setEcpdId(s.getEcpdId());
            jaxRowItem.setAccountNumber(s.getAccountNumber());
            jaxRowItem.setFirstName(s.getFirstName());
            jaxRowItem.setLastName(s.getLastName());
            jaxRowItem.setStatusCode(s.getStatusCode());
            jaxRowItem.setStatusDesc(s.getStatusDesc());
            jaxRowItem.setUpgEligDate(s.getUpgEligDate());
            jaxRowItem.setUpgEligIndicator(s.getUpgEligIndicator());
            jaxRowItem.setCostCenter(s.getCostCenter());
            jaxRowItem.setDeviceUrlMicroImage(s.getDeviceUrlMicroImage());
            jaxRowItem.setSharePlanIndicator(s.getSharePlanIndicator());
            // All rows share this one Action instance, so a change to it affects every row.
            jaxRowItem.setAction(detailA);
            selectLineSearchModel.addToItemsList(jaxRowItem);
        }
    }

    private BaseModel buildSelectLineSearchModel(TextLinkResults textLinkResults) {
        JaxSelectLineSearchModel selectLineSearchModel = new JaxSelectLineSearchModel();
        // A missing search-result list gives null, while an empty list gives a model with no rows.
        if (textLinkResults == null || textLinkResults.getSearchResults() == null) return null;
        selectLineSearchModel.setUserId(textLinkResults.getUserId());
        // The detail action is read once per parse from the shared cache and passed to every row.
        addRowItems(selectLineSearchModel, AccountsMaintCache.getAccountsMaintCacheInstance().getJaxBLineListItemAction(), textLinkResults.getSearchResults());
        return selectLineSearchModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return buildSelectLineSearchModel(GsonUtils.fromJson(TextLinkResults.class, json));
    }
}
