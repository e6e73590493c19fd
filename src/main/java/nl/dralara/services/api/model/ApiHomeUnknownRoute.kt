/*
 * Stateless singleton route that parcels as the single int 1 and unparcels back to this same
 * instance.
 */
package nl.dralara.services.api.model

import android.os.Parcel
import android.os.Parcelable

public object ApiHomeUnknownRoute : ApiAbstractHomeRoute() {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  @JvmField
  public val CREATOR: Parcelable.Creator<ApiHomeUnknownRoute> = object : Parcelable.Creator<ApiHomeUnknownRoute> {
    override fun createFromParcel(parcel: Parcel): ApiHomeUnknownRoute {
      // The int is read and discarded so the parcel advances past exactly what writeToParcel
      // wrote.
      parcel.readInt()
      return this@ApiHomeUnknownRoute
    }

    override fun newArray(size: Int): Array<ApiHomeUnknownRoute?> {
      return arrayOfNulls(size)
    }
  }
}
