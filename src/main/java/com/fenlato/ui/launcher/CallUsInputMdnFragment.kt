/*
 * Collects a hyphenated wireless number and sends it as a scheduling request built from the
 * screen's primary button. The screen model arrives through fragment arguments; initialiseView
 * wires the right button and fills the labels. onTextChanged enables that button only for a
 * well-formed 12-character number. EventBus registration lasts from onStart to onStop, so sticky
 * landing responses and popup updates are handled only then. Landing responses pop back to the
 * contact-us options screen, and popup updates open a dialog whose buttons send further requests.
 */
package com.fenlato.ui.launcher

import analytics.BaseLibUtil
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import app.launcher.presenter.LauncherPresenter
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.PopupUpdateModel
import com.fenlato.data.launcher.ContactUsLandingModel
import com.fenlato.data.launcher.contactus.CallUsInputMdnModel
import com.fenlato.net.tos.common.TermsCheckbox
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.TimeZone

class CallUsInputMdnFragment : AppHeaderFooterFragment(), TextWatcher {

    lateinit var eventBus: EventBus

    lateinit var presenter: LauncherPresenter

    private lateinit var rightButton: CustomButtonNew

    var screenModel: CallUsInputMdnModel? = null

    companion object {

        /**
         * The model is stored under "extra_params", the same key loadFragmentArguments reads back,
         * so fragments built another way have no screen model.
         */
        fun newInstance(baseModel: BaseModel) : CallUsInputMdnFragment {
            val bundle = Bundle()
            val fragment = CallUsInputMdnFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTitle(): String {
        // Falls back to an empty title when no screen model was loaded.
        return screenModel?.screenTitle ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.call_us_mtn_entry_screen
    }

    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        rightButton.setOnClickListener { rightButtonClick() }
        // setDataOnUi reads screenModel, so labels come out blank if the arguments were not loaded
        // first.
        setDataOnUi()
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws if the fragment has no arguments bundle.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber is registered twice, hence the check.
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
     * Being sticky, a landing response posted before onStart still reaches this method once the
     * fragment registers.
     */
    @Subscribe(sticky = true)
    fun onContactUsLandingResponse(model: ContactUsLandingModel) {
        // Removing the sticky copy keeps it from being handled again on the next onStart.
        eventBus.removeStickyEvent(ContactUsLandingModel::class.java)
        eventBus.post(model.buildScreenSwitcherEvent())
        if (fragmentManager != null) {
            // INCLUSIVE pops the named entry as well as everything above it, and
            // executePendingTransactions applies the pop at once rather than later.
            fragmentManager!!.popBackStack("contactUsOptionScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager!!.executePendingTransactions()
        }
    }

    // The number may contain at most two hyphens.
    private fun getCharacterCount(txt: String): Boolean {
        // "555-123-4567" splits into 3 parts, which is 2 hyphens and passes; "5-5-5-1234567"
        // splits into 4 parts and fails.
        val slice = txt.split("-")
        return slice.size - 1 <= 2
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s.toString()
        if (text.isNotEmpty() && text.length == 12) {
            // Disabled first, so any failed check below leaves it off.
            rightButton.isEnabled = false
            if (text.contains("-") && getCharacterCount(text)) {
                // check the structure of input value.
                val p1 = text.substring(3, 4)
                if (p1.contains("-")) {
                    val p2 = text.substring(7, 8)
                    if (p2.contains("-")) {
                        rightButton.isEnabled = true
                    }
                }
            }
        } else {
            rightButton.isEnabled = false
        }
    }

    fun rightButtonClick() {
        var btnRequestParam: HashMap<String?, Any?> = HashMap()
        if (screenModel?.primaryButton?.requestInfo != null) {
            // The cast does not copy, so the puts below write into the primary button's own
            // requestInfo map and repeated clicks overwrite the same keys.
            btnRequestParam = screenModel?.primaryButton?.requestInfo as HashMap<String?, Any?>
        }

        btnRequestParam.put(resources.getString(R.string.user_id_request_param),screenModel?.userId)
        btnRequestParam.put("timestamp",System.currentTimeMillis().toString())

        if(requireView().findViewById<CustomEditText>(R.id.wirelessNumberEdtText).getEditTextValue()!=null){
            // Hyphens are stripped, so "555-123-4567" is sent as "5551234567".
            val mtnnumber=requireView().findViewById<CustomEditText>(R.id.wirelessNumberEdtText).getEditTextValue().replace("-","")

            btnRequestParam.put("mtn",mtnnumber)
        }

        btnRequestParam.put("requestType","SCHEDULE")

        // Sends the device's default zone ID, such as "America/New_York".
        btnRequestParam.put("clientTimeZone", TimeZone.getDefault().getID())
        // screenModel may be null here, in which case a null button is passed with the map.
        presenter.sendRequest(screenModel?.primaryButton, btnRequestParam)

    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        requireView().findViewById<CustomEditText>(R.id.wirelessNumberEdtText).setInputTypetoEditText("numberhyphen")
        // Registering this fragment as watcher is what drives the button state in onTextChanged.
        requireView().findViewById<CustomEditText>(R.id.wirelessNumberEdtText).addTextChangedListener(this)
        requireView().findViewById<MVBTextView>(R.id.mtnMobileNumber_lbl).text = screenModel?.wirelessNumberLbl ?: ""
        BaseLibUtil.reportNewRelicMetrics(CallUsInputMdnFragment::class.java.simpleName)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setPopupUpdateMessage(popupUpdateModel: PopupUpdateModel) {
        // Cleared so the same popup is not shown again on a later delivery.
        eventBus.removeStickyEvent(PopupUpdateModel::class.java)

        // If the key is absent, the dialog below is still shown, using an empty model.
        val popupInfo: TermsCheckbox? = popupUpdateModel.messagePopupMap.get("cancelOrReschedulePopup")
        val model = CustomDialogModel()

        if (popupInfo != null) {
            model.setHeader(popupInfo.getTitle() + " " + popupInfo.getTitle1())
            model.setMessage(popupInfo.getMessage())
            // A button is only added when its label is non-empty, so the callbacks below can see a
            // null button.
            if (!TextUtils.isEmpty(popupInfo.getPrimaryButtonLabel())) {
                model.setPrimaryButton(toAction(popupInfo, popupInfo.getPrimaryButtonLabel()))
            }
            if (!TextUtils.isEmpty(popupInfo.secondaryButtonLabel)) {
                model.setSecondaryButton(toAction(popupInfo, popupInfo.secondaryButtonLabel))
            }
            model.setShowCloseIcon(true)
        }

        // Throws if the fragment is no longer attached to an activity.
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, model, object : CustomDialogInterface {
            override fun primaryButtonClick() {
                if (model.primaryButton != null) {
                    Logger.d("CallUsInputMdnFragment", "Primary btn clicked.")
                    if (model.primaryButton.requestInfo != null) {
                        // This is the button's own map, so timestamp and userId are written into
                        // the dialog model as well.
                        val btnRequestParam: MutableMap<String, Any> = model.primaryButton.requestInfo
                        btnRequestParam.put("timestamp", System.currentTimeMillis().toString())
                        btnRequestParam.put("userId", screenModel?.userId ?: "")
                        presenter.sendRequest(model.primaryButton, btnRequestParam)
                    }
                } else {
                    // Reached when no primary button was set, for example because its label was
                    // empty.
                    Logger.d("CallUsInputMdnFragment", "request info is empty")
                }
            }

            override fun secondaryButtonClick() {
                if (model.secondaryButton != null) {
                    Logger.d("CallUsInputMdnFragment", "Secondary btn clicked.")
                    if (model.secondaryButton.requestInfo != null) {
                        val btnRequestParam: MutableMap<String, Any> = model.secondaryButton.requestInfo
                        btnRequestParam.put("timestamp", System.currentTimeMillis().toString())
                        btnRequestParam.put("userId", screenModel?.userId ?: "")
                        // Unlike the primary button, this goes through sendScreenRequest.
                        presenter.sendScreenRequest(model.secondaryButton, btnRequestParam)
                    }
                } else {
                    Logger.d("CallUsInputMdnFragment", "request info is empty")
                }
            }

            // Closing sends no request.
            override fun closeButtonClick() {

            }
        })
    }

}
