package com.fenlato.ui.transactions.activate_equipment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.fenlato.ui.transactions.activate_equipment.camera.CameraSource;
import com.fenlato.ui.transactions.activate_equipment.camera.CameraSourcePreview;
import com.fenlato.ui.util.Logger;

import java.io.IOException;

/**
 * Scans a device ID, SIM ID or QR code with the camera. The "ScanTitle" and "ScanMsg" extras are
 * shown above the preview. The first barcode a tracker reports is returned with
 * CommonStatusCodes.SUCCESS: under QR_CODE_SCAN when the caller asked for a QR code scan (boolean
 * extra QR_CODE_SCAN), else under "capturedBarcode".
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements BarcodeGraphicTracker.BarcodeUpdateListener {

    private static final String TAG = "BarcodeCaptureActivity";

    public static final String QR_CODE_SCAN = "QR_CODE_SCAN";

    private CameraSource cameraSource;
    private CameraSourcePreview preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("ScanTitle"));
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("ScanMsg"));
        preview = new CameraSourcePreview(this, null);
        root.addView(title);
        root.addView(message);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // One tracker per detected barcode, each reporting back to this activity.
        MultiProcessor<Barcode> processor = new MultiProcessor<>(item -> new BarcodeGraphicTracker(this));
        cameraSource = new CameraSource(processor, new Size(1600, 1024));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            preview.start(cameraSource);
        } catch (IOException | SecurityException e) {
            Logger.e(TAG, "Unable to start camera source." + e.getMessage());
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        preview.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        preview.release();
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        Intent data = new Intent();
        if (getIntent().getBooleanExtra(QR_CODE_SCAN, false)) {
            data.putExtra(QR_CODE_SCAN, barcode);
        } else {
            data.putExtra("capturedBarcode", barcode);
        }
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
