/*
 * Runs a card.io scanning screen, turns the result into a CardDetailsModel and posts it on the
 * event bus after popping itself off the back stack. A detected card gives a model marked as
 * scanned, carrying number, expiry, holder name and cvv. If nothing is detected within ten seconds
 * of onStart, the runnable posts a model marked as not scanned. Bus registration and the timeout
 * are set up in onStart and undone in onStop, so eventBus must be assigned before onStart;
 * onCreate requests this through injectForDI.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.fenlato.R;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import io.card.payment.CardIOFragment;
import io.card.payment.CreditCard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreditCardScannerFragment extends CardIOFragment {

    EventBus eventBus;
    /**
     * The last result to post. It is null until a card is detected or the timeout fires.
     */
    CardDetailsModel model=null;
    MVBTextView headerTextView;
    private Handler handler;
    /**
     * Set once the timeout has reported and never reset, so this instance reports a timeout at
     * most once, even if onStart runs again.
     */
    private boolean onScanFailedCalled = false;

    // Reports a failed scan if no card was detected in time
    Runnable run=new Runnable() {
        @Override
        public void run() {
            if(!onScanFailedCalled) {
                onScanFailedCalled = true;
                Logger.d("Handler-Runnable:", "Run-dismiss");
                model = new CardDetailsModel();
                model.setScanDone(false);
                if(getFragmentManager()!=null) {
                    getFragmentManager().popBackStackImmediate();
                }
                eventBus.post(model);
            }
        }
    };
    @Override
    protected String getScanInstructions() {
        return "Position card";
    }

    @Override
    protected int getPreviewHeight() {
        return 350;
    }

    @Override
    protected int getPreviewWidth() {
        return 350;
    }

    @Override
    public int getFrameLayoutId() {
        return R.id.scanPreviewFrameLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_card_fragment;
    }

    @Override
    protected boolean isTablet() {
        return false;
    }



    /**
     * Expiry month and year are turned into strings by appending an empty string, so a zero month
     * is stored as "0", not null. The screen is popped before the post, so subscribers get the
     * model after the scanner has left the back stack.
     */
    @Override
    protected void onCardDetected(Bitmap bitmap, CreditCard scanCreditCard) {
        model=new CardDetailsModel();
        model.setScanDone(true);
        model.setCardNumber(scanCreditCard.cardNumber);
        model.setCardExpiryMonth(scanCreditCard.expiryMonth+"");
        model.setCardExpiryYear(scanCreditCard.expiryYear+"");
        model.setCardHolderName(scanCreditCard.cardholderName);
        model.setCvv(scanCreditCard.cvv);
        String resultMsgForDebugIfNeeded = "Card details:\n";
        if (!TextUtils.isEmpty(scanCreditCard.cardNumber)) {
            resultMsgForDebugIfNeeded += "Card Number: " + scanCreditCard.cardNumber + "\n";
        }
        if (!TextUtils.isEmpty(scanCreditCard.cardholderName)) {
            resultMsgForDebugIfNeeded += "Holder Name: " + scanCreditCard.cardholderName + "\n";
        }
        if (!TextUtils.isEmpty(scanCreditCard.expiryMonth+"")
                && scanCreditCard.expiryMonth != 0) {
            resultMsgForDebugIfNeeded += "Expiry Month: " + scanCreditCard.expiryMonth + "\n";
        }
        if (!TextUtils.isEmpty(scanCreditCard.expiryYear+"")
                && scanCreditCard.expiryYear != 0) {
            resultMsgForDebugIfNeeded += "Expiry Year: " + scanCreditCard.expiryYear + "\n";
        }
        if (!TextUtils.isEmpty(scanCreditCard.cvv)) {
            resultMsgForDebugIfNeeded += "CVV: " + scanCreditCard.cvv + "\n";
        }
        dismissFragment();
        eventBus.post(model);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectForDI();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    /**
     * popBackStackImmediate pops the top entry synchronously, so the back stack has already
     * changed when the caller goes on to post.
     */
    private void dismissFragment() {
        getFragmentManager().popBackStackImmediate();
    }

    public void disableSecure() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Runs from onViewCreated, so getView() is non-null here. Cancel leaves the screen and posts
     * the last model only if one exists. Before any detection or timeout, it posts nothing.
     */
    private void loadData() {
        headerTextView = getView().findViewById(R.id.headerTextView);
        CustomButtonNew cancelButton = getView().findViewById(R.id.cancelButton);
        cancelButton.setEnabled(true);
        cancelButton.setSecondary(true);
        cancelButton.setOnClickListener(v -> {
            dismissFragment();
            if(model != null) {
                eventBus.post(model);
            }
        });
    }

    /**
     * FLAG_FULLSCREEN is cleared both on resume and on pause, which keeps the host window out of
     * fullscreen mode while this screen shows and as it leaves.
     */
    @Override
    public void onResume() {
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void injectForDI() {
        MVBApplication.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * A sticky subscriber receives any stored CardDetailsModel as soon as onStart registers it.
     * This handler only removes that sticky event, so later registrations no longer receive it.
     */
    @Subscribe(sticky = true)
    public void onCardDetailsReceived(final CardDetailsModel cardDetails) {
        eventBus.removeStickyEvent(CardDetailsModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The timeout is 10000 ms on the main looper. Each onStart creates a fresh handler, and
        // onStop removes the runnable from the handler created last.
        handler=new Handler(Looper.getMainLooper());
        handler.postDelayed(run,10000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Clears FLAG_SECURE on the host window when the screen stops, if it is still attached.
        disableSecure();
        if(null!=handler)
            if(null!=run) {
                handler.removeCallbacks(run);
        }
    }
}
