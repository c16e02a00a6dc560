/*
 * Shows a screen built from a parcelled screen model. newInstance stores the model in the fragment
 * arguments under "extra_params", and loadFragmentArguments reads it back from there.
 * initialiseView then wires the close button, fills the header and footer, and attaches a vertical
 * list adapter. While the screen is resumed the host activity's action bar is hidden, and it is
 * shown again on pause. Event bus registration is held only between onStart and onStop.
 */
package com.fenlato.ui.business_internet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGEquipmentRequirementScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.ContainerBaseActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import javax.inject.Inject
import kotlinx.android.synthetic.main.five_g_equipment_requirement_screen_fragment.*
import presenter.FiveGNoticePresenter
import util.ListUtils

class FiveGEquipmentRequirementScreenFragment :
    AppHeaderFooterFragment() {

    /**
     * Stays null until loadFragmentArguments reads it; getTitle and initialiseView both handle the
     * null case.
     */
    private var screenModel: FiveGEquipmentRequirementScreenModel?=null
    @Inject
    lateinit var presenter: FiveGNoticePresenter

    /**
     * Being lateinit, this throws if it is read before setLength has bound it.
     */
    lateinit var rightButton: CustomButtonNew

    @Inject
    lateinit var eventBus: EventBus

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    /**
     * Hides the keyboard and wires rightButton to pop the back stack, which returns to the
     * previous fragment instead of finishing the activity.
     */
    private fun setLength(view:View){
        Utility.hideSoftKeyboard(activity)
        rightButton = view.findViewById(R.id.rightButton)
        rightButton.setOnClickListener {
            fragmentManager?.popBackStack()
        }
    }


    override fun getLayout(): Int {

        return R.layout.five_g_equipment_requirement_screen_fragment
    }

    override fun loadFragmentArguments() {
        // Uses the same key that newInstance writes; the !! throws if the fragment was created
        // without arguments.
        screenModel=arguments!!.getParcelable("extra_params")

    }

    override fun getTitle(): String? {
        return screenModel?.screenTitle
    }

    override fun initialiseView(v: View) {
        setLength(v)
        // With no model the header, footer and list stay unfilled, but the metric below is still
        // reported.
        if (screenModel != null) {
            setDataOnUi()
        }
        BaseLibUtil.reportNewRelicMetrics(FiveGEquipmentRequirementScreenFragment::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        // Restores the action bar that onResume hid, so other screens in the same host still show
        // it.
        if (activity as ContainerBaseActivity? != null) {
            (activity as ContainerBaseActivity).supportActionBar!!.show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity as ContainerBaseActivity? != null) {
            (activity as ContainerBaseActivity).supportActionBar!!.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second start from registering twice; onStop undoes the
        // registration.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means no events are delivered while the screen is stopped.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setDataOnUi() {
        setHeaderFooter(screenModel)
        // The list is set up only when recommendationList has entries; otherwise the RecyclerView
        // keeps no adapter and shows nothing.
        if (ListUtils.isNotEmpty(screenModel?.recommendationList)) {
            val layoutManager = LinearLayoutManager(rvFiveGEquipmetRequirementScreen.context, LinearLayoutManager.VERTICAL, false)
            rvFiveGEquipmetRequirementScreen.layoutManager = layoutManager
            val adapter =FiveGEquipmentRequirementScreenAdapter(screenModel?.recyclerFullList!!)
            rvFiveGEquipmetRequirementScreen.adapter=adapter
        }
    }

    companion object {

        /**
         * Wraps the model in the arguments Bundle so it survives fragment recreation;
         * loadFragmentArguments reads it back as a FiveGEquipmentRequirementScreenModel.
         */
        fun newInstance(baseModel: BaseModel): FiveGEquipmentRequirementScreenFragment {
            val bundle = Bundle()
            val fragment = FiveGEquipmentRequirementScreenFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }



}
