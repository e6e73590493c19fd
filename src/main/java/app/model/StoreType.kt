/*
 * Store entries, each with a display name and an optional manufacturer.
 */
package app.model

enum class StoreType(
    val displayName: String,
    val manufacturer: String?
) {
    PlayStore("Play Store", null),
    AppGallery("AppGallery", "Huawei");
}
