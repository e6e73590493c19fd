/*
 * fetchTopics works through the languages one at a time and keeps one parsed VendorList per
 * two-letter code. The collected map replaces topics as a whole, and only once the loop ends. The
 * companion functions need no instance. They pick texts from the configuration, falling back from
 * the full language tag to its two-letter code and then to the default locale.
 */
package topics

import app.consent2.logWarning
import app.consent4.VendorListLoader
import app.network.KinesisRequest
import com.selmemex.mobilesdk.model.VendorList
import com.selmemex.mobilesdk.model.configuration.Configuration
import com.selmemex.mobilesdk.model.configuration.LangLocalization
import com.selmemex.mobilesdk.model.configuration.Topic

/**
 * The vendor list's texts in the languages the configuration supports (the "topics": purposes,
 * features and stacks by language), which GvlProvider lays over the vendor list. Each language is
 * downloaded from the vendor list host (purposes-<language>.json); a language that can't be had
 * comes from the bundled file of the same name when there is one.
 */
class ConsentTopics(
    private val request: KinesisRequest,
    private val fileStore: VendorListLoader?
) {
    /**
     * Null until the first fetchTopics finishes. A language with neither a download nor a bundled
     * file has no entry.
     */
    var topics: Map<String, VendorList>? = null
        private set

    /** True when every language was downloaded. */
    suspend fun fetchTopics(configuration: Configuration?, language: String): Boolean {
        val languages = (configuration?.supportedLocales ?: emptySet()) + language
        val result = LinkedHashMap<String, VendorList>()
        var complete = true
        // Example: supported locales "nl-NL" and "en" plus the language "nl" reduce to "nl" and
        // "en", so each code is fetched once.
        for (lang in languages.map { it.take(2) }.distinct()) {
            val fileName = "purposes-$lang.json"
            val downloaded = try {
                val response = request.getApi().getTranslation(fileName)
                // A parse failure also throws inside the try, so it counts as a failed download.
                if (response.isSuccessful) response.body()?.also { it.parseVendorList() } else null
            } catch (e: Exception) {
                logWarning(this, "Fetching $fileName failed: ${e.message}")
                null
            }
            // A bundled fallback does not make the result complete. Loading and parsing that
            // fallback run outside the try, so their exceptions reach the caller.
            if (downloaded == null) complete = false
            (downloaded ?: fileStore?.loadVendorList(fileName)?.also { it.parseVendorList() })?.let { result[lang] = it }
        }
        topics = result
        return complete
    }

    companion object {
        /** The consent UI's texts in [language], else in the configuration's default language. */
        fun create(language: String, configuration: Configuration?): LangLocalization? {
            val localization = configuration?.localization ?: return null
            // Example: "nl-BE" with only "nl" and the default present gives the "nl" texts. The
            // result is null when none of the three keys match.
            return localization[language] ?: localization[language.take(2)] ?: localization[configuration.defaultLocale]
        }

        /** The privacy information topics in [language], else in the configuration's default language. */
        fun loadTopics(language: String, configuration: Configuration?): List<Topic>? {
            val topics = configuration?.topics ?: return null
            return topics[language] ?: topics[language.take(2)] ?: topics[configuration.defaultLocale]
        }
    }
}
