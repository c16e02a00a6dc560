/*
 * Trade-in credit page read from JSON that can also travel through a Parcel. writeToParcel writes
 * the options list and the linked UI map, each behind a 0 or 1 presence marker and a size, with
 * the two strings between them. createFromParcel reads them back in that order. Only these four
 * properties are written, and nothing inherited from BasePageResponse goes into the parcel.
 */
package app.device

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails

/**
 * Data Class for Trade Credit container
 **/
data class TradeInCreditUIContainer(
                             @SerializedName("tradeInOptions")
                             val tradeInOptions: List<TradeInCreditOption>? = null,

                             @SerializedName("isCheckboxSelected")
                             val isCheckboxSelected: String? = null,

                             @SerializedName("termsAndConditionLbl")
                             val termsAndConditionLbl: String? = null,

                             @SerializedName("LinkedUI")
                             val linkedUI: HashMap<String, GuidedPromoDetails>? = null): BasePageResponse(), Parcelable {
 override fun describeContents(): Int {
  return 0
 }

 override fun writeToParcel(dest: Parcel, flags: Int) {
  if(tradeInOptions == null) {
   dest.writeInt(0)
  } else {
   dest.writeInt(1)
   dest.writeInt(tradeInOptions.size)
   // Each option is written inline by its own writeToParcel, so the reader must call
   // TradeInCreditOption.CREATOR rather than readParcelable.
   for(it in tradeInOptions) {
    it.writeToParcel(dest, flags)
   }
  }

  dest.writeString(isCheckboxSelected)
  dest.writeString(termsAndConditionLbl)

  if(linkedUI == null) {
   dest.writeInt(0)
  } else {
   dest.writeInt(1)
   dest.writeInt(linkedUI.size)
   for(it in linkedUI) {
    dest.writeString(it.key)
    // writeParcelable also records the value's class name, which is why the reader passes a class
    // loader to readParcelable.
    dest.writeParcelable(it.value, flags)
   }
  }
 }

 companion object CREATOR: Parcelable.Creator<TradeInCreditUIContainer> {
  @Suppress("UNCHECKED_CAST")
  override fun createFromParcel(parcel: Parcel): TradeInCreditUIContainer {
   var credits: ArrayList<TradeInCreditOption>? = null
   if(parcel.readInt() != 0) {
    val creditCount = parcel.readInt()
    credits = ArrayList(creditCount)

    for(it in 0 until creditCount) {
     credits.add(TradeInCreditOption.CREATOR.createFromParcel(parcel))
    }
   }
   val isCheckboxSelected = parcel.readString()
   val termsAndConditionLbl = parcel.readString()
   // keys and values are stored as read, nulls included
   var linkedUI: HashMap<String?, GuidedPromoDetails?>? = null
   if(parcel.readInt() != 0) {
    val linkedUiSize = parcel.readInt()
    linkedUI = HashMap(linkedUiSize)

    for(it in 0 until linkedUiSize) {
     val key = parcel.readString()
     val value = parcel.readParcelable<GuidedPromoDetails>(TradeInCreditUIContainer::class.java.classLoader)
     linkedUI[key] = value
    }
   }
   // The cast only changes the compile-time type of the map built above, and because generics are
   // erased, no entry is checked.
   return TradeInCreditUIContainer(credits, isCheckboxSelected, termsAndConditionLbl,
    linkedUI as HashMap<String, GuidedPromoDetails>?)
  }

  override fun newArray(size: Int): Array<TradeInCreditUIContainer?> {
   return arrayOfNulls(size)
  }
 }
}
