/*
 * Shows a screen of contact options held in a ContactUsLandingModel and sends a request when one
 * is picked. newInstance puts the model into the arguments under "extra_params", and
 * loadFragmentArguments reads it back. initialiseView then sets the header, footer and list
 * through setDataOnUi and setAdapter. Tapping a row reaches onOptionSelected, which posts that
 * option's url with the user id and a timestamp through presenter. The event bus is registered
 * only between onStart and onStop.
 */
package com.fenlato.ui.launcher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.config.CallUsOption
import app.feed.FeedRequestController
import analytics.BaseLibUtil
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.launcher.ContactUsLandingModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Utility
import events.EventDispatcher
import util.ListUtils
import java.util.HashMap
import javax.inject.Inject

class ContactUsLandingFragment : AppHeaderFooterFragment(),
  ContactUsLandingAdapter.ContactUsOptionSelectionListener {
  @Inject
  lateinit var eventBus: EventDispatcher

  lateinit var presenter : FeedRequestController
  private var screenModel: ContactUsLandingModel? = null
  private var adapter: RecyclerView.Adapter<*>? = null
  override fun getLayout(): Int {
    return R.layout.contact_us_landing_fragment
  }

  /**
   * This is null until the arguments have been read, so no title is available before then.
   */
  override fun getTitle(): String? {
    return screenModel?.screenTitle
  }

  override fun initialiseView(view: View) {
    Utility.hideSoftKeyboard(activity)
    // Without a model nothing is bound, and the list stays empty.
    if (screenModel != null) {
      setDataOnUi()
    }

    BaseLibUtil.reportNewRelicMetrics(ContactUsLandingFragment::class.java.simpleName)
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

  override fun injectForDI() {
    getApplicationComponent().inject(this)
  }

  override fun loadFragmentArguments() {
    if (arguments != null) {
      screenModel = arguments!!.getParcelable("extra_params")
    }
  }

  /**
   * The position indexes optionsList directly because setAdapter built the adapter from that same
   * list. An option with a blank url sends nothing.
   */
  override fun onOptionSelected(position: Int) {
    if (ListUtils.isNotNullOrEmpty(screenModel?.optionsList)) {
      val endpoint = screenModel?.optionsList?.get(position)?.url!!
      if (!TextUtils.isEmpty(endpoint)){
        val userId = getResources().getString(R.string.user_id_request_param)
        // The user id is keyed by a name taken from string resources. The timestamp is the current
        // epoch time in milliseconds, as a decimal string.
        val map = HashMap<String, Any?>()
        map[userId] = screenModel?.userId
        map["timestamp"] = System.currentTimeMillis().toString()
        val action = Action()
        action.resourceUrl = screenModel?.optionsList?.get(position)?.url!!
        presenter.sendWithHashParams(action, map)
      }
    }

  }

  override fun onStart() {
    super.onStart()
    // The isRegistered checks keep start and stop paired, so repeated lifecycle calls do not
    // register or unregister twice.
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


  fun setDataOnUi() {
    setHeaderFooter(screenModel)
    // Stores an empty value under "topFragment" each time the data is shown.
    MVBApplication.saveToPreferences(MVBApplication.getAppContext(), "topFragment", "")
    if (ListUtils.isNotNullOrEmpty(screenModel?.optionsList)){
      val itemList = screenModel?.optionsList!!
      setAdapter(itemList)
    }
  }



  private fun setAdapter(itemList: List<CallUsOption>) {
    // The fragment's view must already exist, which holds when this is called from initialiseView.
    // The list scrolls vertically and is not reversed.
    view!!.findViewById<RecyclerView>(ViewIds.rvContactOptions).setHasFixedSize(false)
    val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    view!!.findViewById<RecyclerView>(ViewIds.rvContactOptions).layoutManager = layoutManager
    adapter = ContactUsLandingAdapter(activity!!, itemList ,this)
    view!!.findViewById<RecyclerView>(ViewIds.rvContactOptions).adapter = adapter
  }

  companion object {
    /**
     * The bundle key must match the one loadFragmentArguments reads.
     */
    fun newInstance(dataModel: BaseModel): ContactUsLandingFragment {
      val homeFragment = ContactUsLandingFragment()
      val bundle = Bundle()
      bundle.putParcelable("extra_params", dataModel)
      homeFragment.arguments = bundle
      return homeFragment
    }
  }
}
