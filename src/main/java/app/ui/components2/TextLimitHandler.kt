package app.ui.components2

import androidx.compose.runtime.MutableState
import com.obletro.core.extensions.sanitizeText

class TextLimitHandler(private val maxLength: Int, private val trim: Boolean, private val onChange: (String) -> Unit, private val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(p1: String) {
        val text = p1
        // At most: with maxLength 10, input of 10 characters is accepted, longer is rejected. Rejected input
        // leaves the state unchanged and skips onChange.
        if (text.length <= maxLength) {
            val sanitized = text.sanitizeText(trim)
            textState.value = sanitized
            onChange(textState.value)
        }
    }
}
