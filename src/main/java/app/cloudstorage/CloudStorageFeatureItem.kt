/*
 * Holds one cloud storage feature that Gson fills from keys such as featureName and billingCode,
 * and that can be written to and rebuilt from an Android Parcel. writeToParcel writes five
 * strings, then a presence flag for linkedUI followed, when the map is present, by its size and
 * its key and parcelable pairs, and finally knowMoreModel. FeatureItemCreator.createFromParcel
 * reads these values back in exactly that order, so any change to one side needs the same change
 * on the other. CREATOR exposes that creator to the framework.
 */
package app.cloudstorage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails

data class CloudStorageFeatureItem(
    @SerializedName("featureGroupId")
    val featureGroupId: String?,

    @SerializedName("featureName")
    val featureName: String?,

    @SerializedName("featurePrice")
    val featurePrice: String?,

    @SerializedName("disable")
    val disable: String?,

    @SerializedName("billingCode")
    val billingCode: String?,

    @SerializedName("LinkedUI")
    val linkedUI: HashMap<String, GuidedPromoDetails>?,

    var knowMoreModel: KnowMoreModel?
) : Parcelable {

    class FeatureItemCreator : Parcelable.Creator<CloudStorageFeatureItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CloudStorageFeatureItem {
            val featureGroupId = parcel.readString()
            val featureName = parcel.readString()
            val featurePrice = parcel.readString()
            val disable = parcel.readString()
            val billingCode = parcel.readString()
            // The first int is the flag that writeToParcel writes: 0 means linkedUI was null, and
            // any other value means a size and its entries follow.
            val hashMap: HashMap<String?, GuidedPromoDetails?>? = if (parcel.readInt() == 0) {
                null
            } else {
                // The size sets both the initial capacity and the loop count, so a size of 2 reads
                // two key and value pairs.
                val hashMapCapacity = parcel.readInt()
                HashMap<String?, GuidedPromoDetails?>(hashMapCapacity).also {
                    for (i in 0 until hashMapCapacity) {
                        val key = parcel.readString()
                        val value =
                            parcel.readParcelable<GuidedPromoDetails>(CloudStorageFeatureItem::class.java.classLoader)
                        it[key] = value
                    }
                }
            }
            val knowMoreModel =
                parcel.readParcelable<KnowMoreModel>(CloudStorageFeatureItem::class.java.classLoader)
            // The map is built with nullable types because readString and readParcelable can
            // return null, and the cast to non-null types is unchecked under erasure, so null keys
            // or values can still be in it.
            return CloudStorageFeatureItem(
                featureGroupId = featureGroupId,
                featureName = featureName,
                featurePrice = featurePrice,
                disable = disable,
                billingCode = billingCode,
                linkedUI = hashMap as HashMap<String, GuidedPromoDetails>?,
                knowMoreModel = knowMoreModel
            )
        }

        override fun newArray(size: Int): Array<CloudStorageFeatureItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloudStorageFeatureItem> = FeatureItemCreator()
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.featureGroupId)
        out.writeString(this.featureName)
        out.writeString(this.featurePrice)
        out.writeString(this.disable)
        out.writeString(this.billingCode)
        // The flag, the size and then each entry must stay in this order so that createFromParcel
        // can read them back.
        this.linkedUI.let {
            if (it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(it.size)
                it.entries.forEach {
                    out.writeString(it.key)
                    out.writeParcelable(it.value, flags)
                }
            }
        }
        out.writeParcelable(this.knowMoreModel, flags)
    }
}
