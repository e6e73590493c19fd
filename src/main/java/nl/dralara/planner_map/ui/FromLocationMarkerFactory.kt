/*
 * Draws a map marker image: inflates the marker layout, sets its text to the given string and
 * turns the root view into a Bitmap with toBitmap.
 */
package nl.dralara.planner_map.ui

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import extensions.toBitmap
import planner.map.databinding.ViewMarkerFromLocationBinding

class FromLocationMarkerFactory {
	companion object {
		fun createMarkerBitmap(
			context: Context,
			fromLocationText: String
		): Bitmap {
			val child = ViewMarkerFromLocationBinding.inflate(LayoutInflater.from(context))

			child.fromLocationText.text = fromLocationText

			return child.root.toBitmap()
		}
	}
}
