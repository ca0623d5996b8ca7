/*
 * Collects static helpers for an exercise UI: cached vector icons, a grammar navigation graph, and
 * Compose functions for answers, gap-fill sentences, an audio player and a list screen. It also
 * holds byte-stream, Bundle, login-token and text-layout utilities. The only shared mutable state
 * is the set of nullable icon cache fields, each filled by the first call of its builder and
 * returned on later calls. Most composable functions follow one pattern: they fold argument checks
 * into a dirty bit mask and skip their body when a masked test matches and composerImpl.y() is
 * true. They also keep callback objects in slots, rebuilt only when a key check fires or the slot
 * still holds Q.k_2.a, and store a lambda that calls them again with changed or 1. Several helpers
 * feed each other: readAllBytes hands its chunks to combineBuffers, ContentScreen resolves a
 * ScreenViewModel for ContentScreenBody, AnswerResult draws through SpacedWords, and AudioPlayer
 * reads positions through intValue.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.arcade

import analytics.Analytics
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.Layout
import android.util.Base64
import android.util.Size
import android.util.SizeF
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.I
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import answers.AnswerColors
import arcade.ArcadeGraphBuilder
import audiostate.AudioScreenState
import audiotrack.AudioTrackState
import brushes.solidBrush
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.clean
import com.obletro.core.extensions.trailingPunctuation
import completable.CheckedGap
import completable.GapField
import completable.Word
import effects.CollectEffects
import effects.ObserveLifecycle
import fields.CorrectionDecoration
import footer.FooterState
import gapfill.DoneActionHandler
import gapfill.GapSentenceContent
import gapfill.GapValueHandler
import grammar.GrammarDestinations
import grammar.GrammarExercise
import grammar.GrammarScreens
import input.CompletableValueHandler
import input.GapFocusHandler
import java.io.IOException
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import listactions.ItemActionHandler
import listcontent.ListContent
import lists.ListScreenScaffold
import locals.ActivityLocals
import locals.AppLocals
import locals.NavigationLocals
import modifiers.showIf
import navigation.composableDestination
import org.json.JSONException
import org.json.JSONObject
import player.PlayerAction
import player.PlayerEffectHandler
import player.ProgressUpdater
import player.SeekAction
import playerui.LoadingIndicator
import playerui.PlayButton
import playerui.PlayerControls
import playerui.PlayerStatus
import playerui.PlayerStatuses
import refresh.RefreshActions
import screen.BackPressHandler
import screen.ScreenEffectHandler
import screen.ScreenState
import screen.ScreenViewModel
import screen.ThemeSyncEffect
import screen.ViewModelCallback
import theme.AppColors
import theme.AppPreferences
import theme.ThemeSettings
import timeformat.formatDuration

abstract class ArcadeHelpers : Destination {
    companion object {
        const val STABLE = 0
        const val STABLE_NAVIGATION = 0

        /**
         * Icon caches start null. Each of extensionIcon, kayakingIcon, paletteIcon,
         * sportsScoreIcon, touchAppIcon and airIcon fills its own field on its first call and
         * returns that same object while the field stays non-null. Assigning null forces the next
         * call to build the icon again.
         */
        @JvmField
        var spareIconCache: q0.e_2? = null

        @JvmField
        var touchAppIconCache: q0.e_2? = null

        @JvmField
        var extraIconCache: q0.e_2? = null

        @JvmField
        var reserveIconCache: q0.e_2? = null

        @JvmField
        var airIconCache: q0.e_2? = null

        @JvmField
        var backupIconCache: q0.e_2? = null

        @JvmField
        var extensionIconCache: q0.e_2? = null

        @JvmField
        var kayakingIconCache: q0.e_2? = null

        @JvmField
        var paletteIconCache: q0.e_2? = null

        @JvmField
        var sportsScoreIconCache: q0.e_2? = null

        const val STABLE_TEXT = 0
        const val STABLE_AUDIO = 0

        /**
         * Builds the "Rounded.Extension" image once. It creates a q0.d_2 builder from the name and
         * 24-unit sizes, a k0.O_2 fill from k0.u_2.b, and a path from m1.a_2(5). q0.d_2.a attaches
         * path.a with that fill, and builder.b() gives the result, which is cached before it is
         * returned, so later calls skip all path work.
         */
        @JvmStatic
        fun extensionIcon(): q0.e_2 {
            // The field is copied into a local and tested once, so a non-null value seen here is
            // exactly the value returned.
            val cached = extensionIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = m1.a_2(5)
            path.D(20.5f, 11.0f)
            path.y(19.0f)
            path.J(7.0f)
            path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.z(-4.0f)
            path.J(3.5f)
            path.v(13.0f, 2.12f, 11.88f, 1.0f, 10.5f, 1.0f)
            path.G(8.0f, 2.12f, 8.0f, 3.5f)
            path.J(5.0f)
            path.y(4.0f)
            path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.K(3.8f)
            path.y(3.5f)
            path.w(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f)
            path.H(-1.21f, 2.7f, -2.7f, 2.7f)
            path.y(2.0f)
            path.J(20.0f)
            path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.z(3.8f)
            path.K(-1.5f)
            path.w(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f)
            path.H(2.7f, 1.21f, 2.7f, 2.7f)
            path.J(22.0f)
            path.y(17.0f)
            path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.K(-4.0f)
            path.z(1.5f)
            path.w(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            path.G(21.88f, 11.0f, 20.5f, 11.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            // The cache is written only after builder.b() returns, so an exception while building
            // leaves the field null and the next call starts over.
            extensionIconCache = icon
            return icon
        }

        /**
         * Uses the same build-and-cache flow as extensionIcon, for "Rounded.Kayaking". The path
         * starts from androidx.privacysandbox.ads.adservices.java.internal.a_2.q(2.0f, 22.0f) and
         * contains three path.u() calls. J.a_2.z receives the path object partway through the last
         * stretch.
         */
        @JvmStatic
        fun kayakingIcon(): q0.e_2 {
            val cached = kayakingIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Kayaking", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(2.0f, 22.0f)
            path.w(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.z(0.0f)
            path.w(0.87f, 0.0f, 1.73f, -0.24f, 2.53f, -0.7f)
            path.w(0.29f, -0.16f, 0.65f, -0.17f, 0.94f, 0.0f)
            path.w(1.59f, 0.9f, 3.48f, 0.9f, 5.06f, 0.0f)
            path.w(0.29f, -0.16f, 0.65f, -0.16f, 0.94f, 0.0f)
            path.w(1.59f, 0.9f, 3.48f, 0.9f, 5.06f, 0.0f)
            path.w(0.29f, -0.16f, 0.65f, -0.16f, 0.94f, 0.0f)
            path.v(19.27f, 20.76f, 20.13f, 21.0f, 21.0f, 21.0f)
            path.z(0.0f)
            path.w(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.H(-0.45f, 1.0f, -1.0f, 1.0f)
            path.z(0.0f)
            path.w(-1.03f, 0.0f, -2.06f, -0.25f, -3.0f, -0.75f)
            path.z(0.0f)
            path.w(-1.92f, 1.02f, -4.18f, 1.0f, -6.09f, -0.05f)
            path.w(-1.79f, 0.87f, -3.92f, 0.98f, -5.58f, -0.14f)
            path.v(5.3f, 22.69f, 4.15f, 23.0f, 3.0f, 23.0f)
            path.z(0.0f)
            path.v(2.45f, 23.0f, 2.0f, 22.55f, 2.0f, 22.0f)
            path.u()
            path.D(12.0f, 5.5f)
            path.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.H(0.9f, 2.0f, 2.0f, 2.0f)
            path.H(2.0f, -0.9f, 2.0f, -2.0f)
            path.G(13.1f, 5.5f, 12.0f, 5.5f)
            path.u()
            path.D(21.47f, 18.45f)
            path.w(-0.42f, 0.14f, -0.9f, 0.28f, -1.41f, 0.42f)
            path.w(-0.53f, -0.15f, -1.03f, -0.43f, -1.45f, -0.77f)
            path.w(-0.35f, -0.29f, -0.87f, -0.29f, -1.23f, 0.0f)
            path.v(16.72f, 18.63f, 15.9f, 19.0f, 15.0f, 19.0f)
            path.H(-1.72f, -0.37f, -2.39f, -0.91f)
            path.w(-0.35f, -0.28f, -0.87f, -0.28f, -1.22f, 0.0f)
            path.v(10.72f, 18.63f, 9.9f, 19.0f, 9.0f, 19.0f)
            path.H(-1.72f, -0.37f, -2.39f, -0.91f)
            path.w(-0.35f, -0.29f, -0.87f, -0.28f, -1.23f, 0.0f)
            path.w(-0.43f, 0.35f, -0.92f, 0.62f, -1.45f, 0.77f)
            path.w(-0.51f, -0.14f, -0.98f, -0.28f, -1.4f, -0.42f)
            path.w(-0.92f, -0.3f, -0.92f, -1.6f, 0.0f, -1.9f)
            path.w(1.21f, -0.39f, 2.79f, -0.82f, 4.6f, -1.13f)
            path.C(1.35f, -4.17f)
            path.w(0.31f, -0.95f, 1.32f, -1.47f, 2.27f, -1.16f)
            path.w(0.09f, 0.03f, 0.19f, 0.07f, 0.27f, 0.11f)
            path.C(0.0f, 0.0f)
            path.C(2.47f, 1.3f)
            path.C(2.84f, -1.5f)
            path.C(1.65f, -3.71f)
            path.C(-0.36f, -0.93f)
            path.w(-0.1f, -0.25f, -0.09f, -0.52f, 0.02f, -0.76f)
            path.C(0.74f, -1.68f)
            path.w(0.22f, -0.51f, 0.82f, -0.73f, 1.32f, -0.51f)
            path.C(1.37f, 0.61f)
            path.w(0.5f, 0.23f, 0.73f, 0.82f, 0.5f, 1.32f)
            path.C(-0.75f, 1.68f)
            path.w(-0.11f, 0.24f, -0.31f, 0.43f, -0.56f, 0.53f)
            path.B(19.36f, 6.9f)
            path.C(-3.72f, 8.34f)
            path.w(2.33f, 0.3f, 4.35f, 0.84f, 5.82f, 1.31f)
            path.v(22.39f, 16.85f, 22.4f, 18.15f, 21.47f, 18.45f)
            J.a_2.z(path, 15.02f, 12.96f, -0.59f, 0.31f)
            path.w(-0.58f, 0.31f, -1.28f, 0.31f, -1.86f, 0.0f)
            path.C(-0.81f, -0.43f)
            path.C(-0.71f, 2.17f)
            path.v(11.36f, 15.01f, 11.68f, 15.0f, 12.0f, 15.0f)
            path.w(0.71f, 0.0f, 1.4f, 0.03f, 2.07f, 0.08f)
            path.B(15.02f, 12.96f)
            path.u()
            // All sections go into a single q0.d_2.a call with one fill, so they are painted with
            // the same k0.O_2.
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            kayakingIconCache = icon
            return icon
        }

        /**
         * Builds and caches "Rounded.Palette". The path starts at (12, 2) via
         * androidx.privacysandbox.ads.adservices.java.internal.a_2.q, and four more sections
         * follow, each opened by path.D. The path holds five path.u() calls in all, and everything
         * is attached together with one fill.
         */
        @JvmStatic
        fun paletteIcon(): q0.e_2 {
            val cached = paletteIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(12.0f, 2.0f)
            path.v(6.49f, 2.0f, 2.0f, 6.49f, 2.0f, 12.0f)
            path.H(4.49f, 10.0f, 10.0f, 10.0f)
            path.w(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f)
            path.w(0.0f, -0.61f, -0.23f, -1.2f, -0.64f, -1.67f)
            path.w(-0.08f, -0.1f, -0.13f, -0.21f, -0.13f, -0.33f)
            path.w(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f)
            path.y(16.0f)
            path.w(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f)
            path.v(22.0f, 6.04f, 17.51f, 2.0f, 12.0f, 2.0f)
            path.u()
            path.D(17.5f, 13.0f)
            path.w(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
            path.w(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
            path.H(1.5f, 0.67f, 1.5f, 1.5f)
            path.v(19.0f, 12.33f, 18.33f, 13.0f, 17.5f, 13.0f)
            path.u()
            path.D(14.5f, 9.0f)
            path.v(13.67f, 9.0f, 13.0f, 8.33f, 13.0f, 7.5f)
            path.v(13.0f, 6.67f, 13.67f, 6.0f, 14.5f, 6.0f)
            path.G(16.0f, 6.67f, 16.0f, 7.5f)
            path.v(16.0f, 8.33f, 15.33f, 9.0f, 14.5f, 9.0f)
            path.u()
            path.D(5.0f, 11.5f)
            path.v(5.0f, 10.67f, 5.67f, 10.0f, 6.5f, 10.0f)
            path.G(8.0f, 10.67f, 8.0f, 11.5f)
            path.v(8.0f, 12.33f, 7.33f, 13.0f, 6.5f, 13.0f)
            path.G(5.0f, 12.33f, 5.0f, 11.5f)
            path.u()
            path.D(11.0f, 7.5f)
            path.v(11.0f, 8.33f, 10.33f, 9.0f, 9.5f, 9.0f)
            path.G(8.0f, 8.33f, 8.0f, 7.5f)
            path.v(8.0f, 6.67f, 8.67f, 6.0f, 9.5f, 6.0f)
            path.G(11.0f, 6.67f, 11.0f, 7.5f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            paletteIconCache = icon
            return icon
        }

        /**
         * Builds and caches "Rounded.SportsScore". The m1.a_2(5) path is made of fourteen
         * sections, each begun with path.D and ended with path.u(). They are all attached in one
         * call and cached like the other icons.
         */
        @JvmStatic
        fun sportsScoreIcon(): q0.e_2 {
            val cached = sportsScoreIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.SportsScore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = m1.a_2(5)
            path.D(11.0f, 6.0f)
            path.y(9.0f)
            path.J(4.0f)
            path.z(2.0f)
            path.J(6.0f)
            path.u()
            path.D(15.0f, 4.0f)
            path.z(-2.0f)
            path.K(2.0f)
            path.z(2.0f)
            path.J(4.0f)
            path.u()
            path.D(9.0f, 14.0f)
            path.z(2.0f)
            path.K(-2.0f)
            path.y(9.0f)
            path.J(14.0f)
            path.u()
            path.D(19.0f, 10.0f)
            path.J(8.0f)
            path.z(-2.0f)
            path.K(2.0f)
            path.y(19.0f)
            path.u()
            path.D(19.0f, 14.0f)
            path.K(-2.0f)
            path.z(-2.0f)
            path.K(2.0f)
            path.y(19.0f)
            path.u()
            path.D(13.0f, 14.0f)
            path.z(2.0f)
            path.K(-2.0f)
            path.z(-2.0f)
            path.J(14.0f)
            path.u()
            path.D(19.0f, 4.0f)
            path.z(-2.0f)
            path.K(2.0f)
            path.z(2.0f)
            path.J(4.0f)
            path.u()
            path.D(13.0f, 8.0f)
            path.J(6.0f)
            path.z(-2.0f)
            path.K(2.0f)
            path.y(13.0f)
            path.u()
            path.D(7.0f, 10.0f)
            path.J(8.0f)
            path.z(2.0f)
            path.J(6.0f)
            path.y(7.0f)
            path.J(5.0f)
            path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
            path.z(0.0f)
            path.v(5.45f, 4.0f, 5.0f, 4.45f, 5.0f, 5.0f)
            path.K(14.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(0.0f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.K(-7.0f)
            path.z(2.0f)
            path.K(-2.0f)
            path.y(7.0f)
            path.u()
            path.D(15.0f, 12.0f)
            path.z(2.0f)
            path.K(-2.0f)
            path.z(-2.0f)
            path.J(12.0f)
            path.u()
            path.D(11.0f, 10.0f)
            path.K(2.0f)
            path.z(2.0f)
            path.K(-2.0f)
            path.y(11.0f)
            path.u()
            path.D(9.0f, 8.0f)
            path.K(2.0f)
            path.z(2.0f)
            path.J(8.0f)
            path.y(9.0f)
            path.u()
            path.D(13.0f, 10.0f)
            path.z(2.0f)
            path.J(8.0f)
            path.z(-2.0f)
            path.J(10.0f)
            path.u()
            path.D(15.0f, 6.0f)
            path.K(2.0f)
            path.z(2.0f)
            path.J(6.0f)
            path.y(15.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            sportsScoreIconCache = icon
            return icon
        }

        /**
         * The only builder here named with the "Filled." prefix ("Filled.TouchApp"); the cache
         * flow is unchanged. The path has a single path.D start and a single path.u() end, and
         * J.a_2.z receives the path in between.
         */
        @JvmStatic
        fun touchAppIcon(): q0.e_2 {
            val cached = touchAppIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Filled.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = m1.a_2(5)
            path.D(9.0f, 11.24f)
            path.J(7.5f)
            path.v(9.0f, 6.12f, 10.12f, 5.0f, 11.5f, 5.0f)
            path.G(14.0f, 6.12f, 14.0f, 7.5f)
            path.K(3.74f)
            path.w(1.21f, -0.81f, 2.0f, -2.18f, 2.0f, -3.74f)
            path.v(16.0f, 5.01f, 13.99f, 3.0f, 11.5f, 3.0f)
            path.G(7.0f, 5.01f, 7.0f, 7.5f)
            path.v(7.0f, 9.06f, 7.79f, 10.43f, 9.0f, 11.24f)
            J.a_2.z(path, 18.84f, 15.87f, -4.54f, -2.26f)
            path.w(-0.17f, -0.07f, -0.35f, -0.11f, -0.54f, -0.11f)
            path.y(13.0f)
            path.K(-6.0f)
            path.v(13.0f, 6.67f, 12.33f, 6.0f, 11.5f, 6.0f)
            path.G(10.0f, 6.67f, 10.0f, 7.5f)
            path.K(10.74f)
            path.w(-3.6f, -0.76f, -3.54f, -0.75f, -3.67f, -0.75f)
            path.w(-0.31f, 0.0f, -0.59f, 0.13f, -0.79f, 0.33f)
            path.C(-0.79f, 0.8f)
            path.C(4.94f, 4.94f)
            path.v(9.96f, 23.83f, 10.34f, 24.0f, 10.75f, 24.0f)
            path.z(6.79f)
            path.w(0.75f, 0.0f, 1.33f, -0.55f, 1.44f, -1.28f)
            path.C(0.75f, -5.27f)
            path.w(0.01f, -0.07f, 0.02f, -0.14f, 0.02f, -0.2f)
            path.v(19.75f, 16.63f, 19.37f, 16.09f, 18.84f, 15.87f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            touchAppIconCache = icon
            return icon
        }

        /**
         * Creates a child F1.B_2 from graphBuilder.f with the strings "grammar_main" and
         * "grammar_root", and calls b on it with GrammarDestinations.main.route(). It then
         * registers the categories screen and the exercise screen, using GrammarExercise(0L) as
         * the exercise value, and appends grammarGraph.a() to graphBuilder.h. a() is read only
         * after both composableDestination calls, and nothing touches grammarGraph afterwards.
         */
        @JvmStatic
        fun addGrammarGraph(graphBuilder: F1.B_2) {
            val grammarGraph = F1.B_2(graphBuilder.f, "grammar_main", "grammar_root")
            grammarGraph.b(GrammarDestinations.main.route())
            composableDestination(grammarGraph, GrammarDestinations.categories, null, null,
                GrammarScreens.categoriesContent, 30)
            composableDestination(grammarGraph, GrammarExercise(0L), null, null, GrammarScreens.exerciseContent, 30)
            graphBuilder.h.add(grammarGraph.a())
        }

        /**
         * Linear interpolation: fraction 0 gives start and 1 gives stop. A fraction of 0.25
         * between 10 and 20 gives 0.25*20 + 0.75*10 = 12.5. Fractions outside 0..1 are not
         * clamped, so 2 between 10 and 20 yields 2*20 - 1*10 = 30.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        /**
         * Rounds the four float fields a, b, c and d of rect one by one and passes them to U0.h_2
         * in the same order. Math.round rounds halves upward, so 1.5 becomes 2 and -1.5 becomes
         * -1.
         */
        @JvmStatic
        fun toIntRect(rect: j0.d_2): U0.h_2 {
            return U0.h_2(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        // Reads the stream into chunks that grow in size, then joins them into a single array.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: com.google.firebase.messaging.d_2): ByteArray {
            // Each chunk is queued before it is filled. A partly filled chunk is therefore already
            // in the deque when end of stream returns early, and combineBuffers sees it.
            val chunks = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so this works out to min(8192, max(128, 0)) = 128 bytes for
            // the first chunk.
            var chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var total = 0
            // 2147483639 is Int.MAX_VALUE minus 8 and caps the running total. Each chunk is
            // trimmed so that total can never pass it.
            while (total < 2147483639) {
                val size = Math.min(chunkSize, 2147483639 - total)
                val chunk = ByteArray(size)
                chunks.add(chunk)
                var offset = 0
                while (offset < size) {
                    // read may deliver fewer bytes than asked for, so the inner loop keeps asking
                    // until the chunk is full. A result of -1 ends the whole method with exactly
                    // total bytes.
                    val read = stream.read(chunk, offset, size - offset)
                    if (read == -1) {
                        return combineBuffers(chunks, total)
                    }
                    offset += read
                    total += read
                }
                // Chunks grow fourfold below 4096 and twofold from there: 128, 512, 2048, 8192,
                // 16384 and so on. A 1000-byte stream fills the 128 and 512 chunks, puts 360 bytes
                // into the 2048 chunk, sees -1 and returns combineBuffers(chunks, 1000). The Long
                // product stops the growth from wrapping; beyond Int.MAX_VALUE the size is pinned
                // there and trimmed per chunk above.
                val grown = chunkSize.toLong() * (if (chunkSize < 4096) 4 else 2)
                if (grown > 2147483647L) {
                    chunkSize = Int.MAX_VALUE
                } else {
                    if (grown < -2147483648L) {
                        chunkSize = Int.MIN_VALUE
                        continue
                    }
                    chunkSize = grown.toInt()
                }
            }
            // A stream that still has bytes at the cap raises OutOfMemoryError instead of
            // returning a cut-short array. A stream that ends exactly at the cap is returned
            // whole.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(chunks, 2147483639)
        }

        /**
         * Takes F1.E_2 from NavigationLocals.LocalNavController and passes it, with the string
         * "arcade_root", modifier and a graph lambda, to t2.s_2.f. A value of another type in that
         * local makes the cast throw.
         */
        @JvmStatic
        fun ArcadeNavHost(modifier: Modifier, composer: Composer, changed: Int) {
            val composerImpl = composer.t(-729415189)
            // The body is skipped only when changed masked with 3 equals 2 and composerImpl.y() is
            // true. The lambda stored in scope.d below calls this function again with changed or
            // 1. That sets bit 0, so the call it makes can never match this test.
            if ((changed and 3) == 2 && composerImpl.y()) {
                composerImpl.e()
            } else {
                val navController = composerImpl.B(NavigationLocals.LocalNavController) as F1.E_2
                composerImpl.G(-388305140)
                var builderHolder = composerImpl.g()
                // ArcadeGraphBuilder(1) is created only while composerImpl.g() still returns the
                // sentinel Q.k_2.a. Once it is stored through w, later passes reuse the same
                // lambda object.
                if (builderHolder === Q.k_2.a) {
                    builderHolder = ArcadeGraphBuilder(1)
                    composerImpl.w(builderHolder)
                }
                val graphBuilder = builderHolder as (Any?) -> Unit
                composerImpl.R(false)
                t2.s_2.f(navController, "arcade_root", modifier, null, null, null, null, null, null, graphBuilder,
                    composerImpl, 432, 6, 1016)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int -> ArcadeNavHost(modifier, nextComposer, changed or 1) }
            }
        }

        /**
         * Draws an answer word by word. A correct answer uses AnswerColors.correct and the default
         * decoration. A wrong one uses AnswerColors.wrong with T0.h_2.d and, if showSolution is
         * true, adds a space and the uppercased solution in AnswerColors.solution. For answer
         * "cat", solution "dog", wrong and shown, the output is "cat" in the wrong style, " ",
         * then "DOG".
         */
        @JvmStatic
        fun AnswerResult(answer: String, solution: String, isCorrect: Boolean, showSolution: Boolean,
            composer: Composer, changed: Int) {
            val composerImpl = composer.t(2072085422)
            val dirty = changed or (if (composerImpl.F(answer)) 4 else 2) or (if (composerImpl.F(solution)) 32 else 16) or
                (if (composerImpl.c(isCorrect)) 256 else 128) or (if (composerImpl.c(showSolution)) 2048 else 1024)
            // 0x493 keeps bit 0 plus the lower bit of each of the four argument slots (2, 16, 128,
            // 1024). The result equals 1170 (0x492) only when all four lower bits are set and bit
            // 0 is clear.
            if ((dirty and 0x493) == 1170 && composerImpl.y()) {
                composerImpl.e()
            } else if (isCorrect) {
                composerImpl.G(-322888637)
                // Defaults flag 4 makes SpacedWords ignore the null passed here and use T0.h_2.b.
                // (dirty and 0xe) passes the answer slot unchanged, because text is the first
                // parameter in both functions.
                SpacedWords(answer, AnswerColors.correct, null, composerImpl, (dirty and 0xe) or 0x30, 4)
                composerImpl.R(false)
            } else {
                composerImpl.G(-322773162)
                val wrongColor = AnswerColors.wrong
                // Defaults is 0 here, so T0.h_2.d really is applied to every word of the wrong
                // answer.
                SpacedWords(answer, wrongColor, T0.h_2.d, composerImpl, (dirty and 0xe) or 0x1b0, 0)
                if (showSolution) {
                    Z2_2.b(" ", null, wrongColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        I.a((composerImpl.B(h3_2.a) as g3_2).j, 0L,
                            android.support.v4.media.session.a_2.G(18), null, null, null, 0L, null, 0L, null, 16777213),
                        composerImpl, 390, 0, 65530)
                    // Locale.ROOT makes the uppercasing independent of the device locale, so "i"
                    // becomes "I" even under a Turkish locale.
                    val upperSolution = solution.uppercase(Locale.ROOT)
                    SpacedWords(upperSolution, AnswerColors.solution, null, composerImpl, 48, 4)
                }
                composerImpl.R(false)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    AnswerResult(answer, solution, isCorrect, showSolution, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Passes every argument into GapSentenceContent, wraps it with Y.f.b, and gives it to
         * androidx.compose.foundation.layout.I.a with a modifier from k0_2.b(..., 1.0f). Bits
         * 0x20, 0x40 and 0x80 of defaults replace readOnly, showSolution and isCorrect with false,
         * true and false respectively, whatever the caller passed.
         */
        @JvmStatic
        fun GapSentence(textColor: Long, sentence: String, answer: String?, correction: String?, solution: String,
            readOnly: Boolean, showSolution: Boolean, isCorrect: Boolean, onValueChange: (String) -> Unit,
            composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer.t(682769491)
            // Each argument has a three-bit slot in changed and dirty. A slot that is already
            // non-zero in changed is kept as it is. Otherwise the result of composerImpl.j, F, c
            // or l picks the slot's higher value (4, 32, 256, ...) or its lower value (2, 16, 128,
            // ...).
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.j(textColor)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.F(sentence)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.F(answer)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.F(correction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.F(solution)) 16384 else 8192)
            }
            // A defaulted parameter sets both bits of its slot (0x30000 here). This includes the
            // lower bit that the skip test checks, so a defaulted parameter never keeps the body
            // from being skipped.
            val readOnlyDefaulted = defaults and 0x20
            if (readOnlyDefaulted != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.c(readOnly)) 131072 else 65536)
            }
            val showSolutionDefaulted = defaults and 0x40
            if (showSolutionDefaulted != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.c(showSolution)) 1048576 else 524288)
            }
            val isCorrectDefaulted = defaults and 0x80
            if (isCorrectDefaulted != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composerImpl.c(isCorrect)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composerImpl.l(onValueChange)) 67108864 else 33554432)
            }
            var readOnlyValue = readOnly
            var showSolutionValue = showSolution
            var isCorrectValue = isCorrect
            // The mask keeps bit 0 and the lower bit of each of the nine slots, and 38347922
            // (0x2492492) is that mask without bit 0. The test therefore matches only when every
            // lower bit is set and the call is not a restart.
            if ((dirty and 0x2492493) == 38347922 && composerImpl.y()) {
                composerImpl.e()
            } else {
                // Defaults are resolved only in the running branch. The restart lambda captures
                // both the resolved values and the same defaults mask, so a re-run resolves them
                // the same way.
                if (readOnlyDefaulted != 0) {
                    readOnlyValue = false
                }
                if (showSolutionDefaulted != 0) {
                    showSolutionValue = true
                }
                if (isCorrectDefaulted != 0) {
                    isCorrectValue = false
                }
                androidx.compose.foundation.layout.I.a(
                    androidx.compose.foundation.layout.k0_2.b(androidx.compose.ui.j.a, 1.0f), null, null, 0, 0, null,
                    Y.f.b(609214222, GapSentenceContent(sentence, readOnlyValue, correction, textColor, answer,
                        isCorrectValue, onValueChange, solution, showSolutionValue), composerImpl),
                    composerImpl, 1572870, 62)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    GapSentence(textColor, sentence, answer, correction, solution, readOnlyValue, showSolutionValue,
                        isCorrectValue, onValueChange, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * A single editable gap. It shows value, or twelve dots when value is null, in the style
         * from (composerImpl.B(h3_2.a) as g3_2).j restyled with textColor and N0.i_2.k. The field
         * is enabled only while correction is null, and CorrectionDecoration(correction, 1)
         * supplies the decoration. Focus changes go to GapFocusHandler, the done action to
         * DoneActionHandler, and edits to GapValueHandler, which also receives readOnly.
         */
        @JvmStatic
        fun GapTextField(textColor: Long, value: String?, correction: String?, readOnly: Boolean,
            onValueChange: (String) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer.t(212574305)
            val dirty = changed or (if (composerImpl.j(textColor)) 4 else 2) or (if (composerImpl.F(value)) 32 else 16) or
                (if (composerImpl.F(correction)) 256 else 128) or (if (composerImpl.c(readOnly)) 2048 else 1024) or
                (if (composerImpl.l(onValueChange)) 16384 else 8192)
            // Same skip rule as the other composables: 0x2493 keeps bit 0 and the lower bit of the
            // five argument slots, and 9362 is that mask without bit 0.
            if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
                composerImpl.e()
            } else {
                val focusManager = composerImpl.B(androidx.compose.ui.platform.n0_2.g) as FocusManager
                val keyboardController =
                    composerImpl.B(androidx.compose.ui.platform.n0_2.n) as SoftwareKeyboardController?
                val darkMode = (composerImpl.B(AppLocals.LocalThemeSettings) as ThemeSettings).darkMode()
                composerImpl.G(698560233)
                if (darkMode == null) {
                    f1.i_2.h(composerImpl)
                }
                composerImpl.R(false)
                val modifierCompanion = androidx.compose.ui.j.a
                composerImpl.G(698565187)
                val callbackBits = 0xe000 and dirty
                // GapFocusHandler captures value and onValueChange. It is rebuilt when the value
                // slot reads 32 or the callback slot reads 16384, and otherwise taken from the
                // slot again.
                val focusKeysChanged = ((dirty and 0x70) == 32) or (callbackBits == 16384)
                var focusHolder = composerImpl.g()
                val empty = Q.k_2.a
                if (focusKeysChanged || focusHolder === empty) {
                    focusHolder = GapFocusHandler(value, onValueChange)
                    composerImpl.w(focusHolder)
                }
                val onFocusChanged = focusHolder as (Any?) -> Unit
                composerImpl.R(false)
                val modifier = androidx.compose.foundation.layout.W_2.y(
                    androidx.compose.ui.focus.a_2.b(modifierCompanion, onFocusChanged), 1)
                val enabled = correction == null
                val displayedValue = value ?: "............"
                val keyboardOptions = D.n0_2.a(1)
                val cursorBrush = k0.O_2(
                    (composerImpl.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.U_2).a)
                composerImpl.G(698594450)
                // DoneActionHandler captures focusManager and keyboardController. Either check
                // returning true replaces it, so the handler always holds the pair read in this
                // pass.
                val keyboardChanged = composerImpl.l(focusManager) or composerImpl.F(keyboardController)
                var doneHolder = composerImpl.g()
                if (keyboardChanged || doneHolder === empty) {
                    doneHolder = DoneActionHandler(focusManager, keyboardController, 0)
                    composerImpl.w(doneHolder)
                }
                val onDone = doneHolder as (Any?) -> Unit
                composerImpl.R(false)
                val keyboardActions = D.m0_2(62, onDone)
                val baseStyle = I.a((composerImpl.B(h3_2.a) as g3_2).j, 0L,
                    android.support.v4.media.session.a_2.G(18), null, null, null, 0L, null, 0L, null, 16777213)
                val fontWeight = N0.i_2.k
                val textStyle = I.a(baseStyle, textColor, 0L, fontWeight, null, null, 0L, null, 0L, null, 16777210)
                composerImpl.G(698578578)
                // 0x1c00 covers the readOnly slot, so a change in readOnly or onValueChange
                // rebuilds GapValueHandler. A handler kept from an earlier pass would still hold
                // the earlier readOnly flag.
                val changeKeysChanged = ((dirty and 0x1c00) == 2048) or (callbackBits == 16384)
                var changeHolder = composerImpl.g()
                if (changeKeysChanged || changeHolder === empty) {
                    changeHolder = GapValueHandler(0, onValueChange, readOnly)
                    composerImpl.w(changeHolder)
                }
                val onTextChange = changeHolder as (Any?) -> Unit
                composerImpl.R(false)
                D.n_2.a(displayedValue, onTextChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
                    false, 0, 0, null, null, cursorBrush,
                    Y.f.b(935935812, CorrectionDecoration(correction, 1), composerImpl), composerImpl, 0, 196608, 16144)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    GapTextField(textColor, value, correction, readOnly, onValueChange, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Plays one track from state and switches its display on status. Loading shows
         * LoadingIndicator, Ready shows PlayButton, Hidden shows nothing, Playing and Paused show
         * PlayerControls, and any other status throws G0.e_2. Status, position, duration and
         * progress live in MutableState objects seeded from the track and handed to
         * PlayerEffectHandler (run on audioPlayerEffect) and ProgressUpdater. User input goes back
         * out through action via PlayerAction and SeekAction.
         */
        @JvmStatic
        fun AudioPlayer(state: AudioScreenState, audioPlayerEffect: Flow<*>, title: String?, color: Long,
            action: Function1<Any?, Unit>, composer: Composer, changed: Int) {
            val composerImpl = composer.t(-527094060)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.l(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.l(audioPlayerEffect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.F(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.j(color)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.l(action)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
                composerImpl.e()
            } else {
                composerImpl.G(1012497643)
                // The track and the four states below are created only while their slots hold
                // Q.k_2.a, with no key check. Later passes therefore keep the first track and the
                // first values even if state.tracks or state.currentIndex change. A null entry at
                // currentIndex makes !! throw NullPointerException.
                var trackHolder = composerImpl.g()
                val empty = Q.k_2.a
                if (trackHolder === empty) {
                    trackHolder = state.tracks[state.currentIndex]!!
                    composerImpl.w(trackHolder)
                }
                val track = trackHolder as AudioTrackState
                var statusHolder = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(composerImpl, false,
                    1012500952)
                val policy = Q.U_2.e
                if (statusHolder === empty) {
                    statusHolder = Q.d_2.F(track.status, policy)
                    composerImpl.w(statusHolder)
                }
                val status = statusHolder as MutableState<PlayerStatus>
                composerImpl.R(false)
                val darkMode = (composerImpl.B(AppLocals.LocalThemeSettings) as ThemeSettings).darkMode()
                composerImpl.G(1012503898)
                // isDark uses the theme's darkMode() and falls back to f1.i_2.h(composerImpl) only
                // when darkMode() returns null.
                val isDark = darkMode ?: f1.i_2.h(composerImpl)
                var positionHolder = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(composerImpl, false,
                    1012506893)
                if (positionHolder === empty) {
                    positionHolder = Q.d_2.F(track.position, policy)
                    composerImpl.w(positionHolder)
                }
                val position = positionHolder as MutableState<Int>
                var durationHolder = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(composerImpl, false,
                    1012509584)
                if (durationHolder === empty) {
                    durationHolder = Q.d_2.F(track.duration, policy)
                    composerImpl.w(durationHolder)
                }
                val duration = durationHolder as MutableState<Int>
                var progressHolder = androidx.privacysandbox.ads.adservices.java.internal.a_2.k(composerImpl, false,
                    1012512385)
                if (progressHolder === empty) {
                    // The seed is position * 1000 * 100 / duration / 100, which equals position *
                    // 1000 / duration; position 30 with duration 120000 gives 0.25. The arithmetic
                    // is Float, so a duration of 0 yields Infinity, or NaN when position is also
                    // 0.
                    progressHolder = Q.d_2.F(intValue(position) * 1000.0f * 100.0f / duration.value / 100.0f, policy)
                    composerImpl.w(progressHolder)
                }
                val progress = progressHolder as MutableState<Float>
                composerImpl.R(false)
                // animatedProgress is derived from progress.value by s.g_2.b with s.d_2.j(1000, 0,
                // s.u_2.a, 2) and the label "audioPlayerProgress". PlayerControls receives this
                // value, not progress itself.
                val animatedProgress = s.g_2.b(progress.value, s.d_2.j(1000, 0, s.u_2.a, 2),
                    "audioPlayerProgress", null, composerImpl, 3072, 20)
                composerImpl.G(1012523057)
                val actionBits = dirty and 0xe000
                var lifecycleHolder = composerImpl.g()
                // actionBits == 16384 means the action slot holds its higher value. Every
                // PlayerAction and SeekAction that captures action is then rebuilt, so none keeps
                // a replaced action. PlayerAction(0, position, action) is the only non-null
                // handler given to ObserveLifecycle.
                if (actionBits == 16384 || lifecycleHolder === empty) {
                    lifecycleHolder = PlayerAction(0, position, action)
                    composerImpl.w(lifecycleHolder)
                }
                val onLifecycleEvent = lifecycleHolder as () -> Unit
                composerImpl.R(false)
                ObserveLifecycle(null, null, null, null, onLifecycleEvent, null, null, null, null, composerImpl, 0, 495)
                composerImpl.G(1012529069)
                var effectHolder = composerImpl.g()
                // PlayerEffectHandler and ProgressUpdater capture only the remembered states,
                // never action or any argument. They are therefore created once and never rebuilt.
                if (effectHolder === empty) {
                    effectHolder = PlayerEffectHandler(status, position, progress, duration, 0)
                    composerImpl.w(effectHolder)
                }
                val onEffect = effectHolder as (Any?, Any?) -> Any?
                composerImpl.R(false)
                // dirty shr 3 moves each slot down one parameter position. audioPlayerEffect's
                // 0x70 lands at 0xe, title's 0x380 at 0x70, and color's 0x1c00 at 0x380, which are
                // the positions the callees below read.
                val shifted = dirty shr 3
                H2.b_2.m(audioPlayerEffect, null, onEffect, composerImpl, (shifted and 0xe) or 0xc30)
                composerImpl.G(1012548851)
                var updaterHolder = composerImpl.g()
                if (updaterHolder === empty) {
                    updaterHolder = ProgressUpdater(status, position, duration, progress, null)
                    composerImpl.w(updaterHolder)
                }
                val updateProgress = updaterHolder as (Any?, Any?) -> Any?
                composerImpl.R(false)
                Q.C_2.d(composerImpl, Unit, updateProgress)
                val currentStatus = status.value
                if (currentStatus == PlayerStatuses.Loading) {
                    composerImpl.G(1012559000)
                    LoadingIndicator(isDark, true, composerImpl, 48, 0)
                    composerImpl.R(false)
                } else if (currentStatus == PlayerStatuses.Ready) {
                    composerImpl.G(1012561420)
                    composerImpl.G(1012563032)
                    var playHolder = composerImpl.g()
                    if (actionBits == 16384 || playHolder === empty) {
                        playHolder = PlayerAction(1, status, action)
                        composerImpl.w(playHolder)
                    }
                    val onPlay = playHolder as () -> Unit
                    composerImpl.R(false)
                    PlayButton(isDark, title, color, true, onPlay, composerImpl,
                        (shifted and 0x70) or 0xc00 or (shifted and 0x380), 0)
                    composerImpl.R(false)
                } else if (currentStatus == PlayerStatuses.Hidden) {
                    composerImpl.G(1012568279)
                    composerImpl.R(false)
                } else {
                    // Any status other than Loading, Ready, Hidden, Playing or Paused closes its
                    // group and then throws G0.e_2.
                    if (currentStatus != PlayerStatuses.Playing && currentStatus != PlayerStatuses.Paused) {
                        composerImpl.G(1012558277)
                        composerImpl.R(false)
                        throw G0.e_2()
                    }
                    composerImpl.G(1012571508)
                    val shownStatus = status.value
                    // The elapsed label is formatDuration of the raw position, while the bar uses
                    // the animated value converted to Float.
                    val elapsed = formatDuration(intValue(position))
                    val progressValue = (animatedProgress.value as Number).toFloat()
                    composerImpl.G(1012580324)
                    var toggleHolder = composerImpl.g()
                    if (actionBits == 16384 || toggleHolder === empty) {
                        toggleHolder = PlayerAction(2, status, action)
                        composerImpl.w(toggleHolder)
                    }
                    val onToggle = toggleHolder as () -> Unit
                    composerImpl.R(false)
                    composerImpl.G(1012585955)
                    var stopHolder = composerImpl.g()
                    if (actionBits == 16384 || stopHolder === empty) {
                        stopHolder = PlayerAction(3, status, action)
                        composerImpl.w(stopHolder)
                    }
                    val onStop = stopHolder as () -> Unit
                    composerImpl.R(false)
                    composerImpl.G(1012591586)
                    var seekHolder = composerImpl.g()
                    if (actionBits == 16384 || seekHolder === empty) {
                        seekHolder = SeekAction(action, position, progress, status, 0)
                        composerImpl.w(seekHolder)
                    }
                    val onSeek = seekHolder as () -> Unit
                    composerImpl.R(false)
                    PlayerControls(shownStatus, isDark, color, elapsed, progressValue, true, onToggle, onStop, onSeek,
                        composerImpl, 0x30000 or (shifted and 0x380), 0)
                    composerImpl.R(false)
                }
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    AudioPlayer(state, audioPlayerEffect, title, color, action, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Reads the current Int held by a state. AudioPlayer uses it for position both when
         * seeding progress and when formatting the elapsed time.
         */
        @JvmStatic
        fun intValue(state: MutableState<Int>): Int {
            return state.value
        }

        /**
         * Draws text as one Z2_2.b per space-separated word, using color, N0.i_2.k and the
         * decoration. A separate " " element drawn with T0.h_2.b goes between words, so the
         * decoration marks words but not the gaps. "a b c" gives a, space, b, space, c, and "a  b"
         * splits into "a", "" and "b". An empty text draws one empty element and no space.
         * Defaults bit 4 replaces textDecoration with T0.h_2.b.
         */
        @JvmStatic
        fun SpacedWords(text: String, color: Long, textDecoration: T0.h_2?, composer: Composer, changed: Int,
            defaults: Int) {
            val composerImpl = composer.t(-1921987888)
            var dirty = (if (composerImpl.F(text)) 4 else 2) or changed
            val decorationDefaulted = defaults and 4
            var decoration = textDecoration
            if (decorationDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.F(textDecoration)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.e()
            } else {
                val defaultDecoration = T0.h_2.b
                if (decorationDefaulted != 0) {
                    decoration = defaultDecoration
                }
                text.split(" ").forEachIndexed { index, word ->
                    val typography = h3_2.a
                    val style = I.a((composerImpl.B(typography) as g3_2).j, 0L,
                        android.support.v4.media.session.a_2.G(18), null, null, null, 0L, null, 0L, null, 16777213)
                    // dirty shl 18 masked with 0xe000000 moves the decoration slot bits (0x380) up
                    // to 0xe000000 for Z2_2.b.
                    Z2_2.b(word, null, color, 0L, null, N0.i_2.k, 0L, decoration, null, 0L, 0, false, 0, 0, null, style,
                        composerImpl, 0x30180 or (0xe000000 and (dirty shl 18)), 0, 65242)
                    composerImpl.G(-1586182947)
                    // Only indices below the last one get a space element, so nothing follows the
                    // final word.
                    if (index < text.split(" ").lastIndex) {
                        Z2_2.b(" ", null, color, 0L, null, null, 0L, defaultDecoration, null, 0L, 0, false, 0, 0, null,
                            I.a((composerImpl.B(typography) as g3_2).j, 0L,
                                android.support.v4.media.session.a_2.G(18), null, null, null, 0L, null, 0L, null,
                                16777213),
                            composerImpl, 100663686, 0, 65274)
                    }
                    composerImpl.R(false)
                }
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    SpacedWords(text, color, decoration, nextComposer, changed or 1, defaults)
                }
            }
        }

        /**
         * Resolves a ScreenViewModel, either the one passed in or one obtained from the current
         * ViewModelStoreOwner. It then seeds a dark-mode MutableState from
         * themeSettings.darkMode() for ThemeSyncEffect, and builds a launcher with u3.d_2.N from
         * androidx.fragment.app.H_2(4) and ViewModelCallback(screenViewModel, 0). Next it feeds
         * the view model's effects to ScreenEffectHandler, hands BackPressHandler to u3.d_2.p, and
         * draws ContentScreenBody from the collected state. The view model is resolved first
         * because every later handler captures it.
         */
        @JvmStatic
        fun ContentScreen(viewModel: ScreenViewModel?, composer: Composer, changed: Int) {
            val composerImpl = composer.t(186481637)
            val screenViewModel: ScreenViewModel?
            if (((changed or 2) and 3) == 2 && composerImpl.y()) {
                composerImpl.e()
                screenViewModel = viewModel
            } else {
                composerImpl.l0()
                // With bit 0 set and composerImpl.Y() false, the passed viewModel is reused.
                // Otherwise a new one is looked up, and a missing ViewModelStoreOwner throws
                // IllegalStateException with the message shown.
                if ((changed and 1) != 0 && !composerImpl.Y()) {
                    composerImpl.e()
                    screenViewModel = viewModel
                } else {
                    composerImpl.G(895380160)
                    val owner = A1.b_2.a(composerImpl)
                        ?: throw IllegalStateException(
                            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = f1.d_2.i(owner, composerImpl)
                    composerImpl.f(1729797275)
                    // Owners that implement HasDefaultViewModelProviderFactory supply their own
                    // extras through f(); any other owner gets z1.a_2.b.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.f() else z1.a_2.b
                    val created = H2.b_2.H(ScreenViewModel::class, owner, null, factory, extras, composerImpl)
                    composerImpl.R(false)
                    composerImpl.R(false)
                    screenViewModel = created as ScreenViewModel
                }
                composerImpl.S()
                val analytics = composerImpl.B(AppLocals.LocalAnalytics) as Analytics
                val activity = composerImpl.B(ActivityLocals.LocalActivity) as androidx.activity.m_2
                val navController = composerImpl.B(NavigationLocals.LocalNavController) as F1.E_2
                val themeSettings = composerImpl.B(AppLocals.LocalThemeSettings) as ThemeSettings
                val preferences = composerImpl.B(AppLocals.LocalPreferences) as AppPreferences
                composerImpl.G(-1596830258)
                var darkModeHolder = composerImpl.g()
                val empty = Q.k_2.a
                // darkModeState is seeded from themeSettings.darkMode() only once and then kept.
                // The same state object is captured by both ThemeSyncEffect and
                // ScreenEffectHandler.
                if (darkModeHolder === empty) {
                    darkModeHolder = Q.d_2.F(themeSettings.darkMode(), Q.U_2.e)
                    composerImpl.w(darkModeHolder)
                }
                val darkModeState = darkModeHolder as MutableState<Boolean?>
                composerImpl.R(false)
                val systemDark = f1.i_2.h(composerImpl)
                composerImpl.G(-1596826290)
                val themeChanged = composerImpl.l(themeSettings) or composerImpl.c(systemDark)
                var themeHolder = composerImpl.g()
                if (themeChanged || themeHolder === empty) {
                    themeHolder = ThemeSyncEffect(themeSettings, systemDark, darkModeState, null)
                    composerImpl.w(themeHolder)
                }
                val syncTheme = themeHolder as (Any?, Any?) -> Any?
                composerImpl.R(false)
                Q.C_2.d(composerImpl, Unit, syncTheme)
                val contract = androidx.fragment.app.H_2(4)
                composerImpl.G(-1596818433)
                val resultKeyChanged = composerImpl.l(screenViewModel)
                var resultHolder = composerImpl.g()
                if (resultKeyChanged || resultHolder === empty) {
                    resultHolder = ViewModelCallback(screenViewModel, 0)
                    composerImpl.w(resultHolder)
                }
                val onResult = resultHolder as (Any?) -> Unit
                composerImpl.R(false)
                // The launcher is created before the effect handler because ScreenEffectHandler
                // captures it. A launcher for which composerImpl.l returns true rebuilds that
                // handler.
                val launcher = u3.d_2.N(contract, onResult, composerImpl, 0)
                // A null screenViewModel throws NullPointerException here. That can only come from
                // a null viewModel argument kept by the reuse branch above.
                val screenEffects = screenViewModel!!.effects
                composerImpl.G(-1596802676)
                val effectKeysChanged = composerImpl.l(analytics) or composerImpl.l(launcher) or
                    composerImpl.l(activity) or composerImpl.l(navController) or composerImpl.c(systemDark) or
                    composerImpl.l(preferences)
                var effectHolder = composerImpl.g()
                if (effectKeysChanged || effectHolder === empty) {
                    effectHolder = ScreenEffectHandler(analytics, launcher, activity, navController, systemDark,
                        preferences, darkModeState)
                    composerImpl.w(effectHolder)
                }
                val onEffect = effectHolder as (Any?, Any?) -> Any?
                composerImpl.R(false)
                CollectEffects(screenEffects, null, onEffect, composerImpl, 0)
                val uiState = Q.d_2.q(screenViewModel.state(), composerImpl)
                composerImpl.G(-1596773571)
                val backKeyChanged = composerImpl.l(screenViewModel)
                var backHolder = composerImpl.g()
                if (backKeyChanged || backHolder === empty) {
                    backHolder = BackPressHandler(screenViewModel, 0)
                    composerImpl.w(backHolder)
                }
                val onBack = backHolder as () -> Unit
                composerImpl.R(false)
                u3.d_2.p(null, onBack, composerImpl, 0)
                // The cast throws ClassCastException if uiState.value is not a ScreenState.
                val currentState = uiState.value as ScreenState
                composerImpl.G(-1596769842)
                val actionKeyChanged = composerImpl.l(screenViewModel)
                var actionHolder = composerImpl.g()
                if (actionKeyChanged || actionHolder === empty) {
                    actionHolder = ViewModelCallback(screenViewModel, 1)
                    composerImpl.w(actionHolder)
                }
                val onAction = actionHolder as (Any?) -> Unit
                composerImpl.R(false)
                ContentScreenBody(currentState, screenViewModel.listState, onAction, composerImpl, 0)
            }
            // The restart lambda passes the resolved screenViewModel rather than the original
            // argument, so a re-run reuses the instance obtained here.
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    ContentScreen(screenViewModel, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Draws text in the (composerImpl.B(h3_2.a) as g3_2).b style. Only font size and line
         * height come from textStyle, each passed with state.value through
         * androidx.privacysandbox.ads.adservices.java.internal.a_2.h, and every other attribute of
         * textStyle is ignored. modifier gets no check of its own in dirty, so its slot bits come
         * only from changed.
         */
        @JvmStatic
        fun ScaledText(modifier: Modifier?, text: String, textStyle: I, state: MutableState<Float>, color: Long,
            composer: Composer, changed: Int) {
            val composerImpl = composer.t(1875371195)
            val dirty = changed or (if (composerImpl.F(text)) 32 else 16) or (if (composerImpl.F(textStyle)) 256 else 128) or
                (if (composerImpl.F(state)) 2048 else 1024) or (if (composerImpl.j(color)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composerImpl.y()) {
                composerImpl.e()
            } else {
                val baseStyle = (composerImpl.B(h3_2.a) as g3_2).b
                val fontSize = U0.l_2.c(textStyle.a.b)
                val scaledFontSize = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(state.value, fontSize,
                    4294967296L)
                val lineHeight = U0.l_2.c(textStyle.b.c)
                Z2_2.b(text, modifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    I.a(baseStyle, 0L, scaledFontSize, null, null, null, 0L, null,
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.h(state.value, lineHeight,
                            4294967296L), null, 16646141),
                    composerImpl, ((dirty shr 3) and 0xe) or 0x30 or ((dirty shr 6) and 0x380), 0, 65528)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    ScaledText(modifier, text, textStyle, state, color, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Fills ListScreenScaffold from a ScreenState. The title comes from j2.j.y(2131755546,
         * composerImpl), alongside items, header, filter, footer and the refreshing and error
         * flags, and the scaffold is enabled only while state.isLoading is false. onAction is
         * wrapped three ways, as ItemActionHandler(14, ...), RefreshActions(3, ...) and
         * RefreshActions(4, ...). The list body is ListContent(11, state, onAction).
         */
        @JvmStatic
        fun ContentScreenBody(state: ScreenState, listState: x.x_2, onAction: Function1<Any?, Unit>,
            composer: Composer, changed: Int) {
            val composerImpl = composer.t(1717627289)
            val dirty = changed or (if (composerImpl.l(state)) 4 else 2) or (if (composerImpl.F(listState)) 32 else 16) or
                (if (composerImpl.l(onAction)) 256 else 128)
            if ((dirty and 0x93) == 146 && composerImpl.y()) {
                composerImpl.e()
            } else {
                val items = state.items
                val title = j2.j.y(2131755546, composerImpl)
                val enabled = !state.isLoading
                val backgroundColor = AppColors.surface
                val primaryBrush = solidBrush(AppColors.primary)
                composerImpl.G(824748522)
                val actionBits = dirty and 0x380
                var itemHolder = composerImpl.g()
                val empty = Q.k_2.a
                // actionBits == 256 means the onAction slot holds its higher value. All three
                // wrappers capture onAction and are rebuilt together in that case, and reused
                // otherwise.
                if (actionBits == 256 || itemHolder === empty) {
                    itemHolder = ItemActionHandler(14, onAction)
                    composerImpl.w(itemHolder)
                }
                val onItemAction = itemHolder as (Any?) -> Unit
                composerImpl.R(false)
                composerImpl.G(824751368)
                var primaryHolder = composerImpl.g()
                if (actionBits == 256 || primaryHolder === empty) {
                    primaryHolder = RefreshActions(3, onAction)
                    composerImpl.w(primaryHolder)
                }
                val onPrimaryAction = primaryHolder as () -> Unit
                composerImpl.R(false)
                composerImpl.G(824754218)
                var secondaryHolder = composerImpl.g()
                if (actionBits == 256 || secondaryHolder === empty) {
                    secondaryHolder = RefreshActions(4, onAction)
                    composerImpl.w(secondaryHolder)
                }
                val onSecondaryAction = secondaryHolder as () -> Unit
                composerImpl.R(false)
                val content = Y.f.b(638656033, ListContent(11, state, onAction), composerImpl)
                // (dirty shr 3) and 0xe moves the listState slot to the first position, where
                // ListScreenScaffold takes listState. footerFlags places FooterState.stable six
                // bits up.
                val footerFlags = FooterState.stable shl 6
                val filter = state.filter
                ListScreenScaffold(listState, state.header, title, items, filter, backgroundColor, primaryBrush, enabled,
                    state.isRefreshing, state.isError, false, false, state.footer, null, null, null, null,
                    onItemAction, onPrimaryAction, onSecondaryAction, content, composerImpl, (dirty shr 3) and 0xe,
                    footerFlags, 6, 125952)
            }
            val scope = composerImpl.T()
            if (scope != null) {
                scope.d = { nextComposer: Composer, _: Int ->
                    ContentScreenBody(state, listState, onAction, nextComposer, changed or 1)
                }
            }
        }

        /**
         * Builds a Bundle by dispatching each pair on the runtime type of its value. Order matters
         * because the types overlap: Bundle is tested before Parcelable, CharSequence before
         * Parcelable and Serializable, and arrays before Serializable (Java arrays and String are
         * Serializable, Bundle is Parcelable). A null value is stored with putString(key, null),
         * and a later pair with the same key overwrites an earlier one. An unsupported type throws
         * IllegalArgumentException naming the class and the key.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value)
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                } else if (value is Float) {
                    bundle.putFloat(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Long) {
                    bundle.putLong(key, value)
                } else if (value is Short) {
                    bundle.putShort(key, value)
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    // Object arrays are sorted by component type. Parcelable comes first, then
                    // String, so a String[] uses putStringArray rather than the CharSequence
                    // branch, then CharSequence, then Serializable. An array of a class that is
                    // none of these throws IllegalArgumentException.
                    val componentType = value.javaClass.componentType!!
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type " + canonicalName +
                                " for key \"" + key + "\"")
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // Size and SizeF are checked last. A value matching no branch, such as a plain
                    // Any(), reaches the throw below.
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key +
                            "\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        /**
         * Joins the chunks from readAllBytes into one array of totalLength, removing chunks from
         * the deque as it goes. An empty deque gives an empty array. If the first chunk already
         * holds exactly totalLength bytes, it is returned without copying.
         */
        @JvmStatic
        fun combineBuffers(chunks: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val first = chunks.remove()
            if (first.size == totalLength) {
                return first
            }
            // remaining is negative when the first chunk is longer than totalLength; copyOf then
            // truncates and the loop never runs. For 50 bytes in a 128-byte first chunk, remaining
            // is -78 and the result is the first 50 bytes. An empty stream gives total 0 and an
            // empty array the same way.
            var remaining = totalLength - first.size
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val next = chunks.remove()
                // Each later chunk adds at most remaining bytes at offset totalLength - remaining.
                // With total 1000 and chunks of 128, 512 and 2048, the 512 chunk goes to offset
                // 128, then 360 bytes of the 2048 chunk go to offset 640.
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        /**
         * Builds an AccessToken from the extras of a native login result, with source
         * FACEBOOK_APPLICATION_SERVICE and a last-refresh time of now. It returns null unless both
         * the ACCESS_TOKEN and USER_ID extras are present and non-empty. Expiry and data-access
         * expiry come from com.facebook.internal.F_2.o with Date(0L) as the fallback. Permissions
         * may be null; declined and expired permissions are passed as null.
         */
        @JvmStatic
        fun accessTokenFromNativeLogin(bundle: Bundle, applicationId: String): AccessToken? {
            val source = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
            val expires = com.facebook.internal.F_2.o(bundle,
                "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
            val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
            val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
            val dataAccessExpiration = com.facebook.internal.F_2.o(bundle,
                "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
            if (token != null && token.length != 0) {
                val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
                if (userId != null && userId.length != 0) {
                    val graphDomain = bundle.getString("graph_domain")
                    return AccessToken(token, applicationId, userId, permissions, null, null, source, expires, Date(),
                        dataAccessExpiration, graphDomain)
                }
            }
            return null
        }

        /**
         * Builds an AccessToken from a web login result. Granted permissions come from the
         * comma-separated "granted_scopes" when it is non-empty, otherwise from
         * requestedPermissions, and denied and expired scopes become lists or null. The user id
         * comes from the payload of "signed_request". The method returns null when "access_token"
         * is absent or F_2.D(token) is true, and throws FacebookException when signed_request is
         * missing or empty or yields no user_id.
         */
        @JvmStatic
        fun accessTokenFromWebBundle(requestedPermissions: Collection<String>?, bundle: Bundle,
            source: AccessTokenSource?, applicationId: String): AccessToken? {
            val expires = com.facebook.internal.F_2.o(bundle, "expires_in", Date())
            // Only a missing access_token returns null at this point; an empty string carries on
            // to the F_2.D check.
            val token = bundle.getString("access_token") ?: return null
            val dataAccessExpiration = com.facebook.internal.F_2.o(bundle, "data_access_expiration_time", Date(0L))
            val grantedScopes = bundle.getString("granted_scopes")
            // "a,b" becomes [a, b]. split keeps empty pieces, so "a,,b" gives three entries, one
            // of them empty.
            val permissions: Collection<String>? = if (grantedScopes != null && grantedScopes.length > 0) {
                arrayListOf(*grantedScopes.split(",").toTypedArray())
            } else {
                requestedPermissions
            }
            val deniedScopes = bundle.getString("denied_scopes")
            val declinedPermissions: ArrayList<String>? = if (deniedScopes != null && deniedScopes.length > 0) {
                arrayListOf(*deniedScopes.split(",").toTypedArray())
            } else {
                null
            }
            val expiredScopes = bundle.getString("expired_scopes")
            val expiredPermissions: ArrayList<String>? = if (expiredScopes != null && expiredScopes.length > 0) {
                arrayListOf(*expiredScopes.split(",").toTypedArray())
            } else {
                null
            }
            // This check comes after the scope parsing but before signed_request is read. A
            // rejected token therefore returns null even when signed_request is absent.
            if (com.facebook.internal.F_2.D(token)) {
                return null
            }
            val graphDomain = bundle.getString("graph_domain")
            val signedRequest = bundle.getString("signed_request")
            if (signedRequest == null || signedRequest.length == 0) {
                throw FacebookException("Authorization response does not contain the signed_request")
            }
            var userId: String? = null
            try {
                // The request must split on "." into exactly two parts. The second part is
                // Base64-decoded with flag 0 (Base64.DEFAULT), read as UTF-8 JSON, and its user_id
                // is taken. Three parts, a JSON error or a missing user_id all leave userId null
                // and lead to the exception below.
                val parts = signedRequest.split(".").toTypedArray()
                if (parts.size == 2) {
                    val data = Base64.decode(parts[1], 0)
                    val json = String(data, Charsets.UTF_8)
                    userId = JSONObject(json).getString("user_id")
                }
            } catch (e: UnsupportedEncodingException) {
                // handled by the failure below
            } catch (e: JSONException) {
                // handled by the failure below
            }
            if (userId != null) {
                return AccessToken(token, applicationId, userId, permissions, declinedPermissions,
                    expiredPermissions, source, expires, Date(), dataAccessExpiration, graphDomain)
            }
            throw FacebookException("Failed to retrieve user_id from signed_request")
        }

        /**
         * Returns an AuthenticationToken built from "id_token" and expectedNonce only when both
         * are non-null and non-empty, and null otherwise. Any exception from the constructor is
         * rethrown as FacebookException with the same message and the original as cause.
         */
        @JvmStatic
        fun authenticationTokenFromWebBundle(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
            val idToken = bundle.getString("id_token")
            val authenticationToken: AuthenticationToken?
            if (idToken != null && idToken.length != 0 && expectedNonce != null && expectedNonce.length != 0) {
                try {
                    authenticationToken = AuthenticationToken(idToken, expectedNonce)
                } catch (e: Exception) {
                    throw FacebookException(e.message, e)
                }
            } else {
                authenticationToken = null
            }
            return authenticationToken
        }

        // Fast cube root: bit-level initial guess refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(x: Float): Float {
            // The raw bits, masked to 33 bits, are divided by 3 and offset by 709952852 to give a
            // first guess. The update y - (y - x / y^2) / 3 is then applied twice, with
            // 0.33333334f as the Float closest to one third. For x = 8 and a guess of 2, the
            // update gives 2 - (2 - 8 / 4) / 3 = 2, so an exact root stays fixed.
            val guess = java.lang.Float.intBitsToFloat(
                ((java.lang.Float.floatToRawIntBits(x).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = guess - (guess - x / (guess * guess)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

        /**
         * Derives measuring constraints from the incoming constraints, softWrap, overflow and
         * maxIntrinsicWidth. The width starts at Int.MAX_VALUE unless softWrap or
         * l2.b_2.q(overflow, 2) holds and U0.a_2.e(constraints) is true; in that case it is
         * U0.a_2.i(constraints). The first value passed to v2.d_2.g is always 0, because min(0,
         * 262142) is 0.
         */
        @JvmStatic
        fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth: Int
            if (!softWrap && !l2.b_2.q(overflow, 2) || !U0.a_2.e(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = U0.a_2.i(constraints)
            }
            if (U0.a_2.k(constraints) != maxWidth) {
                maxWidth = J3.b_2.t(D.k0_2.n(maxIntrinsicWidth), U0.a_2.k(constraints), maxWidth)
            }
            val maxHeight = U0.a_2.h(constraints)
            val minWidth = Math.min(0, 262142)
            // A bounded width is capped at 262142, so 300000 becomes 262142 and 1000 stays 1000.
            // Int.MAX_VALUE passes through unchanged.
            val cappedWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }
            // heightLimit is computed from the capped width, or from 0 when the width is
            // unbounded. It also caps the height unless maxHeight is Int.MAX_VALUE.
            // Math.min(heightLimit, 0) below is 0 unless heightLimit is negative.
            val heightLimit = v2.d_2.n(if (cappedWidth == Int.MAX_VALUE) minWidth else cappedWidth)
            val cappedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return v2.d_2.g(minWidth, cappedWidth, Math.min(heightLimit, 0), cappedHeight)
        }

        /**
         * Builds and caches "Rounded.Air" like the other icons. The path starts at (14.35, 17.95)
         * via androidx.privacysandbox.ads.adservices.java.internal.a_2.q and contains two path.u()
         * calls. J.a_2.v receives the path partway through the second section.
         */
        @JvmStatic
        fun airIcon(): q0.e_2 {
            val cached = airIconCache
            if (cached != null) {
                return cached
            }
            val builder = q0.d_2("Rounded.Air", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = k0.O_2(k0.u_2.b)
            val path = androidx.privacysandbox.ads.adservices.java.internal.a_2.q(14.35f, 17.95f)
            path.w(-0.28f, 0.89f, -1.01f, 1.62f, -1.9f, 1.9f)
            path.w(-1.51f, 0.48f, -2.94f, -0.23f, -3.59f, -1.42f)
            path.v(8.51f, 17.78f, 9.03f, 17.0f, 9.77f, 17.0f)
            path.z(0.01f)
            path.w(0.34f, 0.0f, 0.68f, 0.16f, 0.84f, 0.46f)
            path.w(0.17f, 0.32f, 0.5f, 0.54f, 0.89f, 0.54f)
            path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            path.H(-0.45f, -1.0f, -1.0f, -1.0f)
            path.y(3.0f)
            path.w(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.K(0.0f)
            path.w(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            path.z(8.5f)
            path.v(13.46f, 14.0f, 15.0f, 15.9f, 14.35f, 17.95f)
            path.u()
            path.D(18.91f, 5.67f)
            path.w(-0.29f, -1.26f, -1.32f, -2.29f, -2.58f, -2.58f)
            path.w(-1.76f, -0.4f, -3.37f, 0.53f, -4.02f, 1.98f)
            path.v(12.0f, 5.74f, 12.48f, 6.5f, 13.21f, 6.5f)
            path.z(0.0f)
            path.w(0.39f, 0.0f, 0.75f, -0.22f, 0.9f, -0.57f)
            path.v(14.34f, 5.38f, 14.87f, 5.0f, 15.5f, 5.0f)
            path.v(16.33f, 5.0f, 17.0f, 5.67f, 17.0f, 6.5f)
            path.G(16.33f, 8.0f, 15.5f, 8.0f)
            path.y(3.0f)
            path.v(2.45f, 8.0f, 2.0f, 8.45f, 2.0f, 9.0f)
            path.K(0.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(12.5f)
            path.v(17.7f, 10.0f, 19.43f, 7.96f, 18.91f, 5.67f)
            J.a_2.v(path, 18.4f, 11.0f, 3.0f, 11.0f)
            path.w(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.K(0.0f)
            path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
            path.z(15.5f)
            path.w(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
            path.w(0.0f, 0.63f, -0.38f, 1.16f, -0.93f, 1.39f)
            path.w(-0.36f, 0.15f, -0.57f, 0.51f, -0.57f, 0.9f)
            path.K(0.0f)
            path.w(0.0f, 0.73f, 0.76f, 1.21f, 1.43f, 0.91f)
            path.w(1.43f, -0.64f, 2.35f, -2.21f, 2.0f, -3.93f)
            path.v(21.59f, 12.13f, 20.07f, 11.0f, 18.4f, 11.0f)
            path.u()
            q0.d_2.a(builder, path.a, 0, fill)
            val icon = builder.b()
            airIconCache = icon
            return icon
        }

        /**
         * Renders gap-fill text word by word, numbering gaps from 1; unlike the other composables
         * it keeps no dirty mask and no restart lambda. A word matching the marker "(n)" for the
         * current number draws nothing and arms the next gap. A gap with no correction becomes an
         * editable GapField seeded from answers, and a corrected one becomes CheckedGap followed
         * by its correction in AppColors.hint. Answers and corrections are keyed by the gap number
         * as text, so gap 2 reads answers["2"].
         */
        @JvmStatic
        fun CompletableText(text: String?, color: Long, answers: Map<String, String>,
            corrections: Map<String, String>?, scale: MutableState<Float>, showResults: Boolean,
            onCompletableValueChange: Function2<Any?, Any?, Unit>, composer: Composer, changed: Int) {
            composer.G(-1627470952)
            val bodyFontSize = U0.l_2.c((composer.B(h3_2.a) as g3_2).k.a.b)
            val fontSize = androidx.privacysandbox.ads.adservices.java.internal.a_2.h(scale.value, bodyFontSize,
                4294967296L)
            val rendered = ArrayList<Unit>()
            val words = if (text != null) {
                text.clean().split(" ")
            } else {
                null
            }
            composer.G(1077659411)
            if (words != null) {
                // gapNumber is one more than the number of gaps drawn so far. afterMarker records
                // whether the previous word matched the current marker.
                var gapNumber = 1
                var afterMarker = false
                for (word in words) {
                    val cleaned = word.clean()
                    val punctuation = cleaned.trailingPunctuation()
                    // The marker text is built from gapNumber, so once gap 1 has been drawn the
                    // next match is looked for against "(2)".
                    if (kotlin.text.i_2.u(cleaned, "(" + gapNumber + ")", false)) {
                        composer.G(-1513490950)
                        composer.v()
                        afterMarker = true
                    } else {
                        val modifierCompanion = androidx.compose.ui.j.a
                        // Kotlin binds && tighter than ||. This branch is therefore taken for
                        // ".........." right after a marker, and also for any word whose
                        // trailingPunctuation() is non-null, marker or not. Both cases draw a gap
                        // and advance gapNumber.
                        if (afterMarker && cleaned == ".........." || punctuation != null) {
                            composer.G(-1513181539)
                            if (corrections?.get(gapNumber.toString()) == null) {
                                composer.G(-1513197969)
                                val modifier = androidx.compose.foundation.layout.W_2.s(modifierCompanion, 0.0f, 6, 1)
                                // An unanswered open gap shows ten dots, while a CheckedGap with
                                // no stored answer shows an empty string instead.
                                val answer = answers[gapNumber.toString()] ?: ".........."
                                val correction = corrections?.get(gapNumber.toString())
                                composer.G(782492799)
                                // CompletableValueHandler wraps onCompletableValueChange. It is
                                // rebuilt whenever composer.F(onCompletableValueChange) is true,
                                // and otherwise reused from the slot.
                                val callbackChanged = composer.F(onCompletableValueChange)
                                var handlerHolder = composer.g()
                                if (callbackChanged || handlerHolder === Q.k_2.a) {
                                    handlerHolder = CompletableValueHandler(onCompletableValueChange, 3)
                                    composer.w(handlerHolder)
                                }
                                val onValueChange = handlerHolder as (Any?, Any?) -> Unit
                                composer.v()
                                GapField(modifier, answer, showResults, gapNumber, color, false, false, 40,
                                    onValueChange, fontSize, correction, true, composer,
                                    ((changed shr 9) and 0x380) or 0xc00006, 48, 96)
                                composer.v()
                            } else {
                                composer.G(-1512327210)
                                val modifier = showIf(
                                    androidx.compose.foundation.layout.W_2.s(modifierCompanion, 0.0f, 6, 1),
                                    showResults, composer)
                                val answer = answers[gapNumber.toString()] ?: ""
                                val correction = corrections?.get(gapNumber.toString())
                                CheckedGap(modifier, gapNumber, fontSize, answer, true, correction ?: "", composer,
                                    24576, 0)
                                composer.v()
                            }
                            rendered.add(Unit)
                            val correction = corrections?.get(gapNumber.toString())
                            composer.G(782521595)
                            if (correction != null) {
                                composer.G(782522503)
                                // Unless kotlin.text.i_2.E(correction) is true, the correction is
                                // split on "/" into alternatives and each alternative on " " into
                                // parts. Parts are drawn uppercase with " *" before the very first
                                // one, j2.m_2.d between parts and "/" between alternatives.
                                // "is/was being" draws " *IS", "/", "WAS", j2.m_2.d, "BEING". This
                                // runs only for corrected gaps, since open gaps have no
                                // correction.
                                if (!kotlin.text.i_2.E(correction)) {
                                    val alternatives = correction.split("/")
                                    alternatives.forEachIndexed { alternativeIndex, alternative ->
                                        val parts = alternative.split(" ")
                                        composer.G(-1698488770)
                                        parts.forEachIndexed { partIndex, part ->
                                            val modifier = androidx.compose.foundation.layout.W_2.s(
                                                showIf(modifierCompanion, showResults, composer), 0.0f, 6, 1)
                                            val prefix = if (alternativeIndex == 0 && partIndex == 0) " *" else ""
                                            val upperPart = part.uppercase(Locale.ROOT)
                                            Z2_2.b(prefix + upperPart, modifier, AppColors.hint, 0L, null, null, 0L,
                                                null, null, 0L, 0, false, 1, 0, null,
                                                I.a((composer.B(h3_2.a) as g3_2).k, 0L, fontSize, N0.i_2.l, null,
                                                    null, 0L, null, android.support.v4.media.session.a_2.G(36), null,
                                                    16646137),
                                                composer, 384, 3072, 57336)
                                            rendered.add(Unit)
                                            composer.G(-1698455696)
                                            if (partIndex < parts.lastIndex) {
                                                j2.m_2.d(null, false, composer, 0, 3)
                                                rendered.add(Unit)
                                            }
                                            composer.v()
                                        }
                                        composer.v()
                                        composer.G(-1698451201)
                                        if (alternativeIndex < alternatives.lastIndex) {
                                            Z2_2.b("/",
                                                androidx.compose.foundation.layout.W_2.s(
                                                    showIf(modifierCompanion, showResults, composer), 0.0f, 6, 1),
                                                AppColors.hint, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                                null,
                                                I.a((composer.B(h3_2.a) as g3_2).k, 0L, fontSize, N0.i_2.l, null,
                                                    null, 0L, null, android.support.v4.media.session.a_2.G(36), null,
                                                    16646137),
                                                composer, 390, 3072, 57336)
                                            rendered.add(Unit)
                                        }
                                        composer.v()
                                    }
                                }
                                composer.v()
                            }
                            composer.v()
                            composer.G(782599732)
                            // Punctuation from the gap word is drawn after the gap and any
                            // correction, then a space. gapNumber then rises and the marker flag
                            // resets.
                            if (punctuation != null) {
                                Word(null, punctuation, fontSize, composer, 0, 1)
                                rendered.add(Unit)
                            }
                            composer.v()
                            Word(null, " ", fontSize, composer, 48, 1)
                            rendered.add(Unit)
                            gapNumber++
                            composer.v()
                            afterMarker = false
                        } else {
                            composer.G(-1508559129)
                            // Line-break tokens are compared against the raw word, not the cleaned
                            // one. "\n" adds a W_2.c element with k0_2.b(modifier, 1.0f), and
                            // "\n\n" adds the same with W_2.u(..., 36, 7) applied.
                            if (word == "\n") {
                                composer.G(-1508519046)
                                androidx.compose.foundation.layout.W_2.c(composer,
                                    androidx.compose.foundation.layout.k0_2.b(modifierCompanion, 1.0f))
                                rendered.add(Unit)
                                composer.v()
                            } else if (word == "\n\n") {
                                composer.G(-1508381406)
                                androidx.compose.foundation.layout.W_2.c(composer,
                                    androidx.compose.foundation.layout.W_2.u(
                                        androidx.compose.foundation.layout.k0_2.b(modifierCompanion, 1.0f), 0.0f,
                                        0.0f, 0.0f, 36, 7))
                                rendered.add(Unit)
                                composer.v()
                            } else {
                                // Any other word is drawn in its cleaned form, followed by a
                                // separate " " Word.
                                composer.G(-1508208643)
                                Word(null, cleaned, fontSize, composer, 0, 1)
                                rendered.add(Unit)
                                Word(null, " ", fontSize, composer, 48, 1)
                                rendered.add(Unit)
                                composer.v()
                            }
                            composer.v()
                        }
                    }
                }
            }
            composer.v()
            composer.v()
        }

        @JvmStatic
        fun leftEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisPosition = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val visibleWidth = paint.measureText("\u2026") + ellipsisPosition
                val paragraphAlignment = layout.getParagraphAlignment(line)
                val shift: Float
                val freeSpace: Float
                if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                    shift = Math.abs(lineLeft)
                    freeSpace = (layout.width - visibleWidth) / 2.0f
                } else {
                    shift = Math.abs(lineLeft)
                    freeSpace = layout.width - visibleWidth
                }
                return freeSpace + shift
            }
            return 0.0f
        }

        @JvmStatic
        fun rightEllipsisOffset(layout: Layout, line: Int, paint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val trailingWidth = layout.getLineRight(line) - primaryHorizontal
                    val visibleWidth = paint.measureText("\u2026") + trailingWidth
                    val paragraphAlignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val freeSpace: Float
                    if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        freeSpace = (layout.width - visibleWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        freeSpace = layout.width - visibleWidth
                    }
                    return overflow - freeSpace
                }
            }
            return 0.0f
        }
    }
}
