package app.dictionary.ui

import com.obletro.core.base.Action

/**
 * What the dictionary screen sends to [DictionaryViewModel]: a searched word or a [DictionaryAction].
 */
sealed class DictionaryEvent : Action
