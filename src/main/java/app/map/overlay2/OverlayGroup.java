/*
 * Makes a set of map overlays act as one overlay. Drawing and touch events are forwarded to an
 * internal overlay manager, and the group's bounds are the union of its children's bounds. Bounds
 * are recomputed only when addOverlay succeeds. onDetach detaches the children and drops the
 * manager, so it must be the last call on the group.
 */
package app.map.overlay2;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.DefaultOverlayManager;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayManager;

public class OverlayGroup extends Overlay {
  protected OverlayManager overlays = new DefaultOverlayManager(null);

  private void updateBoundingBox() {
    // The extremes start inverted so the first child's edges replace them. For example, children
    // spanning N10 E20 S0 W5 and N15 E8 S-3 W-2 give N15 E20 S-3 W-2.
    double n_lat = -Double.MAX_VALUE;
    double e_lon = -Double.MAX_VALUE;
    double s_lat = Double.MAX_VALUE;
    double w_lon = Double.MAX_VALUE;

    for (Overlay overlay : overlays) {
      BoundingBox layer_bb = overlay.getBounds();
      s_lat = Math.min(s_lat, layer_bb.getLatSouth());
      w_lon = Math.min(w_lon, layer_bb.getLonWest());
      n_lat = Math.max(n_lat, layer_bb.getLatNorth());
      e_lon = Math.max(e_lon, layer_bb.getLonEast());
    }
    // South still at its start value means no child was seen, so the bounds become the whole tile
    // system range.
    if (s_lat == Double.MAX_VALUE) {
      // empty group
      final TileSystem tile_system = MapView.getTileSystem();
      mBounds = new BoundingBox(
        tile_system.getMaxLatitude(), tile_system.getMaxLongitude(),
        tile_system.getMinLatitude(), tile_system.getMinLongitude()
      );
    } else
      mBounds = new BoundingBox(n_lat, e_lon, s_lat, w_lon);
  }

  /**
   * Returns the live manager; overlays added through it skip the bounds update that addOverlay
   * does.
   */
  public List<Overlay> getOverlays() {
    return overlays;
  }

  @SuppressLint("WrongCall")
  @Override
  public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    if (shadow) {
      return;
    }

    overlays.onDraw(canvas, mapView);
  }

  @SuppressLint("WrongCall")
  @Override
  public void draw(Canvas canvas, Projection projection) {
    overlays.onDraw(canvas, projection);
  }

  @Override
  public void onDetach(MapView mapView) {
    if (overlays != null) overlays.onDetach(mapView);
    overlays = null;
  }

  @Override
  public boolean onLongPress(MotionEvent e, MapView mapView) {
    // A disabled group returns false, so the event goes on to other overlays.
    if (!isEnabled()) return false;
    return overlays.onLongPress(e, mapView);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e, MapView mapView) {
    if (!isEnabled()) return false;
    return overlays.onSingleTapConfirmed(e, mapView);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e, MapView mapView) {
    if (!isEnabled()) return false;
    return overlays.onSingleTapUp(e, mapView);
  }

  @Override
  public boolean onTouchEvent(MotionEvent e, MapView mapView) {
    if (!isEnabled()) return false;
    return overlays.onTouchEvent(e, mapView);
  }

  public boolean addOverlay(Overlay overlay) {
    var added = overlays.add(overlay);
    if (added) updateBoundingBox();
    return added;
  }
}
