/*
 * Scans the local Wi-Fi subnet on a background task and reports each reachable host to a listener.
 * doInBackground raises the shared volatile flag and runs the scan, which publishes one map string
 * per found host through publishProgress. onProgressUpdate passes each string to
 * FindConnectedDevices, and an entry named CONNECTED_WIFI_DEVICE_SCAN_COMPLETED with IP "0" marks
 * the end. continueConnectedDeviceListCoroutine can clear the flag from another thread, which
 * stops the loop after its current probe and cancels the task.
 */
package com.fenlato.ui.wifi_analyser

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.util.CoroutinesAsyncTask
import com.fenlato.ui.util.Logger
import java.net.InetAddress

class ConnectedDeviceListCoroutine(private var findConnectedDevices: FindConnectedDevices?) :
    CoroutinesAsyncTask<Void, String, Unit>("ConnectedDeviceListCoroutine") {

    @Volatile private var findDeviceBackground = false

    private fun getNativeWifiSignalStrength() {
        try {
            Logger.d(tag,"IP_ADDRESS_getAllConnectedDevice start")
            val ctx: Context = MVBApplication.getAppContext()
            val wifiManager =
                MVBApplication.getAppContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            val ipString = Formatter.formatIpAddress(ipAddress)
            Logger.d(tag, "IP_ADDRESS ipString: $ipString ")
            val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            Logger.d(tag,"IP_ADDRESS_activeNetwork: $activeNetwork")
            val prefix = "${ipString.substring(0, ipString.lastIndexOf(".") + 1)}"
            Logger.d(tag,"IP_ADDRESS_prefix: $prefix")
            // probe every host address of the local subnet until the scan is stopped
            for (i in 0..254) {
                val testIp = prefix + i
                val address = InetAddress.getByName(testIp)
                // Each probe waits up to 100 ms, so 255 silent addresses can spend about 25.5 s in
                // timeouts alone, before name lookups.
                val reachable = address.isReachable(100)
                val hostName = address.canonicalHostName
                // A host is reported only when it answers and its canonical name is non-empty.
                if (reachable && !TextUtils.isEmpty(hostName)) {
                    Logger.d(
                        tag,
                        "IP_ADDRESS_Host: " + hostName + "(" + testIp + ")" + "  is reachable!"
                    )
                    publicNativeWifiSignalStrengthResponse(hostName, testIp)
                }
                // The flag is read only after each probe and lookup finish.
                if (!findDeviceBackground)
                    break
            }
            // Sent even when the loop broke early on a cleared flag, so the listener sees the
            // completion marker in both cases.
            publicNativeWifiSignalStrengthResponse(
                "CONNECTED_WIFI_DEVICE_SCAN_COMPLETED", "0"
            )
            Logger.d(tag, "IP_ADDRESS_getAllConnectedDevice end")
            // The pause comes after the completion marker, so doInBackground returns about five
            // seconds after the listener is told the scan ended.
            Thread.sleep(5000)
        } catch (e: Exception) {
            Logger.e(tag, "exception.." + e.message)
            // On failure the completion marker is sent only while the scan is still wanted, so a
            // stopped scan ends without it.
            if (findDeviceBackground)
                publicNativeWifiSignalStrengthResponse(
                    "CONNECTED_WIFI_DEVICE_SCAN_COMPLETED", "0"
                )
        }
    }


    private fun publicNativeWifiSignalStrengthResponse(deviceName: String, deviceIp: String) {
        val map = HashMap<String, String>()
        // The name is upper-cased and every entry carries "green", which ConnectedDevicesAdapter
        // maps to its strong-signal icon. The listener receives the map's toString text in
        // "{key=value, ...}" form.
        map["deviceName"] = deviceName.toUpperCase()
        map["deviceIP"] = deviceIp
        map["signalStrength"] = "green"
        publishProgress(map.toString())

    }

    /**
     * Passing true only sets the flag; passing false clears it so the loop stops and also calls
     * cancel(true).
     */
    fun continueConnectedDeviceListCoroutine(findDeviceBackground: Boolean) {
        this.findDeviceBackground = findDeviceBackground
        if (!findDeviceBackground)
            cancel(true)
    }

    override fun doInBackground(vararg voids: Void) {
        // The flag must be raised before the scan starts, or the loop would break right after
        // probing address 0.
        findDeviceBackground = true
        getNativeWifiSignalStrength()
    }

    override fun onProgressUpdate(vararg values: String) {
        super.onProgressUpdate(*values)
        // Only the first value is forwarded; every publishProgress call in this class passes one
        // string.
        if (values.isNotEmpty()) {
            Logger.d(tag, "onProgressUpgrade : " + values[0])
            findConnectedDevices?.updatedRouterConnectedDeviceList(values[0])
        }
    }

    interface FindConnectedDevices {
        fun updatedRouterConnectedDeviceList(deviceInfo: String?)
    }

    companion object

}
