// Stand-in for the Tolbaaken logging library (com.q42.tolbaaken), which no registry serves here:
// only the log levels that the app's code names.
package com.q42.tolbaaken

enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
}
