@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Invokes [block] directly in the current thread, within the thread context of [completion].
 * Unless the block suspends, [completion] is resumed with its result or failure.
 */
fun <R, T> startUndispatched(block: (R, Continuation<T>) -> Any?, receiver: R, completion: Continuation<T>) {
    // Debug probes register the coroutine here; the block must resume the probed continuation, not
    // the raw one.
    val probed = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The completion's thread-context elements apply only during the synchronous part of the
        // block and are restored even if it throws.
        val oldValue = updateThreadContext(context, null)
        try {
            block(receiver, probed)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw completes the coroutine exceptionally and does not reach the caller.
        probed.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes probed itself later; resuming here as well would complete it
    // twice.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        probed.resumeWith(Result.success(result as T))
    }
}

/**
 * Invokes [block] directly with [u] as its continuation and completes [u] with the result.
 * Returns [COROUTINE_SUSPENDED] while the block or the children of [u] are still running,
 * throws the failure if [u] completed exceptionally, otherwise returns the final state.
 */
fun <R, T> undispatchedResult(u: ScopeCoroutine<T>, receiver: R, block: (R, Continuation<T>) -> Any?): Any? {
    val result = try {
        block(receiver, u) // calling `block` directly
    } catch (e: Throwable) {
        // Wrapping keeps a synchronous throw on the same completion path as a returned value.
        CompletedExceptionally(e)
    }

    return when {
        result === COROUTINE_SUSPENDED ->
            COROUTINE_SUSPENDED

        else -> {
            // Children of u may still be running, so completion can be deferred.
            val state = u.makeCompletingOnce(result)
            when (state) {
                // The caller suspends, and u resumes it once its children finish.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    // completed exceptionally
                    val exception = state.cause
                    when {
                        // When the continuation exposes stack frames, the caller's frames are
                        // attached to the exception.
                        RECOVER_STACK_TRACES && u.uCont is CoroutineStackFrame ->
                            throw recoverFromStackFrame(exception, u.uCont as CoroutineStackFrame)
                        else -> throw exception
                    }
                }
                else -> {
                    // Strips the internal state wrapper, so the caller gets the plain value.
                    state.unboxState()
                }
            }
        }
    }
}
