/*
 * Builds the first page of an account's line list from a JSON UI-container response. parseModel
 * deserializes the text, and toLineListModel copies header titles, search, user, account,
 * pagination, sort, filter and label data into a LineListModel, then appends one row per line.
 * Each successful call replaces the row action stored in AccountsMaintCache with one built from
 * this response's text link. The filter and pagination mappers later reuse that cached action.
 * Rows are written into the lineListModel field, which toLineListModel sets before calling
 * addLineItems.
 */
package app.linelist;

import android.graphics.Color;
import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.base3.ActionMapper;
import app.converter.GsonUtils;
import app.data.account.AccountDetail;
import app.data.account.AccountFeedResponse;
import app.search.UIContainerResponse;
import app.text.StringUtils;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab.LineListRowItem;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Utility;

import java.util.List;

import util.ListUtils;

public class LineListMapper extends AbstractModelMapper {

    /**
     * Set by toLineListModel and read by addLineItems; it holds the model of the latest call.
     */
    private LineListModel lineListModel;

    /**
     * Only an indicator of "Y", in either case, selects the shared-line icon; anything else,
     * including null, gives the plain icon.
     */
    private int getLineIcon (final AccountDetail accountDetail) {

        if (StringUtils.isNotEmpty(accountDetail.getSharePlanIndicator()) &&
                "Y".equalsIgnoreCase(accountDetail.getSharePlanIndicator())) {

            return R.drawable.icon_shared_line;

        } else {
            return R.drawable.line_list_icon;
        }
    }


    /**
     * Returns null when the response, its UI container or the container's search info is missing.
     * The header title falls back to "" when the header object is null.
     */
    private LineListModel toLineListModel(UIContainerResponse response) {

        if (response == null) {
            return null;
        } else {

            final AccountFeedResponse accountResponse = response.getUIContainer();

            if (accountResponse == null) {
                return null;
            } else {

                final String title = response.getUiHeaderTitle() != null ? response.getUiHeaderTitle().getTitle() : "";
                lineListModel = new LineListModel(title, response.getUiTitle2());

                // The field already holds the new model here, but the caller still gets null when
                // search info is absent.
                if (accountResponse.getSearchInfo() == null) {
                    return null;
                }

                lineListModel.setSearchHint(accountResponse.getSearchInfo().getSearchHint());
                lineListModel.setSearchLink(accountResponse.getSearchInfo().getSearchLink());
                lineListModel.setCuiFeedCard(accountResponse.getCuiFeedCard());

                lineListModel.setUserId(accountResponse.getUserId());
                lineListModel.setAccountNo(accountResponse.getAccountNo());

                // Cached before the rows are built, so later filter and pagination mappers attach
                // this same action to their rows.
                final Action textLinkAction = ActionMapper.createAction(accountResponse.getTextLink());
                AccountsMaintCache.getAccountsMaintCacheInstance().setLineListItemAction(textLinkAction);

                // Every row gets the one action built above; a null or empty line list adds no
                // rows but does not stop the remaining fields being set.
                addLineItems(textLinkAction, accountResponse.getLineList());

                final Action paginationAction = ActionMapper.createAction(accountResponse.getPaginationInfo());
                lineListModel.setPagination(paginationAction);

                lineListModel.setLnShrLbl(accountResponse.getLnShLbl());
                lineListModel.setLnCountLbl(accountResponse.getLnCntLbl());

                // The count covers only the lines in this response, e.g. 25 lines give 25; a null
                // or empty list gives 0.
                if (!ListUtils.isEmpty(accountResponse.getLineList())) {
                    lineListModel.setCountTextString(accountResponse.getLineList().size());
                } else {
                    lineListModel.setCountTextString(0);
                }

                lineListModel.setSortInfo(accountResponse.getSortInfo());

                lineListModel.setFilterInfo(accountResponse.getFilterInfo());

                // Called last, with both the response and the fully filled model.
                applyButtons(accountResponse, lineListModel);

                return lineListModel;
            }
        }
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
     * Returns "" whenever the first name is null or empty, even if a last name is present.
     * Otherwise "first " plus any last name is passed to Utility.toCamelCase, e.g. "ann" and "lee"
     * go in as "ann lee".
     */
    private String buildUserName (final String firstName, final String lastName){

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
     * Appends one row per line detail, each pointing at the same action; a null or empty list
     * leaves the model without rows.
     */
    private void addLineItems (final Action action, final List<AccountDetail> lineItems) {

        if (ListUtils.isEmpty(lineItems)) {
            return;
        }

        for (final AccountDetail lineItem : lineItems) {

            LineListRowItem rowItem = new LineListRowItem();

            rowItem.setLineStaticImage(getLineIcon(lineItem));

            // Missing numbers are stored as "" rather than null.
            final String mtnNumber = lineItem.getMtn();
            if (!TextUtils.isEmpty(mtnNumber)) {
                rowItem.setMtnNumber(mtnNumber);
            } else {
                rowItem.setMtnNumber("");
            }

            final String status = lineItem.getStatusDesc();
            if (!TextUtils.isEmpty(status)) {

                rowItem.setStatus(status);

                // Only Active and Suspended, compared ignoring case, get a colour; other statuses
                // leave the row's default.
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

            // Left unset when the indicator is null or empty. "Y" in either case shows the
            // eligibility, and any other non-empty value hides it.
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

            lineListModel.addToItemsList(rowItem);
        }
    }

    /**
     * Deserializes the JSON into a UIContainerResponse; a null result from GsonUtils leads to a
     * null model.
     */
    @Override
    public LineListModel parseModel(String apiResponse) {

        return toLineListModel(GsonUtils.fromJson(UIContainerResponse.class, apiResponse));
    }
}
