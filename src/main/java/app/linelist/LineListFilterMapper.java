/*
 * Turns a JSON search response into a filtered line-list model. parseModel deserializes the text,
 * and toLineListFilter checks the response and its filter results, then fills pagination, user and
 * account fields. addLineItems then converts each result into a display row. Rows are appended to
 * the filterModel field, so toLineListFilter must create that field before addLineItems runs. The
 * tap action on every row comes from AccountsMaintCache when the cache already holds one;
 * otherwise it is built from the response's text link and stored in the cache.
 */
package app.linelist;

import android.graphics.Color;
import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.data.account.AccountInfo;
import app.search.SearchResponse;
import app.text.StringUtils;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListFilterModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

public class LineListFilterMapper extends AbstractModelMapper {

    /**
     * Replaced with a fresh model by each toLineListFilter call that gets past its null checks;
     * addLineItems writes into whichever model this field holds at that moment.
     */
    private LineListFilterModel filterModel;

    /**
     * Gives the shared-line icon only when the share plan indicator is "Y" in either case; a null,
     * empty or other value gives the plain line icon.
     */
    private int getLineIcon (final AccountInfo accountInfo) {

        if (StringUtils.isNotEmpty(accountInfo.getSharePlanIndicator()) && "Y".equalsIgnoreCase(accountInfo.getSharePlanIndicator())) {

            return R.drawable.icon_shared_line;

        } else {
            return R.drawable.line_list_icon;
        }
    }


    /**
     * Returns null for a null response or null filter results. An empty result list still yields a
     * model with pagination and user id, but with no account number and no rows.
     */
    private LineListFilterModel toLineListFilter(final SearchResponse response) {

        if (response == null) {
            return null;
        }

        final List<AccountInfo> filterList = response.getFilterResults();

        if (filterList == null) {
            return null;
        }

        filterModel = new LineListFilterModel();

        final Action paginationAction = ActionMapper.createAction(response.getPaginationInfo());
        filterModel.setPagination(paginationAction);

        filterModel.setUserId(response.getUserId());

        // The first result's account number stands for the whole model, e.g. results for accounts
        // A then B give A.
        if (!filterList.isEmpty()) {
            filterModel.setAccountNo(filterList.get(0).getAccountNumber());
        }

        // Reuse the cached row action if present, otherwise build and cache it
        if (AccountsMaintCache.getAccountsMaintCacheInstance().getLineListItemAction() != null) {

            addLineItems(AccountsMaintCache.getAccountsMaintCacheInstance().getLineListItemAction(), filterList);

        } else {

            // Stored in the shared cache so that later filter and pagination rows attach this same
            // action.
            final Action textLinkAction = ActionMapper.createAction(response.getTextLink());
            AccountsMaintCache.getAccountsMaintCacheInstance().setLineListItemAction(textLinkAction);

            addLineItems(textLinkAction, filterList);
        }

        return filterModel;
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
     * An empty or null first name gives "" even when a last name exists. Otherwise the first name
     * plus a space and any last name goes through Utility.toCamelCase, so "ann" with no last name
     * is converted as "ann " with its trailing space.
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
     * Adds one row per result, and every row shares the same action object; a null or empty list
     * adds nothing.
     */
    private void addLineItems (final Action action, final List<AccountInfo> lineItems) {

        if (ListUtils.isEmpty(lineItems)) {
            return;
        }

        for (final AccountInfo lineItem : lineItems) {

            LineListRowItem rowItem = new LineListRowItem();

            rowItem.setLineStaticImage(getLineIcon(lineItem));

            // Null or empty numbers become "" so the row never holds a null number.
            final String mtnNumber = lineItem.getMtn();
            if (!TextUtils.isEmpty(mtnNumber)) {
                rowItem.setMtnNumber(mtnNumber);
            } else {
                rowItem.setMtnNumber("");
            }

            final String status = lineItem.getStatusDesc();
            if (!TextUtils.isEmpty(status)) {

                rowItem.setStatus(status);

                // Colour is set only for Active or Suspended, ignoring case; any other status
                // keeps the row's default colour.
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

            // A null or empty indicator sets neither the eligibility text nor the show flag,
            // leaving the row's defaults. "y" or "Y" shows eligibility, and any other value hides
            // it.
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

            rowItem.setAction(action);

            filterModel.addToItemsList(rowItem);
        }
    }


    /**
     * Deserializes the raw JSON into a SearchResponse and maps it; a null result from GsonUtils
     * gives a null model.
     */
    @Override
    public LineListFilterModel parseModel(String apiResponse) {

        return toLineListFilter(GsonUtils.fromJson(SearchResponse.class, apiResponse));
    }
}
