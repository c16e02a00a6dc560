/*
 * Collects a phone number, enables the action button only when the entry passes validation, and
 * sends the number to an action presenter. newInstance stores the screen model in the arguments
 * under "extra_params", and loadFragmentArguments reads it back into screenModel. initialiseView
 * then wires the button and the input through setLength, and after that fills the UI and may show
 * a one-time popup. Each text change runs validation again and sets the button's enabled state.
 * The fragment is registered on the event bus between onStart and onStop.
 */
package com.fenlato.ui.digital_prospect

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import analytics.BaseLibUtil
import ids.ViewIds
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.digital_prospect.DPOtpScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Utility
import events.AppEventBus
import presenters.ActionPresenter
import java.util.HashMap
import javax.inject.Inject

/**
 * The fragment is its own TextWatcher and registers itself on the phone input in setLength, so
 * every edit calls onTextChanged.
 */
class DPOtpScreenFragment : AppHeaderFooterFragment(), TextWatcher {

    private var screenModel: DPOtpScreenModel? = null
    lateinit var rightButton: CustomButtonNew
    /**
     * showCreditCheckPopUp sets this to true, so later calls to setDataOnUi on the same instance
     * do not show the popup again.
     */
    private var isPopUpShown : Boolean = false
    lateinit var presenter: ActionPresenter

    @Inject
    lateinit var eventBus: AppEventBus


    /**
     * Returns the model's preLogin flag, or false when the model or the flag is null.
     */
    override fun isPreLogin(): Boolean {
            if (screenModel != null) {
                if (screenModel?.preLogin != null) {
                    return screenModel?.preLogin!!
                }
            }
            return false
        }

    override fun loadFragmentArguments() {
        // This throws if the fragment was created without arguments. newInstance always sets them
        // under the same "extra_params" key read here.
        val args = arguments!!
        screenModel = args.getParcelable("extra_params")
    }

    override fun getLayout(): Int = R.layout.digital_prospect_otp_screen_fragment

    override fun initialiseView(view: View) {
        // This must run before setDataOnUi because it initialises rightButton, which onTextChanged
        // reads once the watcher is attached.
        setLength(view)
        if (screenModel != null) {
            setDataOnUi()
        }

        view.let {
            BaseLibUtil.reportNewRelicMetrics(DPOtpScreenFragment::class.java.simpleName)
        }
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getTitle(): String? {
        return screenModel?.getScreenTitle()
    }

    override fun showCart(): Boolean {
        return false
    }

    /**
     * The header and footer come from the model, and enterMobileNoLbl is passed as both label
     * arguments. The model's phone number is prefilled, and the popup is shown only when
     * popUpModel exists and has not been shown yet.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
            .setValuestoLayout(screenModel?.enterMobileNoLbl, screenModel?.enterMobileNoLbl)
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).setEdiTTextValue(screenModel?.phoneNumber)

        if (screenModel?.popUpModel != null) {
            if (!isPopUpShown){
                showCreditCheckPopUp()
            }
        }
    }

    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById<View>(R.id.rightButton) as CustomButtonNew
        rightButton.setOnClickListener {
            rightButtonClick()
        }
        // The limit of 12 matches the length check in validation. For example, "555-123-4567" is
        // ten digits plus two hyphens, which is 12 characters.
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).setMaxLength(12)
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).setInputTypetoEditText("numberhyphen")
        requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).addTextChangedListener(this)
    }

    /**
     * Does nothing unless the model has a primary button. The map holds userId, the current epoch
     * time in milliseconds as a string, and the phone number as typed, hyphens included.
     */
    private fun rightButtonClick() {
        if (screenModel?.getPrimaryButton() != null) {
            val map: MutableMap<String?, String?> = HashMap()
            map["userId"] = screenModel?.getUserId()
            map["timestamp"] = System.currentTimeMillis().toString()
            map["phoneNumber"] = requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).getEditTextValue()
            presenter.handleAction(screenModel?.getPrimaryButton()!!, map as Map<String,String>?)
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every keystroke, so the button's enabled state always reflects the current text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        rightButton.isEnabled = validation()
    }

    // Requires a full 12-character number that is not one repeated digit
    private fun validation(): Boolean {
        // The checks run in order: empty gives false, fewer than 12 characters gives false, and
        // any of the ten repeated-digit patterns gives false with an error. Anything else gives
        // true. For example, "555-555-5555" is rejected with the error, while "555-555-5556"
        // passes.
        return if (TextUtils.isEmpty(requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).getEditTextValue())) {
            false
        } else if (!TextUtils.isEmpty(
                requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).getEditTextValue()
            )
            && requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).getEditTextValue().length < 12
        ) {
            false
        } else if (requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput).getEditTextValue()
                .toString() == "000-000-0000" || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue().toString() == "111-111-1111"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "222-222-2222"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "333-333-3333"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "444-444-4444"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "555-555-5555"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "666-666-6666"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "777-777-7777"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "888-888-8888"
            || requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .getEditTextValue()
                .toString() == "999-999-9999"
        ) {
            // Only the repeated-digit branch sets an error message. Empty or short input just
            // returns false and shows no error.
            requireView().findViewById<CustomEditText>(ViewIds.phoneNumberInput)
                .setErrorInfo(screenModel?.phoneNumberValidationError)
            false
        } else {
            true
        }
    }

    /**
     * The flag is set before the dialog is built. The dialog gets the header, the message and
     * whichever popup buttons are non-null. All three callbacks have empty bodies, so pressing
     * them triggers nothing in this fragment.
     */
    private fun showCreditCheckPopUp() {
        isPopUpShown = true
        val dialogModel = CustomDialogModel()
        dialogModel.setHeader(screenModel?.popUpModel?.headerPopUp)
        dialogModel.setMessage(screenModel?.popUpModel?.subHeaderPopUp)
        if (screenModel?.popUpModel?.primaryButtonPopUp != null) {
            dialogModel.setPrimaryButton(screenModel?.popUpModel?.primaryButtonPopUp)
        }
        if (screenModel?.popUpModel?.secondaryButtonPopUp != null) {
            dialogModel.setSecondaryButton(screenModel?.popUpModel?.secondaryButtonPopUp)
        }
        Utility.showCustomDialogFragment(activity?.supportFragmentManager, dialogModel,
            object : CustomDialogInterface {
                override fun primaryButtonClick() {

                }

                override fun secondaryButtonClick() {

                }


                override fun closeButtonClick() {

                }
            })
    }

    public override fun onStart() {
        super.onStart()
        // The isRegistered guard prevents a double registration when onStart runs again. Since
        // onStop unregisters, events are received only while the fragment is started.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * @return A new instance of fragment DPOtpScreenFragment.
         */
        fun newInstance(baseModel: BaseModel): DPOtpScreenFragment {
            val bundle = Bundle()
            val fragment = DPOtpScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
