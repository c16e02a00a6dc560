package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoBadge

/**
 * Parcelable link block. Gson fills these val fields by reflection after the no-arg constructor
 * runs.
 */
class PromotionLinkInfo() : Parcelable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("linkTitle")
    val linkTitle: String? = null

    @SerializedName("pageLink")
    val pageLink: String? = null

    @SerializedName("newPromoObject")
    val newPromoObject: PromoBadge? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int, the only value createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PromotionLinkInfo> {
        /**
         * Consumes exactly the one int that writeToParcel wrote, so reads stay in step with writes
         * for whatever follows in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): PromotionLinkInfo {
            parcel.readInt()
            return PromotionLinkInfo()
        }

        override fun newArray(size: Int): Array<PromotionLinkInfo?> {
            return arrayOfNulls(size)
        }
    }
}
