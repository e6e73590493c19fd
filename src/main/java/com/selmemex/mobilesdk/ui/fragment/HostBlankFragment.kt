/*
 * Acts as a blank start destination that forwards at once. When its view is created, it finds the
 * activity's navigation controller. It then goes to the notice screen if it is hosted by a
 * ParentHomeScreen that allows back press, and to the manage-preferences screen otherwise.
 */
package com.selmemex.mobilesdk.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.ui.activity.ParentHomeScreen

class HostBlankFragment : Fragment() {

    private var navController: NavController? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.lr_privacy_manager_fragment_blank, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the controller is not kept after the view is gone; onViewCreated looks it up
        // again each time.
        navController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController =
            Navigation.findNavController(requireActivity(), R.id.lrNavigationHostFragment)
        if (activity is ParentHomeScreen && (activity as ParentHomeScreen).isBackPressAllowed) navController?.navigate(
            R.id.action_hostScreen_to_noticeScreen
        ) else {
            navController?.navigate(
                R.id.action_hostScreen_to_managePreferencesScreen
            )
        }
    }
}
