/*
 * Holds one tab of business internet plans, which Gson reads from JSON by the serialized names and
 * which moves between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the fields in the same order: tabId, title, then a presence flag for plans followed by
 * its size and each plan. equals and hashCode cover the same three fields, so instances that are
 * equal also hash alike.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class  BusinessInternetPlanTabList(
    @SerializedName("tabId") private val tabId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("plans") val plans: List<InternetPlan>?
) :  Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusinessInternetPlanTabList) return false
        if (this.tabId != other.tabId) return false
        if (this.title != other.title) return false
        if (this.plans != other.plans) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the multiply-by-31 scheme and counts null as 0; for example,
        // tabId null, title "A" (hash 65) and plans null give (0*31+65)*31+0 = 2015.
        return ((((tabId?.hashCode() ?: 0) * 31 + (title?.hashCode() ?: 0)) * 31 + (plans?.hashCode() ?: 0)).toInt())
    }

    override fun toString(): String {
        return "BusinessInternetPlanDetailsTabList(tabId=" + this.tabId.toString() + ", title=" + this.title.toString() + ", plans=" + this.plans.toString() + ")"
    }

    companion object CREATOR : Parcelable.Creator<BusinessInternetPlanTabList> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BusinessInternetPlanTabList {
            val tabId = parcel.readString()
            val title = parcel.readString()
            // A 0 flag means the list was null when written, and the reader stops there; otherwise
            // a size and that many parcelables follow, for example 1, 2, plan, plan.
            val plans: List<InternetPlan?>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<InternetPlan?>(size)
                for (i in 0 until size) {
                    list.add(parcel.readParcelable(BusinessInternetPlanTabList::class.java.classLoader))
                }
                list
            }
            // Type erasure leaves the cast unchecked, so the list built with nullable elements is
            // passed on as it is.
            return BusinessInternetPlanTabList(tabId, title, plans as List<InternetPlan>?)
        }

        override fun newArray(size: Int): Array<BusinessInternetPlanTabList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabId)
        dest.writeString(title)
        // Presence flag, then the size and each plan
        val plans = this.plans
        if (plans == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(plans.size)
            for (plan in plans) {
                dest.writeParcelable(plan, flags)
            }
        }
    }
}
