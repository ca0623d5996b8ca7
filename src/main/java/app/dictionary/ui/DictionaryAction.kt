package app.dictionary.ui

/**
 * The dictionary screen's actions that carry no data.
 */
sealed class DictionaryAction : DictionaryEvent() {
    data object DismissError : DictionaryAction()
    data object Retry : DictionaryAction()
    data object ClearResult : DictionaryAction()
}
