/*
 * Runs a live camera preview whose frames go to a card-number text recognizer, and reports a
 * single outcome as a CardDetailsModel. Before posting it pops this fragment off the back stack,
 * then posts the model on the injected event bus. restartProcessor creates the camera once and
 * attaches a new Latin text processor, and resumeCameraSource hands the camera to the preview
 * view, which starts it once its surface exists. Outcomes come from onResultsReady, from the
 * timeout Runnable armed in onStart, or from onCompleted. The rescan button instead writes a
 * marker into static fields of two add-card fragments and posts nothing. The window carries
 * FLAG_SECURE from getLayout until onDestroy.
 */
package com.fenlato.mvb_redesign.ui.paybill.scancard;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import camera.ScanCamera;

import com.google.android.gms.common.annotation.KeepName;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.CameraSourcePreview;
import com.fenlato.mvb_redesign.ui.paybill.scancard.util.GraphicOverlay;
import com.fenlato.ui.accessories.checkout.payment_methods.CardDetailsModel;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import app.ocr.CardNumberScanner;

import app.settings.CardFormKeys;

import app.vision.ResultListener;

import org.greenrobot.eventbus.EventBus;

@KeepName
public final class LivePreviewFragment extends AppHeaderFooterFragment
        implements AdapterView.OnItemSelectedListener, CompoundButton.OnCheckedChangeListener, ResultListener {
  private static final String TAG = LivePreviewFragment.class.getSimpleName();
  /**
   * Filled in by LivePreviewFragmentMembersInjector during injection. Every outcome is posted
   * here, and the fragment is registered on it between onStart and onStop.
   */
  @Inject
  EventBus scanPresenter;
  private ScanCamera cameraSource = null;
  private CameraSourcePreview cameraSourcePreview;
  private GraphicOverlay graphicOverlay;
  /**
   * Must equal the single case in restartProcessor's switch; any other value only logs "Unknown
   * model" and attaches no processor.
   */
  private String selectedModel = "Text Recognition Latin";
  CardNumberScanner frameProcessor = null;
  /**
   * Set by either the timeout or a successful read and never reset, so at most one of those two
   * paths posts per instance.
   */
  private boolean scanFinished = false;
  private Handler timerHandler;
  private ImageView flashIcon;
  private CardDetailsModel mCardDetailsModel;
  private boolean flashOn;
  private TextView cardDetailsView;
  private CustomButtonNew rescanButton;
  private CustomButtonNew rightButton;

  /**
   * Timeout posted on timerHandler in onStart. If no card was read by then, it posts a model with
   * scanDone false and marker "EXPIRED".
   */
  Runnable r = new Runnable() {
    @Override
    public void run() {
      if (!scanFinished) {
        scanFinished = true;
        Logger.d(TAG, "Run-dismiss");
        mCardDetailsModel = new CardDetailsModel();
        mCardDetailsModel.setScanDone(false);
        mCardDetailsModel.setScannedCardNumberForBe("EXPIRED");
        // The fragment manager can be null once the fragment is detached; the pop is then skipped,
        // but the post still happens.
        if (getFragmentManager() != null) {
          getFragmentManager().popBackStackImmediate();
        }
        scanPresenter.post(mCardDetailsModel);
      }
    }
  };

  /**
   * Called from initialiseView, onResume, the flash toggle and onItemSelected. Each call builds a
   * fresh CardNumberScanner and replaces the camera's frame processor, while the camera object
   * itself is reused. A RuntimeException from building or attaching the processor is logged, not
   * rethrown.
   */
  private void restartProcessor(String model) {
    if (cameraSource == null) {
      cameraSource = new ScanCamera(getActivity(), graphicOverlay);
    }
    try {
      switch (model) {
        case "Text Recognition Latin":
          Logger.i(TAG, "Using on-device Text recognition Processor for Latin.");
          frameProcessor = new CardNumberScanner(
                  getActivity(), new TextRecognizerOptions.Builder().build(), this);
          cameraSource.setFrameProcessor(frameProcessor);
          break;

        default:
          Logger.e(TAG, "Unknown model: " + model);
      }
    } catch (RuntimeException e) {
      Logger.e(TAG, "Can not create image processor: " + e.getMessage());
    }
  }

  @Override
  public void onResultsReady(Map<String, String> results) {
    // The result is handled on the main looper 100 ms later, so the flag check, back-stack pop and
    // post always run on the UI thread, whichever thread delivered the results.
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        Logger.d(TAG, "onReceivedTextBlock - call back received.");
        if (results != null ) {
          String cardNumber = results.get(CardFormKeys.cardNumberKey);
          // The detected card number may contain spaces between digit groups, so remove them
          if (!TextUtils.isEmpty(cardNumber) && cardNumber.contains(" ")) {
              cardNumber = cardNumber.replaceAll(" ", "");
          }
          // Accepts only a 16-character value after spaces are removed. For example, "1234 5678
          // 9012 3456" has 19 characters and becomes a 16-character number, so it is accepted;
          // anything shorter is ignored and scanning continues.
          if(!scanFinished && !TextUtils.isEmpty(cardNumber) && cardNumber.length() == 16){
            scanFinished = true;
            mCardDetailsModel = new CardDetailsModel();
          mCardDetailsModel.setScanDone(true);
          mCardDetailsModel.setCardNumber(cardNumber);
            mCardDetailsModel.setScannedCardNumberForBe("SUCCESS");

          // Drops the queued timeout; scanFinished would already stop it from posting, but this
          // keeps it from running at all.
          if(timerHandler != null && r != null) {
            timerHandler.removeCallbacks(r);
          }
          if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
          }
          scanPresenter.post(mCardDetailsModel);
        }
        }
      }
    }, 100);
  }

  @Override
  public void onCompleted() {
    // Neither reads nor sets scanFinished, so this FAILURE post is independent of the success and
    // timeout paths.
    mCardDetailsModel = new CardDetailsModel();
    mCardDetailsModel.setScanDone(false);
    mCardDetailsModel.setScannedCardNumberForBe("FAILURE");

    if (getFragmentManager() != null) {
      getFragmentManager().popBackStackImmediate();
    }

    scanPresenter.post(mCardDetailsModel);
  }

  @Override
  protected int getLayout() {

    if (getActivity() != null && getActivity().getWindow() != null) {
      // FLAG_SECURE keeps the camera screen out of screenshots and non-secure displays; onDestroy
      // clears it again.
      getActivity().getWindow().setFlags(WindowManager.LayoutParams. FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }
    return R.layout.activity_vision_live_preview;
  }

  @Override
  protected void initialiseView(View view) {
    Logger.d(TAG, "initialiseView");

    cardDetailsView = (TextView) view.findViewById(R.id.card_details);
    LivePreviewFragment fragmentReference = this;
    rescanButton = view.findViewById(R.id.rescanCardBtn);
    rightButton = view.findViewById(R.id.rightButton);

    rescanButton.setEnabled(true);
    rescanButton.setSecondary(true);
    rightButton.setEnabled(true);
    // The right button is found and enabled but hidden, and this class attaches no click handling
    // to it.
    rightButton.setVisibility(View.GONE);

    flashIcon = view.findViewById(R.id.flash_icon);
    // Flips flashOn and its icon, and sets flash on the camera if one exists. It then stops the
    // preview, builds a new processor and restarts the camera through the preview.
    flashIcon.setOnClickListener(view1 -> {
      if (flashOn) {
        flashOn = false;
        flashIcon.setImageResource(R.drawable.scan_flash_off);
      } else {
        flashOn = true;
        flashIcon.setImageResource(R.drawable.scan_flash_on);
      }
      Logger.d(TAG, "Toggle flash light :" + flashOn);
      if (cameraSource != null) {
        cameraSource.setFlash(flashOn);
      }
      cameraSourcePreview.stop();
      fragmentReference.restartProcessor(selectedModel);
      fragmentReference.resumeCameraSource();
    });

    // Rescan does not post on the bus; see cancelScan.
    rescanButton.setOnClickListener(view1 -> fragmentReference.cancelScan(view1));

    cameraSourcePreview = (CameraSourcePreview) view.findViewById(R.id.preview_view);
    if (cameraSourcePreview == null) {
      Logger.d(TAG, "Preview is null");
    }

    graphicOverlay = (GraphicOverlay) view.findViewById(R.id.graphic_overlay);
    if (graphicOverlay == null) {
      Logger.d(TAG, "graphicOverlay is null");
    }
    // Builds the first processor and camera; the camera is started later by onResume through
    // resumeCameraSource.
    restartProcessor(selectedModel);
  }

  @Override
  protected void injectForDI() {
    getApplicationComponent().showLivePreview(this);
  }

  /**
   * Reports cancellation by writing "CANCELLED" into the static scannedCardNumber of both add-card
   * fragments, then pops this fragment. It does not set scanFinished; the pending timeout is
   * removed only when onStop runs.
   */
  private void cancelScan(View v) {
    mCardDetailsModel = null;
    PayBillAddCardFragment.scannedCardNumber = "CANCELLED";
    ShopCheckoutAddCreditCardFragment.scannedCardNumber = "CANCELLED";
    getFragmentManager().popBackStackImmediate();
  }

  /**
   * Does nothing without a camera. On IOException the camera is released and nulled, so the next
   * restartProcessor call creates a new one.
   */
  private void resumeCameraSource() {
    if (cameraSource != null) {
      try {
        if (graphicOverlay == null) {
          Logger.d(TAG, "resume: graphOverlay is null");
        }

        if (cameraSourcePreview != null) {
          cameraSourcePreview.start(cameraSource, graphicOverlay);
        } else {
          Logger.d(TAG, "resume: preview is null");
        }
      } catch (IOException e) {
        Logger.e(TAG, "Unable to start camera source." + e.getMessage());
        cameraSource.release();
        cameraSource = null;
      }
    }
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    Logger.d(TAG, "Set facing");
    if (cameraSource != null) {
      if (isChecked) {
        // Facing 1 is the value CameraSourcePreview treats as a mirrored image when it configures
        // the overlay.
        cameraSource.setFacing(1);
      } else {
        cameraSource.setFacing(0);
      }
    }
    cameraSourcePreview.stop();
    resumeCameraSource();
  }

  @Override
  public synchronized void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // The spinner item's text becomes the model name and must match restartProcessor's case to
    // attach a processor.
    selectedModel = parent.getItemAtPosition(position).toString();
    Logger.d(TAG, "Selected model: " + selectedModel);

    cameraSourcePreview.stop();
    restartProcessor(selectedModel);
    resumeCameraSource();
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
    //no-op
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The camera is released but the field is not cleared.
    if (cameraSource != null) {
      cameraSource.release();
    }
    try {
      if (getActivity() != null && getActivity().getWindow() != null) {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams. FLAG_SECURE);
      }
    }catch (Exception e) {

    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops the camera only; onResume builds a new processor and restarts the camera.
    cameraSourcePreview.stop();
  }

  @Override
  public void onResume() {
    super.onResume();
    Logger.d(TAG, "onResume");
    restartProcessor(selectedModel);
    resumeCameraSource();
  }

  /**
   * The timer handler is created only once per instance, because timerHandler stays non-null. The
   * timeout is posted on every start, since onStop removes r.
   */
  @Override
  public void onStart() {
    super.onStart();

    // The register and unregister calls on scanPresenter are paired across onStart and onStop, each guarded by isRegistered.
    if (!scanPresenter.isRegistered(this)) {
      scanPresenter.register(this);
    }

    if (timerHandler == null) {
      Logger.d(TAG, "Trying to scan but card number not yet scanned");
      timerHandler = new Handler(Looper.getMainLooper());
    }
    // The timer is armed only when the configured value is non-empty; Long.parseLong throws on a
    // non-numeric value. For example, "30000" gives a 30-second timeout.
    if (!TextUtils.isEmpty(VESMobile.getInstance().getScanCardTimerAndroid())) {
      timerHandler.postDelayed(r, Long.parseLong(VESMobile.getInstance().getScanCardTimerAndroid()));
    }
  }

  @Override
  public void onStop() {
    super.onStop();

    if (scanPresenter.isRegistered(this)) {
      scanPresenter.unregister(this);
    }

    // Because the timeout is removed here, it never fires while the fragment is stopped, and
    // onStart arms it again with the full delay.
    if (timerHandler != null && r != null) {
      timerHandler.removeCallbacks(r);
    }
  }

  @Override
    public String getTitle() {
      return "Add card";
    }
  
}
