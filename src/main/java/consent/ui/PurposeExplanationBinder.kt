/*
 * Fills the explanation row from the shared ConsentState localization, but takes its color from
 * the uiConfig argument rather than from ConsentState.
 */
package consent.ui

import android.content.Context
import app.privacy.FenviNiaDetailPresenter as ConsentState
import app.ui.applyCustomFont
import app.ui.setTextColorSafe
import com.selmemex.mobilesdk.R
import com.selmemex.mobilesdk.model.configuration.UiConfig

/**
 * Binds the IAB explanation row; with withStar the text starts with the asterisk that marks locked
 * items in the lists, as on the purposes list.
 */
object PurposeExplanationBinder {

    fun bind(
        holder: PurposeExplanationHolder,
        context: Context,
        fontName: String?,
        uiConfig: UiConfig?,
        withStar: Boolean
    ) {
        val explanation = ConsentState.langLocalization?.iabExplanation
        holder.explanationView.setTextColorSafe(uiConfig?.paragraphFontColor)
        holder.explanationView.applyCustomFont(fontName)
        // With withStar, the explanation is formatted into R.string.star_at_start. Without it, the
        // text is the explanation as is, which is empty when no localization is loaded.
        holder.explanationView.text = if (withStar) {
            context.getString(R.string.star_at_start, explanation)
        } else {
            explanation
        }
    }
}
