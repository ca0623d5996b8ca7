/*
 * Immutable snapshot the screen content reads; loading, then emptyView, then result decide what
 * shows below the search controls.
 */
package app.dictionary.ui

import com.obletro.core.base.ScreenState
import com.obletro.dictionary_domain.DictionaryResponseEntity
import app.connectivity.EmptyViewData

data class DictionaryScreenState(
    val displayBubbleInfo: Boolean,
    val loading: Boolean,
    val emptyView: EmptyViewData?,
    val result: DictionaryResponseEntity?,
    val isAvailable: Boolean,
) : ScreenState
