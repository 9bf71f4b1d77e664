package uk.brinerix.template.repositories

import org.junit.rules.ExternalResource
import stubs.backend.Backend
import uk.brinerix.template.api.utils.ApiUtils

/**
 * Starts the backend stand-in for a test class and points the app's API setting at it before each test.
 */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend

    override fun before() {
        backend = Backend.start(0)
        ApiUtils.setBaseUrl(backend.baseUrl())
    }

    override fun after() {
        backend.stop()
    }
}
