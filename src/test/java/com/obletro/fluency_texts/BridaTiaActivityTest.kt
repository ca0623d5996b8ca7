package com.obletro.fluency_texts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ReplacementServer

/** The fluency texts' host, injected by the app's graph, draws the topics the server gives. */
@RunWith(RobolectricTestRunner::class)
class BridaTiaActivityTest {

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

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Before
    fun initFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theFluencyTextsShowTheServersTopics() {
        Robolectric.buildActivity(BridaTiaActivity::class.java).setup()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("Holidays").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
