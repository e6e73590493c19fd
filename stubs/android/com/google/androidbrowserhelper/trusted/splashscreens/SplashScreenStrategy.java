// Stand-in for com.google.androidbrowserhelper (see trusted/TwaLauncher.java): the type Auth0 passes.
package com.google.androidbrowserhelper.trusted.splashscreens;

/**
 * Declares no methods, unlike the library's SplashScreenStrategy.
 */
public interface SplashScreenStrategy {
}
