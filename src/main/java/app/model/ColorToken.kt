/*
 * Named color tokens; the constructor takes no parameters, so entries hold no data.
 */
package app.model

enum class ColorToken(
) {
    Default(),
    Alert(),
    Disabled(),
    Sub(),
    Info();
}
