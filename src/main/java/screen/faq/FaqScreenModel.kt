/*
 * Holds an FAQ screen's title, resource id and FAQ items, opens FaqFragment for itself, and can be
 * written to and read from a Parcel. equals and hashCode both use all three fields. writeToParcel
 * and FaqScreenModelCreator must stay in step: first two strings, then a presence flag, then a
 * count and each item when the list exists.
 */
package screen.faq

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.rewards.FaqItem
import com.fenlato.data.common.ScreenBaseModel
import faq.FaqFragment

class FaqScreenModel(private var title: String?,
                     private var resourceId1: String?,
                     var faqList: ArrayList<FaqItem>?) : ScreenBaseModel(title, resourceId1)
{
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
            ScreenSwitcherEvent(
                    FaqFragment.newInstance(this), this, false)

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is FaqScreenModel) return false

        if (title != other.title) return false
        if (resourceId1 != other.resourceId1) return false
        if (faqList != other.faqList) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Each field is combined with a multiplier of 31, and a null field adds 0. A model with
        // every field null hashes to 0; one with only title set gives title.hashCode() times 961,
        // with Int overflow wrapping.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (resourceId1?.hashCode() ?: 0)
        result = 31 * result + (faqList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "VBMCFaqScreenModel(title=$title, resourceId1=$resourceId1, faqList=$faqList)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)

        // A flag of 0 marks a null list, so the reader can tell null from empty. An empty list
        // writes 1 and then a size of 0.
        if (faqList == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(faqList!!.size)
            faqList!!.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object
    {
        class FaqScreenModelCreator : Parcelable.Creator<FaqScreenModel>
        {
            override fun createFromParcel(parcel: Parcel): FaqScreenModel
            {
                val title = parcel.readString()
                val resourceId1 = parcel.readString()

                // Any non-zero flag counts as present, which matches the 1 written for a non-null
                // list.
                val faqListExists = parcel.readInt() != 0
                val faqList: ArrayList<FaqItem>? = if(faqListExists)
                {
                    val faqListSize = parcel.readInt()
                    // The size read here sets both the capacity and how many items are read. A
                    // size of 0 gives an empty list, not null.
                    val list = ArrayList<FaqItem>(faqListSize)
                    repeat(faqListSize)
                    {
                        list.add(FaqItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                else { null }

                return FaqScreenModel(title = title, resourceId1 = resourceId1, faqList = faqList)
            }

            override fun newArray(size: Int): Array<FaqScreenModel?>
            {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FaqScreenModel> = FaqScreenModelCreator()
    }

}
