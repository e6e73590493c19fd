package app.core

/**
 * The app-wide navigator that the app component hands out (AppComponent.getNavigator()). No code in
 * the tree calls a member of it, so it declares none.
 */
interface Navigator
