/*
 * Runs a background task that keeps measuring WiFi quality and passes each reading to a UI
 * listener. doInBackground picks one of two loops. One reads the RSSI from the system WifiManager
 * every 3 sec and publishes a level and colour. The other builds a JSON body once, POSTs it every
 * 5 sec and publishes each 200 response body. Both loops run only while the volatile
 * findSignalStrength flag is set, and continueWifiAnalysiserCorroutine clears it. Readings travel
 * through publishProgress to onProgressUpdate, which forwards them to UpdateSignalStrength.
 */
package com.fenlato.ui.wifi_analyser

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.text.TextUtils

import analytics.BaseLibUtil

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import com.fenlato.net.tos.common.DeviceInfo
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.account.account_redesign.account_list.SearchSuggestionAdapter
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.CoroutinesAsyncTask
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utils
import com.fenlato.ui.util.VESMobile

import app.context.MvbHttpStack

import app.converter.GsonUtils

import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.HashMap

import javax.net.ssl.SSLHandshakeException

import org.json.JSONObject

/**
 * Polls the WiFi signal strength and reports it on the UI through [UpdateSignalStrength].
 *   - nativeWifiManager "Y": the RSSI is read from the local wifi manager every 3 sec.
 *   - Otherwise the request body {DeviceInfo, RequestInfo: userId, deviceMDN, macAddress, mdn, timestamp}
 *     is posted to current domain + url every 5 sec and each successful response is published.
 * All data is passed thru the constructor.
 */
@Instrumented
class WifiAnalyserCoroutine(nativeWifiManager: String?,
                            url: String?, deviceIP: String?, mdn: String?, deviceMDN: String?, userId: String,
                            updateSignalStrength: UpdateSignalStrength?) :
    CoroutinesAsyncTask<Void?, String?, Unit>("WifiAnalyserCoroutine") {
    /**
     * Stays true until startWifiScanApi handles an SSLHandshakeException. While it is true,
     * makeNetworkCall rethrows that exception, so the socket factory reset and retry happen at
     * most once.
     */
    private var firstTime = true
    /**
     * The connection and writer fields are replaced on each loop pass and closed in
     * makeNetworkCall's finally block.
     */
    private var urlConnection: HttpURLConnection? = null
    private var outputStreamWriter: OutputStreamWriter? = null
    private var os: OutputStream? = null
    private var writer: BufferedWriter? = null
    private val WIFI_SIGNAL_STRENGTH_LEVEL = 5
    private val MIN_RSSI = -100
    private val MAX_RSSI = -50
    private var url: String? = ""
    private var deviceIP: String? = ""
    private var deviceMDN: String? = ""
    private var userId = ""
    private var mdn: String? = ""
    private var nativeWifiManager: String? = ""
    private var updateSignalStrength: UpdateSignalStrength? = null
    /**
     * Volatile so that a value written by continueWifiAnalysiserCorroutine on another thread is
     * seen by the loop conditions in the background work.
     */
    @Volatile
    private var findSignalStrength = false

    /**
     * Copies the constructor arguments into the mutable fields that doInBackground reads later.
     */
    init {
        this.nativeWifiManager = nativeWifiManager
        this.url = url
        this.deviceIP = deviceIP
        this.deviceMDN = deviceMDN
        this.userId = userId
        this.mdn = mdn
        this.updateSignalStrength = updateSignalStrength
    }

    /**
     * Receives either the map string built in publicNativeWifiSignalStrengthResponse or the raw
     * response body from the network loop.
     */
    interface UpdateSignalStrength {
        fun updateWiFiSignalOnUi(response: String?)
    }

    /**
     * get signal strength from local wifi manager
     * */
    private fun getNativeWifiSignalStrength() {
        while (findSignalStrength) {
            try {
                // Stop polling once wifi is no longer connected
                val cm = MVBApplication.getAppContext()
                    .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null result does not stop polling. Only a non-null WiFi network that reports
                // disconnected clears the flag, and then continue exits the loop without sleeping.
                val activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (activeNetwork != null && !activeNetwork.isConnected()) {
                    findSignalStrength = false
                    continue
                }


                val wifiManager = MVBApplication.getAppContext()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wifiManager.connectionInfo
                // A null connectionInfo gives a null rssi. Nothing is published for that pass, but
                // the 3 sec sleep still runs.
                val rssi = info?.rssi
                Logger.d(tag, "Level is , rssi  $rssi")

                if (rssi != null) {
                    var color = "red"
                    val level: String

                    // The thresholds are checked from strongest down. For example, -65 gives
                    // Good/green, -75 gives Low/amber, -85 gives VeryWeak with the default red,
                    // and -105 gives TooLow/red.
                    if (rssi >= -50) {
                        level = "Best"
                        color = "green"
                    } else if (rssi >= -70) {
                        level = "Good"
                        color = "green"
                    } else if (rssi >= -80) {
                        level = "Low"
                        color = "amber"
                    } else if (rssi >= -100) {
                        level = "VeryWeak"
                    } else {
                        level = "TooLow"
                    }

                    //Publish signal strength
                    publicNativeWifiSignalStrengthResponse(color, rssi, level)
                }

                // An InterruptedException from this sleep lands in the catch below, which ends the
                // loop.
                Thread.sleep(3000)

            } catch (exception: java.lang.Exception) {
                // Any exception here stops the native loop for good. The network loop, by
                // contrast, keeps running after failures.
                Logger.e(tag, "exception.." + exception.message)
                findSignalStrength = false
            }
        }
    }

    /**
     * Create url connection object
     * @param  requestUrl
     * */
    @Throws(IOException::class)
    private fun getUrlConnectionObj(requestUrl: String) : HttpURLConnection? {
        // A malformed requestUrl throws here, before any connection is opened.
        val url = URL(requestUrl)
        Logger.d("URL in HTTPTASK", "+++++++++++++$requestUrl")

        // The connection is kept in the field as well as returned, so the finally block in
        // makeNetworkCall can close and disconnect it.
        this.urlConnection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        // For a secure domain, the connection is swapped for the HTTPS one only when the
        // conversion returns non-null. Otherwise the plain connection is used.
        if (BaseLibUtil.isSecureDomainUrl(url)) {
            val sslUrlConnection = MvbHttpStack.toHttpsConnection(
                this.urlConnection
            )
            if (sslUrlConnection != null) {
                this.urlConnection = sslUrlConnection
            }
        }
        this.urlConnection?.setRequestProperty("Content-Type",
            "application/json")
        val userAgentValue  = Utils.getUserAgent(MVBApplication.getAppContext(), "1.0")

        this.urlConnection?.setRequestProperty("User-Agent", userAgentValue)
        this.urlConnection?.setRequestProperty("Correlation_id", Constants.correlationId)
        // An empty postLoginTimeOut leaves -1, so no connect timeout is set. A value such as
        // "30000" gives a 30000 ms connect timeout. A non-numeric value throws, and
        // makeNetworkCall's catch handles it.
        var timeout = -1
        if (TextUtils.isEmpty(VESMobile.getInstance().postLoginTimeOut)) {
            timeout = -1
        } else {
            timeout = VESMobile.getInstance().postLoginTimeOut.toInt()
        }
        if (timeout != -1) {
            this.urlConnection?.setConnectTimeout(timeout)
        }
        // Output must be enabled before getOutputStream is called in makeNetworkCall.
        this.urlConnection?.setDoOutput(true);
        this.urlConnection?.setDoInput(true);
        this.urlConnection?.setRequestMethod("POST")

        return this.urlConnection
    }


    /**
     * Posts the request body every 5 sec while findSignalStrength is set
     * and publishes every successful response.
     * @param  requestUrl, requestBody
     * */
    private fun makeNetworkCall(requestUrl: String, requestBody: String?) {
        while (findSignalStrength) {
            try {
                // A new connection is opened on every pass, because the previous one is
                // disconnected in finally.
                urlConnection = getUrlConnectionObj(requestUrl)
                this.os = urlConnection?.getOutputStream();
                outputStreamWriter = OutputStreamWriter(this.os, StandardCharsets.UTF_8)
                this.writer = BufferedWriter(outputStreamWriter)
                Logger.d(tag, "===========Request body ====> " + requestBody)
                // A null body writes nothing, so an empty POST is sent.
                requestBody?.let {  writer?.write(it) }
                writer?.flush();
                // Reading the response code sends the request and blocks until the server answers.
                val responseCode = urlConnection?.getResponseCode();
                Logger.d(tag, "===========Response code ====> " + responseCode)

                if (urlConnection?.headerFields != null) {
                    // Set-Cookie values are stored in the cookie list for every response, whatever
                    // its status.
                    val httpHeaders = urlConnection?.headerFields!!["Set-Cookie"]
                    if (httpHeaders != null) {
                        Logger.d(tag, "app cookie :$httpHeaders")
                        VESMobile.getInstance().addToCookieList(httpHeaders)
                    }
                }

                // Non-200 responses publish nothing, but the loop still waits 5 sec and posts
                // again.
                if (responseCode != null && responseCode == 200) {

                    val inputStream : InputStream? = urlConnection?.getInputStream()
                    val resultString = UIUtils.inputStreamToString(inputStream)
                    Logger.d(tag, "===========Response ====> $resultString")

                    //Publish result on UI
                    publishProgress(resultString)
                }

                Thread.sleep( 5000);

            } catch (exception: java.lang.Exception) {
                // Any failure is logged and the loop goes on while findSignalStrength is set, after
                // a 5 sec wait. An SSLHandshakeException before the one retry is passed on to
                // startWifiScanApi.
                Logger.e(tag, "exception.." + exception.message)
                if (firstTime && exception is SSLHandshakeException) {
                    throw exception
                }
                // This wait happens only while the flag is still set. An interrupt during it is
                // only logged, and the loop condition is then checked again.
                if (findSignalStrength) {
                    try {
                        Thread.sleep(5000)
                    } catch (ie: InterruptedException) {
                        Logger.d(tag, "wait interrupted")
                    }
                }

            }finally
            {
                // Runs after every pass, including when the handshake exception is rethrown. The
                // writer chain is closed before the connection is dropped, and close failures are
                // only logged.
                try {
                    writer?.close();
                    outputStreamWriter?.close();
                    os?.close();
                    urlConnection?.disconnect();

                } catch (ioException: IOException) {
                    Logger.d("HttpTask", "Ioexception " + ioException)
                }
            }
        }

    }


    /**
     * Prepare Request body for api call
     * userId, deviceMDN, macAddress, mdn, timestamp,
     * @param  macAddress, mdn, deviceMDN, userId
     * */
    private fun prepareRequest(macAddress: String?, mdn: String?, deviceMDN: String?,  userId: String?): String {

        // The body is built once per task, so every POST in the loop carries the same timestamp.
        // org.json drops any key whose value is null.
        try {
            val requestJson = JSONObject()
            //Device Info
            val deviceInfo = DeviceInfo(MVBApplication.getInstance(), MvbHttpStack.requestConfig)
            val deviceInfoJson = JSONObject(GsonUtils.toJson(deviceInfo))
            requestJson.put("DeviceInfo", deviceInfoJson)

            // Request Info
            val requestInfo = JSONObject()
            requestInfo.put("userId", userId)
            requestInfo.put("deviceMDN", deviceMDN)
            requestInfo.put("macAddress", macAddress)
            requestInfo.put("mdn", mdn)
            requestInfo.put("timestamp", System.currentTimeMillis().toString())
            requestJson.put("RequestInfo", requestInfo)

            return requestJson.toString()

        } catch (e: java.lang.Exception) {
            // On any failure the method logs and returns an empty string, and that empty string is
            // what gets posted.
            Logger.i(SearchSuggestionAdapter.TAG, "" + e)
        }

        return ""
    }





    /**
     * mSignalStrength carries the colour name chosen in getNativeWifiSignalStrength.
     */
    private fun publicNativeWifiSignalStrengthResponse(mSignalStrength: String, rssi: Int, level: String) {

        val resultantSignal = HashMap<String, String>()
        resultantSignal["signalStrength"] = mSignalStrength
        resultantSignal["rssi"] = rssi.toString()
        resultantSignal["level"] = level

        // HashMap.toString gives a string such as {rssi=-65, level=Good, signalStrength=green},
        // not JSON, and the key order is not fixed.
        publishProgress(resultantSignal.toString())

    }


    /**
     * Api call for test wifi.
     * On the first SSLHandshakeException the SSL socket factory is initialised again and the call is retried.
     */
    private fun startWifiScanApi(requestUrl: String, requestBody: String?) {
        // Inside makeNetworkCall, only an SSLHandshakeException raised while firstTime is set
        // reaches this try. All other failures are caught in its loop.
        try {
            makeNetworkCall(requestUrl, requestBody)
        } catch (e: IOException) {
            Logger.e(tag, "IOExceptioon error - :" + e.message)
            if (firstTime && e is SSLHandshakeException) {
                firstTime = false
                Logger.d(tag, " ---SSLHandshakeException caught------ :")
                MvbHttpStack.initSslSocketFactory()
                // The retry runs with firstTime false, so later handshake failures stay inside
                // makeNetworkCall's catch and loop.
                makeNetworkCall(requestUrl, requestBody)
            }

        }
        catch (exception: java.lang.Exception) {
            Logger.e(tag, "Exception caught :" + exception)
        }
    }

    /*
     * Stop while loop running in the backgrund.
     * Start and stop wifiAnalyser corroutine
     * true : Start
     * False : Stop
     * */
    fun continueWifiAnalysiserCorroutine(findSignalStrength: Boolean){
        // Setting true does not restart a loop that has already ended. Only doInBackground starts
        // a loop.
        this.findSignalStrength = findSignalStrength

        // Clearing the flag makes the running loop exit at its next check, and the task is
        // cancelled as well.
        if(!findSignalStrength){
            cancel(true)
        }
    }


    override fun doInBackground(vararg params: Void?) {
        // Set at start, so a false written before the background work began is overwritten.
        findSignalStrength = true

        // Only the exact value "Y" selects the native loop. Null, empty or any other value selects
        // the network path.
        if (!TextUtils.isEmpty(nativeWifiManager) && "Y".equals(nativeWifiManager)) {
            Logger.d(tag, "********* =>> Use  local wifi manager  for signal strength")
            getNativeWifiSignalStrength()
        } else {
            Logger.d(tag,  "********* =>> Requst Url : " + url + " , macAddress =" + deviceIP)
            val URL = Utils.getCurrentDomain() + url
            // deviceIP is passed as the macAddress field of the request.
            val requestBody = prepareRequest(deviceIP, mdn, deviceMDN, userId)
            startWifiScanApi(requestUrl = URL, requestBody)

        }

    }


    override fun onProgressUpdate(vararg values: String?) {

        super.onProgressUpdate(*values)

        // Only the first published value is forwarded to the listener.
        if (values.isNotEmpty()) {
            Logger.d(tag, "onProgressUpgrade : " + values[0])
            // update textView by using listener
            updateSignalStrength?.updateWiFiSignalOnUi(values[0])
        }

    }


}
