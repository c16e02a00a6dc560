/*
 * Converts a suspend-service JSON response into a SuspendServiceLandingScreenModel that lists
 * billing options and suspend reasons. parseModel deserializes it as a UiContainerTen with
 * GsonUtils, and mapModel returns null for a null result. buildModel then builds the model from
 * the header title and the inner SuspendOptionsResponse. The copy helpers add to the suspendModel
 * field, which buildModel assigns before calling them, so they must not run first. buildModel is
 * public, and the null check in mapModel is what keeps a null container away from it on the parse
 * path.
 */
package app.suspend.mapper;

import android.text.TextUtils;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import obsavia.UiContainerTen;
import suspend.SuspendOptionsResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.suspend.SuspendBillOptnListObject;
import com.fenlato.data.transactions.suspend.SuspendReasonListObject;
import com.fenlato.data.transactions.suspend.SuspendServiceLandingScreenModel;

import java.util.List;

import util.ListUtils;

public class SuspendServiceLandingMapper extends AbstractModelMapper {


    /**
     * Holds the model under construction. buildModel and both copy helpers share it.
     */
    private SuspendServiceLandingScreenModel suspendModel;

    @Override
    public BaseModel parseModel(String response) {
        UiContainerTen uiContainerTen = GsonUtils.fromJson(UiContainerTen.class, response);

        return mapModel(uiContainerTen);
    }

    private BaseModel mapModel(UiContainerTen uiContainerTen) {
        if (uiContainerTen == null) {
            return null;
        }
        // buildModel already sets the field, but this line stores its return value again, so a
        // null result replaces the partly built model.
        return suspendModel = buildModel(uiContainerTen);
    }

    public SuspendServiceLandingScreenModel buildModel(UiContainerTen uiContainerTen) {

        // The model is created from the header title before the container check; without header
        // info the method returns null.
        if (uiContainerTen.getUiHeaderTitle() == null) {
            return null;
        }
        suspendModel = new SuspendServiceLandingScreenModel(uiContainerTen.getUiHeaderTitle().getTitle());
        SuspendOptionsResponse suspendOptionsResponse = uiContainerTen.getUiContainer();
        // When the inner container is missing, null is returned even though suspendModel already
        // holds a new model with only its title set.
        if (suspendOptionsResponse == null) {

            return null;
        }
        applyHeader(suspendOptionsResponse, suspendModel);
        applyButtons(suspendOptionsResponse, suspendModel);

        // Each list is copied only when ListUtils reports it non-empty, so an empty or absent list
        // adds nothing to the model.
        if (!ListUtils.isEmpty(suspendOptionsResponse.getBillOptnList())) {
            copyBillOptions(suspendOptionsResponse.getBillOptnList());
        }
        if (!ListUtils.isEmpty(suspendOptionsResponse.getReasonList())) {
            copyReasons(suspendOptionsResponse.getReasonList());
        }
        suspendModel.setMtn(suspendOptionsResponse.getMtn());
        suspendModel.setAccountNo(suspendOptionsResponse.getAccountNo());
        suspendModel.setUserId(suspendOptionsResponse.getUserId());
        suspendModel.setTransType(suspendOptionsResponse.getTransType());

        suspendModel.setBillOptLbl(suspendOptionsResponse.getBillOptLbl());
        suspendModel.setReasonLbl(suspendOptionsResponse.getReasonLbl());

        return suspendModel;
    }

    /**
     * Copies each non-null option into a new object and skips null entries. A null or empty
     * billing code or title, as judged by TextUtils.isEmpty, is replaced with an empty string. For
     * example, an option with code "X1" and a null title is added with code "X1" and title "". No
     * other fields of the source object are copied.
     */
    private void copyBillOptions(List<SuspendBillOptnListObject> billOptnListObjectList) {
        for (SuspendBillOptnListObject billOptionObject : billOptnListObjectList) {
            if (billOptionObject != null) {
                SuspendBillOptnListObject suspendBillOption = new SuspendBillOptnListObject();
                if (!TextUtils.isEmpty(billOptionObject.getBillingCode())) {
                    suspendBillOption.setBillingCode(billOptionObject.getBillingCode());
                } else {
                    suspendBillOption.setBillingCode("");
                }
                if (!TextUtils.isEmpty(billOptionObject.getTitle())) {
                    suspendBillOption.setTitle(billOptionObject.getTitle());
                } else {
                    suspendBillOption.setTitle("");
                }
                suspendModel.addbillOptnListObject(suspendBillOption);
            }
        }
    }

    /**
     * Applies the same rule to reasons: null entries are skipped, a null or empty reason code or
     * title becomes an empty string, and only those two fields are copied.
     */
    private void copyReasons(List<SuspendReasonListObject> suspendReasonListObjectList) {
        for (SuspendReasonListObject suspendingReasonObject : suspendReasonListObjectList) {
            if (suspendingReasonObject != null) {
                SuspendReasonListObject suspendReasonObject = new SuspendReasonListObject();
                if (!TextUtils.isEmpty(suspendingReasonObject.getReasonCode())) {
                    suspendReasonObject.setReasonCode(suspendingReasonObject.getReasonCode());
                } else {
                    suspendReasonObject.setReasonCode("");
                }
                if (!TextUtils.isEmpty(suspendingReasonObject.getTitle())) {
                    suspendReasonObject.setTitle(suspendingReasonObject.getTitle());
                } else {
                    suspendReasonObject.setTitle("");
                }
                suspendModel.addSuspenseReasonObject(suspendReasonObject);
            }
        }
    }
}
