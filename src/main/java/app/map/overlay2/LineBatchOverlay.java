package app.map.overlay2;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.osmdroid.util.IntegerAccepter;
import org.osmdroid.util.LineBuilder;
import org.osmdroid.views.overlay.PaintList;
import org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList;

/**
 * Draws batched line segments on a canvas.
 */
public class LineBatchOverlay extends LineBuilder {
    // x0, y0, x1, y1 of one segment
    private static final int FLOATS_PER_SEGMENT = 4;

    private Canvas canvas;
    private IntegerAccepter lineSource;
    private PaintList lineStyle;

    public LineBatchOverlay(int initialCapacity) {
        super(initialCapacity);
    }

    private void flushLineSource() {
        if (lineSource != null) lineSource.flush();
    }

    /**
     * Removes zero-length segments in place, keeping order, and returns the number of floats kept.
     * numFloats must be a multiple of 4, e.g. 12 floats with a zero-length middle segment become
     * 8.
     */
    private static int compactSegments(float[] data, int numFloats) {
        int dst = 0;

        for (int src = 0; src < numFloats; src += FLOATS_PER_SEGMENT) {
            var sx1 = data[src];
            var sy1 = data[src + 1];
            var sx2 = data[src + 2];
            var sy2 = data[src + 3];
            if (sx1 == sx2 && sy1 == sy2) continue;
            if (src != dst) System.arraycopy(data, src, data, dst, FLOATS_PER_SEGMENT);
            dst += FLOATS_PER_SEGMENT;
        }

        return dst;
    }

    @Override
    public void flush() {
        // Integer division drops a trailing partial segment, e.g. 10 floats give 2 segments.
        var numSegments = getSize() / FLOATS_PER_SEGMENT;
        if (numSegments == 0) {
            flushLineSource();
            return;
        }
        var segments = getLines();
        var paintArg = lineStyle.getPaint();

        if (paintArg != null) {
            // Turns the segment count back into a float count, since drawLines counts floats, not
            // segments.
            numSegments *= FLOATS_PER_SEGMENT;
            // Zero-length segments are removed before all lines are drawn in one call.
            var numFloats = compactSegments(segments, numSegments);
            if (numFloats > 0) canvas.drawLines(segments, 0, numFloats, paintArg);
            flushLineSource();
            return;
        }

        // Without a shared paint, each segment gets its own paint from the line style
        for (int i = 0; i < numSegments * FLOATS_PER_SEGMENT; i += FLOATS_PER_SEGMENT) {
            var x0 = segments[i];
            var y0 = segments[i + 1];
            var x1 = segments[i + 2];
            var y1 = segments[i + 3];
            if (x0 == x1 && y0 == y1) continue;
            // i / 2 is the point index at two floats per point, e.g. segment 3 starts at float 12,
            // point 6. lineSource must be set on this path.
            var paint = lineStyle.getPaint(lineSource.getValue(i / 2), x0, y0, x1, y1);
            canvas.drawLine(x0, y0, x1, y1, paint);
        }
        flushLineSource();
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void setLineSource(IntegerAccepter lineSource) {
        this.lineSource = lineSource;
    }

    /**
     * Set a single paint that is used for all line segments.
     */
    public void setPaint(Paint paint) {
        setLineStyle(new MonochromaticPaintList(paint));
    }

    /**
     * Set line style
     */
    public void setLineStyle(PaintList style) {
        lineStyle = style;
    }
}
