package app.map.overlay2;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

import org.osmdroid.util.BoundingBox;

import zh.x_2;

public class OverlayGroup extends org.osmdroid.views.overlay.b_2 {
  protected OverlayList overlays = new org.osmdroid.views.overlay.a_2(null);

  private void updateBoundingBox() {
    // Extremes start inverted so the first overlay's box replaces them, and each later box can
    // only widen the result.
    double n_lat = -Double.MAX_VALUE;
    double e_lon = -Double.MAX_VALUE;
    double s_lat = Double.MAX_VALUE;
    double w_lon = Double.MAX_VALUE;

    for (org.osmdroid.views.overlay.b_2 overlay : overlays) {
      BoundingBox layer_bb = overlay.d();
      s_lat = Math.min(s_lat, layer_bb.j());
      w_lon = Math.min(w_lon, layer_bb.m());
      n_lat = Math.max(n_lat, layer_bb.i());
      e_lon = Math.max(e_lon, layer_bb.l());
    }
    // s_lat keeps Double.MAX_VALUE only when the loop saw no overlay.
    if (s_lat == Double.MAX_VALUE) {
      // empty group
      final x_2 tile_system = org.osmdroid.views.d_2.getTileSystem();
      c = new BoundingBox(
        tile_system.s(), tile_system.t(),
        tile_system.A(), tile_system.B()
      );
    } else
      c = new BoundingBox(n_lat, e_lon, s_lat, w_lon);
  }

  /**
   * Returns the live list. Adding or removing through it does not call updateBoundingBox, unlike
   * addOverlay.
   */
  public List<org.osmdroid.views.overlay.b_2> getOverlays() {
    return overlays;
  }

  @SuppressLint("WrongCall")
  @Override
  public void b(Canvas canvas, org.osmdroid.views.d_2 mapView, boolean shadow) {
    // Children are drawn only in the non-shadow pass.
    if (shadow) {
      return;
    }

    overlays.W0( canvas, mapView);
  }

  @SuppressLint("WrongCall")
  @Override
  public void c(Canvas canvas, org.osmdroid.views.f_2 projection) {
    overlays.L(canvas, projection);
  }

  @Override
  public void h(org.osmdroid.views.d_2 mapView) {
    // overlays is null afterwards, so the group must not be drawn, touched or added to again.
    if (overlays != null) overlays.C( mapView);
    overlays = null;
  }

  @Override
  public boolean p(MotionEvent e, org.osmdroid.views.d_2 mapView) {
    if (!g()) return false;
    return overlays.S0( e, mapView);
  }

  @Override
  public boolean u(MotionEvent e, org.osmdroid.views.d_2 mapView) {
    if (!g()) return false;
    return overlays.m0( e, mapView);
  }

  @Override
  public boolean v(MotionEvent e, org.osmdroid.views.d_2 mapView) {
    if (!g()) return false;
    return overlays.M( e, mapView);
  }

  @Override
  public boolean w(MotionEvent e, org.osmdroid.views.d_2 mapView) {
    if (!g()) return false;
    return overlays.A0( e, mapView);
  }

  public boolean addOverlay(org.osmdroid.views.overlay.b_2 overlay) {
    var added = overlays.add(overlay);
    if (added) updateBoundingBox();
    return added;
  }
}
