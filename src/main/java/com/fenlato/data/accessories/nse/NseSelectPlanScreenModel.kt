/*
 * Holds the screen's data and passes it between Android components as a Parcelable.
 * buildScreenSwitcherEvent hands this model to a new NSESelectPlanScreenFragment inside a
 * ScreenSwitcherEvent. writeToParcel writes the fields in a fixed order and Creator reads them
 * back in that same order, so any field change must be made in both places.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model6.PlanItem
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.accessories.nse.NSESelectPlanScreenFragment

data class NseSelectPlanScreenModel(
    var title: String,
    var resourceId1: String,
    var currentPlanMonthlyCharge: String,
    var currentPlanId: String?,
    var priceLbl: String?,
    var jSessionIdMobileApp: String?,
    var accountNo: String?,
    var hasSharePlan: String?,
    var currentPlanLbl: String?,
    var pageLink: String?,
    var planList: ArrayList<PlanItem>? = null,
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore it; it is also not
     * written to the parcel, so a rebuilt instance has it null.
     */
    var knowMoreModel: KnowMoreModel? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(NSESelectPlanScreenFragment.newInstance(this), this, false)

    /**
     * These writes define the parcel layout; reading any field out of step in Creator would shift
     * every later value.
     */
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
        // Presence flag, then size and items
        val list = planList
        // Example: a null list writes only 0; a two-item list writes 1, then 2, then each item's
        // own fields.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<NseSelectPlanScreenModel> {
        /**
         * The first three reads use !!, so a null in those slots throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = NseSelectPlanScreenModel(
            title = source.readString()!!,
            resourceId1 = source.readString()!!,
            currentPlanMonthlyCharge = source.readString()!!,
            currentPlanId = source.readString(),
            priceLbl = source.readString(),
            jSessionIdMobileApp = source.readString(),
            accountNo = source.readString(),
            hasSharePlan = source.readString(),
            currentPlanLbl = source.readString(),
            pageLink = source.readString(),
            planList = if (source.readInt() == 0) null else {
                // This is the size written after the flag; exactly n PlanItem records are read,
                // which leaves the parcel positioned after them.
                val n = source.readInt()
                ArrayList<PlanItem>(n).also { list ->
                    repeat(n) { list.add(PlanItem.CREATOR.createFromParcel(source)) }
                }
            },
        )

        override fun newArray(size: Int): Array<NseSelectPlanScreenModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android framework
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NseSelectPlanScreenModel> = Creator()
    }
}
