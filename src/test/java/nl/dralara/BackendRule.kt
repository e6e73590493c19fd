/*
 * Starts BackendServer on APP_PORT before the tests it wraps and stops it after, so the app's
 * requests reach it.
 */
package nl.dralara

import backend.BackendServer
import org.junit.rules.ExternalResource

/** Runs the backend replacement (stubs/server) on this machine, at the port that the app's base URLs name. */
class BackendRule : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        server.start(BackendServer.APP_PORT)
    }

    override fun after() {
        server.stop()
    }
}
