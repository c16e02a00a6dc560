/*
 * Holds the data for a plan allowance screen and moves it between components through Android's
 * Parcel mechanism. The parcel constructor must read values in exactly the order writeToParcel
 * writes them. Any reordering shifts every later value. The plan list is written inline by hand,
 * and readPlanList in the companion reads it back. buildScreenSwitcherEvent hands the model itself
 * to the screen's fragment factory.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model6.PlanAllowanceItem
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.accessories.nse.NsePlanAllowanceScreenFragment

data class NsePlanAllowanceScreenModel (
    var title: String,
    var resourceId1: String,
    var currentPlanMonthlyCharge: String,
    var currentPlanId: String?,
    var priceLbl: String?,
    var jSessionIdMobileApp: String?,
    var accountNo:String?,
    var hasSharePlan:String?,
    var currentPlanLbl: String?,
    var pageLink: String?,
    var selectAllowanceLbl: String?,
    var planList: ArrayList<PlanAllowanceItem>? = null,
    var mtn:String?,
    var seeAllLinesTxtAction: Action?,
    var promoEligibleTxt:String?,
    var promoEligibleBnr: Banner?,
    var promoNotEligibleBnr: Banner?,
    var currentFlowType:String?,
    var linePackageId:String?,
    var refreshScreenRequired:String?

): ScreenBaseModel(
    title,
    resourceId1
){
    /**
     * writeToParcel does not write this field, so an instance rebuilt from a parcel always starts
     * with null here.
     */
    var knowMoreModel : KnowMoreModel? = null
    /**
     * -1 is the starting value, and it is not parceled, so a restored copy comes back as -1
     * whatever was selected before.
     */
    var selectedPlanIndex: Int = -1
    var selectedAllowanceIndex: Int = -1

    /**
     * The first three values use !!, so a null written for title, resourceId1 or
     * currentPlanMonthlyCharge throws NullPointerException when read back. readPlanList takes the
     * flag, size and items that sit between selectAllowanceLbl and mtn.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(),
        readPlanList(parcel),
        parcel.readString(), parcel.readParcelable(NsePlanAllowanceScreenModel::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(NsePlanAllowanceScreenModel::class.java.classLoader),parcel.readParcelable(NsePlanAllowanceScreenModel::class.java.classLoader), parcel.readString(), parcel.readString(), parcel.readString())

    /**
     * The same instance goes to the fragment factory and into the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NsePlanAllowanceScreenFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(currentPlanMonthlyCharge)
        parcel.writeString(currentPlanId)
        parcel.writeString(priceLbl)
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(accountNo)
        parcel.writeString(hasSharePlan)
        parcel.writeString(currentPlanLbl)
        parcel.writeString(pageLink)
        parcel.writeString(selectAllowanceLbl)
        // For example, a two-item list writes 1, then 2, then both items, while a null list writes
        // only 0.
        if (planList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planList!!.size)
            // Items are written without any class name, which is why readPlanList calls
            // PlanAllowanceItem.CREATOR directly rather than readParcelable.
            planList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(mtn)
        // writeParcelable stores the class name with the value and accepts null, which matches the
        // readParcelable calls in the constructor.
        parcel.writeParcelable(seeAllLinesTxtAction, flags)
        parcel.writeString(promoEligibleTxt)
        parcel.writeParcelable(promoEligibleBnr, flags)
        parcel.writeParcelable(promoNotEligibleBnr, flags)
        parcel.writeString(currentFlowType)
        parcel.writeString(linePackageId)
        parcel.writeString(refreshScreenRequired)
    }

    companion object CREATOR : Parcelable.Creator<NsePlanAllowanceScreenModel> {
        override fun createFromParcel(parcel: Parcel): NsePlanAllowanceScreenModel {
            return NsePlanAllowanceScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<NsePlanAllowanceScreenModel?> {
            return arrayOfNulls(size)
        }

        // A leading 0 marks a null list; otherwise the size follows, then the items.
        private fun readPlanList(parcel: Parcel): ArrayList<PlanAllowanceItem>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<PlanAllowanceItem>(size)
            for (i in 0 until size) {
                list.add(PlanAllowanceItem.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
