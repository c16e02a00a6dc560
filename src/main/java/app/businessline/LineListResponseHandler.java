/*
 * Converts the line listing JSON into a "Select line" list model with one display row per account
 * line, or into an error model or null. parseModel deserialises a ListResponse. buildLineListModel
 * chooses the outcome from the success flag and the data list, and buildLineListRow maps each
 * AccountDetails into a row. buildEmptyLineList separately supplies a zero-total model for when
 * nothing is loaded.
 */
package app.businessline;

import android.text.TextUtils;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.jax.JaxBusinessLineListModel;
import com.fenlato.data.jax.JaxLineList;
import com.fenlato.data.jax.MtnListRowData;
import com.fenlato.ui.util.Utility;

import java.util.ArrayList;
import java.util.List;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.account.AccountDetails;
import error.CommonErrorProvider;
import responses.ListResponse;
import util.ListUtils;

/**
 * This class is used for parsing line listing response
 */
public class LineListResponseHandler extends AbstractModelMapper {
    /**
     * Converts the line list row details to {@link JaxLineList}
     *
     * @return returns the {@link JaxLineList}
     */
    private JaxLineList buildLineListRow(AccountDetails accDetails) {
        JaxLineList jaxLineList = new JaxLineList();
        MtnListRowData mtnListRowData = new MtnListRowData();
        String prettymdn = accDetails.getPrettyMdn();
        // Each text field falls back to "" when it is empty, so the row data never keeps an empty
        // value from the response for these fields.
        if (!TextUtils.isEmpty(prettymdn)) {
            mtnListRowData.setMtnNumberString(prettymdn);
        } else {
            mtnListRowData.setMtnNumberString("");
        }
        String status = accDetails.getLineStatusDesc();
        if (!TextUtils.isEmpty(status)) {
            mtnListRowData.setMtnStatus(status);
            // Status matching ignores case, so "ACTIVE" also gets the icon. Any other status
            // leaves the icon unset.
            if ("Active".equalsIgnoreCase(status)) {
                mtnListRowData.setMtnstatusIcon(R.drawable.active_icon);
            }
        } else {
            mtnListRowData.setMtnStatus("");
        }
        String firstName = accDetails.getFirstName();
        String lastName = accDetails.getLastName();
        // The name is built only when a first name exists. "jane" and "doe" become "jane doe"
        // before camel-casing, "jane" alone becomes "jane " with a trailing space, and a last name
        // without a first name gives "".
        if (!TextUtils.isEmpty(firstName)) {
            firstName = firstName + " ";
            if (!TextUtils.isEmpty(lastName)) {
                firstName = firstName + lastName;
            }
            mtnListRowData.setMtnUserName(Utility.toCamelCase(firstName));
        } else {
            mtnListRowData.setMtnUserName("");
        }
        String accountno = accDetails.getAccountNo();
        if (!TextUtils.isEmpty(accountno)) {
            mtnListRowData.setMtnAccountNumber(accountno);
        } else {
            mtnListRowData.setMtnAccountNumber("");
        }
        String mdn = accDetails.getMdn();
        if (!TextUtils.isEmpty(mdn)) {
            mtnListRowData.setMtnNumberWithoutSlash(mdn);
        } else {
            mtnListRowData.setMtnNumberWithoutSlash("");
        }
        // The view type is the row layout resource that the list uses to inflate this row.
        jaxLineList.setViewType(R.layout.jax_line_list_row);
        jaxLineList.setMtnListRowData(mtnListRowData);
        return jaxLineList;
    }

    /***
     * Builds the line list model from the line listing response.
     * @param listResponse {@link ListResponse} holding the lines
     * @return {@link BaseModel} which can be either {@link JaxBusinessLineListModel}, the error {@link BaseModel} when no lines are returned, or null
     */
    private BaseModel buildLineListModel(ListResponse listResponse) {
        if (listResponse == null) return null;
        List<AccountDetails> accountDetails = listResponse.getData();
        // Success "0" with no lines returns an error model built from the message. Success "0"
        // with lines still builds the list. Any other success value with no lines returns null.
        if ("0".equalsIgnoreCase(listResponse.getSuccess())) {
            if (ListUtils.isEmpty(accountDetails)) {
                //Clear error response when empty result is returned.
                return new CommonErrorProvider().parseModel(listResponse.getMessage());
            }
        } else if (ListUtils.isEmpty(accountDetails)) {
            return null;
        }
        JaxBusinessLineListModel jaxBusinessLineListModel = new JaxBusinessLineListModel("Select line");
        if (!ListUtils.isEmpty(accountDetails)) {
            jaxBusinessLineListModel.setTotal(listResponse.getTotal());
            // The model's account number is taken from the first line only.
            jaxBusinessLineListModel.setAccountNumber(accountDetails.get(0).getAccountNo());
            // Rows are added in the order the response lists them.
            for (AccountDetails accDetailRow : accountDetails) {
                jaxBusinessLineListModel.addJaxLineList(buildLineListRow(accDetailRow));
            }
        }
        return jaxBusinessLineListModel;
    }

    @Override
    public BaseModel parseModel(String json) {
        return buildLineListModel(GsonUtils.fromJson(ListResponse.class, json));
    }

    /**
     * Build {@link JaxBusinessLineListModel} when there is no data to be loaded
     */
    public JaxBusinessLineListModel buildEmptyLineList() {
        // Uses the no-title constructor and an empty list instead of leaving the list unset, so
        // callers can iterate it without a null check.
        JaxBusinessLineListModel jaxBusinessLineListModel = new JaxBusinessLineListModel();
        jaxBusinessLineListModel.setTotal(0);
        jaxBusinessLineListModel.setJaxLineList(new ArrayList<JaxLineList>());
        return jaxBusinessLineListModel;
    }
}
