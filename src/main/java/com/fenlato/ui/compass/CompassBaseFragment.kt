/*
 * Turns accelerometer and magnetometer readings into a smoothed compass heading (degreesAzimuth)
 * and combines it with the device's last known location to give bearings toward target
 * coordinates. Subclasses supply requestLocationPermission and performTask, which runs each time a
 * location arrives. Sensors are looked up in onViewCreated, registered in onStart and unregistered
 * in onStop, so readings flow only while the fragment is started. Location is fetched from
 * onViewCreated, and again from onResume while none is held. adjustBearingForLineAngle then reads
 * the latest heading to turn a target bearing into an angle for drawing.
 */
package com.fenlato.ui.compass

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

abstract class CompassBaseFragment : AppHeaderFooterFragment(), SensorEventListener {

    protected lateinit var mHandler: Handler
    private var mSensorAccelerometer: Sensor? = null
    private var mSensorManager: SensorManager? = null
    private var mFusedLocationProviderClient: FusedLocationProviderClient? =
        null
    protected var mCurrentLocation: Location? = null
        private set
    /**
     * Each reading moves the stored value halfway toward the new one; for example, stored 10 and
     * reading 20 gives 15.
     */
    private val smoothingFactor = 0.5f
    private var mMagnetometerData = FloatArray(3)
    private var smoothingOutput = FloatArray(3)
    private var mAccelerometerData = FloatArray(3)

    private var mSensorMagnetometer: Sensor? = null
    private var transmitterList: ArrayList<List<Double>>? = null

    var degreesAzimuth = 0
        private set
    private var nodeInDegrees: ArrayList<Float>? = null

    abstract fun requestLocationPermission()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transmitterList = ArrayList()
        nodeInDegrees = ArrayList()
        mHandler = android.os.Handler()
    }

    private fun initSensors() {

        mSensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mSensorAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        mSensorMagnetometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    /**
     * Low-pass filter that updates destinaltion in place and returns that same array, so callers
     * get back the array they passed in.
     */
    private fun smoothSensorOutput(
        source: FloatArray,
        destinaltion: FloatArray
    ): FloatArray {
        for (i in source.indices)
            destinaltion[i] = destinaltion[i] + smoothingFactor * (source[i] - destinaltion[i])
        return destinaltion
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        when (sensorEvent.sensor.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> {
                // smoothingOutput ends up referring to mMagnetometerData itself, so the element
                // copies below write each value back onto itself.
                smoothingOutput =
                    smoothSensorOutput(sensorEvent.values, mMagnetometerData)
                mMagnetometerData[0] = smoothingOutput[0]
                mMagnetometerData[1] = smoothingOutput[1]
                mMagnetometerData[2] = smoothingOutput[2]
            }

            Sensor.TYPE_ACCELEROMETER -> {
                smoothingOutput =
                    smoothSensorOutput(sensorEvent.values, mAccelerometerData)
                mAccelerometerData[0] = smoothingOutput[0]
                mAccelerometerData[1] = smoothingOutput[1]
                mAccelerometerData[2] = smoothingOutput[2]
            }

            else -> return
        }
        // Both vectors are needed, so every event from either sensor recomputes the heading from
        // the latest smoothed pair.
        val r = FloatArray(9)
        val ret = SensorManager.getRotationMatrix(r, null, mAccelerometerData, mMagnetometerData)
        // If getRotationMatrix returns false, orientation stays all zero and the heading becomes
        // 0. Otherwise orientation[0] holds azimuth in radians; for example, -1.5708 rounds to -90
        // degrees, and (-90 + 360) % 360 = 270.
        val orientation = FloatArray(3)
        if (ret) {
            SensorManager.getOrientation(r, orientation)
        }
        // Azimuth normalized to 0-359 degrees
        degreesAzimuth = (Math.toDegrees(orientation[0].toDouble()).roundToInt() + 360) % 360
    }

    private fun alertDialogCalibration(status: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSensors()
        enableAndSyncLocation()

    }

    private fun enableAndSyncLocation() {
        if (checkLocationPermission()) {
            fetchLocation()
        } else {
            requestLocationPermission()
        }
    }

    abstract fun performTask(location: Location)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The sensor manager is only set in onViewCreated, so registration is skipped if it has
        // not been set yet.
        if (mSensorManager == null) return
        if (mSensorAccelerometer != null && mSensorManager != null) {
            mSensorManager!!.registerListener(
                this, mSensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        if (mSensorMagnetometer != null && mSensorManager != null) {
            mSensorManager!!.registerListener(
                this, mSensorMagnetometer, SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * Covers permission granted after the first request, and a first lookup that produced no
     * location.
     */
    override fun onResume() {
        super.onResume()
        if (!checkLocationPermission()) {
            requestLocationPermission()
        } else if (mCurrentLocation == null) {
            fetchLocation()
        }
    }

    /**
     * Only magnetometer accuracy is acted on. Medium, low and unreliable are each passed to
     * alertDialogCalibration with a label, and high is ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        if (sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {}
                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    alertDialogCalibration("Medium")
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE, SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    alertDialogCalibration("Low")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        mSensorManager?.unregisterListener(this)
    }

    /**
     * Gives the initial great-circle bearing from the current location to a point given as
     * [longitude, latitude]. It returns -1 when there is no location and 0 for an empty list.
     * Example: from (0, 0) to latitude 0, longitude 90, y = 1 and x = 0, so theta is 90 degrees.
     */
    private fun calculateDirection(lngLatArray: List<Double>): Float {
        val currentLocation = mCurrentLocation ?: return -1F // Handle null case
        if (lngLatArray.isEmpty()) return 0F

        // Destination coordinates
        val lat2 = lngLatArray[1]  // Latitude
        val lon2 = lngLatArray[0]  // Longitude

        // Current location coordinates
        val lat1 = currentLocation.latitude
        val long1 = currentLocation.longitude

        // Convert latitude and longitude to radians
        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)
        val long1Rad = Math.toRadians(long1)
        val long2Rad = Math.toRadians(lon2)

        // Calculate the difference in longitude
        val deltaLong = long2Rad - long1Rad
        Logger.d("Delta Y", "delta reading $deltaLong")

        // Calculate x and y for azimuth
        val y = sin(deltaLong) * cos(lat2Rad)
        val x = cos(lat1Rad) * sin(lat2Rad) - sin(lat1Rad) * cos(lat2Rad) * cos(deltaLong)

        // Calculate the azimuth (bearing)
        val theta = atan2(y, x)
        // atan2 yields -180..180 degrees; adding 360 and taking % 360 maps -90 to 270.
        val bearing = Math.toDegrees(theta).toFloat()

        // Normalize the bearing to 0-360 degrees
        val bearingNormalized = (bearing + 360) % 360

        Logger.d("Final bearing", "bearing reading $bearingNormalized")
        return bearingNormalized
    }

    /**
     * Gives false when the fragment has no context, because the null result never equals
     * PERMISSION_GRANTED.
     */
    protected fun checkLocationPermission(): Boolean {
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both callers in this class reach it only after checkLocationPermission returns true.
     */
    @SuppressLint("MissingPermission")
    protected fun fetchLocation() {
        val activity = activity ?: return
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(activity)

        if (mFusedLocationProviderClient != null) {
            val locationResult = mFusedLocationProviderClient?.lastLocation
            // lastLocation can succeed with a null location; then nothing is stored and
            // performTask is not called. A non-null result is copied into a new Location before it
            // is stored.
            locationResult?.addOnSuccessListener { location ->
                location?.let {
                    val currentLocation = Location(it)
                    mCurrentLocation = currentLocation
                    performTask(currentLocation)
                }
            }
            locationResult?.addOnFailureListener { e ->
                Logger.d("Location", "last location failed ${e.message}")
            }
        }
    }

    /**
     *@param degrees bearing in degrees
     */
    protected fun adjustBearingForLineAngle(degrees: Int): Int {
        // A heading of 0 is treated as 360. For degrees in 0..359, Kotlin's sign-keeping % gives
        // an angle in -359..0, and the two branches shift it into 0..359. Example: degrees 100 and
        // heading 40 give (100 - 40 + 360) % 360 = 60, so angle = -60 and the result is -60 + 90 =
        // 30.
        var degreesAzimuth = (this.degreesAzimuth.takeIf { it != 0 } ?: 360)
        var angle = -(degrees - degreesAzimuth + 360) % 360
        Logger.d("Bearing ", "Heading $angle")
        if (-90 <= angle && angle <= 0) return angle + 90
        else if (-359 <= angle && angle < -90) return angle + 450
        return angle
    }

    /**
     * A null list gives 0. The float bearing is truncated by toInt, and the -1 returned when there
     * is no location passes through unchanged.
     */
    protected fun getSelectedNodeBearing(lngLatArray: List<Double>?): Int {
        lngLatArray?.let { return calculateDirection(it).toInt() }
        return 0
    }
}
