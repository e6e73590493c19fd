/*
 * Sets up everything sign-in needs on the host for each test. That covers SignInServer on its port
 * plus a CONNECT proxy, and a temporary PKCS12 trust store holding the server's certificate. JVM
 * trust and https proxy properties are pointed at them. FakeAndroidKeyStore is registered under
 * the AndroidKeyStore name, and a browser package is installed for Robolectric to resolve. after()
 * undoes each piece, because system properties and security providers are JVM-wide and would carry
 * over into later tests. browse acts as the browser, and idleUntil runs the main looper while
 * network threads post back.
 */
package nl.dralara.account

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import backend.SignInServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The host's side of signing in, under Robolectric: the sign-in stand-in (stubs/server
 * backend.SignInServer) on loopback, the device's trust in its certificate and the network route to
 * the OpenID host (a CONNECT proxy), the device key store (AndroidKeyStore, which Robolectric lacks,
 * as an in-memory provider) and a browser app. [browse] is the browser: it opens the page the app
 * launched and returns the redirect the sign-in page answers.
 */
class SignInHost(private val backend: () -> BackendServer) : ExternalResource() {
    /**
     * Set in before(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var server: SignInServer
    private lateinit var trustStore: File

    override fun before() {
        // backend() is called here rather than at construction, so it returns the server an outer
        // rule has already started.
        server = SignInServer(backend())
        server.start(SignInServer.AUTH_PORT)
        // The proxy's port is only known once it starts, and https.proxyPort below takes it.
        val proxyPort = server.startProxy()
        trustStore = File.createTempFile("sign-in-trust", ".p12")
        KeyStore.getInstance("PKCS12").apply {
            // load(null, null) creates an empty store, which is required before any entry is set.
            load(null, null)
            setCertificateEntry("sign-in", server.certificate())
            // The password used here must match the javax.net.ssl.trustStorePassword value set
            // below.
            trustStore.outputStream().use { store(it, "changeit".toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        // HttpsURLConnection, which browse uses for https pages, gets the server's client SSL
        // context as its default socket factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().socketFactory)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", proxyPort.toString())
        // Removed first so that a provider left by an earlier run is replaced. addProvider does
        // nothing when the name is already installed.
        Security.removeProvider(FakeAndroidKeyStore.NAME)
        Security.addProvider(FakeAndroidKeyStore())
        installBrowser()
    }

    override fun after() {
        server.stop()
        // The properties are cleared, not restored to any earlier values.
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword",
            "https.proxyHost", "https.proxyPort").forEach { System.clearProperty(it) }
        Security.removeProvider(FakeAndroidKeyStore.NAME)
        // entries lives in the companion object, so keys generated in one test would otherwise
        // still be there in the next.
        FakeAndroidKeyStore.entries.clear()
        trustStore.delete()
    }

    /** A browser app that handles http and https links, as a device has (one without a Custom Tabs service). */
    private fun installBrowser() {
        // Binding the Custom Tabs service fails, so the app sees a browser without Custom Tabs.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val component = ComponentName(BROWSER, "$BROWSER.BrowserActivity")
        pm.installPackage(PackageInfo().apply {
            packageName = BROWSER
            versionName = "1.0"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
        })
        pm.addActivityIfNotPresent(component)
        // The filter lets ACTION_VIEW intents for http and https links resolve to this activity.
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** The browser: loads [page] (a sign-in or sign-out page) and returns where it redirects. */
    fun browse(page: Uri): Uri {
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302's Location header is what gets returned.
        connection.instanceFollowRedirects = false
        try {
            // Any answer other than 302 fails with the page and its response code.
            check(connection.responseCode == 302) { "$page answered ${connection.responseCode}" }
            return Uri.parse(connection.getHeaderField("Location"))
        } finally {
            // The connection is disconnected whether the check passes or throws.
            connection.disconnect()
        }
    }

    companion object {
        const val BROWSER = "org.example.browser"

        /** Runs the main looper until [done] holds (work on other threads posts back to it). */
        fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            // done is checked before each idle, and the wall-clock timeout is checked on every
            // round.
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // One last idle runs the messages posted by the work that made done true.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

/** In-memory AndroidKeyStore: RSA key pairs made on request, kept under their alias. */
class FakeAndroidKeyStore : Provider(NAME, 1.0, "in-memory AndroidKeyStore for Robolectric") {
    init {
        // Each Service overrides newInstance to build Store or Generator directly, so the class
        // names are never loaded by reflection.
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store()
        })
        // Only RSA is offered for key pair generation under this provider's name.
        putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Generator()
        })
    }

    class Entry(val pair: KeyPair, val certificate: Certificate)

    class Generator : KeyPairGeneratorSpi() {
        /**
         * Set only by the spec form of initialize.
         */
        private var alias = ""
        private var size = 2048

        /**
         * Sets only the size; the alias keeps its previous value.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A spec of any other type throws ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // A spec without a positive key size keeps the current size, which is 2048 unless set
            // earlier.
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun generateKeyPair(): KeyPair {
            // SunRsaSign is named explicitly, so generation cannot resolve back to this provider's
            // own RSA generator.
            val pair = KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(size) }.generateKeyPair()
            // Stored with a self-signed certificate whose subject is CN=alias, so Store can answer
            // certificate and chain lookups. Generating again under the same alias replaces the
            // earlier pair.
            entries[alias] = Entry(pair, SignInServer.selfSigned(pair, "CN=$alias", null))
            return pair
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, since entries have no protection.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.pair?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = entries[alias]?.let { arrayOf(it.certificate) }
        override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.certificate
        /**
         * Every alias, known or not, reports the current time as its creation date.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        /**
         * Keys only enter the store through Generator, so any import throws.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
        /**
         * A snapshot of the keys, so later changes to the map do not disturb the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(entries.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = entries.containsKey(alias)
        override fun engineSize(): Int = entries.size
        /**
         * Every entry is a key entry; none is certificate-only.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = entries.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = entries.entries.firstOrNull { it.value.certificate == cert }?.key
        /**
         * Nothing is persisted: store and load do nothing, and entries live only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            entries[alias]?.let { KeyStore.PrivateKeyEntry(it.pair.private, arrayOf(it.certificate)) }
    }

    companion object {
        const val NAME = "AndroidKeyStore"
        /**
         * Shared by every Store and Generator instance, and safe to read and write across threads
         * because it is a ConcurrentHashMap.
         */
        val entries = ConcurrentHashMap<String, Entry>()
    }
}
