/*
 * Base for messages that carry a string resource id and a name for logs.
 */
package app.resources

import androidx.annotation.StringRes

/**
 * An error or notice whose text is a string resource, so it is read in the user's language where
 * it is shown. [message] is the plain name for logs and exception texts.
 */
abstract class ResourceMessage {
    @get:StringRes
    abstract val messageResId: Int

    /**
     * Defaults to the name of the runtime subclass, and subclasses may override it.
     */
    open val message: String
        get() = javaClass.simpleName
}
