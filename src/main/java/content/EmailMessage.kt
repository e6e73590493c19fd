/*
 * Holds an email's recipients, subject and body; cc and bcc default empty.
 */
package content

data class EmailMessage(
    val toAddress: List<String>,

    val ccAddress: List<String> = emptyList(),

    val bccAddress: List<String> = emptyList(),

    val subject: String?,

    val body: String?
)
