/*
 * Turns a JSON string into a LineUserDetailsModel for a line's user details. parseModel has Gson
 * build a PrimaryContainerHolder. buildDetails then reads its AccountInfo, creates the model under
 * the page title and lets the inherited applyHeader and applyButtons fill it. Finally it copies
 * the mtn, account number and user id and adds one row per account detail.
 */
package app.linedetails;

import androidx.annotation.Nullable;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserDetailsRowItem;

import java.util.List;

import app.account.details.AccountDetail;
import app.account.details.AccountInfo;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import ui.container4.PrimaryContainerHolder;
import util.ListUtils;

public class LineUserDetailsMapper extends AbstractModelMapper {

    /**
     * buildDetails sets this before addDetailRows appends to it, and each parse replaces it with a
     * new model.
     */
    private LineUserDetailsModel model;

    @Nullable
    private LineUserDetailsModel buildDetails(@Nullable PrimaryContainerHolder holder) {
        // A null holder, or a holder without a container, gives null rather than an empty model.
        if (holder == null) return null;
        final AccountInfo info = holder.getUiContainer();
        if (info == null) return null;

        model = new LineUserDetailsModel(holder.getPageDetails().getTitle());

        applyHeader(info, model);
        applyButtons(info, model);
        model.setMtn(info.getMtn());
        model.setAccountNo(info.getAccountNo());
        model.setUserId(info.getUserId());
        addDetailRows(info.getUserDetailList());

        return model;
    }

    private void addDetailRows(@Nullable List<AccountDetail> detailList) {
        // When ListUtils.isEmpty reports the list empty, no rows are added; otherwise each detail
        // becomes a row of its title and subtitle, in list order.
        if (ListUtils.isEmpty(detailList)) return;

        for (AccountDetail detail : detailList) {
            final LineUserDetailsRowItem rowItem = new LineUserDetailsRowItem(detail.getTitle(), detail.getSubTitle());
            model.addItemsToLineUserDetails(rowItem);
        }
    }

    @Nullable
    @Override
    public LineUserDetailsModel parseModel(@Nullable String data) {
        return buildDetails(GsonUtils.fromJson(PrimaryContainerHolder.class, data));
    }
}
