/*
 * Exposes a position as a latitude and longitude pair of doubles.
 */
package controls;

public interface Coordinate {

    double getLatitude();

    double getLongitude();
}
