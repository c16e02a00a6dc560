/*
 * Shows a card-scanning screen whose title comes from a CreditCardScannerMLModel parcelled into
 * the fragment arguments under "extra_params", and which holds an ML Kit Latin-script text
 * recognizer while its view exists. loadFragmentArguments fills screenModel, which getTitle reads.
 * initialiseView creates the recognizer and onDestroyView closes it, and the event bus is
 * registered only between onStart and onStop.
 */
package com.fenlato.ui.accessories.checkout.payment_methods.scanner;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.fenlato.R;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.EventBus;

public class CreditCardScannerMLFragment extends AppHeaderFooterFragment {

    public static final String TAG = CreditCardScannerMLFragment.class.getSimpleName();

    CreditCardScannerMLModel screenModel;

    @BindView
    MVBTextView headerTextView;

    EventBus eventBus;

    private TextRecognizer textRecognizer;


    @Override
    public String getTitle() {
        // Returns null when no model was passed or its title is null or empty, so a title of ""
        // yields null rather than an empty header.
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle()))
            return screenModel.getScreenTitle();
        return null;
    }

    @Override
    protected void initialiseView(View rootView) {

        headerTextView.setText("result here");

        // When using Latin script library
        if (textRecognizer != null)
            textRecognizer.close();
        // Any earlier recognizer is closed just above before the new client replaces it, so a
        // second initialiseView on the same fragment does not leave an open one behind.
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
    }

    @Override
    public void onDestroyView() {
        // Closing and nulling here pairs with initialiseView, and the null check keeps a repeated
        // onDestroyView, or one with no prior initialiseView, from calling close on null.
        if (textRecognizer != null) {
            textRecognizer.close();
            textRecognizer = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = (CreditCardScannerMLModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering the fragment twice, and
        // onStop mirrors it.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.scan_card_ml_fragment;
    }
}
