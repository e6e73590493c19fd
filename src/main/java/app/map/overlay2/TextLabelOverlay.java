package app.map.overlay2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * An overlay which displays a line of text at the bottom or top of the map,
 * aligned to the left or right.
 */
public class TextLabelOverlay extends org.osmdroid.views.overlay.Overlay {

  private String text;
  /**
   * Paddings are raw pixels and, unlike the text size, are not scaled by density.
   */
  int paddingX = 10;
  int paddingY = 10;
  protected boolean atBottom=true;  //or top
  protected boolean alignRight=false;  //or left
  final DisplayMetrics displayMetrics;
  private Paint paint;

  public TextLabelOverlay(Context ctx){
    super();

    displayMetrics = ctx.getResources().getDisplayMetrics();
    paint = new Paint();
    paint.setAntiAlias(true);
    // Text size is 12 scaled by screen density, e.g. 24 px at density 2.0.
    paint.setTextSize(12f * displayMetrics.density);
  }

  /**
   * set the text to display
   * @param text the string which will be displayed
   */
  public void setText(String text) {
    this.text = text;
  }

  public void setTextColor(int textColor) {
    paint.setColor(textColor);
  }

  @Override
  public void draw(final Canvas canvas, final org.osmdroid.views.MapView mapView, final boolean DEFAULT_SHADOW) {
    // Text is replaced on every call of draw, so a value from setText lasts only until the next
    // draw call.
    setText(mapView.getTileProvider().getTileSource().getCopyrightNotice());
    draw(canvas, mapView.getProjection());
  }

  @Override
  public void draw(final Canvas canvas, final org.osmdroid.views.Projection pProjection) {
    if (text==null || text.length()==0)
      return;
    final float y;
    final float x;

    final float width = canvas.getWidth();
    final float height = canvas.getHeight();
    if (alignRight) {
      x = width - paddingX;
      paint.setTextAlign(Paint.Align.RIGHT);
    } else {
      x = paddingX;
      paint.setTextAlign(Paint.Align.LEFT);
    }
    // Top placement puts the baseline one text height plus padding below the edge, e.g. 24 + 10 =
    // 34 px.
    if (atBottom)
      y = height - paddingY;
    else
      y = paint.getTextSize() + paddingY;

    pProjection.save(canvas,false, false);
    canvas.drawText(text, x, y, paint);
    pProjection.restore(canvas,false);
  }

  /**
   * if true the text is aligned to the right, otherwise to the left.
   */
  public void setAlignRight(boolean alignRight) {
    this.alignRight = alignRight;
  }


}
