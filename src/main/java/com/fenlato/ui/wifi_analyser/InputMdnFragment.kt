/*
 * Shows a screen where the user enters a wireless number and sends it through the injected
 * FeedRequestController, along with the device's own line number when it can be read. The screen
 * model arrives as a parcelable argument, and setDataOnUi builds the UI and checks phone
 * permissions. Without permission it requests one with code 101; the result either reads the
 * number or, if neither rationale should be shown, offers a dialog leading to the app settings
 * page. That page opens with request code 0, and returning from it re-runs the permission check.
 */
package com.fenlato.ui.wifi_analyser

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.attrs.ViewIds
import app.feed.FeedRequestController
import analytics.BaseLibUtil
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.wifi_analyser.InputMdnModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomEditText
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import javax.inject.Inject

class InputMdnFragment : AppHeaderFooterFragment() {
    /**
     * Set in loadFragmentArguments; every use goes through ?. so a missing model yields empty
     * title and label text.
     */
    private var screenModel: InputMdnModel? = null
    /**
     * Stays empty unless a granted permission and a non-empty line1Number fill it;
     * rightButtonClick sends it as deviceMDN either way.
     */
    private var phoneNumber: String = ""

    @Inject
    lateinit var presenter: FeedRequestController

    /**
     * Runs after a grant and re-checks both permissions, since holding either one is enough to
     * read line1Number; the number is also copied into Utility.deviceMDN.
     */
    private fun permissionGrantedCode() {

        val telephonyManager =
            activity!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.READ_PHONE_NUMBERS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has already been granted
            if (!TextUtils.isEmpty(telephonyManager.line1Number)) {
                phoneNumber = telephonyManager.line1Number
                Utility.deviceMDN = phoneNumber
            }
        } else
            Logger.d(TAG, "Permission for reading phone number is not granted.")
    }

    /**
     * The positive button leads to gotoSetting; the negative button only logs and posts an empty
     * runnable, so phoneNumber stays as it was.
     */
    private fun permissionRequiredCode() {
        try {
            Utility.showAlertDialogWithCallback(
                resources.getString(R.string.permission_required),
                resources.getString(R.string.permission_msg_wifi_analyzer_auth_denied),
                activity, "Go to Settings", {
                    Logger.d(TAG, "Positive btn clicked.")
                    activity?.runOnUiThread(Thread {
                        try {
                            gotoSetting()
                        } catch (e: Exception) {
                            Logger.e(TAG, "goto setting - exception:$e")
                        }
                    })
                }, "Continue", {
                    Logger.d(TAG, "negative btn clicked.")
                    activity?.runOnUiThread(Thread {

                    })
                }

            )
        } catch (e: Exception) {
            Logger.e(TAG, "Exception :$e")
        }
    }

    private fun requestPermission() {
        // READ_PHONE_NUMBERS is requested on API 26 and above and READ_PHONE_STATE below; code 101
        // is what onRequestPermissionsResult matches.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_NUMBERS), 101)
        else
            requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 101)
    }

    private fun validatePhoneStatePermissionForMtn() {
        // The !! requires the fragment to be attached when this runs.
        val context = this.context!!
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission has already been granted
            val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (!TextUtils.isEmpty(tMgr.line1Number)) {
                phoneNumber = tMgr.line1Number
                Utility.deviceMDN = phoneNumber
            }
        } else {
            // Requests only when neither permission is held; the outcome arrives in
            // onRequestPermissionsResult.
            requestPermission()
        }
    }

    companion object {
        private const val TAG = "InputMdnFragment"

        fun newInstance(baseModel: BaseModel): InputMdnFragment {
            val args = Bundle()
            val fragment = InputMdnFragment()
            // The key must match the one loadFragmentArguments reads back.
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getTitle(): String {
        return screenModel?.getScreenTitle() ?: ""
    }

    fun gotoSetting() {
        try {
            if (activity != null) {
                // Request code 0 lets onActivityResult recheck the permission when the user
                // returns from settings.
                startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.fenlato")
                    ), 0
                )
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Goto Setting Exception :$e")
        }
    }

    override fun initialiseView(view: View) {
        setDataOnUi()
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Throws unless arguments were set, as newInstance does.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.d(TAG, "On activity result :$requestCode")
        // Returning from settings may still find no permission, in which case
        // validatePhoneStatePermissionForMtn requests it again.
        if (requestCode == 0) {
            validatePhoneStatePermissionForMtn()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        try {
            // Only the first result is checked, since requestPermission asks for one permission at
            // a time.
            if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                permissionGrantedCode()
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE) &&
                !shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_PHONE_NUMBERS
                )
            ) {
                // Reached on denial when neither permission should show a rationale; any other
                // denial is only logged.
                Logger.d(
                    TAG,
                    "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature."
                )
                permissionRequiredCode()
            } else {
                Logger.d(TAG, "permission not granted to read phone state ")

            }

        } catch (e: Exception) {
            Logger.d(TAG, "Exception $e")
        }

    }

    @OnClick
    fun rightButtonClick() {
        var extraParams = HashMap<String?, Any?>()
        // The primary button's request info seeds the map when present; otherwise a fresh empty
        // map is used.
        val reqInfo = screenModel?.getPrimaryButton()?.getRequestInfo()
        if (reqInfo != null)
            extraParams = reqInfo as HashMap<String?, Any?>
        // The user id key comes from a string resource, not a fixed literal.
        extraParams[resources.getString(R.string.user_id_request_param)] = screenModel?.getUserId()
        extraParams["timestamp"] =
            System.currentTimeMillis().toString()
        // Hyphens allowed by the "numberhyphen" input type are stripped, so "123-456-7890" is sent
        // as "1234567890".
        if (view!!.findViewById<CustomEditText>(ViewIds.wirelessNumberEdtText).editTextValue != null)
            extraParams["mdn"] =
                view!!.findViewById<CustomEditText>(ViewIds.wirelessNumberEdtText).editTextValue.replace("-", "")
        // Sent as an empty string when the line number could not be read.
        extraParams["deviceMDN"] = phoneNumber
        // presenter must have been injected through injectForDI before a click reaches here.
        this.presenter.sendWithParams(screenModel?.getPrimaryButton(), extraParams)
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        view!!.findViewById<CustomEditText>(ViewIds.wirelessNumberEdtText).setInputTypetoEditText("numberhyphen")
        view!!.findViewById<MVBTextView>(ViewIds.enterMdnLabel).text =
            screenModel?.enterMdnLbl ?: ""
        // The check runs each time the view is set up, so a still-missing permission leads to a
        // fresh request.
        validatePhoneStatePermissionForMtn()
        BaseLibUtil.reportNewRelicMetrics(InputMdnFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayout(): Int {
        return R.layout.wifi_analyzer_mtn_entry_screen
    }
}
