// Stand-in for the Tolbaaken logging library (com.q42.tolbaaken), which no registry serves here:
// the output that log lines are written to.
package com.q42.tolbaaken

fun interface TolbaakenTarget {
    fun log(tag: String?, message: String, throwable: Throwable?, level: LogLevel)
}
