/*
 * Callback target for HpeSecurityClient results, plus a lazily built shared client. getInstance
 * creates the client from a host and merchant id that are read from VESMobile when the class
 * loads, then reuses it. The card-success callbacks copy parts of the result into a fresh map, and
 * the failure callback replaces the map with an empty one. The string-success callback posts its
 * result on the injected EventBus.
 */
package com.fenlato.data.common;

import protect.HpeProtectCallback;
import protect.ProtectError;
import protect.HpeSecurityClient;
import protect.ProtectCardResult;
import protect.ProtectExternalCardResult;
import protect.ProtectStringResult;

import com.fenlato.ui.util.VESMobile;

import java.util.HashMap;

import eventbus.EventBus;

public class HPESecurity implements HpeProtectCallback {

    /**
     * Package-private so HPESecurity_MembersInjector can assign it; it stays null until that
     * injector runs.
     */
    EventBus eventBus;

    HashMap<String, Object> mapResult = null;

    private static HpeSecurityClient api;

    /**
     * Static initializers run once, when the class first loads, so getInstance uses the values
     * VESMobile held at that moment.
     */
    static String mUrl = VESMobile.getInstance().getPieServerHost();
    static String merchantId = VESMobile.getInstance().getPieMerchantId();

    public static HpeSecurityClient getInstance() {
        // The first call builds the client; later calls return that same instance.
        if (api == null) {
            api = new HpeSecurityClient(mUrl, merchantId);
        }
        return api;
    }


    private HPESecurity() {
    }


    @Override
    public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult result, int uid) {
        if (result != null) {
            mapResult = new HashMap<String, Object>();
            mapResult.clear();

            // Map keys are the literal strings shown; the external-mode callback adds KeyID and
            // Phase to these four.
            mapResult.put("UID", uid);
            mapResult.put("PAN", result.getPan());
            mapResult.put("CVV", result.getCvv());
            mapResult.put("Integrity", result.getIntegrity());
        }
    }

    @Override
    public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult result, int uid) {
        if (result != null) {
            mapResult = new HashMap<String, Object>();
            mapResult.clear();

            mapResult.put("UID", uid);
            mapResult.put("PAN", result.getPan());                //get PAN
            mapResult.put("CVV", result.getCvv());               //get CVV
            mapResult.put("Integrity", result.getIntegrity());
            mapResult.put("KeyID", result.getKeyId());
            mapResult.put("Phase", result.getPhase());
        }
    }

    @Override
    public void protectFailed(ProtectError error, int uid) {
        if (error != null){
            mapResult = new HashMap<String, Object>();
            mapResult.clear();
        }
    }

    @Override
    public void protectStringSucceeded(ProtectStringResult result, int uid) {
        eventBus.post(result);
    }

}
