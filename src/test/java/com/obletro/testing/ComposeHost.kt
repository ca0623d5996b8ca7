/*
 * Wraps a Compose test rule in a RuleChain whose outer step registers ComponentActivity with
 * Robolectric's package manager, so the activity the compose rule launches can be resolved.
 */
package com.obletro.testing

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/** [composeRule] after registering its host activity, which is not in the app manifest. */
fun hostedComposeRule(composeRule: ComposeContentTestRule): RuleChain =
    RuleChain.outerRule(object : ExternalResource() {
        // Runs before the compose rule starts, because the chain applies its outer rule first.
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager)
                .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)
