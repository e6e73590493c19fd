/*
 * Holds the ticket groups of an overview response so that it can be passed in an Android Parcel as
 * well as read through Moshi's JSON adapter. The Parcel layout is the group count followed by each
 * group's own data. writeToParcel writes that layout and the private constructor reads it back in
 * the same order.
 */
package nl.dralara.ticketing.services.api.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class ApiTicketOverviewResponse(
  val groups: List<ApiTicketGroup>,
) : Parcelable {
  // Reads the group count followed by each group
  private constructor(parcel: Parcel) : this(
    List(parcel.readInt()) { parcelableCreator<ApiTicketGroup>().createFromParcel(parcel) }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(groups.size)
    for (group in groups) {
      group.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ApiTicketOverviewResponse> {
    override fun createFromParcel(parcel: Parcel): ApiTicketOverviewResponse {
      return ApiTicketOverviewResponse(parcel)
    }

    override fun newArray(size: Int): Array<ApiTicketOverviewResponse?> {
      return arrayOfNulls(size)
    }
  }

}
