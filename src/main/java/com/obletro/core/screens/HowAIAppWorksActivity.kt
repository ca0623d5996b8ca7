/*
 * Hosts HowAIAppWorksContent, passing itself as the activity. When it finishes, it fades out over
 * an unchanged screen below. It injects the theme repository but never writes to it and sets no
 * entry transition.
 */
package com.obletro.core.screens

import app.selratro.ActivityInjectionListener
import android.os.Bundle
import androidx.activity.compose.setContent
import com.obletro.core.R
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseActivity
import javax.inject.Inject
import app.settings.ThemeRepository

@AndroidEntryPoint
class HowAIAppWorksActivity : BaseActivity() {

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 26))
    }


    @Inject
    lateinit var localTheme: ThemeRepository

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.no_change_animation_half_second,
            R.anim.fade_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            HowAIAppWorksContent(
                activity = this
            )
        }

    }

}
