/*
 * Builds a list of composable lambdas for the caller to invoke, with one grammar assessment item
 * and a 16 dp spacer per assessment. Nothing is drawn here; each lambda renders only when the
 * caller invokes it.
 */
package app.exercise.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obletro.ai_domain.AiAppExerciseEntity

import java.util.ArrayList
import java.util.LinkedHashMap

@Composable
fun buildGrammarAssessmentItems(
    grammarAssessments: List<AiAppExerciseEntity.GrammarAssessment>,
    levelColor: Color,
    selectedAnswers: LinkedHashMap<String, String>,
    correctAnswers: Map<String, String>,
    showSolution: Boolean,
    onBackClick: () -> Unit,
    onCompletableValueChange: (String, String) -> Unit,
): ArrayList<@Composable () -> Unit> {
    val list = ArrayList<@Composable () -> Unit>()
    
    // Three assessments yield six entries in the order item, spacer, item, spacer, item, spacer;
    // an empty input returns an empty list.
    grammarAssessments.forEachIndexed { index, grammarAssessment ->
        list.add {
            // Each lambda captures its own index and assessment, while all items share the same
            // answer maps, solution flag and callbacks.
            GrammarAssessmentItem(
                grammarAssessment = grammarAssessment,
                index = index,
                showSolution = showSolution,
                levelColor = levelColor,
                correctAnswers = correctAnswers,
                selectedAnswers = selectedAnswers,
                onBackClick = onBackClick,
                onCompletableValueChange = onCompletableValueChange
            )
        }
        
        list.add { Spacer(modifier = Modifier.height(16.dp)) }
    }
    
    return list
}
