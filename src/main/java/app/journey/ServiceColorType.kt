/*
 * Selects which service colour of a leg to read: foreground or background.
 */
package app.journey

enum class ServiceColorType {
    ForegroundColor,
    BackgroundColor
}
