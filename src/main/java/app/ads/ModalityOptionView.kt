/*
 * Displays one selectable JourneyMile choice. The inflated layout is attached to this frame, bind
 * fills the icon and text from the mile or from override strings, and isChecked toggles the check
 * mark. The selection state lives only in the isChecked field.
 */
package app.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.databinding2.PlannerModalityButtonBinding
import nl.dralara.domain.JourneyMile

/**
 * One option row of the planner's first/last mile dialog: the mile's icon, a title and an
 * optional subtitle, with a check mark on the selected option.
 */
class ModalityOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = PlannerModalityButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var isChecked: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the icon's space, so the texts do not shift when
            // the selection changes.
            binding.checkedIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    /**
     * A title or subtitle given here replaces the mile's own text; without a subtitle of either
     * kind the subtitle line is hidden.
     */
    fun bind(mile: JourneyMile, title: String?, subtitle: String?) {
        binding.icon.setImageResource(mile.image)
        binding.title.text = title ?: context.getString(mile.title)
        // Example: with subtitle and mile.subtitle both null the result is null and the line is
        // hidden. Otherwise a non-null mile.subtitle is a string resource resolved here.
        val subtitleText = subtitle ?: mile.subtitle?.let { context.getString(it) }
        binding.subtitle.text = subtitleText
        binding.subtitle.visibility = if (subtitleText == null) View.GONE else View.VISIBLE
        // Assigning the field to itself runs the setter again, so the check mark matches the
        // stored flag even if isChecked was never set.
        isChecked = isChecked
    }
}
