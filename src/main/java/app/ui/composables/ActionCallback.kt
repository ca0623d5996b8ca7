/*
 * Implements a zero-argument callback whose behaviour is chosen by kind, with four untyped slots
 * cast to whatever that branch needs. Kind 0 resets audio playback state, kind 1 handles the
 * call-to-action of an empty view, kind 2 opens a support chat or runs a fallback, and any other
 * kind sends the typed message. invoke always returns Unit, and a slot of the wrong type fails
 * with a ClassCastException only when the callback runs.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.composables

import android.content.Intent
import android.net.Uri

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.obletro.core_domain.user_domain.User


import audio.player.AudioPlayerState
import app.connectivity.EmptyViewData
import examlanding.ResetAudioAction
import navigation.Navigator
import support.state.SendMessageTapped

import java.util.Locale
import java.util.regex.Pattern

// One class serves several callbacks; kind selects which one runs.
class ActionCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {

    /**
     * Reorders its arguments into the slots the else branch reads: action sink first, the two
     * input states next, and the keyboard controller last. Kind is fixed at 3, which no explicit
     * branch matches.
     */
    constructor(
        keyboardController: SoftwareKeyboardController?,
        onAction: (Any?) -> Unit,
        firstInputState: MutableState<*>,
        secondInputState: MutableState<*>,
    ) : this(onAction, firstInputState, secondInputState, keyboardController, 3)

    override fun invoke(): Any? {
        when (kind) {
            // Zeroes the position (Int) and progress (Float) states before sending the reset
            // action, then marks the player Ready, so each slot must be a MutableState that
            // accepts those values.
            0 -> {
                (second as MutableState<Any?>).value = 0
                (third as MutableState<Any?>).value = 0.0f
                (first as (Any?) -> Unit).invoke(ResetAudioAction)
                (fourth as MutableState<Any?>).value = AudioPlayerState.Ready
            }
            1 -> {
                val ctaText = (first as EmptyViewData).ctaText.lowercase(Locale.ROOT)
                // The text is lower-cased with the root locale first, so any capitalisation of
                // gotcha matches; every other text runs the fourth-slot callback instead.
                if (ctaText == "gotcha") {
                    val activity = second as ComponentActivity
                    // When this activity is the task root, only the back stack is popped instead
                    // of finishing; a null controller makes this a no-op.
                    if (activity.isTaskRoot) {
                        val navController = third as androidx.navigation.NavHostController?
                        navController?.popBackStack()
                    } else {
                        activity.finish()
                    }
                } else {
                    (fourth as () -> Unit).invoke()
                }
            }
            2 -> {
                // A null user skips the chat entirely and runs the second-slot callback.
                val user = first as User?
                if (user == null) {
                    (second as () -> Unit).invoke()
                } else {
                    val userId = user.id.toString()
                    val navigator = third as Navigator
                    val appName = fourth as String
                    // The message is URL-encoded and carries the app name and the user's id as a
                    // reference.
                    val text = Uri.encode("Hi, I need assistance ($appName Android) | REF$userId")
                    // Removes every non-digit character, so only the digits of the fixed number go
                    // into the chat address.
                    val pattern = Pattern.compile("[^0-9]")
                    val phone = pattern.matcher("+15550100123").replaceAll("")
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse("https://wa.me/$phone?text=$text")
                    // Started from the navigator's context; if nothing can handle the view intent,
                    // startActivity throws ActivityNotFoundException, which is not caught here.
                    navigator.context.startActivity(intent)
                }
            }
            else -> {
                val keyboardController = fourth as SoftwareKeyboardController?
                keyboardController?.hide()
                // Both text states are read at tap time and must hold Strings, or the casts fail.
                val action = SendMessageTapped(
                    (second as MutableState<Any?>).value as String,
                    (third as MutableState<Any?>).value as String,
                )
                (first as (Any?) -> Unit).invoke(action)
            }
        }
        return Unit
    }
}
