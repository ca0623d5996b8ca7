package app.dictionary.ui

import com.obletro.core.base.Action

/**
 * What the dictionary screen sends to its view model.
 */
sealed class DictionaryEvent : Action

/**
 * The dictionary actions that carry nothing.
 */
object DictionaryAction {
    /** Close the error view. */
    data object DismissError : DictionaryEvent()

    /** Check again whether the dictionary is available. */
    data object Retry : DictionaryEvent()

    /** Clear the result and any error. */
    data object ClearResult : DictionaryEvent()
}
