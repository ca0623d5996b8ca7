/*
 * Tests the dictionary view model alone against the test server: a found word, an unknown word,
 * clearing the result, and the form of a found word's audio link. Each test reads the state right
 * after handleAction, so the search must have finished when the call returns, and the tests depend
 * on that. The looper is idled once after construction, so work the view model queues in its
 * constructor runs before the first search.
 */
package app.dictionary.ui

import android.app.Application
import android.os.Looper
import com.obletro.dictionary_data.DictionaryMapper
import com.obletro.dictionary_data.DictionaryRepositoryImpl
import com.obletro.dictionary_domain.DictionaryUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryViewModelTest {

    @Test
    fun aSearchedWordShowsItsEntryAndAnUnknownOneTheEmptyView() = runBlocking {
        ServerSession().use { session ->
            val viewModel = DictionaryViewModel(DictionaryUseCase(DictionaryRepositoryImpl(session.service(), DictionaryMapper())))
            shadowOf(Looper.getMainLooper()).idle()

            // A found word fills result and leaves emptyView null.
            viewModel.handleAction(OnSearchWordTapped("journey"))
            val found = viewModel.getCurrentScreenState()
            assertFalse(found.loading)
            assertNull(found.emptyView)
            // The entry's word is lowercased before the comparison, so a capitalized entry still
            // passes here; the second test compares it without lowercasing.
            assertEquals("journey", found.result?.words?.first()?.word?.lowercase())

            // Clearing empties result before the next search, so the following checks see only the
            // unknown word's outcome.
            viewModel.handleAction(DictionaryAction.ClearResult)
            assertNull(viewModel.getCurrentScreenState().result)
            viewModel.handleAction(OnSearchWordTapped("zzzz"))
            val unknown = viewModel.getCurrentScreenState()
            assertFalse(unknown.loading)
            // An unknown word ends loading and sets emptyView, not an error.
            assertNotNull(unknown.emptyView)
        }
    }

    @Test
    fun aFoundWordAfterAnUnknownOneShowsItsEntryNotTheEmptyView() = runBlocking {
        ServerSession().use { session ->
            val viewModel = DictionaryViewModel(DictionaryUseCase(DictionaryRepositoryImpl(session.service(), DictionaryMapper())))
            shadowOf(Looper.getMainLooper()).idle()

            // A multi-word query the server does not know sets emptyView, which the next search
            // must clear.
            viewModel.handleAction(OnSearchWordTapped("ice cream"))
            assertNotNull(viewModel.getCurrentScreenState().emptyView)
            viewModel.handleAction(OnSearchWordTapped("journey"))
            val found = viewModel.getCurrentScreenState()
            // A successful search after a failed one resets emptyView as well as filling result.
            assertNull(found.emptyView)
            assertEquals("journey", found.result?.words?.first()?.word)
        }
    }

    @Test
    fun aFoundWordsPronunciationIsAUrlTheMediaPlayerCanOpen() = runBlocking {
        ServerSession().use { session ->
            val viewModel = DictionaryViewModel(DictionaryUseCase(DictionaryRepositoryImpl(session.service(), DictionaryMapper())))
            shadowOf(Looper.getMainLooper()).idle()

            viewModel.handleAction(OnSearchWordTapped("brave"))
            // The `!!` on result makes a failed search fail the test with an exception before the
            // URL check.
            val audioUrl = viewModel.getCurrentScreenState().result!!.words.first().audioUrl
            // The URL is the assertion's message, so a failure shows the value; only http and
            // https count as a scheme the player can open.
            assertTrue(audioUrl, android.net.Uri.parse(audioUrl).scheme in setOf("http", "https"))
        }
    }
}
