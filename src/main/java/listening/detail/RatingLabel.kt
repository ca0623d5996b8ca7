/*
 * Turns an activity slug into the label shown with its rating by comparing the slug with string
 * resources, so it only runs inside composition and follows the current locale. Role play also
 * depends on the course name, and any slug or course that matches nothing gives an empty string.
 */
package listening.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun getRatingLabel(
    activitySlug: String,
    courseName: String
): String {
    return when (activitySlug) {
        stringResource(id = R.string.dictogloss) -> {
            stringResource(id = R.string.write_a_message)
        }

        stringResource(id = R.string.quickfire_quiz_title) -> {
            stringResource(id = R.string.challenge)
        }

        stringResource(id = R.string.short_text_writing) -> {
            stringResource(id = R.string.text)
        }

        stringResource(id = R.string.role_play) -> {
            // Only the b1, b2 and c1 course names get a numbered role-play label; for example the
            // b2 course gives role_play_2.
            when (courseName) {
                stringResource(id = R.string.b1) -> {
                    stringResource(id = R.string.role_play_1)
                }

                stringResource(id = R.string.b2) -> {
                    stringResource(id = R.string.role_play_2)
                }

                stringResource(id = R.string.c1) -> {
                    stringResource(id = R.string.role_play_3)
                }

                else -> ""
            }
        }

        else -> {
            ""
        }
    }
}
