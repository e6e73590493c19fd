/*
 * Runs a callback when the next MotionLayout transition completes, then detaches the listener so
 * the callback fires once.
 */
package app.extensions

import androidx.constraintlayout.motion.widget.MotionLayout

fun MotionLayout.runOnceOnTransitionEnd(onTransitionEnd: () -> Unit) {
    this.addTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            onTransitionEnd()
            // The listener is removed after the callback, so a later completed transition does not
            // call it again. Other transition events are ignored.
            this@runOnceOnTransitionEnd.removeTransitionListener(this)
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    })
}
