/*
 * Ties each feedback emoji to its icon, its spoken description and the rating it submits, in order
 * from Sad, which gives Awful, up to Excited, which gives Great.
 */
package nl.dralara.features.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.dralara.R
import nl.dralara.ui.models.Rating

/** The emoji buttons of the home feedback card, worst to best, each standing for a rating. */
enum class FeedbackEmoji(@DrawableRes val iconRes: Int, @StringRes val descriptionRes: Int) {
    Sad(nl.dralara.features.R.drawable.ic_emoji_sad, R.string.home_feedback_emoji_sad),
    Unhappy(nl.dralara.features.R.drawable.ic_emoji_unhappy, R.string.home_feedback_emoji_unhappy),
    Happy(nl.dralara.features.R.drawable.ic_emoji_happy, R.string.home_feedback_emoji_happy),
    Excited(nl.dralara.features.R.drawable.ic_emoji_excited, R.string.home_feedback_emoji_excited);

    /**
     * The when is exhaustive over the enum, so adding an emoji without a rating fails to compile.
     */
    fun toRating(): Rating = when (this) {
        Sad -> Rating.Awful
        Unhappy -> Rating.Bad
        Happy -> Rating.Good
        Excited -> Rating.Great
    }
}
