/*
 * Maps the JSON response of a call-forwarding submit into a CallForwardingSubmitOptionsModel. It
 * follows the same parse, null-check and map path as the call-forwarding lookup. Besides the
 * line's numbers, network element and forwarding settings, mapSubmit also copies the success and
 * info messages from the line info.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.LineInfoHolder;
import ui.page.service.LineInfoHolderResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CallForwardingSubmitOptionsModel;

/**
 * CallForwardingSubmitMapper  is used to create model by parsing json response of Call Forwarding Submit Service
 */
public class CallForwardingSubmitMapper extends AbstractModelMapper {

    /**
     * Assigned by both mapSubmit and buildModel, so after parseModel it holds the same value that
     * was returned, null included.
     */
    private CallForwardingSubmitOptionsModel callForwardingSubmitModel;

    private BaseModel buildModel(LineInfoHolderResponse forwardingSubmitPage) {

        if (forwardingSubmitPage == null) {
            return null;
        }

        callForwardingSubmitModel = mapSubmit(forwardingSubmitPage);
        return callForwardingSubmitModel;
    }


    @Override
    public BaseModel parseModel(String rawContext) {

        return buildModel(GsonUtils.fromJson(LineInfoHolderResponse.class, rawContext));
    }


    /**
     * Has three outcomes: null when the response has no data; an empty model when the data has no
     * line info; otherwise a model with all nine line fields copied. The model is created before
     * the data check, so the field is replaced even when null is returned.
     */
    public CallForwardingSubmitOptionsModel mapSubmit(LineInfoHolderResponse pageData) {

        callForwardingSubmitModel = new CallForwardingSubmitOptionsModel();
        LineInfoHolder infoHolder = pageData.getData();

        if (infoHolder == null) {
            return null;
        }

        if (infoHolder.getLineInfo() != null) {

            callForwardingSubmitModel.setServiceNumber(infoHolder.getLineInfo().getServiceNumber());
            callForwardingSubmitModel.setServiceMinNumber(infoHolder.getLineInfo().getServiceMinNumber());
            callForwardingSubmitModel.setNetworkElementCode(infoHolder.getLineInfo().getNetworkElementCode());
            callForwardingSubmitModel.setNetworkElementType(infoHolder.getLineInfo().getNetworkElementType());
            callForwardingSubmitModel.setCallForwardingOption(infoHolder.getLineInfo().getCallForwardingOption());
            callForwardingSubmitModel.setCallForwardedToNumber(infoHolder.getLineInfo().getCallForwardedToNumber());
            callForwardingSubmitModel.setIsCallForwardingEnabled(infoHolder.getLineInfo().getCallForwardingEnabled());
            callForwardingSubmitModel.setSuccessMsg(infoHolder.getLineInfo().getSuccessMsg());
            callForwardingSubmitModel.setInfoMsg(infoHolder.getLineInfo().getInfoMsg());
        }

        return callForwardingSubmitModel;

    }


}
