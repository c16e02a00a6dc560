/*
 * Guided promotion entry that Gson fills from four named keys plus knowMore, which has no
 * @SerializedName and so binds to a key named after the field. It is Parcelable: three strings and
 * two nested objects are written, then read back by position in the same order.
 */
package app.device4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

open class PromoInfo(
    @SerializedName("promoName")
    val promoName: String? = null,

    @SerializedName("promoNameTextColor")
    val promoNameTextColor: String? = null,

    @SerializedName("learnMoreLbl")
    val learnMoreLbl: String? = null,

    @SerializedName("learnMoreDetails")
    val learnMoreDetails: GuidedPromoDetails? = null,

    var knowMore:KnowMoreModel? = null
) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promoName)
        out.writeString(promoNameTextColor)
        out.writeString(learnMoreLbl)
        // writeParcelable records each nested object's class name, so readParcelable can rebuild
        // it with the class loader that the constructor passes; a null is written as a marker and
        // reads back as null.
        out.writeParcelable(learnMoreDetails, flags)
        out.writeParcelable(knowMore, flags)
    }

    companion object CREATOR : Parcelable.Creator<PromoInfo> {
        override fun createFromParcel(parcel: Parcel): PromoInfo {
            return PromoInfo(parcel)
        }

        override fun newArray(size: Int): Array<PromoInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PromoInfo::class.java.classLoader),
        parcel.readParcelable(PromoInfo::class.java.classLoader)
    )



}
