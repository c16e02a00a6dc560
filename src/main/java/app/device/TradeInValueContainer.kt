/*
 * Page response listing trade-in devices, device-condition details as both a list and a map,
 * linked UI entries keyed by string and a terms label; Gson deserializes it and Android passes it
 * as a Parcelable. writeToParcel and TradeInValueContainerCreator.createFromParcel share one
 * positional layout: each nullable list, map or object is preceded by an int flag, 0 for null and
 * 1 for present, and lists and maps also carry their size before their elements. Element data is
 * handled by the parcel code of TradeInDevice, DeviceCondition, DeviceConditionMap and
 * GuidedPromoDetails. Only the six constructor values go into the parcel, and nothing from
 * BasePageResponse is included.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails

class TradeInValueContainer(@SerializedName("tradeInDevices")
                            @Expose
                            val tradeInDevices: List<TradeInDevice>? = null,
                            @SerializedName("deviceStatusTitle")
                            @Expose
                            val deviceStatusTitle: String? = null,
                            @SerializedName("deviceConditionDetails")
                            @Expose
                            val deviceConditionDetails: List<DeviceCondition>? = null,
                            @Expose
                            @SerializedName("deviceConditionDetailsMap")
                            val deviceConditionDetailsMap: DeviceConditionMap? = null,
                            @SerializedName("LinkedUI")
                            @Expose
                            val linkedUI: HashMap<String, GuidedPromoDetails>? = null,
                            @SerializedName("termsAndConditionLbl")
                            @Expose
                            val termsAndConditionLabel: String? = null):BasePageResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares only the six constructor values; the lists and the map are compared element by
     * element through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradeInValueContainer) return false

        if (tradeInDevices != other.tradeInDevices) return false
        if (deviceStatusTitle != other.deviceStatusTitle) return false
        if (deviceConditionDetails != other.deviceConditionDetails) return false
        if (deviceConditionDetailsMap != other.deviceConditionDetailsMap) return false
        if (linkedUI != other.linkedUI) return false
        if (termsAndConditionLabel != other.termsAndConditionLabel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = tradeInDevices?.hashCode() ?: 0
        result = 31 * result + (deviceStatusTitle?.hashCode() ?: 0)
        result = 31 * result + (deviceConditionDetails?.hashCode() ?: 0)
        result = 31 * result + (deviceConditionDetailsMap?.hashCode() ?: 0)
        result = 31 * result + (linkedUI?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditionLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TradeInValueUIContainer(tradeInDevices=$tradeInDevices, deviceStatusTitle=$deviceStatusTitle, deviceConditionDetails=$deviceConditionDetails, deviceConditionDetailsMap=$deviceConditionDetailsMap, linkedUI=$linkedUI, termsAndConditionLbl=$termsAndConditionLabel)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
      // For two devices the parcel gets 1, 2, then each device's own data. A null list writes only
      // 0 and is read back as null, while an empty list writes 1, 0 and comes back empty.
      if (tradeInDevices == null) {
         out.writeInt(0)
      }else {
          out.writeInt(1)
          out.writeInt(tradeInDevices.size)
          for (tradeInDevice:TradeInDevice in tradeInDevices){
            tradeInDevice.writeToParcel(out,flags)
          }
      }
        // Plain strings need no flag because writeString and readString carry null themselves.
        out.writeString(this.deviceStatusTitle)
        if (deviceConditionDetails == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(deviceConditionDetails.size)
            deviceConditionDetails.let {
                for (deviceCondition:DeviceCondition in deviceConditionDetails){
                    deviceCondition.writeToParcel(out,flags)
                }
            }
        }

        if (deviceConditionDetailsMap == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // The map object writes its own contents with no size in front, so its reading side
            // must consume exactly what this writes.
            deviceConditionDetailsMap.writeToParcel(out,flags)

        }

        if (linkedUI == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            // Each entry is written as its key followed by the value through writeParcelable,
            // which records the value's class so the reading side can recreate it.
            out.writeInt(linkedUI.size)
            for ((key, value) in linkedUI) {
                out.writeString(key)
                out.writeParcelable(value, flags)
            }
        }

        // The terms label is the last item written, and createFromParcel reads it last.
        out.writeString(termsAndConditionLabel)
    }

    class TradeInValueContainerCreator:Parcelable.Creator<TradeInValueContainer> {
        override fun createFromParcel(input: Parcel): TradeInValueContainer {
            // Each null.let block only groups a sequence of reads whose last expression becomes
            // the argument. Arguments are evaluated left to right, which keeps the reads in the
            // order they were written.
            return TradeInValueContainer(
                    null.let {

                        if (input.readInt() == 0) null else {
                            val tradeInDevices = arrayListOf<TradeInDevice>()
                            val listSize = input.readInt()
                            for (i in 0 until listSize) {
                                // Each iteration reads one device in place from the same parcel,
                                // advancing past exactly that device's data before the next one.
                                tradeInDevices.add(TradeInDevice.CREATOR.createFromParcel(input))
                            }
                            tradeInDevices

                        }

                    },
                    input.readString(),
                    null.let {

                        if (input.readInt() == 0) null else {
                            val deviceConditions = arrayListOf<DeviceCondition>()
                            val listSize = input.readInt()
                            for (i in 0 until listSize) {
                                // Each condition is read through a createFromParcel called on the
                                // DeviceCondition type itself, mirroring the per-element
                                // writeToParcel calls above.
                                deviceConditions.add(DeviceCondition.createFromParcel(input))
                            }
                            deviceConditions
                        }

                    },
                    null.let {
                        if (input.readInt() == 0) null else {
                            DeviceConditionMap.createFromParcel(input)
                        }

                    },
                    null.let {
                        if (input.readInt() == 0) null else {
                            val linkedUI: HashMap<String, GuidedPromoDetails> = hashMapOf()
                            val listSize = input.readInt()
                            for (i in 0 until listSize) {
                                // The class loader passed here lets readParcelable find the value
                                // class that writeParcelable recorded. Entries go into a HashMap,
                                // so if a key repeats, the later value is kept.
                                linkedUI[input.readString()] = input.readParcelable(TradeInValueContainer::class.java.classLoader)
                            }
                            linkedUI
                        }

                    },
                    input.readString())

        }

        override fun newArray(size: Int): Array<TradeInValueContainer?> {
            return arrayOfNulls(size)
        }


    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeInValueContainer> = TradeInValueContainerCreator()
    }


}
