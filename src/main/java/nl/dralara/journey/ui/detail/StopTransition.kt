/*
 * Describes one stop row by its time, time color, text and icon; detail, leg-line style and extra
 * colors are optional, defaulting to null or the default style.
 */
package nl.dralara.journey.ui.detail

import app.model.ColorToken
import app.model.IconStyle
import nl.dralara.domain.StopTime

data class StopTransition(
    val time: StopTime,
    val timeColor: ColorToken,
    val text: String,
    val detail: String? = null,
    val icon: String,
    val legLine: IconStyle = IconStyle.Default(),
    val detailColor: ColorToken? = null,
    val transferColor: ColorToken? = null,
)
