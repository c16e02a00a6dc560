/*
 * Shows an edit form for a router's Wi-Fi name and password, filled from a parcelable model passed
 * in the fragment arguments. The model supplies the title, the labels, the user and device fields
 * and the two button actions. A text watcher on both fields enables the submit button only while
 * both fields hold text. The right button checks that the password has at least 8 characters, then
 * hands the typed values and the model fields to the presenter; the left button either runs the
 * secondary action or goes back. When an overview model arrives on the event bus, the screen pops
 * itself off the back stack.
 */
package com.fenlato.ui.manage_internet_devices

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import analytics.BaseLibUtil
import attrs.ViewIds
import app.devices.presenter.SyvaVikPresenter
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.manage_internet_devices.SyvaVikEditWifiModel
import com.fenlato.data.manage_internet_devices.SyvaVikOverviewModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import eventbus.EventBus
import eventbus.Subscribe
import javax.inject.Inject

class ManageInternetEditWifiFragment : AppHeaderFooterFragment(), TextWatcher {
    @Inject
    lateinit var presenter: SyvaVikPresenter

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Filled by loadFragmentArguments from the extra_params key, and stays null when that key is
     * missing.
     */
    private var screenModel: SyvaVikEditWifiModel? = null
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun getLayout(): Int = R.layout.manage_internet_devices_edit_wifi

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        // Without a model the fields get no values or listeners, and the buttons get no click
        // handlers.
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(ManageInternetEditWifiFragment::class.java.simpleName)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment was built without arguments; newInstance always sets them.
        val args: Bundle = arguments!!
        screenModel = args.getParcelable("extra_params")
    }

    companion object {
        /**
         * The key must match loadFragmentArguments. That method reads the value back as
         * SyvaVikEditWifiModel, so callers pass that type.
         */
        fun newInstance(baseModel: BaseModel): ManageInternetEditWifiFragment {
            val args = Bundle()
            val fragment = ManageInternetEditWifiFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so the overview handler runs only while
        // this screen is started. The isRegistered checks keep a repeated start from registering
        // twice and a repeated stop from unregistering a subscriber that is not registered.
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

    /**
     * Save answers with the router overview, posted sticky for the router screen, which is stopped
     * under this one: going back shows it, and it takes the overview as it starts.
     */
    @Subscribe(sticky = true)
    fun onOverviewScreenModelReceived(model: SyvaVikOverviewModel?) {
        // Flag 1 is the inclusive pop, so the editWifiDetailsScreen entry is removed along with
        // everything above it.
        fragmentManager?.popBackStack("editWifiDetailsScreen", 1)
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        requireView().findViewById<CustomEditText>(ViewIds.wifiNameEditText)
            .setValuestoLayout(screenModel?.wifiNameLbl, screenModel?.wifiNameLbl)
        requireView().findViewById<CustomEditText>(ViewIds.wifiNameEditText).setEdiTTextValue(screenModel?.wifiName)
        // Both fields report to this fragment's afterTextChanged, which works out again whether
        // the primary button is enabled.
        requireView().findViewById<CustomEditText>(ViewIds.wifiNameEditText).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText).addTextChangedListener(this)
        requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText)
            .setValuestoLayout(screenModel?.passwordLbl, screenModel?.passwordLbl)
        requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText)
            .setInputTypetoEditText("password")

        leftButton.setOnClickListener{leftButtonClick()}
        rightButton.setOnClickListener{rightButtonClick()}
    }

    private fun leftButtonClick(){
        // With no secondary button the click does nothing. If that button has no resource URL the
        // click acts as back; otherwise its action is sent with only userId (empty if missing) and
        // the current time.
        if (screenModel != null && screenModel?.secondaryButton != null) {
            if (!TextUtils.isEmpty(screenModel?.secondaryButton?.resourceUrl)) {
                val params = HashMap<String, String>()
                params["userId"] = if(screenModel!=null)screenModel?.userId ?: ""else ""
                params["timestamp"] = System.currentTimeMillis().toString()
                presenter.applyAction(screenModel?.secondaryButton!!, params)
            } else {
                activity?.onBackPressed()
            }
        }

    }

    private fun rightButtonClick(){
        // Nothing is sent unless the password passes validations and the primary button has a
        // resource URL; each null model value or field value is sent as an empty string.
        if(validations()) {
            if (!TextUtils.isEmpty(screenModel?.primaryButton?.resourceUrl)) {
                val requestParams = HashMap<String, String?>()
                requestParams.clear()
                requestParams["timestamp"] = System.currentTimeMillis().toString()
                requestParams["userId"] = screenModel?.userId ?: ""
                requestParams["updateWifiName"] =
                    screenModel?.updateWifiName ?: ""
                requestParams["updateWifiNameValue"] =
                    requireView().findViewById<CustomEditText>(ViewIds.wifiNameEditText).getEditTextValue() ?: ""
                requestParams["updateWifiPassword"] =
                    screenModel?.updateWifiPassword ?: ""
                requestParams["updateWifiPasswordValue"] =
                    requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText).getEditTextValue() ?: ""
                requestParams["accountNumber"] =
                    screenModel?.accountNumber ?: ""
                requestParams["mdn"] = screenModel?.mdn ?: ""
                requestParams["routerModel"] =
                    screenModel?.routerModel ?: ""
                presenter.applyAction(screenModel?.primaryButton!!, requestParams)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        primaryButton.isEnabled=submitButtonEnable()
    }

    private fun submitButtonEnable(): Boolean {
        // True only when both fields hold at least one character; for example, name "Home" with an
        // empty password gives false.
        return requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText).getEditTextValue().length > 0 && requireView().findViewById<CustomEditText>(
            ViewIds.wifiNameEditText
        ).getEditTextValue().length > 0
    }

    private fun validations(): Boolean {
        // Only the password field is checked, and empty and short values show the same message:
        // "abc1234" (7 characters) fails, "abcd1234" (8) passes.
        var wifiPasswordValidate = false

        val wifiPasswordEdit = requireView().findViewById<CustomEditText>(ViewIds.wifiPasswordEditText)
        wifiPasswordValidate = when {
            TextUtils.isEmpty(
                wifiPasswordEdit
                    .getEditTextValue()
            ) -> {
                wifiPasswordEdit.setErrorInfo("Password must be at least 8 characters")
                false
            }
            wifiPasswordEdit
                .getEditTextValue().length < 8 -> {
                wifiPasswordEdit
                    .setErrorInfo("Password must be at least 8 characters")
                false
            }else -> {
            true
        }
        }

        return wifiPasswordValidate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
