/*
 * Formats a label-value pair as "label: value", so ("a", "b") becomes "a: b".
 */
package nl.dralara.features.ui.home

internal object VersionLabelFormatter : (Pair<String, String>) -> CharSequence {
    override fun invoke(item: Pair<String, String>): CharSequence = "${item.first}: ${item.second}"
}
