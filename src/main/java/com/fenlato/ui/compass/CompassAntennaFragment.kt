/*
 * Shows the antenna compass screen from a CompassAntennaModel read out of the fragment arguments.
 * It asks for location permission and then loads the map, which is centred on the last known
 * device location. Up to three antenna views are marked as selected or unselected. Tapping an
 * antenna view changes which list entry is selected, and the left button sends the device and
 * selected-antenna coordinates to the presenter. The isSelected flags on screenModel.antennaList
 * are shared state: onMapReady sets a default, the click listeners change it, and buttonClick
 * reads it.
 */
package com.fenlato.ui.compass

import analytics.BaseLibUtil
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.compass.AntennaItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassAntennaModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import presenter.CompassAntennaPresenter
import util.ListUtils

class CompassAntennaFragment : AppHeaderFooterFragment(), OnMapReadyCallback {
    /**
     * Filled only by loadFragmentArguments. The antenna entries inside it are changed in place by
     * the click listeners.
     */
    private var screenModel: CompassAntennaModel? = null
    lateinit var presenter: CompassAntennaPresenter
    lateinit var rightButton: CustomButtonNew
    lateinit var leftButton: CustomButtonNew
    /**
     * Stays null until onMapReady runs, so the clear in setMap does nothing on the first call.
     */
    private var googleMapObj: GoogleMap? = null

    /**
     * setDataOnUi runs first, and it may start the permission request. The left button gets a
     * listener only when the antenna list has entries, so with an empty or null list the button
     * does nothing. rightButton is looked up here but gets no listener.
     */
    override fun initialiseView(v: View) {
        setDataOnUi()
        rightButton = v.findViewById(R.id.rightButton)
        leftButton = v.findViewById(R.id.leftButton)
        setHeaderFooter(screenModel)
        if (ListUtils.isNotEmpty(screenModel?.antennaList)) {
            leftButton.setOnClickListener {
                buttonClick()
            }
        }
        BaseLibUtil.reportNewRelicMetrics(CompassAntennaFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // The key must match the one written in newInstance.
        screenModel = arguments?.getParcelable("extra_params")
    }

    /**
     * Used to create a instance of CompassAntennaFragment.
     *
     * @param baseModel CompassAntennaModel
     * @return A instance of CompassAntennaFragment
     */
    companion object {
        /**
         * The model is stored under the same key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): CompassAntennaFragment {
            val newCompassAntennafragment = CompassAntennaFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_params", baseModel)
            newCompassAntennafragment.arguments = bundle
            return newCompassAntennafragment
        }
    }

    override fun getTitle(): String {
        return screenModel?.screenTitle ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.compass_antenna_layout
    }

    /**
     * Called back by the SupportMapFragment after setMap requests the map. Without fine or coarse
     * location permission the method returns early, so no antenna views are shown.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMapObj = googleMap
        val latitude = screenModel?.deviceLatitude
        val longitude = screenModel?.deviceLongitude
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager
                .PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context!!, Manifest.permission
                        .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMapObj?.isMyLocationEnabled = true

            val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            // Passing false for enabledOnly lets a disabled provider be chosen. Its last known
            // location can then be null, and the camera is not moved.
            val provider = locationManager.getBestProvider(criteria, false)
            val location: Location? = if (provider != null) {
                locationManager.getLastKnownLocation(provider)
            } else {
                null
            }
            if (location != null) {
                Logger.d("Location", "not null")
                val myPosition = LatLng(location.latitude, location.longitude)
                // Zooms the camera to level 13 on the last known device position.
                googleMapObj!!.animateCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 13f))
            } else Logger.d("Location", " null")
        } else {
            return
        }

        if (!ListUtils.isEmpty(screenModel?.antennaList)) {

            // select the first antenna when none is selected.
            val antennaList = screenModel?.antennaList
            val isPresentdefaultAntenna =
                    antennaList!!.any { it.isSelected() }
            // Makes sure at least one antenna is selected by marking entry 0 when none is. If
            // several entries are already selected, they are all left as they are.
            if (!isPresentdefaultAntenna) {
                if (screenModel?.antennaList != null) (screenModel?.antennaList!![0]).setSelected(true)
            }

            // The list index, not a count of shown entries, picks the view slot. For a list [A
            // with blank coordinates, B], A is skipped and B is drawn in the antenna2 slot.
            // Entries at index 3 and above are passed on but have no slot.
            screenModel?.antennaList!!.forEachIndexed { i, antenna ->
                if (!TextUtils.isEmpty(antenna.latitude()) && !TextUtils.isEmpty(antenna.longitude())) {
                    val latLng = LatLng(antenna.latitude().toDouble(), antenna.longitude().toDouble())
                    setAntennaObject(latLng, antenna.isSelected(), i, antenna)
                }
            }
        }
    }

    /**
     * Collects only the permissions not yet granted. If none are missing, the map loads at once.
     * Otherwise request code 101 is used, and the request is skipped while orientationFlag is set.
     */
    private fun requestLocationPermission() {
        val permissionsRequired = ArrayList<String>()
        if (ContextCompat.checkSelfPermission(this.activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                .PERMISSION_GRANTED) {
            permissionsRequired.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (ContextCompat.checkSelfPermission(this.activity!!, Manifest.permission
                        .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsRequired.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (permissionsRequired.isEmpty()) {
            Logger.d("CompassAntennaFragment", "permission Granted to ACCESS_FINE_LOCATION")
            setMap()
        } else {
            if (!orientationFlag)
                requestPermissions(permissionsRequired.toTypedArray(), 101)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first result is checked. This is fine location when both permissions were
        // missing, but coarse location when fine was already granted.
        if (requestCode == 101 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Logger.d("CompassAntennaFragment", "permission Granted to ACCESS_FINE_LOCATION")
            setMap()
        } else {
            // When a rationale may be shown, the code only logs. When it may not, for example
            // after the user chose not to be asked again, it shows an alert pointing to the
            // settings.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                //show rationale
                Logger.d("CompassAntennaFragment", "permission not granted to ACCESS_FINE_LOCATION ")
            } else {
                //user selected don't show again for permission option..show enable in settings for permission
                Logger.d("CompassAntennaFragment", "Don't show again for " +
                        "permission is clicked. show App setting guide to enable the permission to enable this feature.")
                val title = resources.getString(R.string.permission_required)
                val message = resources.getString(R.string.permission_msg_location_access)
                Utility.showPermissionRationaleAlert(title, message, this.activity)
            }
        }
    }

    /**
     * Uses view!!, so it must only run once the fragment view exists. The permission request comes
     * before the text is filled in.
     */
    fun setDataOnUi() {
        requestLocationPermission()
        view!!.findViewById<MVBTextView>(R.id.compassHeader).text = screenModel?.compassText
        view!!.findViewById<MVBTextView>(R.id.cmtCompassText).text = screenModel?.header
                ?: ""
        view!!.findViewById<MVBTextView>(R.id.subDesc1).text = screenModel?.subHeader ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ids 0, 1 and 2 map to the antenna1, antenna2 and antenna3 slots. Each of these is made
     * visible, given a blue background if selected or grey if not, and given a click listener. Any
     * other id is ignored.
     */
    private fun setAntennaObject(latLng: LatLng?, antennaSelected: Boolean, id: Int, antennaItem: AntennaItem) {
        when (id) {
            0 -> {
                view!!.findViewById<ImageView>(R.id.antenna1).visibility = View.VISIBLE
                if (antennaSelected) {
                    view!!.findViewById<ImageView>(R.id.antenna1)
                            .background = resources.getDrawable(R.drawable.ic_blue_node)
                } else {
                    view!!.findViewById<ImageView>(R.id.antenna1)
                            .background = resources.getDrawable(R.drawable.grey_node)
                }
                view!!.findViewById<ImageView>(R.id.antenna1).setOnClickListener(antennaClickListener(view!!.findViewById(R.id
                        .antenna1), antennaItem, screenModel))
            }

            1 -> {
                view!!.findViewById<ImageView>(R.id.antenna2).visibility = View.VISIBLE
                if (antennaSelected) {
                    view!!.findViewById<ImageView>(R.id.antenna2)
                            .background = resources.getDrawable(R.drawable.ic_blue_node)
                } else {
                    view!!.findViewById<ImageView>(R.id.antenna2)
                            .background = resources.getDrawable(R.drawable.grey_node)
                }
                view!!.findViewById<ImageView>(R.id.antenna2).setOnClickListener(antennaClickListener(view!!.findViewById(R.id
                        .antenna2), antennaItem, screenModel))
            }

            2 -> {
                view!!.findViewById<ImageView>(R.id.antenna3).visibility = View.VISIBLE
                if (antennaSelected) {
                    view!!.findViewById<ImageView>(R.id.antenna3)
                            .background = resources.getDrawable(R.drawable.ic_blue_node)
                } else {
                    view!!.findViewById<ImageView>(R.id.antenna3)
                            .background = resources.getDrawable(R.drawable.grey_node)
                }
                view!!.findViewById<ImageView>(R.id.antenna3).setOnClickListener(antennaClickListener(view!!.findViewById(R.id
                        .antenna3), antennaItem, screenModel))
            }
            else -> {
            }
        }
    }

    /**
     * On a click, every slot goes grey first. Then the loop clears every selection flag and sets
     * it again only on entries whose antennaId equals the clicked item's id. The clicked view's
     * background follows antennaItem's flag on every pass. For example, tapping the second of
     * three antennas leaves antenna2 blue, the others grey, and only that entry selected.
     */
    private fun antennaClickListener(view: ImageView, antennaItem: AntennaItem, screenModel: CompassAntennaModel?): View.OnClickListener {
        return View.OnClickListener {
            resetAntenna()
            screenModel?.antennaList!!.forEach { antenna ->
                antenna.setSelected(false)
                if (antennaItem.antennaId() == antenna.antennaId()) {
                    antenna.setSelected(true)
                }
                if (antennaItem.isSelected()) {
                    view.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.ic_blue_node)
                } else {
                    view.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.grey_node)
                }
            }
        }
    }

    /**
     * Greys one slot per list entry, up to the three slots that exist. A list of two entries
     * therefore resets only antenna1 and antenna2.
     */
    private fun resetAntenna() {
        screenModel?.antennaList?.forEachIndexed { index, antenna ->
            when (index) {
                0 -> view!!.findViewById<ImageView>(R.id.antenna1).background = resources.getDrawable(R.drawable.grey_node)
                1 -> view!!.findViewById<ImageView>(R.id.antenna2).background = resources.getDrawable(R.drawable.grey_node)
                2 -> view!!.findViewById<ImageView>(R.id.antenna3).background = resources.getDrawable(R.drawable.grey_node)
            }
        }
    }
    /**
     * Needs a SupportMapFragment with id map among the child fragments. getMapAsync leads to
     * onMapReady, which redraws everything after the clear.
     */
    fun setMap() {
        googleMapObj?.clear()
        val googleMap = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        googleMap!!.getMapAsync(this)
    }

    fun buttonClick() {
        screenModel?.secondaryButton?.let {
            val actionParam: HashMap<String, Any?> = HashMap()
            actionParam["userId"] = screenModel?.userId
            actionParam["timestamp"] = System.currentTimeMillis().toString()
            if (!TextUtils.isEmpty(screenModel?.deviceLatitude)) {
                actionParam["deviceLatitude"] = screenModel?.deviceLatitude?.toDouble()!!
            }
            if (!TextUtils.isEmpty(screenModel?.deviceLongitude)) {
                actionParam["deviceLongitude"] = screenModel?.deviceLongitude?.toDouble()!!
            }

            if (!ListUtils.isEmpty(screenModel?.antennaList)) {
                // Only the first selected antenna's coordinates are sent, and the loop stops
                // there.
                for (item in screenModel?.antennaList!!) {
                    if (item.isSelected()) {
                        if (!TextUtils.isEmpty(item.latitude())) {
                            actionParam["antennaLatitude"] = item.latitude().toDouble()
                        }
                        if (!TextUtils.isEmpty(item.longitude())) {
                            actionParam["antennaLongitude"] = item.longitude().toDouble()
                        }
                        break
                    }
                }
            }
            // Hands the button model and the collected parameters to the presenter.
            presenter.submitAction(screenModel?.secondaryButton!!, actionParam)
        }
    }
}
