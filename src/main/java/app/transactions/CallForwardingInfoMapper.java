/*
 * Maps the JSON response of a call-forwarding lookup into a CallForwardingGetInfoModel. parseModel
 * deserializes the text into a LineInfoWrapperResponse, buildModel rejects a null result, and
 * mapInfo copies the line's numbers, network element, forwarding option, forwarded-to number,
 * enabled flag and subtitle. mapInfo is public, so it can also be called directly with an already
 * parsed response.
 */
package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import costcenter.LineInfoWrapper;
import ui.page.service.LineInfoWrapperResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.CallForwardingGetInfoModel;

/**
 * CallForwardingInfoMapper  is used to create model by parsing json response of Call Forwarding Info Service
 */
public class CallForwardingInfoMapper extends AbstractModelMapper {

    /**
     * Holds the model from the latest mapping. Both mapInfo and buildModel assign it, and
     * buildModel overwrites it with mapInfo's result, null included.
     */
    private CallForwardingGetInfoModel callForwardingInfoModel;

    private BaseModel buildModel(LineInfoWrapperResponse callForwardingInfoPage) {

        if (callForwardingInfoPage == null) {
            return null;
        }

        callForwardingInfoModel = mapInfo(callForwardingInfoPage);
        return callForwardingInfoModel;
    }


    @Override
    public BaseModel parseModel(String rawContext) {

        return buildModel(GsonUtils.fromJson(LineInfoWrapperResponse.class, rawContext));
    }


    /**
     * Returns null when the response has no data, but a model with only default fields when data
     * exists without line info. The model is created and stored in the field before the data
     * check.
     */
    public CallForwardingGetInfoModel mapInfo(LineInfoWrapperResponse serviceResponse) {

        callForwardingInfoModel = new CallForwardingGetInfoModel();
        LineInfoWrapper infoWrapper = serviceResponse.getData();

        if (infoWrapper == null) {
            return null;
        }

        // Line info may be absent; the model is then returned without the line fields.
        if (infoWrapper.getLineInfo() == null) {
            return callForwardingInfoModel;
        }

        callForwardingInfoModel.setServiceNumber(infoWrapper.getLineInfo().getServiceNumber());
        callForwardingInfoModel.setServiceMinNumber(infoWrapper.getLineInfo().getServiceMinNumber());
        callForwardingInfoModel.setNetworkElementCode(infoWrapper.getLineInfo().getNetworkElementCode());
        callForwardingInfoModel.setNetworkElementType(infoWrapper.getLineInfo().getNetworkElementType());
        callForwardingInfoModel.setCallForwardingOption(infoWrapper.getLineInfo().getCallForwardingOption());
        callForwardingInfoModel.setCallForwardedToNumber(infoWrapper.getLineInfo().getCallForwardedToNumber());
        callForwardingInfoModel.setIsCallForwardingEnabled(infoWrapper.getLineInfo().getCallForwardingEnabled());
        callForwardingInfoModel.setUiSubTitle(infoWrapper.getLineInfo().getUiSubTitle());

        return callForwardingInfoModel;

    }


}
