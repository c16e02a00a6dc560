/*
 * Shows a paged carousel of steps from a parcelable model passed in the fragment arguments, with a
 * page counter, a previous-page indicator and a primary button that appears only on the last page.
 * newInstance stores the model under "extra_params", loadFragmentArguments reads it back, and
 * initialiseView wires the buttons before setDataOnUi fills the header, pager adapter and page
 * callback. Each page change writes the position back into the model and refreshes the counter.
 * The right button and the close icon both send the primary button's action to the presenter. The
 * action bar is hidden while the fragment is resumed, and the event bus is registered between
 * onStart and onStop.
 */
package com.fenlato.ui.compass

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import attrs.ViewIds
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassCarousalScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import presenters.CompassAntennaPresenter
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import util.ListUtils

class CompassCarousalScreenFragment : AppHeaderFooterFragment() {
    /**
     * Set only from the arguments bundle; while it is null, initialiseView skips setDataOnUi.
     */
    var screenModel: CompassCarousalScreenModel? = null
        private set

    @Inject
    lateinit var presenter: CompassAntennaPresenter

    @Inject
    lateinit var eventBus: EventBus

    lateinit var rightButton: CustomButtonNew

    lateinit var closeIcon: ImageView

    override fun getLayout(): Int = R.layout.compass_carousal_screen_fragment

    /**
     * Needs the view to exist and rightButton to be initialised already, so it must run after
     * setLength.
     */
    fun setDataOnUi(){
        setHeaderFooter(screenModel)
        requireView().findViewById<LinearLayout>(ViewIds.contentLayout).visibility =
            View.VISIBLE

        requireView().findViewById<MVBTextView>(ViewIds.headerText).text =
           screenModel?.header

        // The pager, callback, counter and indicator are set up only for a non-empty steps list;
        // otherwise they keep their layout defaults.
        if (ListUtils.isNotEmpty(screenModel?.stepsCarousel)) {
            requireView().findViewById<ViewPager2>(ViewIds.carouselPager).adapter =
                CompassCarousalScreenAdapter(screenModel?.stepsCarousel, presenter as presenter.CompassAntennaPresenter)
            requireView().findViewById<ViewPager2>(ViewIds.carouselPager)
                .registerOnPageChangeCallback(pageCallBack)
            requireView().findViewById<MVBTextView>(ViewIds.pageCountText).text =
                "1/" + screenModel?.stepsCarousel?.size!!
            requireView().findViewById<ImageView>(ViewIds.previousIndicator).visibility =
                View.GONE

            // A stored position other than zero restores the counter; for example, currentPos 2
            // with four steps shows "3/4".
            if (screenModel?.currentPos == 0) {
            } else {
                screenModel?.currentPos?.let { setCountText(it) }
            }
        }

        // setting right button text
        screenModel?.primaryButton?.let {
            if (screenModel?.primaryButton?.title != null) {
                if (!TextUtils.isEmpty(screenModel?.primaryButton?.title)) {
                    rightButton.text = screenModel?.primaryButton?.title
                    rightButton.isEnabled = true
                }
            }
        }


    }

    /* Keeps the stored position and the page counter in step with the pager. */
    private val pageCallBack: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Storing the position in the model lets setDataOnUi restore it later through
            // currentPos.
            screenModel?.currentPos = position
            setCountText(position)
        }
    }

    /**
     * Does nothing without a model and a primary button; the map carries the userId, which may be
     * null, and the current time in milliseconds as text.
     */
    private fun rightButtonClick(){
        if(screenModel != null && screenModel?.primaryButton != null){
            var map = hashMapOf<String, String?>()
            map.put("userId", screenModel?.userId)
            map.put("timestamp", System.currentTimeMillis().toString())
            presenter.handleAction(screenModel?.primaryButton!!, map)
        }
    }

    /**
     * Turns the zero-based pos into a one-based count: with 5 steps, pos 4 shows "5/5", shows the
     * previous indicator and the right button, and hides the bottom bar; pos 1 shows "2/5", hides
     * the button and shows the bottom bar.
     */
    private fun setCountText(pos: Int) {
        var count = pos
        count += 1
        requireView().findViewById<MVBTextView>(ViewIds.pageCountText).text =
            "$count/" + screenModel?.stepsCarousel?.size!!

        if (count == 1) {
            requireView().findViewById<ImageView>(ViewIds.previousIndicator).visibility =
                View.GONE
        } else {
            requireView().findViewById<ImageView>(ViewIds.previousIndicator).visibility =
                View.VISIBLE
        }

        if (screenModel?.stepsCarousel != null && screenModel?.stepsCarousel?.size == count) {
            rightButton.visibility = View.VISIBLE
            rightButton.isEnabled = true
            // hide bottom bar
            requireView().findViewById<LinearLayout>(ViewIds.bottomBar).visibility = View.GONE
        } else {
            rightButton.visibility = View.GONE
            // show bottom bar
            requireView().findViewById<LinearLayout>(ViewIds.bottomBar).visibility = View.VISIBLE
        }
    }

    /**
     * Initialises rightButton, which setDataOnUi and setCountText both use, so it runs first in
     * initialiseView.
     */
    private fun setLength(view: View) {
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById<CustomButtonNew>(R.id.rightButton)
        rightButton.setOnClickListener {
            rightButtonClick()
        }
    }

    override fun getTitle(): String = if (screenModel != null && screenModel?.screenTitle != null) {
            screenModel?.screenTitle!!
        } else {
            "                                 "
        }

    override fun initialiseView(v: View) {
        setLength(v)

        // The close icon triggers the same action as the primary button.
        closeIcon = v.findViewById<ImageView>(R.id.carousalCloseIcon)

        closeIcon.setOnClickListener {
            rightButtonClick()
        }

        if (screenModel != null) {
            setDataOnUi()

        }
        BaseLibUtil.reportNewRelicMetrics(
            CompassCarousalScreenFragment::class.java.simpleName
        )
    }

    override fun injectForDI() {
        getApplicationComponent().inject(this)
    }

    /**
     * The key matches the one newInstance writes.
     */
    override fun loadFragmentArguments() {
        val bundle = requireArguments()
        screenModel =
            bundle.getParcelable("extra_params")
    }

    override fun onPause() {
        super.onPause()
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar!!.show()
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // The action bar is hidden while this screen is in front and shown again in onPause;
        // invalidating the menu makes it rebuild for each state.
        if (activity is ContainerBaseActivity) {
            (activity as ContainerBaseActivity).supportActionBar!!.hide()
            requireActivity().invalidateOptionsMenu()
        }
    }


    override fun onStart() {
        super.onStart()
        // The isRegistered checks keep registration to a single instance across repeated start and
        // stop cycles.
        if (!eventBus!!.isRegistered(this)) {
            eventBus!!.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus!!.isRegistered(this)) {
            eventBus!!.unregister(this)
        }
        // This removes the callback that setDataOnUi registered, so a later setDataOnUi call does
        // not leave two callbacks in place.
        requireView().findViewById<ViewPager2>(ViewIds.carouselPager).unregisterOnPageChangeCallback(this.pageCallBack)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Put under "extra_params" so that loadFragmentArguments can restore it as screenModel.
         */
        fun newInstance(baseModel: BaseModel) =
            CompassCarousalScreenFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("extra_params", baseModel)
                }
            }
    }

}
