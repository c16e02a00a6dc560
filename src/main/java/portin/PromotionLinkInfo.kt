package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoBadge

/**
 * Parcelable link block. Gson fills these fields by reflection after the no-arg constructor
 * runs.
 */
class PromotionLinkInfo() : Parcelable {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("linkTitle")
    var linkTitle: String? = null
        private set

    @SerializedName("pageLink")
    var pageLink: String? = null
        private set

    @SerializedName("newPromoObject")
    var newPromoObject: PromoBadge? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int followed by the fields, and createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
        parcel.writeString(title)
        parcel.writeString(linkTitle)
        parcel.writeString(pageLink)
        parcel.writeParcelable(newPromoObject, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromotionLinkInfo> {
        /**
         * Reads the int and the fields that writeToParcel wrote, so reads stay in step with writes
         * for whatever follows in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): PromotionLinkInfo {
            parcel.readInt()
            return PromotionLinkInfo().apply {
                title = parcel.readString()
                linkTitle = parcel.readString()
                pageLink = parcel.readString()
                newPromoObject = parcel.readParcelable(PromoBadge::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<PromotionLinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
