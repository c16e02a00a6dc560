package com.fenlato.data.transactions.cwn

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

open class AALSelectCityListModel : ScreenBaseModel {

        @JvmField var cityList: ArrayList<String>? = null

    constructor() : super()

    private constructor(parcel: Parcel) : super(parcel)

    fun getCityList(): ArrayList<String>? {
        return cityList
    }

    fun setCityList(cityList: ArrayList<String>?) {
        this.cityList = cityList
    }

    /**
     * Writes one int, the base model's fields, then the city list; Creator.createFromParcel reads
     * them back in this order. Both sides must change together, or the parcel data after this
     * object will be read out of line.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            super.writeToParcel(out, flags)
            out.writeStringList(cityList)
        }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<AALSelectCityListModel> = AALSelectCityListModel.Creator()
    }

    class Creator : Parcelable.Creator<AALSelectCityListModel> {
        override fun createFromParcel(parcel: Parcel): AALSelectCityListModel {
            parcel.readInt()
            val model = AALSelectCityListModel(parcel)
            model.cityList = parcel.createStringArrayList()
            return model
        }

        override fun newArray(size: Int): Array<AALSelectCityListModel?> {
            return arrayOfNulls(size)
        }
    }
}
