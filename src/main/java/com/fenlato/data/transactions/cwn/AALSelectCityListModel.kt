package com.fenlato.data.transactions.cwn

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

open class AALSelectCityListModel : ScreenBaseModel() {

        @JvmField var cityList: ArrayList<String>? = null

    fun getCityList(): ArrayList<String>? {
        return cityList
    }

    fun setCityList(cityList: ArrayList<String>?) {
        this.cityList = cityList
    }

    /**
     * Exactly one int is written, and Creator.createFromParcel reads exactly one back. Both sides
     * must change together, or the parcel data after this object will be read out of line.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AALSelectCityListModel> = AALSelectCityListModel.Creator()
    }

    class Creator : Parcelable.Creator<AALSelectCityListModel> {
        override fun createFromParcel(parcel: Parcel): AALSelectCityListModel {
            parcel.readInt()
            return AALSelectCityListModel()
        }

        override fun newArray(size: Int): Array<AALSelectCityListModel?> {
            return arrayOfNulls(size)
        }
    }
}
