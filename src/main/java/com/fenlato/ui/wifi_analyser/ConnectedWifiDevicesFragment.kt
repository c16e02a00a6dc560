/*
 * Shows the devices on the current Wi-Fi network, taken from the screen model passed in the
 * fragment arguments, and lets the user go on to a camera-based step through the right button.
 * When the model's nativeWifiManager flag is "Y" and its device list is present but empty,
 * setDataOnUi starts a ConnectedDeviceListCoroutine scan. The scan calls
 * updatedRouterConnectedDeviceList with one JSON device at a time, and each device is added to the
 * same list the adapter shows. The right button stops the scan, checks API level, ARCore support
 * and camera permission, and then hands a parameter map to the presenter. The event bus is
 * registered only between onStart and onStop, and a ProgressHideEvent posted on it closes the
 * progress dialog.
 */
package com.fenlato.ui.wifi_analyser

import analytics.BaseLibUtil
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.CoroutineScopeFactory
import app.coroutines.DispatcherProvider
import app.event.ParcelableValue
import app.event.ProgressHideEvent
import app.converter.GsonUtils
import app.wifi.handlers.WifiActionHandler
import com.google.ar.core.ArCoreApk
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.wifi_analyser.ConnectedWifiDeviceScreenModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AdobeAnalyticsUtility
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import com.fenlato.ui.util.Utility
import ids.ViewIds
import util.ListUtils
import wifidevices.ConnectedWifiDevice
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * This fragment lists the devices connected to the Wifi network
 */

class ConnectedWifiDevicesFragment : AppHeaderFooterFragment(), ConnectedDeviceListCoroutine.FindConnectedDevices {

    @Inject
    lateinit var presenter: WifiActionHandler
    @Inject
    lateinit var eventBus: eventbus.EventBus

    lateinit var linkText: MVBTextView
    lateinit var findingConnectedDeviceLbl: MVBTextView
    lateinit var rightButton: CustomButtonNew
    /**
     * Read from the fragment arguments in loadFragmentArguments. Its connectedWifiDevices list is
     * the same list object given to the adapter, so devices added here appear in the list view.
     */
    var screenModel: ConnectedWifiDeviceScreenModel? = null
        private set
    /**
     * Created in setDataOnUi only when the model has a non-null device list, so it stays null
     * otherwise and the notify call in the scan callback does nothing.
     */
    private var wifiListAdapter: ConnectedDevicesAdapter? = null

    private var TAG = ConnectedWifiDevicesFragment::class.java.simpleName
    private var deviceMDN: String? = null
    /**
     * Set only when a scan is started. onDestroy and rightButtonClick pass false to it to stop
     * further results.
     */
    private var connectedDeviceListCoroutine: ConnectedDeviceListCoroutine? = null

    /**
     * Request code for the camera permission; onRequestPermissionsResult handles only this code
     * itself.
     */
    private val RC_HANDLE_CAMERA_PERM = 2

    /**
     * Returns true when this phone can't be found in the list and false when it can. It first
     * compares this phone's IP with each device IP, ignoring case. If that finds nothing, it
     * compares names after stripping every non-alphanumeric character, so "Pixel 7-Pro" and
     * "pixel7pro" match. When the analytics test profile value is "Y" (any case), both checks are
     * skipped and the result stays true.
     */
    private fun checkForMatchingDeviceOrTestProfile(): Boolean {
        val nonAlphaNumeric = "[^A-Za-z0-9]".toRegex()
        var isDeviceNotMatching = true
        val deviceName = nonAlphaNumeric.replace(Utility.getDeviceName(), "")
        val deviceIPAdr = Utility.getDeviceIPAddr(context)

        if (!AdobeAnalyticsUtility.testProfileValue.equals("Y", true)) {
            if (TextUtils.isEmpty(deviceIPAdr) || !ListUtils.isNotEmpty(screenModel?.connectedWifiDevices)) {
                isDeviceNotMatching = true
            } else {
                for (device in screenModel?.connectedWifiDevices!!) {
                    if (!TextUtils.isEmpty(device?.deviceIp)) {
                        if (device?.deviceIp?.lowercase(Locale.getDefault()) == deviceIPAdr.lowercase(Locale.getDefault())) {
                            isDeviceNotMatching = false
                            break
                        }
                    }
                }
            }

            // The name test runs only when no IP matched, including when this phone has no IP or
            // the list is empty.
            if (isDeviceNotMatching) {
                // Device name test
                if (!TextUtils.isEmpty(deviceName) && ListUtils.isNotEmpty(screenModel?.connectedWifiDevices)) {
                    for (device in screenModel?.connectedWifiDevices!!) {
                        if ((device?.deviceName != null) && !TextUtils.isEmpty(device.deviceName)) {
                            val otherDeviceName = nonAlphaNumeric.replace(device.deviceName!!, "")
                            if (!TextUtils.isEmpty(otherDeviceName)) {
                                if (otherDeviceName.lowercase(Locale.getDefault()) == deviceName.lowercase(Locale.getDefault())) {
                                    isDeviceNotMatching = false
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        return isDeviceNotMatching
    }

    /**
     * Picks the list entry whose name equals this phone's name, ignoring case. Unlike the matching
     * check, characters are not stripped here. With no match it falls back to the first entry. It
     * returns null only when the phone name is empty or the list is null or empty.
     */
    private fun getCurrentDeviceDetails(): ConnectedWifiDevice? {
        val deviceName = Utility.getDeviceName()
        var currentDeviceName: ConnectedWifiDevice? = null

        if (!TextUtils.isEmpty(deviceName) && ListUtils.isNotEmpty(screenModel?.connectedWifiDevices)) {
            val firstDeviceName = screenModel?.connectedWifiDevices?.get(0)
            for (device in (screenModel?.connectedWifiDevices)!!) {
                currentDeviceName = device
                if (!TextUtils.isEmpty(currentDeviceName?.deviceName)) {
                    if (currentDeviceName?.deviceName?.lowercase(Locale.getDefault()) == deviceName.lowercase(Locale.getDefault())) {
                        return currentDeviceName
                    }
                }
            }
            return firstDeviceName
        }
        return currentDeviceName
    }

    /**
     * Reads the phone's line number when either READ_PHONE_STATE or READ_PHONE_NUMBERS is granted.
     * The value is stored both here and in Utility.deviceMDN, which rightButtonClick puts in the
     * submitted map. Without either permission, or with an empty number, both stay as they were.
     */
    private fun getDeviceMdn() {
        if (ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.READ_PHONE_NUMBERS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        } else {
            val telephoneMgr =
                context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (!TextUtils.isEmpty(telephoneMgr.line1Number)) {
                deviceMDN = telephoneMgr.line1Number
                Utility.deviceMDN = deviceMDN
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.connected_devices_wifi_fragment
    }

    override fun getTitle(): String? = screenModel?.screenTitle

    /**
     * setLength must run first because it binds the lateinit views that setDataOnUi uses.
     */
    override fun initialiseView(view: View) {
        setLength(view)
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(ConnectedWifiDevicesFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * Throws if the fragment has no arguments. The key must match the one newInstance writes.
     */
    override fun loadFragmentArguments() {
        val args = this.arguments!!
        screenModel = args.getParcelable("extra_params") as ConnectedWifiDeviceScreenModel?
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the scan so it won't deliver results to a destroyed fragment.
        connectedDeviceListCoroutine?.continueConnectedDeviceListCoroutine(false)
    }

    /**
     * Granting the permission only logs; the user has to press the right button again to continue.
     * A denial with no rationale to show (the "don't ask again" case) opens an alert that points
     * to the app settings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d(TAG, "permission granted to use camera ")
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Logger.d(TAG, "permission not granted to use camera ")
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")

                val title : String = resources.getString(R.string.permission_required)
                val msg : String = resources.getString(R.string.permission_msg_camera_wifi_analyzer_scan)
                Utility.showPermissionRationaleAlert(title, msg, activity)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The check avoids registering twice if onStart runs again without a matching onStop.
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
     * ARCore's availability check reports supported, including when the ARCore app still has to be
     * installed or updated. Any other state, such as a check still in progress, is treated as
     * unsupported here.
     */
    private fun isArCoreSupported(): Boolean {

        var isArCoreSupported = false
        val availability = ArCoreApk.getInstance().checkAvailability(activity)

        if (availability.isSupported) {
            isArCoreSupported = true
            Logger.i(TAG, "AR core Supported")
        } else {
            Logger.i(TAG, "AR core Not supported")
        }

        return isArCoreSupported
    }

    private fun requestCameraPermission() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
    }

    /**
     * Returns true only if the camera permission is already granted. Otherwise it starts the
     * system request and returns false; the answer arrives later in onRequestPermissionsResult.
     */
    private fun requestOpenCameraPermission(): Boolean {
        val rc = ContextCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.CAMERA
        )
        return if (rc == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            requestCameraPermission()
            false
        }
    }

    /**
     * Stops the scan first so the list doesn't change while it is read. The gates run in order:
     * API 24 or higher, ARCore support, then camera permission. Failing either of the first two
     * shows the "not supported" popup, while a missing permission just waits for the request. In
     * the native path the map holds userId, timestamp and mdn. Otherwise this phone must be found
     * in the list, and the map also gets the matched entry's IP under "macAddress" and the stored
     * MDN.
     */
    private fun rightButtonClick() {
        Logger.d(TAG, "Right button clicked.");
        connectedDeviceListCoroutine?.continueConnectedDeviceListCoroutine(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isArCoreSupported()) {
                if (requestOpenCameraPermission()) {
                    if ("Y" == screenModel?.nativeWifiManager) {
                        val map = HashMap<String, String?>()
                        map["userId"] = screenModel?.userId
                        map["timestamp"] = System.currentTimeMillis().toString()
                        map["mdn"] = screenModel?.mdn
                        presenter.submitWifiDevice(
                            screenModel?.primaryButton, map as HashMap<String, String>)
                    } else {
                        // The matching check returns true when no match is found, so the submit
                        // branch runs on false.
                        if (!checkForMatchingDeviceOrTestProfile()) {
                            val currentDevice = getCurrentDeviceDetails()
                            val map = HashMap<String, String?>()
                            map["userId"] = screenModel?.userId
                            if (currentDevice != null) {
                                map["macAddress"] = currentDevice.deviceIp
                                map["deviceMDN"] = Utility.deviceMDN
                            }
                            map["timestamp"] = System.currentTimeMillis().toString()
                            map["mdn"] = screenModel?.mdn
                            presenter.submitWifiDevice(
                                screenModel?.primaryButton, map as HashMap<String, String>)
                        } else {
                            showNoMatchingDeviceFoundPopUp()
                        }
                    }
                } else {
                    Logger.d(TAG, "Requesting Camera permission.");
                }
            } else {
                showPopup()
            }
        } else {
            showPopup()
        }
    }

    /**
     * Binds the header, link, label and button views and wires the button. It also hides the soft
     * keyboard.
     */
    private fun setLength(view: View){
        Utility.hideSoftKeyboard(activity)
        subHeader = view.findViewById(R.id.subHeader);
        linkText = view.findViewById(R.id.linkText);
        findingConnectedDeviceLbl = view.findViewById(R.id.findingConnectedDeviceLbl);
        rightButton = view.findViewById(R.id.rightButton);
        rightButton.setOnClickListener { rightButtonClick() }
    }

    /**
     * Shows the network name only when the Wi-Fi network reports itself as connected. The SSID is
     * shown with its quotes removed, so "\"HomeNet\"" becomes HomeNet, after the label and a
     * space. If the SSID is empty, it falls back to the formatted IP with no space. Any exception
     * is logged and the subtitle is left as it was.
     */
    private fun setSubTitleSSID(){
        try {
            val cm = MVBApplication.getAppContext().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

            val isConnected = activeNetwork != null && activeNetwork.isConnected
            if (isConnected && subHeader != null ) {
                val wifiManager = MVBApplication.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                Logger.d("IP_ADDRESS_wifiInfo",wifiInfo.toString())
                val ssid = wifiInfo.ssid;
                val ipAddress = Formatter.formatIpAddress(wifiInfo.ipAddress);

                if (!TextUtils.isEmpty(ssid)) {
                    if(subHeader!=null)
                        subHeader.setText(screenModel?.networkSSIDLbl + ' ' + ssid.replace("\"", ""));
                    subHeader.visibility = View.VISIBLE
                } else if (!TextUtils.isEmpty(ipAddress)) {
                    if(subHeader!=null)
                        subHeader.setText(screenModel?.networkSSIDLbl + ipAddress);
                    subHeader.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "exception on gettingSSID" + e.message)
        }
    }

    /**
     * Shown only when the model supplies a popup. Its primary button goes to the presenter only if
     * that button has a non-empty resourceUrl.
     */
    private fun showNoMatchingDeviceFoundPopUp() {
        if(screenModel?.popUp != null) {
            Utility.showCustomDialogFragment(activity!!.supportFragmentManager, screenModel?.popUp,
                object : CustomDialogInterface {
                    override fun primaryButtonClick() {
                        if (!TextUtils.isEmpty(screenModel?.popUp?.primaryButton?.resourceUrl)) {
                            screenModel?.popUp?.primaryButton?.let { presenter.submitWifiPrimary(it) }
                        }
                    }

                    override fun secondaryButtonClick() {
                        Logger.d(TAG, "Cancel dialog button clicked.");
                    }
                    override fun closeButtonClick() {
                    }
                });
        }
    }

    /**
     * Fixed alert used when the device is below API 24 or ARCore is unsupported; none of its
     * buttons do anything but log.
     */
    private fun showPopup(){
        val customDialogModel = CustomDialogModel()
        val action = Action()
        action.title = "Ok";
        action.buttonType = Action.ButtonType.INACTIVE
        customDialogModel.primaryButton = action
        customDialogModel.header = "Alert";
        customDialogModel.message = "Wifi Analyzer features is not supported on this device.";
        Utility.showCustomDialogFragment(activity!!.supportFragmentManager, customDialogModel, object : CustomDialogInterface {
            override fun primaryButtonClick() {
                Logger.d(TAG, "Confirmation dialog button clicked.");
            }

            override fun secondaryButtonClick() {
                Logger.d(TAG, "Cancel dialog button clicked.");
            }

            override fun closeButtonClick() {
            }
        });
    }

    /**
     * Uses view!!, so this must run after the fragment's view exists; initialiseView calls it once
     * the views are bound. The MDN lookup at the end runs every time, whatever the model holds.
     */
    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        if (linkText != null && screenModel?.learnMoreScreen != null) {
            linkText!!.visibility = View.VISIBLE;
            linkText!!.text = screenModel?.learnMoreScreen?.linkTitle
            linkText!!.setPaintFlags(linkText!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            MVBUtil.setKnowMore(screenModel?.learnMoreScreen, eventBus, "", linkText!!, true);
        }

        // The adapter gets the model's own list, not a copy made here, so later adds in the scan
        // callback show up after notifyDataSetChanged.
        if (screenModel?.connectedWifiDevices != null) {
            Logger.d(TAG, "connectedWifiDevices is not null.");
            val wifiDevicesView = view!!.findViewById<RecyclerView>(ViewIds.connectedDevicesList)
            wifiDevicesView.visibility = View.VISIBLE;
            wifiDevicesView.setHasFixedSize(false);
            val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            wifiDevicesView.isNestedScrollingEnabled = false;
            mLayoutManager.setAutoMeasureEnabled(false);

            wifiDevicesView.layoutManager = mLayoutManager

            wifiListAdapter = ConnectedDevicesAdapter(screenModel?.connectedWifiDevices)
            wifiDevicesView.adapter = wifiListAdapter
        } else
            Logger.d(TAG, "connectedWifiDevices is  null.");

        if ("Y" == screenModel?.nativeWifiManager) {

            setSubTitleSSID()

            if (!TextUtils.isEmpty(screenModel?.searchingConnectedDeviceLbl)) {
                findingConnectedDeviceLbl.visibility = View.VISIBLE
                findingConnectedDeviceLbl.text = screenModel?.searchingConnectedDeviceLbl
            } else {
                findingConnectedDeviceLbl.visibility = View.GONE
            }

            if (screenModel?.connectedWifiDevices != null) {
                // A scan starts only when the list is present but empty, so a model that arrives
                // with devices already listed shows them without scanning.
                if (ListUtils.isEmpty(screenModel?.connectedWifiDevices)) {
                    connectedDeviceListCoroutine = ConnectedDeviceListCoroutine(this)
                    connectedDeviceListCoroutine?.execute(
                        CoroutineScopeFactory(DispatcherProvider.dispatcher()!!))

                    Utility.progressDialogBox(activity, TAG, "", ParcelableValue())

                    // Hide the progress dialog after the delay in case the scan does not finish
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (eventBus != null) {
                            eventBus!!.post(ProgressHideEvent())
                        }
                    }, Constants.FIVE_SECONDS_DELAY)
                }
            }
        }

        getDeviceMdn()
    }

    /**
     * Called by the scan with one device as a JSON string. A device named
     * "CONNECTED_WIFI_DEVICE_SCAN_COMPLETED" with IP "0" marks the end: it hides the progress
     * dialog and the "finding devices" label. Any other device gets a 1-based id from the current
     * list size and is added. For example, with 3 devices listed the new one gets id "4". A
     * parsing exception is logged and also closes the dialog.
     */
    override fun updatedRouterConnectedDeviceList(connectedDevice: String?) {
        Logger.d(ArCoreFragment.TAG, "updatedRouterConnectedDeviceList==========Update UI .." + connectedDevice)
        try {
            if (!TextUtils.isEmpty(connectedDevice)) {
                val device = GsonUtils.fromJson(ConnectedWifiDevice::class.java, connectedDevice)
                if (device != null) {
                    if ("CONNECTED_WIFI_DEVICE_SCAN_COMPLETED" == device.deviceName && "0" == device.deviceIp) {
                        if (eventBus != null) {
                            eventBus!!.post(ProgressHideEvent())
                        }
                        findingConnectedDeviceLbl.visibility = View.GONE
                    } else {
                        // If the model has no list, this sets the id and the add below is skipped.
                        device.deviceId = "" + (screenModel?.connectedWifiDevices?.size?.plus(1))
                        screenModel?.connectedWifiDevices?.add(device)
                        wifiListAdapter?.notifyDataSetChanged()
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e(TAG, "Exception in processing signal strength." + e.message)
            if (eventBus != null) {
                eventBus!!.post(ProgressHideEvent())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with the given model as its screen argument.
         */
        fun newInstance(baseModel: BaseModel): ConnectedWifiDevicesFragment {
            // Stores the model under "extra_params" for loadFragmentArguments. That method casts
            // it to ConnectedWifiDeviceScreenModel, so another BaseModel type will fail there.
            val args = Bundle()
            val fragment = ConnectedWifiDevicesFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
