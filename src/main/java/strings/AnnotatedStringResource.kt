package strings

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** The string resource [id] with its HTML markup (bold, italic, links...) as styled text. */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString = AnnotatedString.fromHtml(stringResource(id))
