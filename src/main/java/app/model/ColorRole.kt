/*
 * Roles a color can fill; the values carry no attached data.
 */
package app.model

enum class ColorRole {
    Text,
    Background,
    OnBackground;
}
