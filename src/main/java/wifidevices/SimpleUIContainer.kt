package wifidevices

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.net.tos.common.BasePageResponse

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 */

class SimpleUIContainer : BasePageResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // marker value, read back and discarded by CREATOR
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleUIContainer> = object : Parcelable.Creator<SimpleUIContainer> {
            override fun createFromParcel(`in`: Parcel): SimpleUIContainer {
                // Consumes the marker written by writeToParcel so the parcel position stays
                // aligned. No inherited BasePageResponse state survives the round trip.
                `in`.readInt()
                return SimpleUIContainer()
            }

            override fun newArray(size: Int): Array<SimpleUIContainer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
