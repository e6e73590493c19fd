package app.integrations

/**
 * The app-wide map provider that the app component hands out (AppComponent.getMapProvider()). No
 * code in the tree calls a member of it, so it declares none.
 */
interface MapProvider
