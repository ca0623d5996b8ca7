/*
 * Shows one daily language item. It copies the app color and abbreviation from the injected app
 * data into the theme repository, reads the item's strings from the launching intent's extras,
 * derives a part-of-speech label from the headword, and passes everything to
 * DailyLanguagePickContent. Custom transitions play both when the screen opens and when it
 * finishes.
 */
package com.obletro.core.screens

import app.selratro.ActivityInjectionListener
import android.os.Bundle
import androidx.activity.compose.setContent
import com.obletro.core.R
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import exercise.BaseActivity
import javax.inject.Inject
import app.settings.ThemeRepository

@AndroidEntryPoint
class DailyLanguagePickActivity : BaseActivity() {

    init {
        addOnContextAvailableListener(ActivityInjectionListener(this, 25))
    }


    @Inject
    lateinit var localTheme: ThemeRepository

    @Inject
    lateinit var coreAppData: CoreAppData

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so the pair applies to this closing screen: it leaves
        // with flip_out_top while the screen below keeps no_change_animation_half_second.
        overridePendingTransition(
            R.anim.no_change_animation_half_second,
            R.anim.flip_out_top
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Fade in on enter
        overridePendingTransition(
            R.anim.fade_in,
            R.anim.no_change_animation_half_second
        )

        // Set the theme in local repository
        val appColorHex = coreAppData.appColor
        val fontFamily = coreAppData.appNameAbbreviation
        // These are written before setContent, so the repository already holds them when the
        // content is first composed.
        localTheme.accentColorHex = appColorHex
        localTheme.fontFamilyName = fontFamily

        // A missing key, or an intent with no extras at all, becomes an empty string, so none of
        // these four values reaches the screen as null. The "definition" extra is the one passed
        // as currentWordOrPhrase.
        val definition = intent.extras?.getString("definition") ?: ""
        val headword = intent.extras?.getString("text") ?: ""
        val exampleSentences = intent.extras?.getString("example") ?: ""
        val itemType = intent.extras?.getString("item_type") ?: ""

        var subText: String? = null // null for no subtext

        // The first match wins, so a headword that contains both "(n)" and "(v)" gets the noun
        // label. A headword with none of the three markers keeps subText null.
        if (headword.contains("(n)")) subText = "(n) = Noun"
        else if (headword.contains("(v)")) subText = "(v) = Verb"
        else if (headword.contains("(adj)")) subText = "(adj) = Adjective"

        setContent {
            DailyLanguagePickContent(
                activity = this,
                currentWordOrPhrase = definition,
                headword = headword,
                subText = subText,
                exampleSentence = exampleSentences,
                itemType = itemType
            )
        }

    }

}
