/*
 * Holds the content of the 5G plan selection screen: labels, colour codes, account and SKU values,
 * plans, tabs, info panels and the select-plan action. When switched to, it opens
 * FiveGPlanSelectionScreenFragment with itself. The model crosses a Parcel as follows:
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order into the primary constructor. Adding, removing or
 * reordering a field must change both sides together, because reads are positional and one slip
 * shifts every later value.
 */
package com.fenlato.data.business_internet

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.fiveg.model.InternetPlan
import app.fiveg.model.BusinessInternetPlanTabList
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.business_internet.FiveGPlanSelectionScreenFragment
import java.util.ArrayList

class FiveGPlanSelectionScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val planSelectedLbl: String?,
    val planSelectedColorCode: String?,
    val accountType: String?,
    val skuId: String?,
    var businessInternetPlanDetailsList: List<InternetPlan>?,
    val tabList: List<BusinessInternetPlanTabList>?,
    var speedAndPlanModel: KnowMoreModel?,
    var promotionDetailsModel: KnowMoreModel?,
    val selectPlanButtonAction: Action?,
    val subTransType: String?,
    var selectedColorCode: String?,
    var limitedOfferModel: KnowMoreModel?
) : ScreenBaseModel(title, resourceId1)
{
  /**
   * The fragment gets this same model instance, which is also passed as the event's second
   * argument.
   */
  override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent
  {
    return ScreenSwitcherEvent(FiveGPlanSelectionScreenFragment.newInstance(this), this, false)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(resourceId1)
    parcel.writeString(jSessionIdMobileApp)
    parcel.writeString(planSelectedLbl)
    parcel.writeString(planSelectedColorCode)
    parcel.writeString(accountType)
    parcel.writeString(skuId)

    // A nullable list is written as a presence flag (0 for null, 1 for present), then its size,
    // then its elements. For example, two plans give 1, 2, plan, plan, and a null list gives a
    // single 0, which lets the reader tell null apart from empty.
    val list = businessInternetPlanDetailsList
    if (list == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(list.size)
      list.forEach { element: InternetPlan? ->
        parcel.writeParcelable(element, flags)
      }
    }
    val list1 = tabList
    if (list1 == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(list1.size)
      // Tab entries go through their own writeToParcel rather than writeParcelable, so no class
      // name precedes them, and the reader must call BusinessInternetPlanTabList.CREATOR directly
      // to match.
      list1.forEach { element: BusinessInternetPlanTabList ->
        element.writeToParcel(parcel, flags)
      }
    }
    // writeParcelable records a marker for null, so these optional models and the action may be
    // absent and come back as null.
    parcel.writeParcelable(speedAndPlanModel, flags)
    parcel.writeParcelable(promotionDetailsModel, flags)
    parcel.writeParcelable(selectPlanButtonAction, flags)
    parcel.writeString(subTransType)
    parcel.writeString(selectedColorCode)
    parcel.writeParcelable(limitedOfferModel, flags)
  }

  companion object CREATOR : Parcelable.Creator<FiveGPlanSelectionScreenModel> {
    override fun createFromParcel(parcel: Parcel): FiveGPlanSelectionScreenModel {
      return FiveGPlanSelectionScreenModel(parcel)
    }

    override fun newArray(size: Int): Array<FiveGPlanSelectionScreenModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in exactly the order writeToParcel wrote, and uses this model's class loader to resolve
   * the class names that writeParcelable stored.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {
      ArrayList<InternetPlan?>().apply {
       val size = parcel.readInt()
       repeat(size) { add(parcel.readParcelable(FiveGPlanSelectionScreenModel::class.java.classLoader)) }
      } as List<InternetPlan>
    },
    if (parcel.readInt() == 0) {
      null
    } else {
      ArrayList<BusinessInternetPlanTabList>().apply {
        val size2 = parcel.readInt()
        repeat(size2) {
          add(BusinessInternetPlanTabList.CREATOR.createFromParcel(parcel))
        }
      }
    },
    parcel.readParcelable(FiveGPlanSelectionScreenModel::class.java.classLoader),
    parcel.readParcelable(FiveGPlanSelectionScreenModel::class.java.classLoader),
    parcel.readParcelable(FiveGPlanSelectionScreenModel::class.java.classLoader),
    parcel.readString(),
    parcel.readString(),
    parcel.readParcelable(FiveGPlanSelectionScreenModel::class.java.classLoader)
  )

}
