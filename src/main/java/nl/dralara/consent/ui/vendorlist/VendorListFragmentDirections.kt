/*
 * Builds the navigation action from the vendor list to vendor detail. actionToVendorDetail wraps
 * the id in a private data class, whose arguments bundle stores it under the key vendorId.
 */
package nl.dralara.consent.ui.vendorlist

import android.os.Bundle
import androidx.navigation.NavDirections
import nl.dralara.consent.R

class VendorListFragmentDirections private constructor() {
  private data class ActionVendorListFragmentToVendorDetailFragment(
    val vendorId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_vendorListFragment_to_vendorDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("vendorId", this.vendorId)
      return result
    }
  }

  companion object {
    fun actionToVendorDetail(vendorId: Int): NavDirections = ActionVendorListFragmentToVendorDetailFragment(vendorId)
  }
}
