package app.core

/**
 * The app-wide network monitor that the app component hands out (AppComponent.getNetworkMonitor()).
 * No code in the tree calls a member of it, so it declares none.
 */
interface NetworkMonitor
