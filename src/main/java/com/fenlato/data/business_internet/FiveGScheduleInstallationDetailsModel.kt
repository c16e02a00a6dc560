/*
 * Carries the content of the 5G installation details screen: date and time, point-of-contact text,
 * contact options, name, email and phone labels, plan type and billing code. When switched to, it
 * opens FiveGScheduleInstallationDetailsFragment with itself. writeToParcel and the Parcel
 * constructor used by CREATOR must keep the same field order, since Parcel reads are positional
 * and a single mismatch misreads every following value.
 */
package com.fenlato.data.business_internet

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.fiveg.model.ContactOption
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.business_internet.FiveGScheduleInstallationDetailsFragment
import java.util.ArrayList

class FiveGScheduleInstallationDetailsModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val installationLbl: String?,
    val installationDate: String?,
    val installationTime: String?,
    val pocLbl: String?,
    val pocText: String?,
    val preferredContactList: List<ContactOption>?,
    val firstNameLbl: String?,
    val lastNameLbl: String?,
    val emailAddressLbl: String?,
    val contactNumberLbl: String?,
    val preferredContactLbl: String?,
    var planType: String?,
    var planBillingCode: String?,
    var installationDateAndTime: String?

    ): ScreenBaseModel(title, resourceId1)
{
  override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent
  {
    return ScreenSwitcherEvent(FiveGScheduleInstallationDetailsFragment.newInstance(this), this, false)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(resourceId1)
    parcel.writeString(jSessionIdMobileApp)
    parcel.writeString(installationLbl)
    parcel.writeString(installationDate)
    parcel.writeString(installationTime)
    parcel.writeString(pocLbl)
    parcel.writeString(pocText)
    // The contact list is written as a 0/1 null flag, then a count, then the items, so a null list
    // is a lone 0 and three options are 1, 3 and three parcelables.
    val list = preferredContactList
    if (list == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(list.size)
      list.forEach { element: ContactOption? ->
        parcel.writeParcelable(element, flags)
      }
    }
    // These strings follow the list, so the reader has to consume the whole list before it reads
    // them.
    parcel.writeString(firstNameLbl)
    parcel.writeString(lastNameLbl)
    parcel.writeString(emailAddressLbl)
    parcel.writeString(contactNumberLbl)
    parcel.writeString(preferredContactLbl)
    parcel.writeString(planType)
    parcel.writeString(planBillingCode)
    parcel.writeString(installationDateAndTime)
  }

  /**
   * CREATOR is the static creator Android looks up to rebuild this model, and newArray returns a
   * null-filled array of the requested size.
   */
  companion object CREATOR : Parcelable.Creator<FiveGScheduleInstallationDetailsModel> {
    override fun createFromParcel(parcel: Parcel): FiveGScheduleInstallationDetailsModel {
      return FiveGScheduleInstallationDetailsModel(parcel)
    }

    override fun newArray(size: Int): Array<FiveGScheduleInstallationDetailsModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Mirrors writeToParcel one for one, and resolves each contact option with this model's class
   * loader.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {
      ArrayList<ContactOption?>().apply {
        val size2 = parcel.readInt()
        repeat(size2) {
          add(parcel.readParcelable(FiveGScheduleInstallationDetailsModel::class.java.classLoader))
        }
      } as List<ContactOption>
    },
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

}
