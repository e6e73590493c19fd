/*
 * Logging helpers for any object. Each one logs through a java.util.logging Logger named after the
 * receiver's simple class name, and turns a null message into an empty string.
 */
package app.consent2

import java.util.logging.Level
import java.util.logging.Logger

/**
 * extension functions to make logging easier
 */
private fun Any.getLoggerFor(): Logger = Logger.getLogger(javaClass.simpleName)

/**
 * Messages are logged at FINE, so they are dropped while the root level is WARNING.
 */
fun Any.logDebug(message: String?) = getLoggerFor().log(Level.FINE, message ?: "")

fun Any.logError(message: String?) = getLoggerFor().log(Level.SEVERE, message ?: "")

fun Any.logInfo(message: String?) = getLoggerFor().log(Level.INFO, message ?: "")

fun Any.logWarning(message: String?) = getLoggerFor().log(Level.WARNING, message ?: "")

/**
 * JvmName is needed because the extension logDebug already compiles to the JVM signature (Object,
 * String) in this file.
 */
@JvmName("logDebugFor")
fun logDebug(scope: Any, message: String?) = scope.logDebug(message)

@JvmName("logErrorFor")
fun logError(scope: Any, message: String?) = scope.logError(message)

@JvmName("logInfoFor")
fun logInfo(scope: Any, message: String?) = scope.logInfo(message)

@JvmName("logWarningFor")
fun logWarning(scope: Any, message: String?) = scope.logWarning(message)
