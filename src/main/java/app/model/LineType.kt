/*
 * Line kind used by LegLine, where Primary is the default.
 */
package app.model

enum class LineType {
    Primary, Secondary
}
