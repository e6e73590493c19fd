/*
 * Line style pairing a LineType with a visibility flag; the companion holds shared presets.
 */
package app.model

data class LegLine(
    val lineType: LineType = LineType.Primary,
    val visible: Boolean = true
) {
    companion object {
        val PRIMARY = LegLine(LineType.Primary, visible = true)
        val SECONDARY = LegLine(LineType.Secondary, visible = true)

        /**
         * HIDDEN keeps the Primary type but sets visible to false.
         */
        val HIDDEN = LegLine(LineType.Primary, visible = false)
    }
}
