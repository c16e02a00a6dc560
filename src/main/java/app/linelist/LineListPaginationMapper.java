/*
 * Maps a JSON line-search response for a further page of lines into a LineListPaginationModel.
 * parseModel deserializes the text, toPaginationModel copies step, account and user id, and
 * addLineItems appends one row per line. Unlike the other line-list mappers, it builds no action
 * from the response. Each row takes whatever action AccountsMaintCache holds at that moment, which
 * the first-page and filter mappers store. Rows here also carry the raw first and last names,
 * EcpdID and status code.
 */
package app.linelist;

import android.graphics.Color;
import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.data.account.AccountDetail;
import app.search.LineSearchResponse;
import app.text.StringUtils;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListPaginationModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

public class LineListPaginationMapper extends AbstractModelMapper {

    /**
     * Created by toPaginationModel before addLineItems appends rows to it.
     */
    private LineListPaginationModel paginationModel;

    /**
     * Only "Y" in either case gives the shared-line icon.
     */
    private int getLineIcon (final AccountDetail accountDetail) {

        if (StringUtils.isNotEmpty(accountDetail.getSharePlanIndicator())
                && "Y".equalsIgnoreCase(accountDetail.getSharePlanIndicator())) {

            return R.drawable.icon_shared_line;

        } else {
            return R.drawable.line_list_icon;
        }
    }

    /**
     * Only a null response gives null. A response with no line results still returns a model
     * carrying step, account and user id.
     */
    private LineListPaginationModel toPaginationModel (LineSearchResponse response) {

        if (response == null) {
            return null;
        }

        paginationModel = new LineListPaginationModel();

        paginationModel.setStep(response.getStep());

        paginationModel.setAccountNo(response.getAccountNo());
        paginationModel.setUserId(response.getUserId());

        addLineItems(response.getLineResults());

        return paginationModel;
    }


    private String getAccountNoOrEmpty (final String accountNo) {

        if (!TextUtils.isEmpty(accountNo)) {
            return accountNo;
        } else {
            return "";
        }
    }


    private String getCostCenterOrEmpty (final String costCenter) {

        if (!TextUtils.isEmpty(costCenter)) {
            return costCenter;
        } else {
            return "";
        }
    }


    private String getDeviceImageOrEmpty (final String deviceImageUrl) {

        if (!TextUtils.isEmpty(deviceImageUrl)) {
            return deviceImageUrl;
        } else {
            return "";
        }
    }


    private String getEeuDateOrEmpty (final String eeuDate) {

        if (!TextUtils.isEmpty(eeuDate)) {
            return eeuDate;
        } else {
            return "";
        }
    }


    /**
     * A null or empty first name yields "". Otherwise the first name, a space and any last name
     * are passed through Utility.toCamelCase.
     */
    private String buildUserName (final String firstName, final String lastName) {

        if (!TextUtils.isEmpty(firstName)) {

            final StringBuilder fullName = new StringBuilder(firstName + " ");

            if (!TextUtils.isEmpty(lastName)) {
                fullName.append(lastName);
            }

            return new StringBuilder(Utility.toCamelCase(fullName.toString())).toString();

        } else {
            return "";
        }
    }

    /**
     * Does nothing for a null or empty list.
     */
    private void addLineItems (final List<AccountDetail> lineItems) {

        if (ListUtils.isEmpty(lineItems)) {
            return;
        }

        for (final AccountDetail lineItem : lineItems) {

            LineListRowItem rowItem = new LineListRowItem();

            rowItem.setLineStaticImage(getLineIcon(lineItem));

            final String mtnNumber = lineItem.getMtn();
            if (!TextUtils.isEmpty(mtnNumber)) {
                rowItem.setMtnNumber(mtnNumber);
            } else {
                rowItem.setMtnNumber("");
            }

            final String status = lineItem.getStatusDesc();
            if (!TextUtils.isEmpty(status)) {

                rowItem.setStatus(status);

                // Colour is applied only for Active or Suspended, ignoring case.
                if ("Active".equalsIgnoreCase(status)) {
                    rowItem.setStatusColor(Color.parseColor("#00AC3E"));
                } else if ("Suspended".equalsIgnoreCase(status)) {
                    rowItem.setStatusColor(Color.parseColor("#ED7000"));
                }

            } else {
                rowItem.setStatus("");
            }

            final String userName = buildUserName(lineItem.getFirstName(), lineItem.getLastName());
            rowItem.setUserName(userName);

            // Eligibility fields stay at their defaults when the indicator is null or empty.
            final String upgElgIndicator = lineItem.getUpgEligIndicator();
            if (!TextUtils.isEmpty(upgElgIndicator)) {
                rowItem.setEeueligible(upgElgIndicator);
                if ("Y".equalsIgnoreCase(upgElgIndicator)) {
                    rowItem.setShowEligible(true);
                } else {
                    rowItem.setShowEligible(false);
                }
            }

            rowItem.setCostCenter(getCostCenterOrEmpty(lineItem.getCostCenter()));

            rowItem.setEeuDate(getEeuDateOrEmpty(lineItem.getUpgEligDate()));

            rowItem.setDeviceUrlMicroImage(getDeviceImageOrEmpty(lineItem.getDeviceUrlMicroImage()));

            rowItem.setAccountNo(getAccountNoOrEmpty(lineItem.getAccountNumber()));

            // Read from the cache for each row, so all rows of one page get the action cached at
            // call time. If no earlier mapper stored one, rows get whatever the cache returns.
            rowItem.setAction(AccountsMaintCache.getAccountsMaintCacheInstance().getLineListItemAction());

            // Raw names are kept alongside the formatted user name, e.g. "ann" stays "ann" here
            // while the user name goes through toCamelCase.
            rowItem.setFirstName(lineItem.getFirstName());
            rowItem.setLastName(lineItem.getLastName());

            rowItem.setEcpdID(lineItem.getEcpdId());
            rowItem.setStatusCode(lineItem.getStatusCode());

            paginationModel.addToItemsList(rowItem);
        }
    }

    /**
     * Deserializes the JSON into a LineSearchResponse; a null result from GsonUtils gives a null
     * model.
     */
    @Override
    public LineListPaginationModel parseModel(String apiResponse) {

        return toPaginationModel(GsonUtils.fromJson(LineSearchResponse.class, apiResponse));
    }
}
