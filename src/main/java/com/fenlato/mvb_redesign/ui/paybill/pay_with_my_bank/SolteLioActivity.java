/*
 * Hosts the vendor SolteLioView for one establish call and turns its outcome into this activity's
 * result. The establish data comes from the intent's "establishData" extra as a serializable map.
 * Both the return callback and the cancel callback go through finishWith, which sets the result
 * and closes the activity.
 */
package com.fenlato.mvb_redesign.ui.paybill.pay_with_my_bank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soltelio.android.sdk.SolteLioView;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the pay-by-bank establish flow for the "establishData" extra. A completed flow returns
 * RESULT_OK with the vendor's return parameters under "soltelio:return"; a cancelled one returns
 * RESULT_CANCELED.
 */
public class SolteLioActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SolteLioView solteLioView = new SolteLioView(this);
        setContentView(solteLioView);
        // An unchecked cast that assumes a map of strings; if the extra is missing, establishData
        // is null.
        Map<String, String> establishData = (Map<String, String>) getIntent().getSerializableExtra("establishData");
        solteLioView.establish(establishData)
                .onReturn((view, returnParameters) -> finishWith(Activity.RESULT_OK, returnParameters))
                .onCancel((view, returnParameters) -> finishWith(Activity.RESULT_CANCELED, returnParameters));
    }

    private void finishWith(int resultCode, Map<String, String> returnParameters) {
        Intent data = new Intent();
        // The parameters are copied into a HashMap so they can go on the intent as a Serializable;
        // null parameters become an empty map, so the caller always finds the key.
        data.putExtra("soltelio:return", returnParameters != null ? new HashMap<>(returnParameters) : new HashMap<String, String>());
        setResult(resultCode, data);
        finish();
    }
}
