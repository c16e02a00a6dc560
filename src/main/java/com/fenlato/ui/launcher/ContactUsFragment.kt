/*
 * Shows a contact screen built from a ContactUsModel passed in the fragment arguments, and places
 * a phone call to the number held in that model's contact button. newInstance stores the model
 * under "extra_params" and loadFragmentArguments reads it back. initialiseView, getTitle and both
 * call paths dereference screenModel with !!, so the arguments must be loaded before any of them
 * runs. Tapping the number or the call layout checks CALL_PHONE. If it is granted, the call starts
 * at once. Otherwise the permission is requested with code 100, and onRequestPermissionsResult
 * places the call on a grant or, on a denial, logs or shows an alert pointing the user to
 * settings.
 */
package com.fenlato.ui.launcher

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import analytics.BaseLibUtil
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.ContactUsModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.login.LauncherActivity
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import app.launcher.presenter.LauncherPresenter

class ContactUsFragment : AppHeaderFooterFragment() {
    @BindView(R.id.contactUsBusinessTimings)
    lateinit var contactUsBusinessTimings: TextView

    @BindView(R.id.dynamic_contactno)
    lateinit var dynamicContactNumber: TextView

    @JvmField
    var presenter: LauncherPresenter? = null

    @BindView(R.id.relativeHeaderTitle)
    lateinit var relativeHeaderTitle: RelativeLayout
    private var screenModel: ContactUsModel? = null

    @BindView(R.id.screenTitle)
    lateinit var screenTitle: MVBTextView

    override fun getTitle(): String {
        // Throws if it runs before loadFragmentArguments has set the model.
        return screenModel!!.getScreenTitle()
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        // The header title row is shown only when the host is LauncherActivity, and other hosts
        // hide it. With no activity attached, the row keeps the visibility given by the layout.
        if (activity != null) {
            if (activity is LauncherActivity) {
                val launcherActivity: LauncherActivity? = activity as LauncherActivity?
                if (launcherActivity != null) {
                    relativeHeaderTitle.visibility = View.VISIBLE
                    screenTitle.text = screenModel!!.getScreenTitle()
                } else {
                    relativeHeaderTitle.visibility = View.GONE
                }
            } else {
                relativeHeaderTitle.visibility = View.GONE
            }
        }
        // The contact button's title is both the text shown here and the number makeCall dials, so
        // it has to be a dialable string. A null contactButton throws.
        dynamicContactNumber.text = screenModel!!.contactButton!!.getTitle()
        contactUsBusinessTimings.text = screenModel!!.busHours
        BaseLibUtil.reportNewRelicMetrics(ContactUsFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.contact_us_fragment
    }

    override fun loadFragmentArguments() {
        // The key must match the one newInstance writes. The !! throws if the fragment was built
        // without arguments.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * Builds a tel: URI from the action title, so a title of 123 dials tel:123. ACTION_CALL dials
     * without user confirmation and needs CALL_PHONE to be granted. If no app resolves the intent,
     * the miss is only logged. The !! throws if the activity is null.
     */
    fun makeCall(action: Action?, activity: FragmentActivity?) {
        if (action == null) {
            return
        }
        val number = "tel:" + action.getTitle()
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse(number)
        try {
            if (callIntent.resolveActivity(activity!!.packageManager) != null) {
                activity.startActivity(callIntent)
            } else {
                Logger.d(TAG, "Can not make call from this device")
            }
        } catch (e: ActivityNotFoundException) {
            Logger.e(TAG, "Can not make call " + e.localizedMessage)
        }
    }

    @OnClick(R.id.dynamic_contactno, R.id.callusbtnLay)
    fun onCallClicked() {
        // The list holds CALL_PHONE only while it is not granted, so an empty list means the call
        // can start at once.
        val requiredPermissions = ArrayList<String?>()
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requiredPermissions.add(Manifest.permission.CALL_PHONE)
        }
        if (requiredPermissions.isEmpty()) {
            makeCall(screenModel!!.contactButton, activity)
        } else {
            val permissionArray = requiredPermissions.toTypedArray()
            // The fragment's own requestPermissions routes the result to this fragment's
            // onRequestPermissionsResult. The code 100 must match the value checked there.
            requestPermissions(permissionArray, 100)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.isNotEmpty()) {
            // Only grantResults[0] is read because exactly one permission is ever requested. A
            // result with any other request code falls into the denial branch.
            if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall(screenModel!!.contactButton, activity)
            } else {
                // The rationale check returns true after a plain denial, which is only logged. It
                // returns false once the user has chosen not to be asked again, so the alert tells
                // them to enable the permission in app settings.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                    Logger.d(TAG, "permission not granted to make phone call ")
                } else {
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
        } else {
            // An empty result, such as a cancelled request, is handled exactly like a denial.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                Logger.d(TAG, "permission not granted to make phone call ")
            } else {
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
    }

    companion object {
        internal val TAG: String = ContactUsFragment::class.java.simpleName
        /**
         * The model is stored as a Parcelable and loadFragmentArguments reads it as a
         * ContactUsModel, so the caller must pass a ContactUsModel. Another BaseModel subtype will
         * not load as the screen model.
         */
        fun newInstance(baseModel: BaseModel): ContactUsFragment {
            val args = Bundle()
            val fragment = ContactUsFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
