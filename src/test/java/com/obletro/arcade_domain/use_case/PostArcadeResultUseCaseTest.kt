/*
 * Posts an arcade result of level 20 through PostArcadeResultUseCase over a ServerSession, then
 * checks the returned rank against the leaderboard. Of the seeded levels, 24 is above it and 19
 * below, so 20 ranks second. It then sits between them when GetArcadeTopPlayersUseCase reads the
 * list back.
 */
package com.obletro.arcade_domain.use_case

import android.app.Application
import com.obletro.arcade_data.ArcadeRepositoryImpl
import com.obletro.arcade_data.mapper.ArcadeQuestionMapper
import com.obletro.arcade_data.mapper.TopArcadePlayerMapper
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.testing.ServerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostArcadeResultUseCaseTest {

    @Test
    fun aPostedGameRanksTheUserAndEntersTheTopPlayers() = runBlocking {
        ServerSession().use { session ->
            val repository = ArcadeRepositoryImpl(session.service(), ArcadeQuestionMapper(), TopArcadePlayerMapper(), session.authManager)

            // The use case is invoked as a function with the level reached.
            val result = PostArcadeResultUseCase(repository)(20)

            // best reports the level just posted, since the user had no earlier result.
            assertEquals(20, result.getOrNull()?.best)
            // Only level 24 is higher, giving position 2.
            assertEquals(2, result.getOrNull()?.position)
            assertEquals(listOf(24, 20, 19), GetArcadeTopPlayersUseCase(repository)().getOrNull()?.take(3)?.map { it.level })
        }
    }
}
