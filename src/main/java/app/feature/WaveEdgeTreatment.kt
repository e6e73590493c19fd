package app.feature

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

/**
 * Edge with a half circle centred on the given position.
 *
 * @param amplitude radius of the half circle, scaled by the interpolation
 * @param inward if true, the half circle is cut into the shape, otherwise it sticks out
 */
class WaveEdgeTreatment(
    private val amplitude: Float,
    private val inward: Boolean
) : EdgeTreatment() {

    override fun getEdgePath(designedLength: Float, position: Float, interpolation: Float, shapePath: ShapePath) {
        // The arc spans 2 × amplitude × interpolation: amplitude 10, interpolation 0.5, position
        // 50 gives 45 to 55. At interpolation 0 it collapses to a point.
        val start = position - amplitude * interpolation
        val end = position + amplitude * interpolation

        shapePath.lineTo(start, 0f)
        if (inward) {
            shapePath.addArc(start, -amplitude * interpolation, end, amplitude * interpolation, 180f, -180f)
        } else {
            shapePath.addArc(start, -amplitude * interpolation, end, amplitude * interpolation, 180f, 180f)
        }
        shapePath.lineTo(end, 0f)
    }
}
