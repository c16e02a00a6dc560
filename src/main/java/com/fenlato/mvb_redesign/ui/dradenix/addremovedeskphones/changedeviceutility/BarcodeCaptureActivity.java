package com.fenlato.mvb_redesign.ui.dradenix.addremovedeskphones.changedeviceutility;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Scans a device ID barcode. The "ScanTitle" and "ScanMsg" extras are shown to the user; the first
 * barcode the trackers report is returned under "Barcode" with CommonStatusCodes.SUCCESS.
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements BarcodeTracker.BarcodeUpdateListener {

    private MultiProcessor<Barcode> barcodeProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("ScanTitle"));
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("ScanMsg"));
        root.addView(title);
        root.addView(message);
        setContentView(root);
        // One tracker per detected barcode, each reporting back to this activity.
        barcodeProcessor = new MultiProcessor<>(new BarcodeTrackerFactory(this));
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        Intent data = new Intent();
        data.putExtra("Barcode", barcode);
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
