/*
 * Screen model that holds one SystemMessage as its response info, overriding the ScreenBaseModel
 * accessors so the value lives in this class's own field.
 */
package com.fenlato.data.bravano;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.net.tos.common.SystemMessage;

public class StoreDetailsFavouriteModel extends ScreenBaseModel {

    private SystemMessage responseInfo;

    @Override
    public SystemMessage getResponseInfo() {
        return responseInfo;
    }
    @Override
    public void setResponseInfo(SystemMessage responseInfo) {
        this.responseInfo = responseInfo;
    }
}
