/*
 * Shows a terms-and-conditions page built from a parcelable model passed in the fragment
 * arguments, and sends the model's primary action only after the user ticks the terms box.
 * loadFragmentArguments fills screenModel, then initialiseView binds the button and click targets
 * and, if a model exists, fills the header, label and HTML terms. The model's checkBoxSelected
 * flag is the shared state: tapping the label or box flips it and swaps the box image, and
 * enableRightButton mirrors it onto the Submit button. The event bus is registered for this
 * fragment between onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import ids.ViewIds
import app.presenter.LandingPresenter
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGTermsAndConditionsModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.AppEventBus
import javax.inject.Inject

class FiveGTermsAndConditionsFragment : AppHeaderFooterFragment() {
    /**
     * Assigned only from the arguments; checkBoxSelected on it holds the checkbox state that
     * drives the button.
     */
    private var screenModel: FiveGTermsAndConditionsModel? = null

    @Inject
    lateinit var eventBus: AppEventBus

    @Inject
    lateinit var presenter: LandingPresenter
    /**
     * Assigned in setLength; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var rightButton: CustomButtonNew

    private fun enableRightButton() {
        // The button is enabled exactly when the flag is true; a null model or flag makes the !!
        // throw.
        rightButton.setEnabled(screenModel?.checkBoxSelected!!);
    }

    private fun rightButtonClick() {
        // Nothing is sent when the model has no primary button.
        screenModel?.primaryButton?.let { action ->
            var map: MutableMap<String?, Any?> = HashMap()
            if (screenModel?.primaryButton?.requestInfo != null) {
                val requestInfo = screenModel?.primaryButton?.requestInfo
                map = requestInfo!!
            }

            presenter.sendMapRequest(action, map)
        }
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    // Binds the views and their click listeners
    private fun setLength(v: View) {
        // Hides the keyboard before the page is bound.
        Utility.hideSoftKeyboard(activity)
        rightButton = v.findViewById(R.id.rightButton)

        rightButton.setOnClickListener(View.OnClickListener { rightButtonClick() })
        // The label and the box image share one handler, so tapping either flips the same flag.
        requireView().findViewById<MVBTextView>(ViewIds.termsAndConditionsLabel).setOnClickListener(View.OnClickListener { termsAndConditionsClicked() })
        requireView().findViewById<ImageView>(ViewIds.checkBoxImage).setOnClickListener(View.OnClickListener { termsAndConditionsClicked() })
    }

    private fun termsAndConditionsClicked() {
        // Toggles the flag, e.g. false becomes true, shows the selected image and then enables
        // Submit.
        if (screenModel?.checkBoxSelected!!) {
            screenModel?.checkBoxSelected = false
            requireView().findViewById<ImageView>(ViewIds.checkBoxImage).setImageResource(R.drawable.rebrand_checkbox_unselected)

        } else {
            screenModel?.checkBoxSelected = true
            requireView().findViewById<ImageView>(ViewIds.checkBoxImage).setImageResource(R.drawable.rebrand_checkboxselected)
        }
        enableRightButton()
    }

    override fun initialiseView(v: View) {
        // Binding must run first because setDataOnUi calls enableRightButton, which needs
        // rightButton.
        setLength(v)
        if (screenModel != null)
            setDataOnUi()
        BaseLibUtil.reportNewRelicMetrics(FiveGTermsAndConditionsFragment::class.java.simpleName)

    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one newInstance stores; a fragment made without arguments throws
        // here.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second registration if onStart runs again while still registered;
        // onStop removes it with the same check.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // setHeaderFooter enables the page's primary button; Submit follows the terms box instead.
        enableRightButton()

        val textView:MVBTextView = requireView().findViewById<MVBTextView>(ViewIds.termsAndConditionsLabel)


            // The label text is set even when it is null or empty.
            textView.setText(screenModel?.termsAndConditionsLbl)


        // The WebView is loaded only for non-empty HTML, with an empty base URL.
        if(!TextUtils.isEmpty(screenModel?.termsAndConditions)) {
            val webView: WebView = requireView().findViewById(ViewIds.termsAndConditionsWebView)
                webView.loadDataWithBaseURL(
                    "", screenModel?.termsAndConditions!!, "text/html", "UTF-8", ""
                )  
        }
    }

    override fun getLayout(): Int {
        return R.layout.five_g_terms_conditions_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the model under the key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): FiveGTermsAndConditionsFragment {
            val args = Bundle()
            val fragment = FiveGTermsAndConditionsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }


}
