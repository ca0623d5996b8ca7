/*
 * Compose building blocks for the exercise reel screen: tinted text blocks, a centred result badge
 * that flashes briefly, a small badge that stays in the top-end corner, the exercise caption at
 * the bottom start, and login or PRO prompts at the top start. Most overlays are BoxScope
 * extensions, so a caller places them inside one full-size Box and each aligns itself within it.
 * Both badge composables map a nullable Boolean the same way: true gives the positive icon and
 * colour, false gives the negative ones, and null shows nothing.
 */
@file:JvmName("ReelsComposablesKt")

package app.shorts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import animation.AnimatedShowHide
import animation.TimedAnimatedShowHide
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType
import kotlinx.coroutines.delay
import negative.negativeIcon
import positive.positiveIcon
import theme.NegativeColor
import theme.PositiveColor
import theme.ProColor
import kotlin.time.Duration.Companion.seconds

/**
 * Draws the text in the primary colour over a small-shaped secondary-colour background. The
 * background is applied before the padding, so the 10dp inset is tinted too.
 */
@Composable
fun AnnotatedTextBlock(text: AnnotatedString) = Box(
    modifier = Modifier
        .background(MaterialTheme.colorScheme.secondary, MaterialTheme.shapes.small)
        .padding(10.dp),
    contentAlignment = Alignment.Center,
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Same layout as AnnotatedTextBlock, but for a plain String.
 */
@Composable
fun TextBlock(text: String) = Box(
    modifier = Modifier
        .background(MaterialTheme.colorScheme.secondary, MaterialTheme.shapes.small)
        .padding(10.dp),
    contentAlignment = Alignment.Center,
) {
    Text(
        text = text,
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
fun BoxScope.VisibilityOverlay(visible: Boolean?) {
    // Seeded from the first value, so a non-null result is visible on first composition, before
    // the effect has run.
    val animationState = remember { mutableStateOf(visible != null) }
    val icon: ImageVector?
    val bgColor: Color
    // Each branch assigns both vals, which Kotlin requires for them to be definitely assigned
    // after the when over Boolean?.
    when (visible) {
        true -> {
            icon = positiveIcon()
            bgColor = PositiveColor
        }

        false -> {
            icon = negativeIcon()
            bgColor = NegativeColor
        }

        null -> {
            icon = null
            bgColor = Color.Unspecified
        }
    }

    // Restarts whenever visible changes. A non-null value shows the badge and hides it again 0.8
    // seconds later; for example, true shows the positive badge for 0.8s and then it animates out.
    // A null value keeps the badge hidden. If visible changes again within the delay, the old
    // coroutine is cancelled and the timer starts anew.
    LaunchedEffect(visible) {
        animationState.value = visible != null
        delay(.8.seconds)
        animationState.value = false
    }

    Box(modifier = Modifier.align(Alignment.Center)) {
        // Receives the flag and two values of 400; TimedAnimatedShowHide does the showing and
        // hiding itself.
        TimedAnimatedShowHide(
            animationState.value,
            400,
            400,
        ) {
            // A null icon (visible == null) leaves the animated content empty.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(256.dp)
                        .background(
                            bgColor,
                            CircleShape,
                        ).padding(64.dp),
                )
            }
        }
    }
}

/** ExerciseReelInfo in a box of its own, for callers that hold no box scope. */
@JvmName("ExerciseReelInfo")
@Composable
fun ExerciseReelInfoBox(entity: ReelExerciseEntity, color: Color) {
    // fillMaxSize gives ExerciseReelInfo a full-size box, so its BottomStart alignment puts the
    // caption at the bottom left of the available area.
    Box(Modifier.fillMaxSize()) { ExerciseReelInfo(entity, color) }
}

@Composable
fun BoxScope.ExerciseReelInfo(entity: ReelExerciseEntity, color: Color) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(start = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // tint recolours the drawable with the caller's colour, so the icon, theme and type
            // name all share one colour.
            Icon(
                // Drawable resource for each exercise type
                painter = painterResource(
                    id = when (entity.type) {
                        ReelsExerciseType.AudioNotices -> 2131231021

                        ReelsExerciseType.BuildTheSentence -> 2131231023

                        ReelsExerciseType.ChooseTheWord -> 2131231031

                        ReelsExerciseType.Emojis -> 2131231034

                        ReelsExerciseType.GrammarQuizzes -> 2131231039

                        ReelsExerciseType.GrammarSentences -> 2131231040

                        ReelsExerciseType.KeywordTransformation -> 2131231043

                        ReelsExerciseType.MagicWord -> 2131231050

                        ReelsExerciseType.MultipleChoice -> 2131231052

                        ReelsExerciseType.Notices -> 2131231053

                        ReelsExerciseType.OpenCloze -> 2131231056

                        ReelsExerciseType.Opposites -> 2131231057

                        ReelsExerciseType.PlayAndWrite -> 2131231062

                        ReelsExerciseType.Synonyms -> 2131231063

                        ReelsExerciseType.ThinkAndChoose -> 2131231064

                        ReelsExerciseType.TongueTwisters -> 2131231065

                        ReelsExerciseType.TrueOrFalse -> 2131231068

                        ReelsExerciseType.VerbsConjugations -> 2131231070

                        ReelsExerciseType.WordFormation -> 2131231072
                    },
                ),
                contentDescription = "${entity.theme}${"Icon"}",
                modifier = Modifier.size(32.dp),
                tint = color,
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = entity.theme,
                    style = MaterialTheme.typography.headlineSmall,
                    color = color,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    text = entity.type.displayName,
                    style = MaterialTheme.typography.bodyLarge,
                    color = color,
                )
            }
        }

        // Joins uiId and id directly after the '#', with no separator between them.
        Text(
            text = "Reel identifier: #${entity.uiId}${entity.id}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
        )
    }
}

/**
 * Modifier order matters here. The outer 16dp padding is a margin outside the rounded background,
 * which is the caller's colour at 10% alpha. The click area covers that background plus the inner
 * 8dp padding, and the text sits inside it.
 */
@Composable
fun BoxScope.LoginPrompt(
    color: Color,
    onLoginClick: () -> Unit,
) = Box(
    modifier = Modifier
        .padding(
            start = 16.dp,
            top = 16.dp,
        )
        .align(Alignment.TopStart)
        .background(
            color = color.copy(alpha = 0.1f),
            shape = RoundedCornerShape(8.dp),
        ).composed { Modifier.clickable(onClick = onLoginClick) }
        .padding(8.dp),
    contentAlignment = Alignment.Center,
) {
    Text(
        text = "Log in to solve Shorts",
        style = MaterialTheme.typography.bodyMedium,
        color = color,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Same layout as LoginPrompt, but the background uses ProColor at 10% alpha, the text uses
 * ProColor at full strength, and a tap calls onGoProClick.
 */
@Composable
fun BoxScope.GoProPrompt(
    color: Color,
    onGoProClick: () -> Unit,
) = Box(
    modifier = Modifier
        .padding(
            start = 16.dp,
            top = 16.dp,
        )
        .align(Alignment.TopStart)
        .background(
            color = ProColor.copy(alpha = 0.1f),
            shape = RoundedCornerShape(8.dp),
        ).composed { Modifier.clickable(onClick = onGoProClick) }
        .padding(8.dp),
    contentAlignment = Alignment.Center,
) {
    Text(
        text = "Go PRO for unlimited Shorts",
        style = MaterialTheme.typography.bodyMedium,
        color = ProColor,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Unlike VisibilityOverlay, there is no timer. The 48dp badge stays in the top-end corner for as
 * long as visible is non-null and hides once it becomes null.
 */
@Composable
fun BoxScope.LoadingIndicator(visible: Boolean?) {
    val icon: ImageVector?
    val bgColor: Color
    when (visible) {
        true -> {
            icon = positiveIcon()
            bgColor = PositiveColor
        }

        false -> {
            icon = negativeIcon()
            bgColor = NegativeColor
        }

        null -> {
            icon = null
            bgColor = Color.Unspecified
        }
    }

    Box(
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 16.dp, end = 16.dp),
    ) {
        // Shown exactly while visible is non-null; the remaining arguments null, 0 and 0 are
        // passed through to AnimatedShowHide.
        AnimatedShowHide(
            visible != null,
            null,
            0,
            0,
        ) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            bgColor,
                            CircleShape,
                        ).padding(8.dp),
                )
            }
        }
    }
}
