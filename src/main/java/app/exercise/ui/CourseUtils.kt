/*
 * Course keys are upper-cased and matched against AiAppCourses ids to pick a color, icon or level
 * label, and each mapping sends an unmatched key to its final branch instead of failing.
 */
package app.exercise.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.settings.ColorPalette
import com.obletro.ai_domain.AiAppCourses
import com.obletro.core_domain.extensions.getEmpty

object CourseUtils {

    /**
     * Any key other than the B1, B2 and C1 ids, including an empty one, gets the first C2 palette
     * color.
     */
    @JvmStatic
    @JvmName("courseColor")
    fun courseColor(key: String): Color = when (key.uppercase()) {
        AiAppCourses.B1PET.id -> ColorPalette.b1Colors.first()
        AiAppCourses.B2FCE.id -> ColorPalette.b2Colors.first()
        AiAppCourses.C1CAE.id -> ColorPalette.c1Colors.first()
        else -> ColorPalette.c2Colors.first()
    }

    fun courseIconRes(key: String): Int = when (key.uppercase()) {
        AiAppCourses.B1PET.id -> R.drawable.course_pet
        AiAppCourses.B2FCE.id -> R.drawable.course_fce
        AiAppCourses.C1CAE.id -> R.drawable.course_cae
        else -> R.drawable.course_cpe
    }

    /**
     * B1 and unknown keys yield an empty label, while the other three courses format the level
     * string with two numbers.
     */
    @Composable
    fun courseLevelLabel(courseType: String): String = when (courseType.uppercase()) {
        AiAppCourses.B2FCE.id -> stringResource(R.string.screen_exercise_course_level, 2, 5)
        AiAppCourses.C1CAE.id -> stringResource(R.string.screen_exercise_course_level, 3, 6)
        AiAppCourses.C2CPE.id -> stringResource(R.string.screen_exercise_course_level, 3, 8)
        else -> String.getEmpty()
    }

    /**
     * Unlike the course lookups, this match is case-sensitive, so "UOE" falls through to
     * "Grammar".
     */
    fun typeLabel(type: String): String = when (type) {
        "uoe" -> "Use of English"
        "reading" -> "Reading"
        else -> "Grammar"
    }
}
