package app.journey

import androidx.annotation.RawRes
import com.q42.tolbaaken.LogLevel
import app.logging.Logger

data class LottieAnimation(
    @RawRes val rawRes: Int,
    val repeatCount: Int = 0,
    val frameRange: Pair<Int, Int>? = null
) {
    /**
     * Repeats left to play; the count is per instance and starts over once no repeats are left.
     */
    private var remainingRepeats = this.repeatCount

    // Counts down one finished repeat; true once no repeats are left.
    fun consumeRepeat(): Boolean {
        // With repeatCount 0 nothing is counted down, so the result is true on the first end.
        if (repeatCount > 0) {
            remainingRepeats -= 1
        }

        val logTarget = Logger.target
        if (logTarget != null) {
            Logger.log(
                logTarget,
                "LottieAnimation",
                "onSingleRepeatFinished, repeats left: $remainingRepeats",
                null,
                LogLevel.Debug
            )
        }

        val finished = remainingRepeats == 0
        if (finished) remainingRepeats = repeatCount
        return finished
    }
}
