/*
 * Shows the confirmation screen for a scheduled callback, filled from a ScheduleConfirmationModel
 * passed in the fragment arguments. The model supplies the header, sub-header, optional
 * save-number text, the add-to-contacts button and the authentication text. The left button asks
 * for confirmation before sending a CANCEL request, and the right button sends a RESCHEDULE
 * request. Both go through the presenter with the same map of appointment fields. Sticky
 * ScheduleCallbackModel and ContactUsLandingModel events are handled only while the fragment is
 * registered, between onStart and onStop. Each handler consumes its event, posts a screen-switcher
 * event and pops the back stack to a named entry.
 */
package com.fenlato.ui.launcher.contactus

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Html
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.BaseLibUtil
import app.attrs.ViewIds
import app.base3.ActionMapper
import app.launcher.presenter.LauncherPresenter
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.launcher.ContactUsLandingModel
import com.fenlato.data.launcher.contactus.ScheduleCallbackModel
import com.fenlato.data.launcher.contactus.ScheduleConfirmationModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import eventbus.Subscribe
import java.util.TimeZone
import javax.inject.Inject

class ScheduleConfirmationFragment : AppHeaderFooterFragment() {
    companion object {
        private val TAG: String = ScheduleConfirmationFragment::class.java.simpleName
        /**
         * The model is stored under "extra_params", the key loadFragmentArguments reads back, so
         * renaming one key without the other leaves screenModel null.
         */
        fun newInstance(baseModel: BaseModel): ScheduleConfirmationFragment {
            val args = Bundle()
            val ctf = ScheduleConfirmationFragment()
            args.putParcelable("extra_params", baseModel)
            ctf.arguments = args
            return ctf
        }
    }

    /**
     * Stays null until loadFragmentArguments runs. Every reader uses safe calls, so a missing
     * model gives empty strings in the request maps and skips filling the UI.
     */
    private var screenModel: ScheduleConfirmationModel? = null
    private lateinit var rightButton // Change
            : CustomButtonNew
    private lateinit var leftButton // CancelAppointmentPopUp
            : CustomButtonNew

    @Inject
    lateinit var presenter: LauncherPresenter

    @Inject
    lateinit var eventBus: EventBus

    override fun getLayout(): Int {
        return R.layout.schedule_confirmation
    }

    override fun loadFragmentArguments() {
        val args = arguments
        // args!! throws if no arguments Bundle was set on the fragment, as newInstance always
        // does.
        screenModel = args!!.getParcelable("extra_params")
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents a second register when onStart runs again. The
        // unregister in onStop stops the sticky handlers from firing while the fragment is
        // stopped.
        if (!eventBus!!.isRegistered(this)) eventBus!!.register(this)
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) eventBus!!.unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        leftButton.setOnClickListener(View.OnClickListener { onCancelScheduleClick() })
        rightButton.setOnClickListener(View.OnClickListener { onChangeClick() })
        // When no model was passed, the buttons are still wired but no text is set.
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(ScheduleConfirmationFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    private fun onCancelScheduleClick() {
        // If the model has no callBackCancelPopup, tapping cancel does nothing.
        if (screenModel?.callBackCancelPopup != null) {
            Utility.showCustomDialogFragment(
                activity!!.supportFragmentManager,
                screenModel?.callBackCancelPopup,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        Logger.d(TAG, "Positive btn clicked.")
                        // Uses the same keys as onChangeClick and differs only in requestType. A
                        // missing model field is sent as "". clientTimeZone is the device's
                        // default zone id, and timestamp is epoch milliseconds as a string.
                        val selectedActionMap: MutableMap<String, Any> = HashMap()
                        selectedActionMap["startDateTime"] = screenModel?.startDateTime ?: ""
                        selectedActionMap["requestType"] = "CANCEL"
                        selectedActionMap["mtn"] = screenModel?.mtn ?: ""
                        selectedActionMap["clientTimeZone"] = TimeZone.getDefault().id
                        selectedActionMap["endDateTime"] = screenModel?.endDateTime ?: ""
                        selectedActionMap["timestamp"] = System.currentTimeMillis().toString()
                        selectedActionMap["userId"] = screenModel?.userId ?: ""
                        // The request action is the popup's primaryButton, not the screen's
                        // primaryButton that the change button uses.
                        presenter.sendScreenRequest(
                            screenModel?.callBackCancelPopup?.primaryButton,
                            selectedActionMap
                        )
                    }

                    // Secondary and close taps send nothing, so no request goes out.
                    override fun secondaryButtonClick() {
                    }

                    override fun closeButtonClick() {
                    }
                })
        }
    }

    @Subscribe(sticky = true)
    fun onRescheduleScreen(model: ScheduleCallbackModel) {
        // Removing the sticky event first stops the same model from being delivered again when the
        // fragment registers anew in onStart.
        eventBus!!.removeStickyEvent(ScheduleCallbackModel::class.java)
        eventBus!!.postSticky(model.buildScreenSwitcherEvent())
        // The pop runs in a later main-thread message, after this event delivery returns.
        // fragmentManager is checked there because the fragment may have been detached in between.
        Handler(Looper.getMainLooper()).post {
            if (fragmentManager != null) {
                // Inclusive pop also removes the "scheduleACallbackScreen" entry itself. Executing
                // pending transactions right away completes the pop within this posted run.
                fragmentManager!!.popBackStack(
                    "scheduleACallbackScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                fragmentManager!!.executePendingTransactions()
            }
        }
    }

    @Subscribe(sticky = true)
    fun onContactUsLandingResponse(model: ContactUsLandingModel) {
        // Same flow as onRescheduleScreen, but it unwinds through the "contactUsOptionScreen"
        // entry.
        eventBus!!.removeStickyEvent(ContactUsLandingModel::class.java)
        eventBus!!.postSticky(model.buildScreenSwitcherEvent())
        Handler(Looper.getMainLooper()).post {
            if (fragmentManager != null) {
                fragmentManager!!.popBackStack(
                    "contactUsOptionScreen",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                // Completes the inclusive pop within this posted run rather than leaving it
                // queued.
                fragmentManager!!.executePendingTransactions()
            }
        }
    }

    /**
     * Sends a RESCHEDULE request with the screen's primaryButton as its action. No confirmation
     * dialog is shown first.
     */
    private fun onChangeClick() {
        Logger.d(TAG, "Reschedule btn clicked.")
        val selectedActionMap: MutableMap<String, Any> = HashMap()
        selectedActionMap["startDateTime"] = screenModel?.startDateTime ?: ""
        selectedActionMap["requestType"] = "RESCHEDULE"
        selectedActionMap["mtn"] = screenModel?.mtn ?: ""
        selectedActionMap["clientTimeZone"] = TimeZone.getDefault().id
        selectedActionMap["endDateTime"] = screenModel?.endDateTime ?: ""
        selectedActionMap["timestamp"] = System.currentTimeMillis().toString()
        selectedActionMap["userId"] = screenModel?.userId ?: ""
        presenter.sendScreenRequest(screenModel?.primaryButton, selectedActionMap)
    }

    fun getScreenModel(): ScheduleConfirmationModel? {
        return screenModel
    }

    fun setDataOnUi() {
        setupFooter(screenModel)
        // view!! throws if this public method is called while the fragment has no view.
        view!!.findViewById<MVBTextView>(ViewIds.headerText).setText(screenModel?.header)
        view!!.findViewById<MVBTextView>(ViewIds.subHeaderText).setText(screenModel?.subHeader)
        // The safe call makes a null model count as empty too, so the text view is hidden.
        if (screenModel?.saveNumberTxt.isNullOrEmpty()) {
            view!!.findViewById<MVBTextView>(ViewIds.saveNumberText).visibility = View.GONE
        } else {
            view!!.findViewById<MVBTextView>(ViewIds.saveNumberText).visibility = View.VISIBLE
            view!!.findViewById<MVBTextView>(ViewIds.saveNumberText)
                .setText(Html.fromHtml(screenModel?.saveNumberTxt))
        }
        // Only when a phone number is present is the add-to-contacts button configured or hidden.
        // Otherwise it keeps its layout state.
        if (screenModel?.phoneNumber.isNullOrEmpty()) {
        }
        else {
            if (screenModel?.addToContactsButton != null) {
                // If the conversion returns null, the button keeps its layout text and has no
                // click handler.
                val action = ActionMapper.convertToAction(screenModel?.addToContactsButton)
                if (action != null) {
                    view!!.findViewById<CustomButtonNew>(ViewIds.addToContactsButton)
                        .setText(action.title)
                    view!!.findViewById<CustomButtonNew>(ViewIds.addToContactsButton)
                        .setBackgroundPrimary(true)
                    // For example, a button type of DISABLED shows the button but disables it. Any
                    // other type enables it.
                    view!!.findViewById<CustomButtonNew>(ViewIds.addToContactsButton)
                        .isEnabled = action.buttonType != Action.ButtonType.DISABLED
                    // The number is read from screenModel at click time, not when the listener is
                    // set.
                    view!!.findViewById<CustomButtonNew>(ViewIds.addToContactsButton).setOnClickListener {
                        addContact(
                            screenModel?.phoneNumber
                        )
                    }
                }
            } else view!!.findViewById<CustomButtonNew>(ViewIds.addToContactsButton).visibility = View.GONE
        }
        view!!.findViewById<MVBTextView>(ViewIds.authenticationText)
            .setText(screenModel?.authenticationTxt)
    }

    // Opens the system contact editor prefilled with the agent's number.
    fun addContact(number: String?) {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // Every contact is prefilled with this fixed display name, whatever number is passed.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, "MVB IVR Agent")
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number)
        // Request code 1 identifies this insert if a result is delivered back to the fragment.
        startActivityForResult(intent, 1)
    }
}
