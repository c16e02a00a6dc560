/*
 * Displays the SIM preference choices carried by an OblaVikScreenModel, which arrives as a
 * Parcelable argument, and lists them through OblaVikListAdapter. The adapter holds the model's
 * own list and flips each item's selected flag, so the confirm handler learns the choice by
 * scanning that same list for "Y". The confirm button depends on each tap: it is enabled only when
 * the tapped item's key differs from the model's default key. Confirm pops the back stack through
 * the "oblaVikScreen" entry and sends a request through the presenter with a timestamp, the user
 * id and the chosen key. Cancel pops only the top entry.
 */
package com.fenlato.ui.esim

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.presenter.LandingPresenter
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.common.BaseModel
import com.fenlato.data.esim.OblaVikScreenModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.customcomponent.LineDividerItemDecorator
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import org.greenrobot.eventbus.EventBus
import oblavik.SimPreferenceItem
import util.ListUtils
import java.util.ArrayList
import javax.inject.Inject

class OblaVikScreenFragment : AppHeaderFooterFragment(), OblaVikListAdapter.ClickEvent {
    /**
     * Holds the item list that the adapter mutates; the title, header, list and confirm request
     * all read from it.
     */
    private var screenModel: OblaVikScreenModel? = null
    private var adapter: OblaVikListAdapter? = null

    @BindView(R.id.leftButton)
    lateinit var leftButton: CustomButtonNew

    @BindView(R.id.rightButton)
    lateinit var rightButton: CustomButtonNew

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var presenter: LandingPresenter
    private fun setAdapter(list: ArrayList<out SimPreferenceItem?>?) {
        // A null or empty list hides the recycler instead of building an adapter.
        if (ListUtils.isNotEmpty(list)) {
            // If no item arrives pre-flagged "Y", confirm starts disabled. This code never enables
            // it; only uponItemClicked does.
            var isSelected = false
            if (screenModel != null && screenModel!!.oblaVikList != null) {
                val iterator: Iterator<SimPreferenceItem?> =
                    screenModel!!.oblaVikList!!.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item != null && !TextUtils.isEmpty(item.selected)) {
                        if (item.selected.equals("Y")) {
                            isSelected = true
                        }
                    }
                }
            }
            if (!isSelected) {
                rightButton.setEnabled(false)
            }
            adapter = OblaVikListAdapter(list, this)
            recyclerView.setHasFixedSize(false)
            val llm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView.setLayoutManager(llm)
            recyclerView.setAdapter(adapter)
            recyclerView.setVisibility(View.VISIBLE)
            recyclerView.addItemDecoration(LineDividerItemDecorator(true))
        } else {
            recyclerView.setVisibility(View.GONE)
        }
    }

    override fun getTitle(): String? {
        return if (screenModel != null) screenModel!!.getScreenTitle() else null
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun loadFragmentArguments() {
        // Requires arguments; newInstance stores the model under "extra_params".
        val bundle = arguments!!
        screenModel = bundle.getParcelable("extra_params")
    }

    override fun getLayout(): Int {
        return R.layout.sim_preferences_screen_fragment
    }

    override fun initialiseView(v: View) {
        setHeaderFooter(screenModel)
        setData(v)
        BaseLibUtil.reportNewRelicMetrics(OblaVikScreenFragment::class.java.getSimpleName())
    }

    @OnClick(R.id.leftButton)
    internal fun onCancelButtonsClicked(v: View) {
        Logger.d(TAG, "Cancel btn clicked.")
        fragmentManager!!.popBackStack()
    }

    @OnClick(R.id.rightButton)
    internal fun onConfirmButtonsClicked(v: View) {
        Logger.d(TAG, "Confirm btn clicked.")
        // Stays empty when no item is flagged "Y", and the check below then skips the request.
        var eSimPreferecesKey: String? = ""
        val oblaVikList = screenModel?.oblaVikList
        if (oblaVikList != null) {
            // If several items are flagged "Y", the key of the last one is used.
            for (item in oblaVikList) {
                if (item != null && !TextUtils.isEmpty(item.selected)) {
                    if (item.selected.equals("Y")) {
                        eSimPreferecesKey = item.key
                    }
                }
            }
        }
        if (screenModel?.getPrimaryButton() != null && !TextUtils.isEmpty(eSimPreferecesKey)) {
            val paramsMap: MutableMap<String, Any?> = HashMap()
            paramsMap["timestamp"] = System.currentTimeMillis().toString()
            paramsMap["userId"] = screenModel?.getUserId()
            paramsMap["simPreference"] = eSimPreferecesKey
            // Removes every entry down to and including "oblaVikScreen" before sending the
            // request.
            activity!!.supportFragmentManager
                .popBackStack("oblaVikScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            presenter.sendSimpleRequest(
                screenModel?.getPrimaryButton()!!,
                paramsMap
            )
        }
    }

    override fun uponItemClicked(index: Int) {
        Logger.d(TAG, "List item is clicked - index :$index")
        // Enabled only when the index points to a non-null item and a non-empty default key
        // differs from that item's key. For example, with default "A", tapping an item keyed "A"
        // disables confirm and tapping one keyed "B" enables it. Without a default key, confirm
        // stays disabled.
        rightButton.setEnabled(
            (ListUtils.isNotEmpty(screenModel?.oblaVikList) && screenModel?.oblaVikList?.get(index) != null) && (!TextUtils.isEmpty(
                screenModel?.defaultSimPreferenceKey
            ) && !screenModel?.defaultSimPreferenceKey.equals(
                screenModel?.oblaVikList?.get(index)?.key
            ))
        )
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard stops a second registration; onStop undoes it with the matching
        // check.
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

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setData(v: View) {
        // Only builds the list when the model has items, so setAdapter's hiding branch is not
        // reached from here.
        if (screenModel != null && ListUtils.isNotEmpty(screenModel!!.oblaVikList)) {
            setAdapter(screenModel!!.oblaVikList)
        }
    }

    companion object {
        private val TAG = OblaVikScreenFragment::class.java.simpleName
        /**
         * The model is stored under the same key that loadFragmentArguments reads back.
         */
        fun newInstance(baseModel: BaseModel): OblaVikScreenFragment {
            val args = Bundle()
            val fragment = OblaVikScreenFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.arguments = args
            return fragment
        }
    }
}
