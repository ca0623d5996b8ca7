/*
 * Renders the dictionary screen in Compose. DictionaryScreen collects the view model's state flow
 * and places a top bar and the content composable inside a Scaffold. DictionaryWords draws one
 * response entity as a card per word, nesting a sub-card per definition. DictionaryEmptyState
 * draws a single card with a heading and two lines of text. cardBackgroundColor and highlightColor
 * turn the theme repository's dark-mode setting into palette colors, falling back to the system
 * theme when that setting is null, so every card and chip follows the same light or dark choice.
 */
@file:JvmName("DictionaryScreenKt")

package app.dictionary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import audio.player.AudioPlayer
import audio.player.AudioPlayerState
import com.obletro.dictionary_domain.DictionaryResponseEntity
import components.LabelText
import locals.LocalActivity
import locals.LocalThemeRepository
import app.settings.ColorPalette

@Composable
fun DictionaryScreen(viewModel: DictionaryViewModel = hiltViewModel()) {
    // The theme and activity come from composition locals, so the top bar needs providers for both
    // higher in the tree.
    val theme = LocalThemeRepository.current
    val activity = LocalActivity.current
    // The result stays a State object rather than being unwrapped with `by`, so the value is read
    // wherever DictionaryScreenContent reads it, and only that scope recomposes on new emissions.
    val state = viewModel.getStateFlow().collectAsState()

    Scaffold(
        topBar = {
            DictionaryTopBar(activity, theme, viewModel)
        },
        containerColor = MaterialTheme.colorScheme.surface
    ) { padding ->
        DictionaryScreenContent(viewModel, state).invoke(padding, currentComposer, 0)
    }
}

@Composable
fun DictionaryEmptyState() {
    // Uses the same outer card style as each word card (non-nested background, 6dp corners, 16dp
    // padding), so the empty state matches the results list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(cardBackgroundColor(), RoundedCornerShape(6.dp))
            .padding(16.dp)
    ) {
        // The heading is the history string, followed by two body lines separated by 16dp and then
        // 8dp.
        Text(
            text = stringResource(R.string.history),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.dictionary_empty_state),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.dictionary_empty_state_subtitle),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun DictionaryWords(entry: DictionaryResponseEntity) {
    // The theme supplies the accent color shared by the part-of-speech headings and the audio
    // player.
    val theme = LocalThemeRepository.current

    // Each word gets its own card, followed by a 32dp gap, even after the last word. The index is
    // shown 1-based, so an entry with three words labels them (1), (2) and (3).
    entry.words.forEachIndexed { index, word ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(cardBackgroundColor(), RoundedCornerShape(6.dp))
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = word.word,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineLarge
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "(${index + 1})",
                    color = highlightColor(),
                    style = MaterialTheme.typography.bodySmall.copy(lineHeight = 32.sp)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The phonetic row is shown only when both the phonetic text and the audio URL are
            // non-blank. A word with a phonetic spelling but a blank URL shows neither, and the
            // 16dp gap below the row is skipped too.
            if (!word.phonetic.isBlank() && !word.audioUrl.isBlank()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.dictionary_phonetic),
                        color = highlightColor(),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = word.phonetic,
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    // The player is started in AudioPlayerState.Loading for the word's URL and is
                    // tinted with the theme accent, so it matches the part-of-speech headings.
                    AudioPlayer(AudioPlayerState.Loading, word.audioUrl, null, theme.accentColor)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Each meaning emits a part-of-speech heading in the accent color, followed by one
            // nested card per definition.
            word.meanings.forEachIndexed { meaningIndex, meaning ->
                Text(
                    text = meaning.partOfSpeech,
                    color = theme.accentColor,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(16.dp))
                meaning.definitions.forEach { definition ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(cardBackgroundColor(isNested = true), RoundedCornerShape(6.dp))
                            .padding(16.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.dictionary_definition),
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.displaySmall
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = definition.text,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 22.sp)
                        )
                        // takeIf turns an empty list into null, so both a null list and an empty
                        // list skip the whole section, heading included.
                        val synonyms = definition.synonyms?.takeIf { it.isNotEmpty() }
                        if (synonyms != null) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(R.string.dictionary_synonyms),
                                color = MaterialTheme.colorScheme.tertiary,
                                style = MaterialTheme.typography.displaySmall
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Chips sit in a plain Row, one after another on a single line, each
                            // followed by a 4dp gap.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                synonyms.forEach { synonym ->
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(100))
                                            .background(highlightColor())
                                            .padding(horizontal = 12.dp, vertical = 2.dp)
                                    ) {
                                        LabelText(
                                            style = MaterialTheme.typography.labelSmall,
                                            maxLines = 1,
                                            color = Color.White,
                                            text = synonym
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                            }
                        }
                        // The same empty-or-null rule as for synonyms applies here, and the chip
                        // layout is identical.
                        val antonyms = definition.antonyms?.takeIf { it.isNotEmpty() }
                        if (antonyms != null) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(R.string.dictionary_antonyms),
                                color = MaterialTheme.colorScheme.tertiary,
                                style = MaterialTheme.typography.displaySmall
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                antonyms.forEach { antonym ->
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(100))
                                            .background(highlightColor())
                                            .padding(horizontal = 12.dp, vertical = 2.dp)
                                    ) {
                                        LabelText(
                                            style = MaterialTheme.typography.labelSmall,
                                            maxLines = 1,
                                            color = Color.White,
                                            text = antonym
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(4.dp))
                                }
                            }
                        }
                        val example = definition.example
                        // Only null is checked here, unlike the lists above. An empty example
                        // string still shows the example heading above an empty line.
                        if (example != null) {
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = stringResource(R.string.dictionary_example),
                                color = MaterialTheme.colorScheme.tertiary,
                                style = MaterialTheme.typography.displaySmall
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            Text(
                                text = example,
                                color = ColorPalette.exampleText,
                                style = MaterialTheme.typography.bodySmall.copy(fontStyle = FontStyle.Italic)
                            )
                        }
                    }
                    // Every definition card is followed by 16dp, including the last one of a
                    // meaning.
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // An extra 16dp is added between meanings but not after the last one. For a word
                // with two meanings, the gap after the first meaning's last definition is 16 + 16
                // = 32dp, while the second meaning ends with only 16dp before the card's bottom
                // padding.
                if (meaningIndex < word.meanings.lastIndex) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}

// Card background; nested cards (definitions) use a different shade than the outer ones.
@Composable
fun cardBackgroundColor(isNested: Boolean = false): Color {
    // readDarkMode returns a nullable value. An explicit true or false from the repository
    // overrides the system setting, and only null defers to isSystemInDarkTheme.
    val isDarkMode = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    return when (isNested) {
        // In dark mode, nested cards use darkCard fully opaque while outer cards use it at 60%
        // alpha, which makes nested cards look more solid. In light mode, outer cards use
        // lightCard and nested cards use lightNestedCard at 40% alpha.
        true -> if (isDarkMode) ColorPalette.darkCard else ColorPalette.lightNestedCard.copy(alpha = 0.4f)
        false -> if (isDarkMode) ColorPalette.darkCard.copy(alpha = 0.6f) else ColorPalette.lightCard
    }
}

@Composable
fun highlightColor(): Color {
    // Resolves dark mode the same way as cardBackgroundColor. The result colors the word index,
    // the phonetic label and the synonym and antonym chips, so all of them switch palettes
    // together.
    val isDarkMode = LocalThemeRepository.current.readDarkMode() ?: isSystemInDarkTheme()
    return when (isDarkMode) {
        true -> ColorPalette.darkHighlight
        false -> ColorPalette.lightHighlight
    }
}
