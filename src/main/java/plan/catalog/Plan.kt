/*
 * Describes a plan's name, description, pricing and title, plus two nested parcelable objects, as
 * read by Gson and parceled in one fixed order. knowMore has no SerializedName, so Gson maps it by
 * its field name, and it is a var, so it can be set after parsing.
 */
package plan.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

open class Plan(
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("priceLbl") val priceLabel: String? = null,
    @SerializedName("priceType") val priceType: String? = null,
    @SerializedName("learnMore") val learnMore: GuidedPromoDetails? = null,
    @SerializedName("title") val title: String? = null,
    var knowMore: KnowMoreModel? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(description)
            writeString(price)
            writeString(priceLabel)
            writeString(priceType)
            // writeParcelable records the nested object's class name before its data, or writes a
            // null marker, so a null learnMore is read back as null.
            writeParcelable(learnMore, flags)
            writeString(title)
            writeParcelable(knowMore, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            // readParcelable uses Plan's class loader to find the recorded classes of learnMore
            // and knowMore, at the same positions writeToParcel wrote them.
            return Plan(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(Plan::class.java.classLoader),
                parcel.readString(),
                parcel.readParcelable(Plan::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
