/*
 * Plays a LottieAnimation on a LottieAnimationView and calls back once its repeats are done. play
 * sets the repeat count and optional frame range, registers an update listener, then starts
 * playback; on each frame the listener checks whether a loop reached its end and consumeRepeat
 * reports none left, then removes all listeners, cancels and calls onFinished.
 */
package app.journey

import android.animation.ValueAnimator
import com.airbnb.lottie.LottieAnimationView
import com.q42.tolbaaken.LogLevel
import app.logging.Logger

fun LottieAnimationView.play(
    animation: LottieAnimation,
    onFinished: () -> Unit = {}
) {
    // Repeats and frame range must be set before playAnimation() starts the view.
    repeatCount = animation.repeatCount
    animation.frameRange?.let {
        setMinAndMaxFrame(it.first, it.second)
    }

    addAnimatorUpdateListener { onAnimationEnd(animation, this, onFinished, it) }

    val logTarget = Logger.target
    if (logTarget != null) {
        Logger.log(logTarget, "LottieAnimation", "play animation: $animation", null, LogLevel.Info)
    }
    playAnimation()
}

private fun onAnimationEnd(
    animation: LottieAnimation,
    lottieAnimationView: LottieAnimationView,
    onFinished: () -> Unit,
    animator: ValueAnimator
) {
    if (animator.animatedFraction == 1f && animation.consumeRepeat()) {
        // Removes every update listener on the view, not only the one play added.
        lottieAnimationView.removeAllUpdateListeners()
        lottieAnimationView.cancelAnimation()

        val logTarget = Logger.target
        if (logTarget != null) {
            Logger.log(logTarget, "LottieAnimation", "onFinished", null, LogLevel.Info)
        }
        onFinished()
    }
}

fun LottieAnimationView.setAndPlayAnimation(
    animation: LottieAnimation,
    onFinished: () -> Unit
) {
    setAnimation(animation.rawRes)
    play(animation, onFinished)
}
