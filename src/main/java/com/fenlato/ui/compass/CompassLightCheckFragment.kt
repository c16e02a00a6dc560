/*
 * Shows a compass light check screen built from one parcelled model: a header image, header text,
 * two optional underlined help links and a vertical list of options. newInstance stores the model
 * in the arguments, and loadFragmentArguments reads it back into screenModel, the state the other
 * screen methods read. initialiseView calls setDataOnUi, which fills the views and ends with setRV
 * to build the list. A row tap comes back through the adapter to onItemSelected, which sends the
 * option's page link and a parameter map through the injected ActionDispatcher.
 */
package com.fenlato.ui.compass

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import attrs.ViewIds
import app.dispatch.actions.ActionDispatcher
import com.android.volley.toolbox.NetworkImageView
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.compass.CompassLightCheckModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Utility
import strings.StringUtils
import util.ListUtils
import java.util.HashMap
import javax.inject.Inject

class CompassLightCheckFragment : AppHeaderFooterFragment(), CompassLightCheckAdapter.OnItemClicked {

    /**
     * Set only by loadFragmentArguments; setRV dereferences it with !!, so it must be non-null
     * whenever setRV runs.
     */
    private var screenModel: CompassLightCheckModel? = null
    /**
     * Replaced by each setRV call that finds a non-empty options list.
     */
    private var adapter: CompassLightCheckAdapter? = null

    @Inject
    lateinit var presenter: ActionDispatcher

    private fun setRV() {
        // With an empty or missing list nothing is done here, so the RecyclerView keeps the
        // visibility it has from the layout.
        if (ListUtils.isNotEmpty(screenModel!!.optionsList)) {
            val optionsList = screenModel!!.optionsList
            if (optionsList != null) {
                // Passing this fragment as the click listener routes row taps to onItemSelected.
                adapter = CompassLightCheckAdapter(optionsList, this)
                // Declares that adapter changes may change the RecyclerView's own size, so it is
                // re-measured from its content.
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).setHasFixedSize(false)
                val mLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = mLayoutManager
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).adapter = adapter
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView).visibility = View.GONE
            }
        }
    }

    /**
     * Falls back to an empty title while the model is missing.
     */
    override fun getTitle(): String = screenModel?.screenTitle ?: ""

    override fun initialiseView(view: View?) {
        setDataOnUi()
        // Reports a metric named after this class each time the view is initialised.
        BaseLibUtil.reportNewRelicMetrics(CompassLightCheckFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.injectCompassLightCheckFragment(this)
    }

    override fun loadFragmentArguments() {
        // Reads back the model newInstance stored under "extra_params"; the !! throws if the
        // fragment was created without arguments, so create it through newInstance.
        screenModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * For a tap on row 2 whose pageLink is non-empty, the Action's resourceUrl becomes that link
     * and the map carries the current time in milliseconds as a string, the user id, the row's id
     * and the click counter from Utility. Position -1, an empty list, a null entry or an empty
     * pageLink sends nothing.
     */
    override fun onItemSelected(position: Int) {
        if (position != -1 && ListUtils.isNotEmpty(screenModel?.optionsList)) {
            if (screenModel?.optionsList?.get(position) != null) {
                if (StringUtils.isAnyNotEmpty(screenModel?.optionsList?.get(position)!!.pageLink)) {
                    val map = HashMap<String, Any?>()
                    map["timestamp"] = System.currentTimeMillis().toString()
                    map["userId"] = screenModel?.getUserId()
                    map["id"] = screenModel?.optionsList?.get(position)?.id
                    map["compassDirectionCounter"] = Utility.getCompassReadyTestClick()
                    val model = Action().apply {
                        this.resourceUrl = screenModel?.optionsList?.get(position)!!.pageLink
                    }
                    presenter.sendApiCall(model, map)
                }
            }
        }
    }

    fun setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel)
            // The image is requested only when a link exists; otherwise the view keeps what the
            // layout gives it.
            if (!TextUtils.isEmpty(screenModel?.imageLink)) {
                presenter.loadImageWithFallback(
                    requireView().findViewById<NetworkImageView>(ViewIds.networkImage),
                    screenModel?.imageLink, ""
                )
            }
            // Set every time, blank when the model has no header.
            requireView().findViewById<MVBTextView>(ViewIds.headerText).text = screenModel?.getHeader() ?: ""
            if (!TextUtils.isEmpty(screenModel?.colorHelpLinkText)) {
                requireView().findViewById<MVBTextView>(ViewIds.colorHelpLinkText).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.colorHelpLinkText).text = screenModel?.colorHelpLinkText ?: ""
                // OR-ing keeps the view's existing paint flags and only adds the underline.
                requireView().findViewById<MVBTextView>(ViewIds.colorHelpLinkText).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.colorHelpLinkText).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                // GONE rather than INVISIBLE, so the missing link takes no space.
                requireView().findViewById<MVBTextView>(ViewIds.colorHelpLinkText).visibility = View.GONE
            }
            if (!TextUtils.isEmpty(screenModel?.helpLinkText)) {
                requireView().findViewById<MVBTextView>(ViewIds.helpLinkText).visibility = View.VISIBLE
                requireView().findViewById<MVBTextView>(ViewIds.helpLinkText).text = screenModel?.helpLinkText ?: ""
                requireView().findViewById<MVBTextView>(ViewIds.helpLinkText).paintFlags = requireView().findViewById<MVBTextView>(ViewIds.helpLinkText).paintFlags or Paint.UNDERLINE_TEXT_FLAG
            } else {
                requireView().findViewById<MVBTextView>(ViewIds.helpLinkText).visibility = View.GONE
            }
            // Called only inside the null check above, which is what keeps the !! in setRV from
            // throwing.
            setRV()
        }
    }

    override fun getLayout(): Int = com.fenlato.R.layout.compass_check_light

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Any BaseModel is accepted, but loadFragmentArguments reads it back as a
         * CompassLightCheckModel, so callers should pass that type.
         */
        fun newInstance(baseModel: BaseModel): CompassLightCheckFragment {
            val bundle = Bundle()
            val fragment = CompassLightCheckFragment()
            bundle.putParcelable("extra_params", baseModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
