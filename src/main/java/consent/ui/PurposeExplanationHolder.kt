/*
 * Keeps the explanation text view so that PurposeExplanationBinder can set its text, color and
 * font on each bind.
 */
package consent.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.IabLayoutBinding

/**
 * Holds the IAB explanation row at the bottom of a details list.
 */
class PurposeExplanationHolder(itemBinding: IabLayoutBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {
    val explanationView: TextView = itemBinding.pmPurposeExplanationText
}
