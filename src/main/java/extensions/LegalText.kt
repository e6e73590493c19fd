/*
 * Every line is trimmed, and only lines that start with an asterisk and a space get a bullet: "  *
 * Store data" becomes "• Store data", while "*bold" stays as it is.
 */
package extensions

/**
 * Formats the legal text of a purpose or feature (the vendor list's descriptionLegal) for display:
 * its "* " list items become bullets, each on its own line.
 */
object LegalText {
    fun format(legal: String): String =
        legal.lines().joinToString("\n") { line ->
            val trimmed = line.trim()
            if (trimmed.startsWith("* ")) "• " + trimmed.removePrefix("* ") else trimmed
        }
}
