/*
 * Pairs a good and a bad device condition from JSON and moves the pair through a Parcel. Each side
 * is written as a 0 or 1 presence marker and then, when present, the condition's own fields
 * inline. createFromParcel reads good before bad in the same way. The extra getters and setters
 * expose the two properties under the shorter names.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeviceConditionDetailsMap (
    @Expose
    @SerializedName("deviceConditionGood")
    var deviceConditionGood: DeviceConditionDetails? = null,

    @Expose
    @SerializedName("deviceConditionBad")
    var deviceConditionBad: DeviceConditionDetails? = null
): Parcelable {

    /**
     * The trade-in screens read and set the two conditions under these names.
     */
    val conditionGood: DeviceConditionDetails?
        get() = deviceConditionGood

    val conditionBad: DeviceConditionDetails?
        get() = deviceConditionBad

    /**
     * Has the same effect as assigning deviceConditionGood, and the getter above reads that same
     * field.
     */
    fun setConditionGood(condition: DeviceConditionDetails?) {
        deviceConditionGood = condition
    }

    fun setConditionBad(condition: DeviceConditionDetails?) {
        deviceConditionBad = condition
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null side takes just one int, so a map with only a bad condition writes 0, then 1,
        // then the bad condition's fields.
        if (deviceConditionGood == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceConditionGood?.writeToParcel(dest, flags)
        }

        if (deviceConditionBad == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deviceConditionBad?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<DeviceConditionDetailsMap> {
        override fun createFromParcel(parcel: Parcel): DeviceConditionDetailsMap {
            val deviceConditionGood = if(parcel.readInt() == 0) null else DeviceConditionDetails.CREATOR.createFromParcel(parcel)
            val deviceConditionBad = if(parcel.readInt() == 0) null else DeviceConditionDetails.CREATOR.createFromParcel(parcel)
            return DeviceConditionDetailsMap(deviceConditionGood, deviceConditionBad)
        }

        override fun newArray(size: Int): Array<DeviceConditionDetailsMap?> {
            return arrayOfNulls(size)
        }
    }
}

typealias DeviceConditionMap = DeviceConditionDetailsMap
