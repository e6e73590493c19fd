// Stand-in for com.google.androidbrowserhelper:androidbrowserhelper (Trusted Web Activity launcher),
// which the Auth0 library names (CustomTabsController, AuthenticationActivity) and which no
// reachable registry serves. Only the members Auth0 calls; the app never launches a TWA, so launch
// opens the page as a plain browser view.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy;

public class TwaLauncher {
    public interface FallbackStrategy {
    }

    public static final FallbackStrategy CCT_FALLBACK_STRATEGY = new FallbackStrategy() {};

    private final Context context;

    public TwaLauncher(Context context) {
        this.context = context;
    }

    /**
     * Ignores the callback, splash and fallback strategies and runs completionCallback at once;
     * the library first connects to the browser.
     */
    public void launch(TrustedWebActivityIntentBuilder builder, CustomTabsCallback callback,
            SplashScreenStrategy splashScreenStrategy, Runnable completionCallback,
            FallbackStrategy fallbackStrategy) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, builder.getUri()));
        if (completionCallback != null) completionCallback.run();
    }

    public void destroy() {
    }
}
