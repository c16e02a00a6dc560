/*
 * Parses one page of line results from JSON into a pagination model holding the step, account
 * number, user id and one row per line. Unlike the screen parsers, it does no header-title check,
 * and only a null response gives null. addSeeAllLinesItems writes into the paginationModel field,
 * so buildModel creates that field first.
 */
package app.allowance;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.plan.model.LineResult;
import app.ui.screen.LineResultsResponse;

import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenSeeAllLinesRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.SeeAllLinesPaginationModel;

import java.util.List;

import util.ListUtils;

public class SeeAllLinesPaginationParser extends AbstractModelMapper {
    
    /**
     * Model for the page being parsed; replaced on each non-null parse.
     */
    private SeeAllLinesPaginationModel paginationModel;
    
    /**
     * An empty or null line list still yields a model, with the step and ids set but no rows.
     */
    private SeeAllLinesPaginationModel buildModel(LineResultsResponse container) {
        if (container == null) {
            return null;
        }
        paginationModel = new SeeAllLinesPaginationModel();
        
        paginationModel.setStep(container.getStep());
        paginationModel.setAccountNo(container.getAccountNo());
        paginationModel.setUserId(container.getUserId());
        
        addSeeAllLinesItems(container.getLineResults());
        return paginationModel;
    }
    
    /**
     * Rows follow list order; the name joins first and last with a space, so "Ana" and "Ruiz" give
     * "Ana Ruiz".
     */
    private void addSeeAllLinesItems(List<LineResult> lineResults) {
        if (ListUtils.isEmpty(lineResults)) {
            return;
        }
        
        for (LineResult item : lineResults) {
            CPCAllowanceScreenSeeAllLinesRowItem rowItem = new CPCAllowanceScreenSeeAllLinesRowItem();
            rowItem.setMtn(String.valueOf(item.getMtn()));
            rowItem.setUserName(item.getFirstName() + " " + item.getLastName());
            paginationModel.addToItemsList(rowItem);
        }
    }
    
    /**
     * Java's covariant return lets this override return the concrete pagination model, so callers
     * need no cast.
     */
    @Override
    public SeeAllLinesPaginationModel parseModel(String payload) {
        LineResultsResponse response = GsonUtils.fromJson(LineResultsResponse.class, payload);
        return buildModel(response);
    }
    
}
