/*
 * Converts a device agreement page response into an XupPrileZaScreenModel. parseModel deserializes
 * a ContainerResponse, and buildModel takes the header title, cart data, buttons and analytics
 * tracker. It decodes the Base64 agreement PDF into bytes and copies the session, device, SKU and
 * user ids and the transaction flags. Missing ids become null, missing flags become "NA", and a
 * missing response or UI container gives null.
 */
package prileza;

import android.text.TextUtils;
import android.util.Base64;

import app.agreement.AgreementPageResponse;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import common.ByteArrays;
import common.StringChecks;
import model.container.ContainerResponse;

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.XupPrileZaScreenModel;

public class XupPrileZaMapper extends AbstractModelMapper {


    private XupPrileZaScreenModel buildModel(ContainerResponse response) {
        if (response == null) {
            return null;
        }
        AgreementPageResponse prileZaDetails = response.getUiContainer();
        if (prileZaDetails== null) {
            return null;
        }
        XupPrileZaScreenModel xupPrileZaScreenModel = new XupPrileZaScreenModel(
                response.getUiHeaderTitle() != null ? response.getUiHeaderTitle().getTitle() : null);
        applyHeader(prileZaDetails, xupPrileZaScreenModel);
        applyButtons(prileZaDetails, xupPrileZaScreenModel);

        // applyCartIcon runs in both branches. The else branch passes null when the header or its
        // cart is missing.
        if(response.getUiHeaderTitle() != null && response.getUiHeaderTitle().getCart() != null){
            applyCartIcon(response.getUiHeaderTitle().getCart(), xupPrileZaScreenModel);
        } else {
            applyCartIcon(null, xupPrileZaScreenModel);
        }

        xupPrileZaScreenModel.setAgreementPdf(decodeAgreementPdf(prileZaDetails.getAgreementPdf()));
        // applySessionId runs before applyTransactionFlags, which sets the session id again from
        // the raw value. So an empty session id ends up as "" rather than null.
        applySessionId(xupPrileZaScreenModel, prileZaDetails);
        applyDeviceId(xupPrileZaScreenModel, prileZaDetails);
        applySkuId(xupPrileZaScreenModel, prileZaDetails);
        applyUserId(xupPrileZaScreenModel, prileZaDetails);
        applyTransactionFlags(xupPrileZaScreenModel, prileZaDetails);
        xupPrileZaScreenModel.setAdobeAnalyticsTrackerObj(prileZaDetails.getAnalyticsTracker());
        return xupPrileZaScreenModel;
    }

    /**
     * A null or empty string gives ByteArrays.EMPTY instead of null. Otherwise the text goes to
     * Base64.decode with DEFAULT flags, which throws IllegalArgumentException on malformed input.
     */
    private byte[] decodeAgreementPdf(String agreementPdf) {
        byte[] decodeAgreementPdf = ByteArrays.EMPTY;

        if (!TextUtils.isEmpty(agreementPdf)) {
            decodeAgreementPdf = Base64.decode(agreementPdf, Base64.DEFAULT);
        }
        return decodeAgreementPdf;
    }

    /**
     * For example, a null or empty port-in flag is stored as "NA", while "Y" is copied unchanged.
     * The other three flags follow the same rule.
     */
    private void applyTransactionFlags(XupPrileZaScreenModel xupPrileZaScreenModel, AgreementPageResponse prileZaDetails) {
        if(StringChecks.isNotEmpty(prileZaDetails.getPortInFlag())){
            xupPrileZaScreenModel.setPortInFlag(prileZaDetails.getPortInFlag());
        } else {
            xupPrileZaScreenModel.setPortInFlag("NA");
        }
        if(StringChecks.isNotEmpty(prileZaDetails.getTradeInFlag())){
            xupPrileZaScreenModel.setTradeInFlag(prileZaDetails.getTradeInFlag());
        } else {
            xupPrileZaScreenModel.setTradeInFlag("NA");
        }
        if(StringChecks.isNotEmpty(prileZaDetails.getDeviceProtectionFlag())){
            xupPrileZaScreenModel.setDeviceProtectionFlag(prileZaDetails.getDeviceProtectionFlag());
        } else {
            xupPrileZaScreenModel.setDeviceProtectionFlag("NA");
        }
        if(StringChecks.isNotEmpty(prileZaDetails.getTransType())){
            xupPrileZaScreenModel.setTransType(prileZaDetails.getTransType());
        } else {
            xupPrileZaScreenModel.setTransType("NA");
        }
        // This is the last write of the session id in buildModel, so it sets the final value,
        // unfiltered.
        xupPrileZaScreenModel.setjSessionIdMobileApp(prileZaDetails.getSessionId());
    }

    /**
     * As in the session, SKU and user id helpers, an empty value is stored as null, not "".
     */
    private void applyDeviceId(XupPrileZaScreenModel xupPrileZaScreenModel, AgreementPageResponse prileZaDetails) {
        if(StringChecks.isNotEmpty(prileZaDetails.getDeviceId())){
            xupPrileZaScreenModel.setDeviceId(prileZaDetails.getDeviceId());
        } else {
            xupPrileZaScreenModel.setDeviceId(null);
        }
    }

    private void applySessionId(XupPrileZaScreenModel xupPrileZaScreenModel, AgreementPageResponse prileZaDetails) {
        if(StringChecks.isNotEmpty(prileZaDetails.getSessionId())){
            xupPrileZaScreenModel.setjSessionIdMobileApp(prileZaDetails.getSessionId());
        } else {
            xupPrileZaScreenModel.setjSessionIdMobileApp(null);
        }
    }

    private void applySkuId(XupPrileZaScreenModel xupPrileZaScreenModel, AgreementPageResponse prileZaDetails) {
        if(StringChecks.isNotEmpty(prileZaDetails.getSkuId())){
            xupPrileZaScreenModel.setSkuId(prileZaDetails.getSkuId());
        } else {
            xupPrileZaScreenModel.setSkuId(null);
        }
    }

    private void applyUserId(XupPrileZaScreenModel xupPrileZaScreenModel, AgreementPageResponse prileZaDetails) {
        if(StringChecks.isNotEmpty(prileZaDetails.getUserId())){
            xupPrileZaScreenModel.setUserId(prileZaDetails.getUserId());
        } else {
            xupPrileZaScreenModel.setUserId(null);
        }
    }

    @Override
    public XupPrileZaScreenModel parseModel(final String content) {
        ContainerResponse container = GsonUtils.fromJson(ContainerResponse.class, content);
        // A null container gives a null model.
        return buildModel(container);
    }
}
