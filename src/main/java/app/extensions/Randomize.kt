package app.extensions

import kotlin.random.Random

/**
 * Moves the value by a random offset of at most maxOffset either way, e.g. to blur a coordinate.
 */
fun Double.randomize(maxOffset: Double): Double =
    this + (Random.nextDouble() * 2 - 1) * maxOffset
