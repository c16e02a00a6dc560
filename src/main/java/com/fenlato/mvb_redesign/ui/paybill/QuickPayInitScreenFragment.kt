/*
 * Shows a quick-pay confirmation screen for one saved payment method and sends the payment request
 * when the user confirms. The screen model comes from the fragment arguments and is stored in
 * params, and every view setup step is skipped when params is null. Confirming takes one of three
 * paths: bank-type methods submit with no CVV; cards submit through HPESecurity's protectString,
 * whose result comes back in protectCallback, when the VESMobile flag is "Y"; all other cards
 * submit the plain CVV. All three paths send params.primaryButton through
 * payBillPresenter.sendHelpAction, and the change link sends submitAction through
 * sendContentTypeAction instead.
 */
package com.fenlato.mvb_redesign.ui.paybill

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import analytics.BaseLibUtil
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.HPESecurity
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.VESMobile
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import eventbus.AppEventBus
import ids.ViewIds
import payment.form.PaymentKey
import app.action.ActionDispatcher
import encryption.HpeProtectCallback
import encryption.ProtectCardResult
import encryption.ProtectError
import encryption.ProtectExternalCardResult
import encryption.ProtectStringResult
import app.paybill.model.QuickPayScreenModel
import textutil.TextUtil
import java.util.HashMap
import javax.inject.Inject

class QuickPayInitScreenFragment : AppHeaderFooterFragment() {
    /**
     * Set only by loadFragmentArguments, because the setter is private; initialiseView and setData
     * read it and do nothing to the views when it is null.
     */
    var params: QuickPayScreenModel? = null

        private set

    /**
     * These lateinit views are bound only in setIDs, which runs only when params is non-null, so
     * touching them before that throws.
     */
    lateinit var paymentLbl: MVBTextView

    lateinit var paymentMethodName: MVBTextView

    lateinit var paymentIcon: ImageView

    lateinit var changeLbl: MVBTextView

    lateinit var cvvEditText: EditText

    /**
     * Filled by injectForDI; the fragment is registered on this bus only between onStart and
     * onStop.
     */
    @Inject
    lateinit var eventBus: AppEventBus

    @Inject
    lateinit var payBillPresenter: ActionDispatcher

    // Receives the protected CVV and submits it with the primary action
    private val protectCallback: HpeProtectCallback =
        object : HpeProtectCallback {
            // On failure the progress dialog is hidden and nothing is sent, so the user stays on
            // this screen and can confirm again.
            override fun protectFailed(protectError: ProtectError, uid: Int) {
                eventBus.post(ProgressHideEvent())
            }

            override fun protectStringSucceeded(
                result: ProtectStringResult,
                uid: Int,
            ) {
                // These keys are the ones toPaymentKey reads back, so renaming one here silently
                // drops that field from the request.
                val vProtectStringData = HashMap<String, Any?>()
                vProtectStringData.clear()
                vProtectStringData["UID"] = uid
                vProtectStringData["KeyID"] = result.keyId
                vProtectStringData["Phase"] = result.phase
                vProtectStringData["CipherText"] = result.cipherText

                // The progress dialog is hidden before submitting, so it is already gone if
                // submitProtectedData returns early or throws.
                eventBus.post(ProgressHideEvent())

                submitProtectedData(vProtectStringData)
            }

            override fun protectCardUsingExternalModeSucceeded(
                vpProtectedCardExternalResult: ProtectExternalCardResult,
                uid: Int,
            ) {
            }

            override fun protectCardUsingEmbeddedModeSucceeded(
                vpProtectedCardEmbeddedResult: ProtectCardResult,
                uid: Int,
            ) {
            }

            // Builds on primaryButton.requestInfo, or on a new map when that is null. It adds the
            // protected key, a timestamp, userId (or "" when null) and cardDetails when a payment
            // method exists. Unlike submitWithCvv, it puts no plain "cvv" entry. Any exception is
            // only logged, so no request goes out.
            private fun submitProtectedData(pStringResult: HashMap<String, Any?>?) {
                if (params!!.primaryButton == null
                ) {
                    return
                }
                try {
                    val requestPayload: MutableMap<String, Any?> =
                        params?.primaryButton?.requestInfo ?: HashMap()
                    if (pStringResult != null) {
                        val protectCvv = pStringResult
                        requestPayload["pieProtectStringData"] =
                            toPaymentKey(protectCvv)
                        requestPayload["timestamp"] =
                            System.currentTimeMillis().toString()
                        requestPayload["userId"] = params!!.userId ?: ""
                        val card = params?.paymentMethod
                        if (card != null) {
                            requestPayload["cardDetails"] = card
                        }
                        payBillPresenter.sendHelpAction(
                            params?.primaryButton,
                            requestPayload
                        )
                    }
                } catch (e: Exception) {
                    Logger.e("context", "" + e)
                }
            }

            // Each field is set only when its key is present. KeyID is written twice, as its
            // decimal string and as hex: a KeyID of 255 gives "255" and "ff".
            private fun toPaymentKey(pStringResult: HashMap<String, Any?>): PaymentKey {
                val paymentKey = PaymentKey()
                if (pStringResult["KeyID"] != null) {
                    paymentKey.setKeyId(pStringResult["KeyID"].toString())
                    val kid = pStringResult["KeyID"] as Long
                    paymentKey.setKeyIdHexa(java.lang.Long.toHexString(kid))
                }
                if (pStringResult["Phase"] != null) {
                    paymentKey.setPhaseId(pStringResult["Phase"].toString())
                }
                if (pStringResult["CipherText"] != null) {
                    paymentKey.setCvv(pStringResult["CipherText"].toString())
                }
                return paymentKey
            }
        }

    /**
     * Turns the primary button on once the trimmed CVV has at least 3 characters; "12 " trims to
     * length 2 and leaves it off. Under the 4-character Amex filter, 3 digits are still enough.
     */
    private inner class CvvTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // nothing to do
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // nothing to do
        }

        override fun afterTextChanged(s: Editable) {
            // This runs only after an edit. Before that, setData has set the button from whether
            // the field holds any non-blank text.
            primaryButton.isEnabled =
                cvvEditText.text.toString().trim().length >= 3
        }
    }

    override fun getLayout(): Int =
        R.layout.quick_pay_init_screen

    /**
     * Falls back to an empty title when no screen model was loaded.
     */
    override fun getTitle(): String =
        params?.screenTitle ?: ""

    /**
     * Views are bound first because setHeaderFooter, setData and setLength all write to them; the
     * metric report runs even when params is null.
     */
    override fun initialiseView(v: View) {
        if (params != null) {
            setIDs(v)
            setHeaderFooter(params!!)
            setData()
            setLength()
        }
        BaseLibUtil.reportNewRelicMetrics(QuickPayInitScreenFragment::class.java.simpleName)
    }

    /**
     * Matches are case-insensitive but exact, so "VISA" gets icon_visa while "Visa Debit" gets no
     * icon. The five bank types share the account icon, and any other value, or a blank or missing
     * type, clears the background.
     */
    private fun updateCardIcon() {
        if (params?.paymentMethod != null && TextUtil.hasText(
                params?.paymentMethod?.paymentType
            )
        ) {
            val cardType = params?.paymentMethod?.paymentType
            if ("BA".equals(cardType, true) || "CHECK".equals(
                    cardType, true
                )
                || "Bank Account".equals(cardType, true) || "SAVINGS".equals(
                    cardType, true
                )
                || "CHECKING".equals(cardType, true)
            ) {
                paymentIcon.setBackgroundResource(R.drawable.ic_icon_account)
            } else if (cardType.equals("Amex", true)) {
                paymentIcon.setBackgroundResource(R.drawable.icon_amex)
            } else if (cardType.equals("Visa", true)) {
                paymentIcon.setBackgroundResource(R.drawable.icon_visa)
            } else if (cardType.equals("Mastercard", true)) {
                paymentIcon.setBackgroundResource(R.drawable.icon_master)
            } else if (cardType.equals("Discover", true)) {
                paymentIcon.setBackgroundResource(R.drawable.icon_discover)
            } else {
                paymentIcon.background = null
            }
        } else {
            paymentIcon.background = null
        }
    }

    private fun setIDs(v: View) {
        paymentLbl = v.findViewById(R.id.paymentLbl)
        paymentMethodName = v.findViewById(R.id.paymentMethodName)
        paymentIcon = v.findViewById(R.id.paymentIcon)
        changeLbl = v.findViewById(R.id.changeLbl)
        cvvEditText = v.findViewById(R.id.cvvEditText)
    }

    private fun setLength() {
        // setLength matches "AMEX" as a substring, while updateCardIcon needs an exact "Amex". For
        // example, "AMEX_CORP" gets the 4-digit limit but no icon.
        val cardBrand = params?.paymentMethod?.paymentType
        if (cardBrand != null) {
            // Case-insensitive substring match: types containing "AMEX" get a 4-digit limit, all
            // others 3. A null type leaves the field without a length filter.
            if (cardBrand.contains("AMEX", true)) {
                cvvEditText.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(4))
            } else {
                cvvEditText.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(3))
            }
        }
    }

    /**
     * Does nothing without a submitAction; otherwise it tags the request with quickPayFlow "Y" and
     * a timestamp before sending.
     */
    @OnClick(2392)
    fun onChangePaymentMethod() {
        if (params != null && params!!.submitAction != null) {
            val requestPayload: MutableMap<String, Any?> =
                params?.submitAction?.requestInfo ?: HashMap()
            requestPayload["quickPayFlow"] = "Y"
            requestPayload["timestamp"] = System.currentTimeMillis().toString()
            payBillPresenter.sendContentTypeAction(
                params?.submitAction,
                requestPayload
            )
        }
    }

    /**
     * The CVV field's visibility follows the payment type. It is hidden for the five bank types,
     * and shown whenever the type is missing, blank or anything else.
     */
    fun setData() {
        if (params != null) {
            paymentLbl.text = params!!.paymentLbl ?: ""
            paymentMethodName.text = params!!.amountLabel ?: ""
            updateCardIcon()
            val cardType = params?.paymentMethod?.paymentType
            // This bank-type list must match the one in onConfirmClicked, or the field shown and
            // the submit path taken disagree.
            val isCVVhide = (params?.paymentMethod != null && TextUtil.hasText(
                params?.paymentMethod?.paymentType
            ) && ("BA".equals(cardType, true) || "CHECK".equals(
                cardType, true
            ) || "Bank Account".equals(cardType, true) || "CHECKING".equals(
                cardType, true
            ) || "SAVINGS".equals(cardType, true)))
            if (isCVVhide) {
                cvvEditText.visibility = View.GONE
                // The CVV label is looked up by ViewIds.cvvLabel on the root view, because setIDs
                // does not bind it.
                requireView().findViewById<MVBTextView>(ViewIds.cvvLabel).visibility = View.GONE
                // Bank methods need no CVV, so the button is usable right away.
                primaryButton.isEnabled = true
            } else {
                cvvEditText.visibility = View.VISIBLE
                val cvvLblText: MVBTextView = requireView().findViewById(ViewIds.cvvLabel)
                cvvLblText.visibility = View.VISIBLE
                cvvLblText.text = params!!.cvvLbl ?: ""
                primaryButton.isEnabled = TextUtil.hasText(
                    cvvEditText.text.toString().trim()
                )
                // Attaching the watcher is what later re-enables the button while the user types.
                cvvEditText.addTextChangedListener(CvvTextWatcher())
            }

            // Without a submitAction, the change label keeps its layout text and is not
            // underlined.
            if (params!!.submitAction != null) {
                changeLbl.text = params!!.submitAction?.title ?: ""
                changeLbl.paintFlags =
                    changeLbl.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    @OnClick(2426)
    fun onCancelledClicked() {
        // Returns to the previous screen by popping this fragment's back stack entry.
        if (fragmentManager != null) {
            fragmentManager!!.popBackStack()
        }
    }

    @OnClick(2486)
    fun onConfirmClicked() {
        // Starts as true, so a missing payment method or a blank type goes down the no-CVV path.
        var isCVVhide = true
        // Without a primaryButton there is nothing to send, so confirming does nothing.
        if (params != null && params!!.primaryButton != null) {
            if (params?.paymentMethod != null && TextUtil.hasText(
                    params?.paymentMethod?.paymentType
                )
            ) {
                val cardType = params?.paymentMethod?.paymentType
                isCVVhide = ("BA".equals(
                    cardType, true
                ) || "CHECK".equals(cardType, true) || "Bank Account".equals(
                    cardType, true
                ) || "CHECKING".equals(cardType, true) || "SAVINGS".equals(cardType, true))
            }
            if (isCVVhide) {
                submitWithoutCvv()
            } else if ("Y".equals(VESMobile.getInstance().getPieEncryptionEnabled(), true)
            ) {
                // This dialog stays up until protectCallback posts ProgressHideEvent, on either
                // success or failure.
                Utility.progressDialogBox(
                    activity,
                    ShopCheckoutCVCFragment.TAG,
                    "",
                    ParcelableValue()
                )
                val mHPESecurity = HPESecurity.getInstance()
                // prepare is called on the shared instance before every protectString call.
                mHPESecurity.prepare()
                // This is used to get the posted data from edit text

                val postedData = cvvEditText.text.toString().trim { it <= ' ' }
                // The call returns without a result; the protected value arrives later in
                // protectCallback, which builds and sends the request.
                mHPESecurity.protectString(
                    postedData, "", protectCallback
                )
            } else {
                submitWithCvv()
            }
        }
    }

    /**
     * Used for bank-type or unknown methods: only a timestamp and userId are added, with no card
     * details and no CVV.
     */
    private fun submitWithoutCvv() {
        val requestPayload: MutableMap<String, Any?> =
            params?.primaryButton?.requestInfo ?: HashMap()
        requestPayload["timestamp"] = System.currentTimeMillis().toString()
        requestPayload["userId"] = params!!.userId ?: ""
        payBillPresenter.sendHelpAction(
            params?.primaryButton,
            requestPayload
        )
    }

    /**
     * The trimmed CVV is written onto the card model and also as a separate "cvv" entry. If there
     * is no payment method, neither is added and the request goes out with just the timestamp and
     * userId.
     */
    private fun submitWithCvv() {
        val requestPayload: MutableMap<String, Any?> =
            params?.primaryButton?.requestInfo ?: HashMap()
        requestPayload["timestamp"] = System.currentTimeMillis().toString()
        requestPayload["userId"] = params!!.userId ?: ""
        if (params != null) {
            val card = params?.paymentMethod
            if (card != null) {
                card.cvv = cvvEditText.text.toString().trim()
                requestPayload["cardDetails"] = card
                requestPayload["cvv"] = cvvEditText.text.toString().trim()
            }
        }
        payBillPresenter.sendHelpAction(
            params?.primaryButton,
            requestPayload
        )
    }

    override fun injectForDI() {
        // Fills eventBus and payBillPresenter; both are used in onStart and in the click handlers.
        applicationComponent.showQuickPayInitScreen(this)
    }

    override fun loadFragmentArguments() {
        // Reads the model under the key newInstance writes; the !! throws if the fragment was
        // created without arguments.
        params = arguments!!.getParcelable("extra_params")
    }

    public override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second onStart from registering the fragment twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    public override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    companion object {
        /**
         * The model is stored under "extra_params", the key loadFragmentArguments later reads back
         * as a QuickPayScreenModel.
         */
        fun newInstance(params: BaseModel): QuickPayInitScreenFragment {
            val bundle = Bundle()
            val fragment = QuickPayInitScreenFragment()
            bundle.putParcelable("extra_params", params)
            fragment.arguments = bundle
            return fragment
        }
    }
}
