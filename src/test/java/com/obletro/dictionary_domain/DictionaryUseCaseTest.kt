/*
 * Runs DictionaryUseCase against a ServerSession's service and checks one found word and one
 * missing word.
 */
package com.obletro.dictionary_domain

import android.app.Application
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.dictionary_data.DictionaryMapper
import com.obletro.dictionary_data.DictionaryRepositoryImpl
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryUseCaseTest {

    @Test
    fun aKnownWordGivesItsMeaningsAndAnUnknownOneAnEmptyView() = runBlocking {
        // use closes the session when the block ends, also when an assertion throws.
        ServerSession().use { session ->
            val useCase = DictionaryUseCase(DictionaryRepositoryImpl(session.service(), DictionaryMapper()))

            // The leading space and capital letter are part of the input; single throws unless the
            // result holds exactly one word.
            val journey = useCase.searchWord(" Journey").getOrNull()?.words?.single()

            assertEquals(listOf("noun", "verb"), journey?.meanings?.map { it.partOfSpeech })
            // A word the server does not know yields EmptyView as the result type.
            assertTrue(useCase.searchWord("zzzz") is AppUiResult.EmptyView)
        }
    }
}
