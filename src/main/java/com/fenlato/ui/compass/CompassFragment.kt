/*
 * Drives a compass screen that points the user toward an antenna whose coordinates and wording
 * come from a CompassDirectionsModel passed in the fragment arguments under "extra_params". Once a
 * location is available, a self-reposting runnable recomputes the bearing to the antenna every 250
 * ms, redraws the indicator and picks a guidance text from the bearing range. The two buttons
 * forward click payloads to the injected presenter. A sticky CompassAntennaModel event received
 * over EventBus switches screens and pops this screen off the back stack.
 */
package com.fenlato.ui.compass

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassAntennaModel
import com.fenlato.data.compass.CompassDirectionsModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import gq.CompassAntennaPresenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CompassFragment : CompassBaseFragment() {
    private lateinit var directionView: NodeDirectionIndicator
    private lateinit var directionGuideView: TextView
    private lateinit var directionGuideDescription: TextView
    private lateinit var compassTitle: MVBTextView
    private lateinit var rightButton: CustomButtonNew
    private lateinit var leftButton: CustomButtonNew
    /**
     * Last raw value from getSelectedNodeBearing, kept only so the log line can show it next to
     * the adjusted bearing.
     */
    private var mbearing = 0
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var presenter: CompassAntennaPresenter
    var screenModel: CompassDirectionsModel? = null
        private set


    /**
     * Reposts itself at the end of every run, so one post starts a loop that updates the view four
     * times a second.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            val bearing = nodeDirection
            // The window -104..-76 counts as facing the antenna; for example, a bearing of -90
            // shows the model's header and subheader and draws the indicator in its aligned state.
            if (bearing in -104..-76) {
                directionGuideDescription.text = screenModel?.subHeader ?: ""
                directionGuideDescription.visibility = View.VISIBLE
                directionGuideView.text = screenModel?.header ?: ""
                directionView.setNodePoints(bearing.toFloat(), true)
            }else {
                directionGuideView.text = getDirectionString(bearing)
                directionView.setNodePoints(bearing.toFloat())
                directionGuideDescription.visibility = View.GONE
            }
            mHandler.postDelayed(this, 250L)
        }
    }

    override fun getTitle(): String {
        return this.screenModel?.screenTitle ?: ""
    }

    override fun initialiseView(view: View) {
        // init reads screenModel for the title text, so loadFragmentArguments must have run before
        // this.
        init(view)
        setHeaderFooter(screenModel)
        BaseLibUtil.reportNewRelicMetrics(CompassFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        val arguments = this.arguments
        // The !! throws if the fragment was built without arguments; newInstance stores the model
        // under this same key.
        this.screenModel = arguments!!.getParcelable<Parcelable>("extra_params") as CompassDirectionsModel?
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // 123 is the request code used in requestLocationPermission; the permission is checked
        // again before fetching the location.
        if (requestCode == 123) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (checkLocationPermission()) {
                    fetchLocation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the update loop after a pause, but only when a location is already known;
        // otherwise performTask starts it once a location arrives.
        if (mCurrentLocation != null) {
            mHandler.postDelayed(mRunnable, 300)
        }
    }

    @Subscribe(sticky = true)
    fun onScreenModelReceived(model: CompassAntennaModel) {
        // Removing the sticky copy stops EventBus from delivering the same model again the next
        // time onStart registers.
        this.eventBus.removeStickyEvent(CompassAntennaModel::class.java)
        this.eventBus.post(model.buildScreenSwitcherEvent())
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "compassAntennaScreen" entry
        // itself is popped along with everything above it.
        fragmentManager!!.popBackStack("compassAntennaScreen", 1)
        fragmentManager!!.executePendingTransactions()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, hence the guard.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this)
        }
    }

    override fun performTask(it: Location) {
        // Runs the update loop immediately; later iterations come from the runnable's own
        // postDelayed.
        mHandler.post(mRunnable)
    }

    override fun requestLocationPermission() {
        val activity = this.activity
        if (activity != null) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    123
                )
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    123
                )
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.compass_view
    }

    private fun getDirectionString( directionalBearing: Int): String {
        Logger.d("Bearing Actual ", "directionalBearing $directionalBearing")

        return when {
            // Ranges left by the aligned window: -75..-1 asks to turn right, -179..-105 to turn
            // left, and all other values, including 0 and above or -180 and below, fall to the
            // fixed turn-around text. For example, -50 gives turnRightText and -150 gives
            // turnLeftText.
            directionalBearing in (-75..-1) ->
                screenModel?.turnRightText ?: ""
            directionalBearing in (-179..-105) ->
                screenModel?.turnLeftText ?: ""
            else -> {
                "Turn around, and move towards the signal."
            }
        }

    }

    private fun init(rootView: View?) {
        if (rootView != null) {
            directionView = rootView.findViewById(R.id.nodeDirectionIndicator)
            directionGuideView = rootView.findViewById(R.id.directionGuideHeader)
            directionGuideDescription = rootView.findViewById(R.id.directionGuideDescription)
            compassTitle = rootView.findViewById(R.id.compassTitle)
            compassTitle.text = screenModel?.compassText ?: ""
            rightButton = rootView.findViewById(R.id.rightButton)
            leftButton = rootView.findViewById(R.id.leftButton)
            rightButton.setOnClickListener { rightButtonClick() }
            leftButton.setOnClickListener{ leftButtonClick() }
        }
    }

    private fun leftButtonClick() {
        if (screenModel != null && screenModel!!.getSecondaryButton() != null) {


            // With no resource URL on the secondary button, the left button just acts as back; a
            // model without a secondary button makes it do nothing.
            if (!TextUtils.isEmpty(screenModel?.getSecondaryButton()?.getResourceUrl())) {
                val clickEventPayload = HashMap<String, Any?>()
                clickEventPayload["userId"] = screenModel?.userId
                clickEventPayload["timestamp"] = java.lang.Long.toString(System.currentTimeMillis())
                presenter.executeSecondaryAction(screenModel?.getSecondaryButton()!!, clickEventPayload)
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun rightButtonClick() {
        if (screenModel != null && screenModel!!.getPrimaryButton() != null) {
            val clickEventPayload = HashMap<String, Any?>()
            clickEventPayload["userId"] = screenModel?.userId
            clickEventPayload["timestamp"] = java.lang.Long.toString(System.currentTimeMillis())
            // The payload carries the counter value before the increment below, so a counter at 2
            // is sent as 2 and stored as 3.
            clickEventPayload["compassDirectionCounter"] = com.fenlato.ui.util.Utility.getCompassReadyTestClick()
            presenter.executePrimaryAction(screenModel?.getPrimaryButton()!!, clickEventPayload)
            com.fenlato.ui.util.Utility.setCompassReadyTestClick(com.fenlato.ui.util.Utility.getCompassReadyTestClick() + 1)
        }
    }


    private val nodeDirection: Int
        get() {
            // Missing antenna coordinates fall back to 0.0.
            val latitude = screenModel?.antennaLatitude?.let {
                it.toDouble()
            } ?: 0.0
           val longitude = screenModel?.antennaLongitude?.let {
                it.toDouble()
            } ?: 0.0
            // The list is passed longitude first, then latitude.
            mbearing = getSelectedNodeBearing(listOf(longitude, latitude))
            // The adjusted bearing is negated, and the remainder below keeps the sign, so the
            // result lies in -359..359; an adjusted value of 90 becomes -90, which lands in the
            // aligned window.
            var actualBearing = -adjustBearingForLineAngle(mbearing)
            Logger.d("Bearing ", " Bearing value $mbearing  && actualBearing $actualBearing && azimuth $degreesAzimuth")
            actualBearing %= 360
            return actualBearing
        }




    companion object {
        fun newInstance(baseModel: BaseModel): CompassFragment {
            val args = Bundle()
            val fragment = CompassFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }

}
}
