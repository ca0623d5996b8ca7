/*
 * Starts screens that lie outside the navigation graph: activities of other modules addressed by
 * class name, a custom browser tab, share and email intents, and activity-result launchers. Each
 * activity opener follows the same order. createActivityIntent builds an explicit intent in the
 * application's package, extras are added, startIntent pins the intent to the context's package
 * and starts it, and then an enter or exit animation is overridden. The transition helpers act
 * only on a ComponentActivity context, and close acts only on an Activity; with any other context
 * they do nothing. Each animation override must follow the start or finish call it belongs to.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.core.os.bundleOf
import androidx.activity.result.ActivityResultLauncher

class ExternalNavigator(
    @JvmField val context: Context,
    private val packageName: String,
    private val contactEmail: String,
    @JvmField val website: String,
    private val shareText: String,
) {

    fun openArcade(fromDrawer: Boolean) {
        val intent = createActivityIntent("com.obletro.arcade.ArcadeActivity")
        intent.putExtra("fromDrawer", fromDrawer)
        startIntent(intent)
        // A drawer launch (fromDrawer true) gets the enter animation; any other launch gets the
        // exit animation.
        when (fromDrawer) {
            true -> applyEnterTransition()
            false -> applyExitTransition()
        }
    }

    fun openLevelTest(fromDrawer: Boolean) {
        val intent = createActivityIntent("com.obletro.level_test.presentation.LevelTestActivity")
        intent.putExtra("fromDrawer", fromDrawer)
        startIntent(intent)
        // Uses the same transition choice as openArcade.
        when (fromDrawer) {
            true -> applyEnterTransition()
            false -> applyExitTransition()
        }
    }

    /**
     * The card group goes under the englishCardGroup key, and the enter animation plays for every
     * group.
     */
    fun openEnglishCards(group: String) {
        val intent = createActivityIntent("com.obletro.english_cards.EnglishCardsActivity")
        intent.putExtra("englishCardGroup", group)
        startIntent(intent)
        applyEnterTransition()
    }

    fun openSettings() {
        val intent = createActivityIntent("com.obletro.profile.settings.SettingsActivity")
        startIntent(intent)
        applyEnterTransition()
    }

    fun openAi(fromDrawer: Boolean, virtualVisit: Boolean) {
        val intent = createActivityIntent("com.obletro.ai.AiActivity")
        intent.putExtra("fromDrawer", fromDrawer)
        // virtualVisit travels as the aiVisitLanding extra, beside the drawer flag.
        intent.putExtra("aiVisitLanding", virtualVisit)
        startIntent(intent)
        when (fromDrawer) {
            true -> applyEnterTransition()
            false -> applyExitTransition()
        }
    }

    /**
     * quizId is stored as a Long and quizNumber as an Int, so the receiving screen must read them
     * with the matching typed getters.
     */
    fun openQuiz(quizNumber: Int, quizId: Long, quizLevel: String, backgroundColor: String) {
        val intent = createActivityIntent("com.obletro.quizzes.screens.exercise.QuizActivity")
        intent.putExtra("quizIdParam", quizId)
        intent.putExtra("quizLevelParam", quizLevel)
        intent.putExtra("quizNumberParam", quizNumber)
        intent.putExtra("quizColorParam", backgroundColor)
        startIntent(intent)
        applyExitTransition()
    }

    fun shareText() {
        // Plain-text ACTION_SEND is sent through context.startActivity directly, not through
        // startIntent, so no package is set on it.
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        context.startActivity(sendIntent)
    }

    /**
     * The dark query value is 1 for a dark theme and 0 otherwise, and the page opens in a custom
     * tab.
     */
    fun openGrammarExplanation(grammarId: Long, isDarkTheme: Boolean) {
        openCustomTab(
            "https://app.grammarhub.example/grammar/$grammarId/android/explanations/naked?dark=${if (isDarkTheme) "1" else "0"}"
        )
    }

    fun sendSupportEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // With ACTION_SENDTO, the bare mailto: data limits handlers to email apps; the
            // recipient goes in EXTRA_EMAIL as a one-element array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(contactEmail))
        }
        context.startActivity(intent)
    }

    fun openWebsite() {
        // Opens website followed by a slash in whichever app handles ACTION_VIEW; unlike
        // startIntent, no package is set.
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(website + "/"),
        )
        context.startActivity(browserIntent)
    }

    /**
     * Behaves like openSignIn(false): the extra is false and the exit animation plays.
     */
    fun openSignIn() {
        val intent = createActivityIntent("com.obletro.core.login.SignInActivity")
        intent.putExtra("fromDrawer", false)
        startIntent(intent)
        applyExitTransition()
    }

    /**
     * The exit animation plays for either fromDrawer value; only the extra changes.
     */
    fun openSignIn(fromDrawer: Boolean) {
        val intent = createActivityIntent("com.obletro.core.login.SignInActivity")
        intent.putExtra("fromDrawer", fromDrawer)
        startIntent(intent)
        applyExitTransition()
    }

    fun openPremium() {
        startIntent(createActivityIntent("com.obletro.payments.callout.PaymentCallOutActivity"))
        applyEnterTransition()
    }

    /** Finishes the screen's activity; [withResult] first sets RESULT_OK, [withTransition] plays the exit transition. */
    fun close(withResult: Boolean, withTransition: Boolean) {
        // Returns without doing anything when the context is not an Activity.
        val activity = context as? android.app.Activity ?: return
        if (withResult) activity.setResult(android.app.Activity.RESULT_OK)
        activity.finish()
        // The override comes after finish, so it applies to the closing activity.
        if (withTransition) applyExitTransition()
    }

    /** Finishes the screen's activity with the exit transition and no result. */
    fun close() = close(false, true)

    fun launchAndTransition(
        launcher: ActivityResultLauncher<Intent>,
        intent: Intent,
        enterAnim: Int = R.anim.anim_exit_previous,
    ) {
        // Unlike launchWithTransition, the incoming animation is a parameter, anim_exit_previous
        // by default, and anim_navigation_hold is the outgoing one; the result arrives through
        // launcher.
        launcher.launch(intent)
        (context as? ComponentActivity)?.overridePendingTransition(
            enterAnim,
            R.anim.anim_navigation_hold,
        )
    }

    private fun openCustomTab(url: String) {
        val extras = bundleOf(*emptyList<Pair<String, Any?>>().toTypedArray())
        // Converts the 24 dp icon edge to pixels; at a density of 2.0 this gives 48 px.
        val closeIconSize = (CLOSE_ICON_SIZE_DP * context.resources.displayMetrics.density).toInt()
        val builder = CustomTabsIntent
            .Builder()
            .setShowTitle(true)
            .setUrlBarHidingEnabled(false)
        // If the drawable or its bitmap is unavailable, the tab keeps its default close icon.
        ContextCompat.getDrawable(context, R.drawable.close)
            ?.toBitmapOrNull(closeIconSize, closeIconSize)
            ?.let { builder.setCloseButtonIcon(it) }
        val customTabsIntent = builder
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build()
        // The parsed Uri is set on the inner intent and read back when the tab is launched.
        customTabsIntent.intent.data = Uri.parse(url)
        customTabsIntent.intent.putExtras(extras)
        // A missing browser must not crash the app.
        runCatching {
            customTabsIntent.intent.data?.let { customTabsIntent.launchUrl(context, it) }
        }
    }

    /** Starts [intent] through [launcher], so its result comes back there, with the enter transition. */
    fun launchWithTransition(launcher: ActivityResultLauncher<in Intent>, intent: Intent) {
        launcher.launch(intent)
        applyEnterTransition()
    }

    /**
     * With a non-activity context this does nothing. It is meant to run right after a start call.
     */
    fun applyEnterTransition() {
        (context as? ComponentActivity)?.overridePendingTransition(
            R.anim.anim_enter_next,
            R.anim.anim_navigation_hold,
        )
    }

    fun applyExitTransition() {
        (context as? ComponentActivity)?.overridePendingTransition(
            R.anim.anim_exit_previous,
            R.anim.anim_navigation_hold,
        )
    }

    // Activities of other modules are addressed by class name.
    fun createActivityIntent(className: String): Intent =
        Intent().apply {
            // The class is resolved against the application's package name, so className must be
            // fully qualified.
            setClassName(context.applicationContext.packageName, className)
            // Clears any data so that the intent is addressed by its component alone.
            data = null
        }

    fun startIntent(intent: Intent) {
        // setPackage changes and returns the same Intent, so the caller's intent also keeps the
        // package afterwards.
        context.startActivity(intent.setPackage(context.packageName))
    }

    private companion object {
        /**
         * The close-button edge in dp; openCustomTab converts it to pixels.
         */
        const val CLOSE_ICON_SIZE_DP = 24

        // The drawer handlers (Java) build their intents through this static form.
        @JvmStatic
        fun createActivityIntent(navigator: ExternalNavigator, className: String): Intent =
            navigator.createActivityIntent(className)
    }
}
