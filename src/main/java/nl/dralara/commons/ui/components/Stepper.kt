/*
 * Inflates component_stepper into itself and keeps the shown amount in a private field that only
 * setProgress writes. A tap computes the proposed value from that field and passes it to
 * onChangeListener without storing it, so the owner must call setProgress to display it. Minus is
 * disabled at zero, and its handler checks again, so a minus tap never proposes a value below
 * zero.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import binding.StepperBinding
import nl.dralara.commons.R

/**
 * A minus button, an amount and a plus button. A tap reports the amount one lower or higher to
 * [onChangeListener]; the shown amount only changes through [setProgress], so the owner of the
 * amount decides.
 */
class Stepper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onChangeListener: ((Int) -> Unit)? = null

    private var amount = 0

    private val binding: StepperBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_stepper, this)
        binding = StepperBinding.bind(this)
        binding.stepperMinus.setOnClickListener {
            if (amount > 0) onChangeListener?.invoke(amount - 1)
        }
        // Plus has no upper limit: from an amount of 5, a tap proposes 6.
        binding.stepperPlus.setOnClickListener { onChangeListener?.invoke(amount + 1) }
        // Runs once, so a new stepper shows 0 with minus disabled before its owner sets anything.
        setProgress(amount)
    }

    fun setProgress(amount: Int) {
        this.amount = amount
        binding.amountView.text = amount.toString()
        binding.stepperMinus.isEnabled = amount > 0
    }
}
