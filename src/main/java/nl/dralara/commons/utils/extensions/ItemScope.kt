/*
 * Declares three item scopes, in the order Default, End, All.
 */
package nl.dralara.commons.utils.extensions

enum class ItemScope {
  Default,
  End,
  All;
}
