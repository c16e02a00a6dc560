/*
 * Holds a rewards screen's data and opens its rewards fragment for itself. The data is two Action
 * links, a VzBizCard, a recent-activity label and list, and a session id string. equals and
 * hashCode use all eight constructor values. writeToParcel and RewardsScreenModelCreator share one
 * field order. The card and the activity list each come after a presence flag, and the list also
 * after its size, so a change to one side must be made on the other too.
 */
package screen.faq

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.rewards.VzBizCard
import app.rewards.VzRewardsActivity
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.mvb_redesign.ui.paybill.rewards.VerizonRewardsScreenFragment

class RewardsScreenModel(private var title: String?,
                         private var resourceId1: String?,
                         val visitFaqLink: Action?,
                         val vzBizCard: VzBizCard?,
                         val visitFNBOLink: Action?,
                         val recentActivity: String?,
                         var recentActivityList: ArrayList<VzRewardsActivity>?,
                         private val jSessionIdMobileApp: String?) : ScreenBaseModel(title, resourceId1)
{

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
            ScreenSwitcherEvent(VerizonRewardsScreenFragment.newInstance(this), this, false)

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is RewardsScreenModel) return false

        if (title != other.title) return false
        if (resourceId1 != other.resourceId1) return false
        if (visitFaqLink != other.visitFaqLink) return false
        if (vzBizCard != other.vzBizCard) return false
        if (visitFNBOLink != other.visitFNBOLink) return false
        if (recentActivity != other.recentActivity) return false
        if (recentActivityList != other.recentActivityList) return false
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false

        return true
    }

    override fun hashCode(): Int
    {
        // Because null fields add 0, a model with only title set hashes to title.hashCode() times
        // 31 to the seventh power, with Int overflow wrapping.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (resourceId1?.hashCode() ?: 0)
        result = 31 * result + (visitFaqLink?.hashCode() ?: 0)
        result = 31 * result + (vzBizCard?.hashCode() ?: 0)
        result = 31 * result + (visitFNBOLink?.hashCode() ?: 0)
        result = 31 * result + (recentActivity?.hashCode() ?: 0)
        result = 31 * result + (recentActivityList?.hashCode() ?: 0)
        result = 31 * result + (jSessionIdMobileApp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        return "VerizonRewardsScreenModel(title=$title, resourceId1=$resourceId1, " +
                "visitFaqLink=$visitFaqLink, vzBizCard=$vzBizCard, visitFNBOLink=$visitFNBOLink, " +
                "recentActivity=$recentActivity, recentActivityList=$recentActivityList, " +
                "jSessionIdMobileApp=$jSessionIdMobileApp)"
    }

    override fun writeToParcel(out: Parcel, flags: Int)
    {
        out.writeString(title)
        out.writeString(resourceId1)
        // writeParcelable records the Action's class so that readParcelable can rebuild it, and it
        // takes null without a separate flag.
        out.writeParcelable(visitFaqLink, flags)

        // The card writes its own fields with no class marker, so this flag of 0 or 1 tells the
        // reader whether card fields follow.
        if (vzBizCard == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            vzBizCard.writeToParcel(out, flags)
        }

        out.writeParcelable(visitFNBOLink, flags)
        out.writeString(recentActivity)

        // Writes a flag, then the size, then each item. An empty list writes 1 and 0 and comes
        // back empty, not null.
        if (recentActivityList == null)
        {
            out.writeInt(0)
        }
        else
        {
            out.writeInt(1)
            out.writeInt(recentActivityList!!.size)

            recentActivityList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

        // This is written last, so createFromParcel must read it last.
        out.writeString(jSessionIdMobileApp)
    }

    companion object
    {
        class RewardsScreenModelCreator : Parcelable.Creator<RewardsScreenModel>
        {
            override fun createFromParcel(parcel: Parcel): RewardsScreenModel
            {
                val title = parcel.readString()
                val resourceId1 = parcel.readString()
                // This class's loader is used to resolve the Action class that writeParcelable
                // recorded.
                val faqLink = parcel.readParcelable<Action>(RewardsScreenModel::class.java.classLoader)
                val hasVzBizCard = parcel.readInt()
                // Only a flag of exactly 0 means there is no card; any other value makes the card
                // fields get read.
                val vzBizCard: VzBizCard? = if(hasVzBizCard == 0)
                {
                    null
                }
                else
                {
                    VzBizCard.createFromParcel(parcel)
                }

                val visitFNBOLink = parcel.readParcelable<Action>(RewardsScreenModel::class.java.classLoader)
                val recentActivity = parcel.readString()

                val recentActivityExistsFlag = parcel.readInt()
                // recentActivity2 is the list; recentActivity is the label string read just above
                // it.
                val recentActivity2: ArrayList<VzRewardsActivity>? = if(recentActivityExistsFlag == 0)
                {
                    null
                }
                else
                {
                    val size = parcel.readInt()
                    val list = ArrayList<VzRewardsActivity>(size)
                    repeat(size)
                    {
                        list.add(VzRewardsActivity.createFromParcel(parcel))
                    }

                    list
                }

                val jSessionIdMobileApp = parcel.readString()
                // The label string goes before the list here, following the constructor's
                // parameter order.
                return RewardsScreenModel(title, resourceId1, faqLink, vzBizCard, visitFNBOLink,
                                          recentActivity, recentActivity2, jSessionIdMobileApp)
            }

            override fun newArray(size: Int): Array<RewardsScreenModel?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RewardsScreenModel> = RewardsScreenModelCreator()
    }

}
