/*
 * Dictionary event that carries a single word string.
 */
package app.dictionary.ui

data class OnSearchWordTapped(val word: String) : DictionaryEvent()
