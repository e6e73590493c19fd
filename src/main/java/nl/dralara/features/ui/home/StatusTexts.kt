package nl.dralara.features.ui.home

/** The texts the feedback card shows once a rating is chosen: title, message and action button. */
data class StatusTexts(
    val titleText: String,
    val subtitleText: String,
    val primaryText: String,
)
