/*
 * Loads the situation list through CasualSituationsUseCase over a ServerSession, then opens its
 * first entry by id. The opened situation must carry the same title as its list entry and begin
 * with the server's first phrase. This shows that the list and detail calls agree on ids.
 */
package com.obletro.casual_situations_domain

import android.app.Application
import com.obletro.casual_situations_data.CasualSituationsMapper
import com.obletro.casual_situations_data.CasualSituationsRepositoryImpl
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasualSituationsUseCaseTest {

    @Test
    fun aSituationOfTheListOpensWithItsPhrases() = runBlocking {
        ServerSession().use { session ->
            val repository = CasualSituationsRepositoryImpl(session.authManager, session.service(), CasualSituationsMapper())
            val useCase = CasualSituationsUseCase(repository, MakeProUserUseCase(session.authManager))

            // !! fails the test if the list request failed, and first() throws if the list is
            // empty.
            val first = useCase.getCasualSituationsList().getOrNull()!!.first()
            val situation = useCase.getCasualSituationItem(first.id).getOrNull()

            assertEquals(first.title, situation?.title)
            // items keeps the server's order, so its first entry is the situation's opening
            // phrase.
            assertEquals("Could we have a table for two, please?", situation?.items?.first()?.phrase)
        }
    }
}
