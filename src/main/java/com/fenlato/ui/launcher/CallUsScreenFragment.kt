/*
 * Shows a call-us screen built from a CallUsScreenModel that newInstance stores in the fragment
 * arguments and loadFragmentArguments reads back. initialiseView binds the right button and, when
 * a model exists, fills the tip block, the list of ivr details rendered by
 * CallUsScreenIvrOptionsAdapter, and the list of options whose taps return through
 * onOptionSelected. Option taps and the right button either send an Action with user id, timestamp
 * and fromResourceId through the injected FeedRequestController, or dial the model's phone number.
 * Dialing first checks CALL_PHONE; if it is missing, request code 100 resumes the call in
 * onRequestPermissionsResult. EventBus registration follows onStart and onStop.
 */
package com.fenlato.ui.launcher

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import attrs.ViewIds
import app.config.CallUsOption
import app.config.IvrDetails
import app.feed.FeedRequestController
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.CallUsScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject
import util.ListUtils
import org.greenrobot.eventbus.EventBus

/**
 * Fragment showing the call us screen with its tip, ivr details and options.
 */
class CallUsScreenFragment : AppHeaderFooterFragment(), CallUsScreenOptionsAdapter.OnOptionsSelected {

    @Inject
    lateinit var presenter: FeedRequestController

    @Inject
    lateinit var eventBus: EventBus
    /**
     * Stays null when no "extra_params" argument is present; then initialiseView skips setDataOnUi
     * and getTitle returns null.
     */
    private var screenModel: CallUsScreenModel? = null // single call us feed details

    private var optionsAdapter: RecyclerView.Adapter<*>? = null// Adapter class object
    private var ivrAdapter: RecyclerView.Adapter<*>? = null// Adapter class object for ivr options
    /**
     * Assigned in setLength during initialiseView; because it is lateinit, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var rightButton: CustomButtonNew

    override fun loadFragmentArguments() {
        // Reads the model under the same "extra_params" key that newInstance writes.
        screenModel = arguments?.getParcelable("extra_params")
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(v: View) {
        // Binds the right button before any data is shown; its listener reads screenModel only
        // when tapped, so it works even when the model is null.
        setLength(v)
        // setting data from feed parameter
        if (null != screenModel) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(CallUsScreenFragment::class.java.simpleName)
    }

    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        // With a null model this passes null, and rightButtonClick then falls through to
        // callUsNumber.
        rightButton.setOnClickListener { rightButtonClick(screenModel?.primaryButton) }
    }

    override fun getLayout(): Int {
        return R.layout.call_us_screen_fragment
    }


    /**
     * called from initialiseView to set data to views
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The tip block is hidden only when both label and text are empty or null; if just one is
        // set, the block shows and the other view receives the empty or null value.
        if (TextUtils.isEmpty(screenModel?.tipLbl) && TextUtils.isEmpty(screenModel?.tipTxt)) {
            requireView().findViewById<LinearLayout>(ViewIds.llTip).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llTip).visibility = View.VISIBLE
            val tvHeadTitle: MVBTextView = requireView().findViewById(ViewIds.tvTipLbl)
            tvHeadTitle.text = screenModel?.tipLbl

            val tvHeadValue: MVBTextView = requireView().findViewById(ViewIds.tvTipTxt)
            tvHeadValue.text = screenModel?.tipTxt
        }
        // Each list gets a layout manager and adapter only when it has items; an empty or null
        // list leaves its RecyclerView without an adapter from this code.
        if (ListUtils.hasItems(screenModel?.ivrDetails)) {
            val details: List<IvrDetails> = screenModel?.ivrDetails!!
            setIvrOptionsAdapter(details)
        }
        if (ListUtils.hasItems(screenModel?.optionsList)) {
            val options: List<CallUsOption> = screenModel?.optionsList!!
            setOptionsAdapter(options)
        }
    }

    /**
     * registers this fragment with the event bus to receive events
     */
    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    /**
     * unregisters this fragment from the event bus
     */
    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so events are delivered only between onStart and onStop.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * The screen title comes from the model and is null when no model was passed.
     */
    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    /**
     * this method is used to set up the adapter for the ivr details
     *
     * @param ivrDetails ivr options data
     */
    private fun setIvrOptionsAdapter(ivrDetails: List<IvrDetails>) {
        requireView().findViewById<RecyclerView>(ViewIds.rvIvrOptions).setHasFixedSize(false)
        val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // With setHasFixedSize(false) and auto-measure, the list sizes itself to however many rows
        // the model supplies.
        layoutManager.setAutoMeasureEnabled(true)
        requireView().findViewById<RecyclerView>(ViewIds.rvIvrOptions).layoutManager = layoutManager
        ivrAdapter = CallUsScreenIvrOptionsAdapter(ivrDetails)
        requireView().findViewById<RecyclerView>(ViewIds.rvIvrOptions).adapter = ivrAdapter
    }

    /**
     * this method is used to set up options adapter
     *
     * @param optionsData options data
     */
    private fun setOptionsAdapter(optionsData: List<CallUsOption>) {
        requireView().findViewById<RecyclerView>(ViewIds.rvOptions).setHasFixedSize(false)
        val layoutManager: RecyclerView.LayoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(true)
        requireView().findViewById<RecyclerView>(ViewIds.rvOptions).layoutManager = layoutManager
        // The fragment passes itself as the OnOptionsSelected listener, so row taps come back to
        // onOptionSelected with the row position.
        optionsAdapter = CallUsScreenOptionsAdapter(activity!!, optionsData, this)
        requireView().findViewById<RecyclerView>(ViewIds.rvOptions).adapter = optionsAdapter
    }


    /**
     * position indexes screenModel.optionsList, the same list handed to the adapter, so it matches
     * the tapped row; the Action sent carries only that option's resourceUrl, and the parameters
     * match those built in rightButtonClick.
     */
    override fun onOptionSelected(position: Int) {
        if (ListUtils.hasItems(screenModel?.optionsList)) {
            val parameters = HashMap<String, Any?>()
            parameters[resources.getString(R.string.user_id_request_param)] =
                    screenModel?.userId
            parameters["timestamp"] =
                    System.currentTimeMillis().toString()
            parameters["fromResourceId"] = screenModel?.fromResourceId
            val action = Action()
            action.resourceUrl = screenModel?.optionsList?.get(position)?.resourceUrl!!
            presenter.sendWithParams(action, parameters)
        }
    }

    /**
     * Handle action clicks for multi call us cards
     *
     * @param action action to be performed
     */
    private fun rightButtonClick(action: Action?) {

        // usecommonreason is compared as the exact string "true"; any other value, such as null or
        // "TRUE", moves on to the action check.
        if (screenModel?.usecommonreason == "true") {
            callUsNumber()
        } else {
            // With no action, or a null or empty resourceUrl, there is nothing to send, so the
            // button dials the number instead.
            if (action == null || action.resourceUrl.isNullOrEmpty()) {
                callUsNumber()
            } else {
                val parameters = HashMap<String, Any?>()
                parameters[resources.getString(R.string.user_id_request_param)] =
                        screenModel?.userId
                parameters["timestamp"] =
                        System.currentTimeMillis().toString()
                parameters["fromResourceId"] = screenModel?.fromResourceId
                presenter.sendWithParams(action, parameters)
            }
        }
    }

    private fun callUsNumber() {
        // Holds only the permissions still missing; since only CALL_PHONE is checked, the list has
        // zero or one entry.
        val dangerousPermissions: MutableList<String> = ArrayList()
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            dangerousPermissions.add(Manifest.permission.CALL_PHONE)
        }
        if (dangerousPermissions.isEmpty()) {
            val action = Action()
            action.title = screenModel?.phoneNumber
            // The number travels in Action.title because makeCall builds the tel: URI from title.
            makeCall(action, activity)
        } else {
            // request code 100 is handled in onRequestPermissionsResult
            requestPermissions(dangerousPermissions.toTypedArray(), 100)
        }
    }

    /**
     * Builds a tel: URI from action.title, for example title "12345" gives "tel:12345", and fires
     * ACTION_CALL only if some activity resolves it; an unresolved intent or
     * ActivityNotFoundException is only logged, so the user sees nothing.
     */
    fun makeCall(action: Action?, activity: FragmentActivity?) {
        // attempt to make call from the device.
        if (action == null) {
            return
        }
        var number = "tel:" + action.title
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse(number)

        try {
            // check if the device can make calls
            if (callIntent.resolveActivity(activity!!.packageManager) != null) {
                activity.startActivity(callIntent)
            } else {
                Logger.d(TAG, "Can not make call from this device")
            }
        } catch (e: ActivityNotFoundException) {
            Logger.e(TAG, "Can not make call " + e.localizedMessage)
        }
    }


    /**
     * The call is placed only for request code 100 with the first result granted; a denial, and an
     * empty grantResults from an interrupted request, both go to the rationale check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            // grantResults[0] is the CALL_PHONE result, because callUsNumber requests that single
            // permission.
            if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val action = Action()
                action.title = screenModel?.phoneNumber
                makeCall(action, activity)
            } else {
                // shouldShowRequestPermissionRationale is true after a plain denial, so that case
                // is only logged; false after "don't ask again", so the alert directs the user to
                // settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {

                    /** Log **/
                    Logger.d(TAG, "permission not granted to make phone call ")

                } else {

                    /** Log **/
                    Logger.d(TAG, "Don't show again for permission is clicked. " +
                            "show App setting guide to enable the permission to enable this feature.")

                    /** display for user to know**/
                    Utility.showPermissionRationaleAlert(resources
                            .getString(R.string.permission_required),
                            resources.getString(R.string.permission_msg_make_call), activity)
                }
            }
        } else {
            // Same handling as the denied branch above, applied when the result array is empty.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {

                /** Log **/
                Logger.d(TAG, "permission not granted to make phone call ")

            } else {

                /** Log **/
                Logger.d(TAG, "Don't show again for permission is clicked. " +
                        "show App setting guide to enable the permission to enable this feature.")

                /** display for user to know**/
                Utility.showPermissionRationaleAlert(resources
                        .getString(R.string.permission_required),
                        resources.getString(R.string.permission_msg_make_call), activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        private val TAG = CallUsOptionsScreenFragment::class.java.simpleName
        /**
         * Stores the model under "extra_params", the key loadFragmentArguments reads, so the
         * fragment must be created through here to show any data.
         */
        fun newInstance(baseModel: BaseModel): CallUsScreenFragment {
            val args = Bundle()
            val fragment = CallUsScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

}
