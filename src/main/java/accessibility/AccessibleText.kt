package accessibility

/**
 * A text as shown on screen, paired with the description that accessibility services read out
 * in its place.
 */
data class AccessibleText(
    val text: CharSequence,
    val contentDescription: CharSequence,
)
