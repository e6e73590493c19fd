/*
 * Turns a RentalFacilityItem into a marker bitmap. createMarkerBitmap picks one of two layouts by
 * selection state, a private inflater fills that layout's bound views from the item's colors, icon
 * and vehicle text, and the toBitmap extension renders the view. Every function sits in the
 * companion object, so no instance holds state and each call inflates a fresh view.
 */
package nl.dralara.planner_map.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import planner.map.databinding.ViewMarkerRentalFacilityDefaultBinding
import planner.map.databinding.ViewMarkerRentalFacilitySelectedBinding
import extensions.toBitmap

/**
 * Factory for creating marker bitmaps for rental facilities.
 */
class RentalMarkerViews {
    companion object {

        /**
         * Inflate the default view for a rental facility marker.
         */
        private fun inflateCompactMarker(
            context: Context,
            rentalFacility: RentalFacilityItem
        ): View {
            val inflater = LayoutInflater.from(context)
            val binding = ViewMarkerRentalFacilityDefaultBinding.inflate(inflater)

            // Tints the marker background with the provider color; ColorStateList.valueOf applies
            // that one color in every view state.
            binding.markerColor.imageTintList = ColorStateList.valueOf(rentalFacility.providerColor)
            binding.markerIcon.setImageResource(rentalFacility.icon)
            binding.markerIcon.imageTintList = ColorStateList.valueOf(rentalFacility.iconColor)

            // INVISIBLE rather than GONE keeps the label's space, so the marker's size stays the
            // same whether or not a count is shown.
            binding.availableVehiclesText.visibility = rentalFacility.availableVehiclesText?.let { View.VISIBLE } ?: View.INVISIBLE
            binding.availableVehiclesText.text = rentalFacility.availableVehiclesText
            return binding.root
        }

        /**
         * Inflate the selected view for a rental facility marker.
         */
        private fun inflateDetailedMarker(
            context: Context,
            rentalFacility: RentalFacilityItem
        ): View {
            val inflater = LayoutInflater.from(context)
            val binding = ViewMarkerRentalFacilitySelectedBinding.inflate(inflater)

            binding.markerColor.imageTintList = ColorStateList.valueOf(rentalFacility.providerColor)
            binding.markerIcon.setImageResource(rentalFacility.icon)
            binding.markerIcon.imageTintList = ColorStateList.valueOf(rentalFacility.iconColor)
            binding.availableVehiclesText.visibility = rentalFacility.availableVehiclesText?.let { View.VISIBLE } ?: View.INVISIBLE
            binding.availableVehiclesText.text = rentalFacility.availableVehiclesText
            return binding.root
        }

        /**
         * Create a bitmap for a rental facility marker.
         */
        fun createMarkerBitmap(
            context: Context,
            rentalFacility: RentalFacilityItem,
            isSelected: Boolean
        ): Bitmap {
            // Selected markers use the selected layout and all others the default one; both
            // inflaters set the same views in the same way.
            val markerView = when (isSelected) {
                true -> inflateDetailedMarker(context, rentalFacility)
                false -> inflateCompactMarker(context, rentalFacility)
            }
            return markerView.toBitmap()
        }
    }
}
