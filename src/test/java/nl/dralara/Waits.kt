/*
 * Polls condition, advancing the main looper's clock by 50 ms each round so that posted and
 * delayed messages run. It then sleeps 10 ms to let other threads work. After timeoutMillis of
 * wall-clock time it throws IllegalStateException.
 */
package nl.dralara

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, and its clock, until [condition] holds: the app's calls to the backend
 * replacement answer on other threads and post their results to the main thread, and its dialogs
 * and animations run on delayed messages.
 */
fun awaitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
        Thread.sleep(10)
    }
}
