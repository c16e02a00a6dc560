/*
 * Lists saved addresses from a parcelled screen model and lets the user pick one by tapping it.
 * Continue posts the picked address, wrapped in a ParcelableContainer, on the event bus and then
 * goes back, while cancel only pops the back stack. A tap rewrites the selected flag on every item
 * in the model's list so that only the tapped index is true, then asks the adapter to redraw.
 * onContinueClicked reads those same flags. So the listener's tap handling and the continue action
 * share state through screenModel.savedAddressList. The model is read from "extra_params", which
 * newInstance fills.
 */
package com.fenlato.ui.buss

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.BaseLibUtil
import app.action.handlers.AccountActionHandler
import app.business.account.SavedAddressItem
import app.parcel.ParcelableContainer
import butterknife.BindView
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.data.buss.BussListAddressFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import eventbus.EventBus
import util.ListUtils
import javax.inject.Inject

class BussListAddressFragment : AppHeaderFooterFragment() {

    /**
     * Bound from the layout; because the property is lateinit, any use before binding throws.
     */
    @BindView
    lateinit var addressRecyclerView: RecyclerView

    override fun getTitle(): String {
        return screenModel!!.screenTitle
    }

    override fun getLayout(): Int {
        return R.layout.buss_list_address_fragment
    }

    override fun initialiseView(v: View) {
        Utility.hideSoftKeyboard(getActivity())
        setDataOnUi()
        v.isFocusableInTouchMode = true
        v.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(BussListAddressFragment::class.java.simpleName)
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    var screenModel: BussListAddressFragmentModel? = null
        private set


    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var eventBus: EventBus
    private val TAG = BussListAddressFragment::class.java.simpleName
    /**
     * Kept in a field so the click listener can call notifyDataSetChanged after it changes the
     * selection; it stays null until setAdapter runs.
     */
    internal var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    @Inject
    lateinit var presenter: AccountActionHandler

    override fun loadFragmentArguments() {
        val arguments = arguments
        screenModel = arguments!!.getParcelable("extra_params")
    }

    @OnClick
    fun onCancelClicked() {
        // Leaves the screen without posting anything, so subscribers never see a cancelled choice.
        val fragmentManager = fragmentManager
        fragmentManager!!.popBackStack()
    }

    @OnClick
    fun onContinueClicked() {
        Logger.d(TAG, "Right button is clicked.")
        // A null or empty list skips the post entirely, but the screen still closes below.
        if (ListUtils.isNotEmpty(screenModel!!.savedAddressList)) {
            val container = ParcelableContainer()
            // setPayload is called once for each selected item, in list order; the tap handler
            // leaves at most one flag set.
            for (savedAddressItem in screenModel!!.savedAddressList!!) {
                if (savedAddressItem.selected) {
                    container.setPayload(savedAddressItem)
                }
            }
            // Nothing is posted when no address was selected.
            if (container.getPayload() != null) {
                eventBus.post(container)
            }
        }
        // Runs in every case, whether or not an address was posted.
        activity!!.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop, and the isRegistered checks prevent a
        // duplicate register or an unregister when not registered.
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

    fun setDataOnUi() {
        setHeaderFooter(screenModel)

        // A null list leaves the RecyclerView without an adapter, and continue then posts nothing.
        if (screenModel!!.savedAddressList != null) {
            setAdapter(screenModel!!.savedAddressList!!)
        }
    }

    private fun setAdapter(list: ArrayList<SavedAddressItem>) {
        addressRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        layoutManager.setAutoMeasureEnabled(false)
        addressRecyclerView.setLayoutManager(layoutManager)
        adapter = BussListAddressAdapter(list, onLicenseListItemClickListener)
        addressRecyclerView.setAdapter(adapter)
    }

    private val onLicenseListItemClickListener = object : BussListAddressAdapter.OnClickedCallback {
        override fun onScreenOptionsClicked(position: Int, bussSavedAddressListItem: SavedAddressItem) {
            Logger.d(TAG, "list item is clicked. position = .." + position)
            // A negative position is ignored. A position past the end clears every flag, because
            // no index matches; for example, a list of 3 with position 5 ends up all false.
            if (screenModel!!.savedAddressList != null && position > -1) {
                // Only the clicked address stays selected
                val savedAddressItemList = ArrayList<SavedAddressItem>()
                // itPos is the index of the current item, so tapping position 1 in a list of 3
                // sets the flags to false, true, false.
                var itPos = 0
                for (savedAddressItem in screenModel!!.savedAddressList!!) {
                    savedAddressItem.selected = itPos == position
                    savedAddressItemList.add(savedAddressItem)
                    itPos++
                }
                // Refills the list with the same item objects in the same order, so only the flags
                // change.
                screenModel!!.savedAddressList!!.clear()
                screenModel!!.savedAddressList!!.addAll<SavedAddressItem>(savedAddressItemList)
                // The null check covers taps arriving before setAdapter has run.
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            } else {
                Logger.d(TAG, "address list item obj is null")
            }
        }
    }

    companion object {
        /**
         * The caller is expected to pass a BussListAddressFragmentModel, because
         * loadFragmentArguments reads "extra_params" back as that type.
         */
        fun newInstance(baseModel: BaseModel): BussListAddressFragment {
            val args = Bundle()
            val fragment = BussListAddressFragment()
            args.putParcelable("extra_params", baseModel)
            fragment.setArguments(args)
            return fragment
        }
    }
}
