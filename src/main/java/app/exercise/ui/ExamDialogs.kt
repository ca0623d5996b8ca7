/*
 * Two stateless Compose dialog bodies about exams: one with a fixed explanation of official and AI
 * exams, and one whose title and body text the caller chooses. Both draw the same centered column
 * of exam icon, bold title, body text and a full-width Gotcha button that just calls onDismiss.
 * Whether the dialog is shown or hidden is up to the caller, which must close it inside onDismiss.
 * The JvmName annotation sets the Java class name that holds these top-level functions.
 */
@file:JvmName("ExamDialogs")

package app.exercise.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components2.htmlStringResource
import common.CommonComposables

/**
 * The headings are literal strings, while the two explanations come from the officialExams and
 * aiExams string resources through htmlStringResource.
 */
@Composable
fun examTypesDialog(onDismiss: () -> Unit) {
    // spacedBy adds a 16 dp gap between every pair of children, the Spacer included, so the space
    // above the button adds up to 16 + 8 + 16 = 40 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative;
        // clip rounds the corners of the 64 dp box to an 8 dp radius.
        Image(
            painter = painterResource(R.drawable.ic_exam),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Fit
        )
        Text(
            text = "Types of Exams",
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = "Official Exams",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = htmlStringResource(R.string.officialExams),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )

        Text(
            text = "AI Exams",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            text = htmlStringResource(R.string.aiExams),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )

        Spacer(Modifier.height(8.dp))
        // The button does nothing but forward onDismiss, and its White solidContainer is used
        // because useSolidContainer is true.
        CommonComposables.transparentColorButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismiss,
            text = "Gotcha",
            textStyle = MaterialTheme.typography.bodyMedium,
            useSolidContainer = true,
            solidContainer = Color.White
        )
    }
}

/**
 * Same layout as examTypesDialog, but with one caller-given title and a single body text in place
 * of the two headed sections.
 */
@Composable
fun titledExamDialog(title: String, @StringRes labelResId: Int, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_exam),
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Fit
        )
        Text(
            text = title,
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold
        )
        // labelResId must be a string resource id, as @StringRes marks, since it goes straight to
        // htmlStringResource.
        Text(
            text = htmlStringResource(labelResId),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(8.dp))
        CommonComposables.transparentColorButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onDismiss,
            text = "Gotcha",
            textStyle = MaterialTheme.typography.bodyMedium,
            useSolidContainer = true,
            solidContainer = Color.White
        )
    }
}
