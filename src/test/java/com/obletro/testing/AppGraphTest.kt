package com.obletro.testing

import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import stubs.server.ReplacementServer

/**
 * A test through the app's own graph: the replacement server, whose address the graph reads, and
 * Firebase set up as its init provider does when the app's process starts.
 */
abstract class AppGraphTest {

    companion object {
        private var server: ReplacementServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplacementServer.start(0)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
            System.clearProperty(ReplacementServer.URL_PROPERTY)
        }
    }

    @Before
    fun initFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }
}
