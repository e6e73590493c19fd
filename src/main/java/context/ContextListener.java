/*
 * A single callback that carries each new Context to its implementer.
 */
package context;

import android.content.Context;

/**
 * Told each time {@link ContextHolder} gets a new context.
 */
public interface ContextListener {
    void onContextChanged(Context context);
}
