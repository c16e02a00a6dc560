/*
 * Shows a call-us screen where the user picks a reason, then a related sub-category, and can place
 * a phone call from the rightButton. The model arrives as a parcelable under "extra_params",
 * written by newInstance and read back in loadFragmentArguments. initialiseView then binds the
 * button, hooks the reason spinner's listener and fills the labels and reason list from the model.
 * Each reason selection rebuilds the related-to spinner from that reason's subCategories. Calling
 * first checks CALL_PHONE and requests it with code 100 when missing; onRequestPermissionsResult
 * either retries the call or shows an alert.
 */
package com.fenlato.ui.launcher

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import attrs.ViewIds
import app.config.CallReasonOption
import app.feed.FeedRequestController
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.CallUsOptionsScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText
import com.fenlato.ui.util.Utility
import analytics.BaseLibUtil
import org.greenrobot.eventbus.EventBus
import util.ListUtils

/**
 * Serves as the reason spinner's own selection listener, so onItemSelected fires for selections on
 * spnReasons only.
 */
class CallUsOptionsScreenFragment : AppHeaderFooterFragment(), AdapterView.OnItemSelectedListener {
    /**
     * Stays null until loadFragmentArguments runs; every read safe-calls or checks it, so a
     * missing argument leaves labels and spinners unfilled.
     */
    private var screenModel: CallUsOptionsScreenModel? = null
    /**
     * onStart reads it, so it must be assigned before then or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventBus: EventBus
    lateinit var rightButton: CustomButtonNew
    /**
     * Null until loadFragmentArguments has filled screenModel.
     */
    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    lateinit var presenter: FeedRequestController
    override fun initialiseView(v: View) {
        setLength(v)

        // The listener is attached before setDataOnUi sets the adapter, so the selection made
        // there also drives onItemSelected and fills the related-to spinner.
        val spinnerReason = requireView().findViewById(ViewIds.spnReasons) as Spinner
        spinnerReason.onItemSelectedListener = this

        // Without a model, neither spinner gets an adapter and the labels keep their layout text.
        if (screenModel != null) setDataOnUi()

        // Reports a metric keyed by this class's simple name each time the view is set up.
        BaseLibUtil.reportNewRelicMetrics(CallUsOptionsScreenFragment::class.java.simpleName)

    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one newInstance writes, or screenModel stays null.
        screenModel = arguments?.getParcelable("extra_params")
    }

    companion object {
        private val TAG = CallUsOptionsScreenFragment::class.java.simpleName

        /**
         * Puts the model in the arguments bundle, so it is read back by loadFragmentArguments,
         * including after the fragment is recreated.
         */
        fun newInstance(baseModel: BaseModel): CallUsOptionsScreenFragment {
            val args = Bundle()
            val fragment = CallUsOptionsScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }


    }


    // Binds the call button and its click handler
    private fun setLength(view: View?) {
        Utility.hideSoftKeyboard(activity)
        // The !! throws if the view is null or lacks rightButton, so the layout must contain that
        // id.
        rightButton = view?.findViewById(R.id.rightButton)!!
        rightButton.setOnClickListener { rightButtonClick() }

    }

    private fun callUsNumber() {
        // Must equal the 100 that onRequestPermissionsResult compares against; a mismatch sends
        // even a granted result down the denied path.
        val REQUEST_ID_MULTIPLE_PERMISSIONS = 100
        val permissionsNeeded = ArrayList<String>()
        val appContext = activity!!

        if (ContextCompat.checkSelfPermission(
                appContext,
                Manifest.permission.CALL_PHONE
            ) !=
            PackageManager.PERMISSION_GRANTED
        )
            permissionsNeeded.add(Manifest.permission.CALL_PHONE)

        // An empty list means the permission is already held, so the call goes straight out;
        // otherwise the system prompt opens and the answer arrives in onRequestPermissionsResult.
        if (permissionsNeeded.isEmpty()) {
            // The number goes in title because makeCall builds the tel: URI from that field.
            val callAction = Action().apply {
                title = "(800) 555-0100"
            }
            makeCall(callAction, activity)
        } else
            requestPermissions(permissionsNeeded.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
    }

    private fun rightButtonClick() {
        callUsNumber()
    }

    /**
     * Shows every option's title and preselects the last one equal to defaultValue ignoring case,
     * else index 0. For titles [Billing, Claims, billing] and default "BILLING", index ends at 2.
     * Each title must be non-null.
     */
    private fun setReasonSpinner(
        spinnerItem: ArrayList<CallReasonOption>?,
        defaultValue: String?,
        spinner: Spinner
    ) {
        if (spinnerItem != null) {

            val spinnerList = ArrayList<String>()
            spinnerList.clear()
            var index = 0
            for (i in 0 until spinnerItem.size) {
                spinnerList.add(spinnerItem[i].title!!)
                if (spinnerItem[i].title!!.equals(
                        defaultValue,
                        ignoreCase = true
                    )
                ) index = i
            }
            val maritalStatusAdapter =
                SpinnerNewDesignWithoutHintText(context, spinnerList)
            spinner?.adapter = maritalStatusAdapter
            spinner.setSelection(index)

        }
    }

    /**
     * Compares each title case-insensitively with the reason spinner's current item and returns
     * the subCategories of the last match, or null when nothing matches. Selecting "Claims" from
     * [Billing, Claims] returns the subCategories of Claims.
     */
    private fun getRelatingToList(categoryListItem: ArrayList<CallReasonOption>?): List<String>? {
        var subCategory: List<String>?=null
        for (i in 0 until categoryListItem!!.size) {

            val sc: String = categoryListItem[i].title!!

            if (sc.equals(requireView().findViewById<Spinner>(ViewIds.spnReasons).selectedItem.toString(), true)) {
                subCategory = categoryListItem[i].subCategories
            }
            }
        return subCategory
        }

    /**
     * A null list hides this spinner and its txtRelatedTo label. Any list, even an empty one,
     * shows both and preselects the last case-insensitive match of defaultValue, else index 0.
     */
    private fun setStringListSpinner(
        spinnerItem: List<String>?,
        defaultValue: String?,
        spinner: Spinner
    ) {
        if (spinnerItem != null) {
            spinner.visibility = View.VISIBLE
            requireView().findViewById<MVBTextView>(ViewIds.txtRelatedTo).visibility = View.VISIBLE
            val spinnerList = ArrayList<String>()
            spinnerList.clear()
            var index = 0
            for (i in spinnerItem.indices) {
                spinnerList.add(spinnerItem[i])

                if (spinnerItem[i].equals(defaultValue, ignoreCase = true)) index =
                    i
            }
            val maritalStatusAdapter =
                SpinnerNewDesignWithoutHintText(context, spinnerList)
            spinner?.adapter = maritalStatusAdapter
            spinner.setSelection(index)
        } else {
            spinner.visibility = View.GONE
            requireView().findViewById<MVBTextView>(ViewIds.txtRelatedTo).visibility = View.GONE
        }
        }






    override fun getLayout(): Int {
        return R.layout.call_us_options_screen_fragment
    }

    /**
     * Builds the URI by prefixing "tel:" to action.title, so a title "555 0100" gives "tel:555
     * 0100". ACTION_CALL dials without a confirmation step, which is why both callers check
     * CALL_PHONE first.
     */
    fun makeCall(
        action: Action?,
        activityCtx: FragmentActivity?,
    ) {
        // A null action returns without logging anything.
        if (action == null) {
            return
        }
        val number: StringBuilder = StringBuilder()
        number.append("tel:")
            .append(action.title)
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.setData(Uri.parse(number.toString()))
        try {
            // A null resolution means no app handles the call; this is only logged. activityCtx
            // must be non-null, or !! throws.
            if (callIntent.resolveActivity(activityCtx!!.packageManager) != null) {
                activityCtx.startActivity(callIntent)
            } else {
                Logger.d(
                    TAG,
                    "Can not make call from this device"
                )
            }
        } catch (e: ActivityNotFoundException) {
            // A launch failure is logged only; the user sees nothing.
            Logger.e(
                TAG,
                "Can not make call " + e.localizedMessage
            )
        }

    }

    /**
     * Ignores the position passed in and rereads the selection inside getRelatingToList; the
     * model's subCategory is used as the value to preselect.
     */
    override fun onItemSelected(view: AdapterView<*>?, view2: View?, i: Int, id: Long) {
        var categoryListItem = getRelatingToList(screenModel?.reasonList)
        val spinnerItem = screenModel?.subCategory
        val spinner: Spinner = requireView().findViewById<Spinner>(ViewIds.spnRelatingTo)
        setStringListSpinner(categoryListItem, spinnerItem, spinner)
    }

    override fun onNothingSelected(view: AdapterView<*>?) {

    }
    /**
     * Only the first grant result is read, matching the single CALL_PHONE request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Android can deliver an empty grantResults when the request is interrupted; that case
        // goes to the same rationale check below.
        if (grantResults.size > 0
        ) {
            // A granted result with any code other than 100 still lands in the denied branch.
            if (requestCode == 100
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                val callAction = Action().apply {
                    title = "(800) 555-0100"
                }
                makeCall(callAction, activity)
            } else {
                /*
                 * permission is denied (this is the first time, when "never ask again" is not checked)
                 * // shouldShowRequestPermissionRationale will return true
                 * */
                when {
                    shouldShowRequestPermissionRationale(
                        Manifest.permission.CALL_PHONE
                    ) -> Logger.d(
                        TAG,
                        "permission not granted to make phone call "
                    )
                    else -> {
                        /*
                         * permission is denied (and never ask again is  checked)
                         * shouldShowRequestPermissionRationale will return false*/
                        Logger.d(
                            TAG,
                            "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
                        )
                        // Uses resources, so this path needs the fragment attached.
                        Utility.showPermissionRationaleAlert(
                            resources.getString(R.string.permission_required),
                            resources.getString(R.string.permission_msg_make_call),
                            activity
                        )
                    }
                }
            }
        } else if (shouldShowRequestPermissionRationale(
                Manifest.permission.CALL_PHONE
            )
        ) { /*
             * permission is denied (this is the first time, when "never ask again" is not checked)
             * // shouldShowRequestPermissionRationale will return true
             * */
            Logger.d(
                TAG,
                "permission not granted to make phone call "
            )
        } else {
            /*
             * permission is denied (and never ask again is  checked)
             * shouldShowRequestPermissionRationale will return false*/
            Logger.d(
                TAG,
                "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
            )
            Utility.showPermissionRationaleAlert(
                resources.getString(R.string.permission_required),
                resources.getString(R.string.permission_msg_make_call),
                activity
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The check keeps repeated onStart calls from registering twice, which EventBus rejects
        // with an exception.
        if (!eventBus.isRegistered(this)) eventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop means events are only delivered while the fragment is started.
        if (eventBus.isRegistered(this)) eventBus.unregister(this)
    }

    /**
     * Uses requireView, so it may run only once the view exists, as initialiseView ensures. The
     * reason spinner is filled only for a non-empty reasonList, and onItemSelected fills the
     * related-to spinner later.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        requireView().findViewById<MVBTextView>(ViewIds.txtReasonForCall).text = screenModel?.reasonForCallLbl
        requireView().findViewById<MVBTextView>(ViewIds.txtRelatedTo).text = screenModel?.relatedToLbl
        if (ListUtils.isNotEmpty(screenModel?.reasonList)) {
            setReasonSpinner(
                screenModel?.reasonList,
                screenModel?.category,
                requireView().findViewById(ViewIds.spnReasons)
            )
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }



}
