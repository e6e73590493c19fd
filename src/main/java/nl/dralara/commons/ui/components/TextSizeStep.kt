/*
 * Lists three text size steps; being private, it is visible only inside this file.
 */
package nl.dralara.commons.ui.components

private enum class TextSizeStep {
  Min,
  Plus,
  Default,
}
