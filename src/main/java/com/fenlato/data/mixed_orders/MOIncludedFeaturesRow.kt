/*
 * Defines the two kinds of row in the included-features list: a device header with a title and a
 * device name, and a feature line with a name, price and user action. Each subclass is parcelable
 * on its own and has its own CREATOR. Because the parent model uses writeParcelable and
 * readParcelable, the concrete subclass is stored with each row and its CREATOR is found from it.
 * Each subclass reads its strings in the order it writes them.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable

sealed class MOIncludedFeaturesRow : Parcelable {

    /**
     * Both fields default to empty strings when left out, but one rebuilt from a parcel can still
     * hold null.
     */
    class DeviceBasicDetails(var title : String? ="", var deviceName : String? ="") : MOIncludedFeaturesRow(){

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(deviceName)
        }

        /**
         * Returns 0 because only plain strings are written, with no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DeviceBasicDetails> {
            override fun createFromParcel(parcel: Parcel): DeviceBasicDetails {
                return DeviceBasicDetails(
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<DeviceBasicDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike DeviceBasicDetails, this class has no defaults, so all three values must be supplied.
     */
    class FeatureDetails(var featureName:String?, var price:String?, var userAction:String?) : MOIncludedFeaturesRow() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(featureName)
            parcel.writeString(price)
            parcel.writeString(userAction)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FeatureDetails> {
            override fun createFromParcel(parcel: Parcel): FeatureDetails {
                return FeatureDetails(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int): Array<FeatureDetails?> {
                return arrayOfNulls(size)
            }
        }

    }
}
