/*
 * Declares a control that can be enabled, hit-tested at a point, scaled, moved to a Coordinate and
 * started or stopped.
 */
package controls;

public interface Controller {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isInside(int x, int y);

    double scale(double factor);

    void moveTo(Coordinate coordinate, Double bearing, Long animationMs);

    void startAt(Coordinate coordinate);

    void stopAt(Coordinate coordinate);

    boolean isRunning();
}
