@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resume this continuation with [exception], but also throw it immediately.
 */
fun Continuation<*>.resumeWithFailure(exception: Throwable) {
    // The continuation receives the failure first, then the same exception propagates to the
    // caller.
    resumeWithFailureAndRethrow(exception)
}

private fun Continuation<*>.resumeWithFailureAndRethrow(exception: Throwable) {
    // Resume before throwing; throwing first would leave the continuation never resumed.
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Resumes the intercepted continuation in cancellable mode. If that fails,
 * [completion] is resumed with the failure and the failure is rethrown.
 */
fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) {
    // Failures while intercepting or running the first step go to the completion, then are
    // rethrown.
    try {
        val c = this.intercepted()
        c.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithFailure(e)
    }
}

/**
 * Creates a coroutine from this block with [receiver] and starts it in cancellable mode.
 * If that fails, [completion] is resumed with the failure and the failure is rethrown.
 */
fun <R, T> (suspend R.() -> T).startCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // The coroutine is created unintercepted and then intercepted, so the first resume goes
        // through the context's dispatcher.
        val c = createCoroutineUnintercepted(receiver, completion).intercepted()
        c.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithFailure(e)
    }
}
