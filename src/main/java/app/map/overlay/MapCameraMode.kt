package app.map.overlay

// Camera animation
sealed class MapCameraMode {
    /**
     * The camera shows the whole overview rather than a set zoom level.
     */
    object OverviewCamera : MapCameraMode()
    /** Zoom to a specific zoom level **/
    class ZoomCamera(val zoom: Int) : MapCameraMode()
    /** Free to move the camera **/
    object FreeCamera : MapCameraMode()
}
