/*
 * Holds an option label, an id and a nullable selected flag, which Gson maps and which are made
 * Parcelable. The flag is stored as a presence int followed, only when present, by a value int.
 */
package app.fiveg.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SelectableOption(
    @SerializedName("optionLabel")  @Expose var optionLabel: String? = null,
    @SerializedName("optionId") @Expose  var optionId: String? = null,
    @SerializedName("isSelected") @Expose var selected: Boolean? = null
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(optionLabel)
       out.writeString(optionId)
      // The let block writes the presence 1 itself and returns the value for the outer writeInt,
      // while null makes the elvis write a lone 0: true gives 1,1, false gives 1,0 and null gives
      // 0.
      out.writeInt(selected?.let{
           out.writeInt(1)
           if(it) 1 else 0
       }?:0)
    }

    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<SelectableOption>{
            override fun createFromParcel(parcel: Parcel): SelectableOption {
                return SelectableOption(parcel.readString(), parcel.readString(),
                    parcel.readInt().let {
                        // A nonzero presence int triggers a second read for the value, and zero
                        // yields null without reading further.
                        if(it != 0) parcel.readInt() != 0 else null
                    })
            }

            override fun newArray(size: Int): Array<SelectableOption?> {
                return arrayOfNulls(size)
            }

        }
    }
}
