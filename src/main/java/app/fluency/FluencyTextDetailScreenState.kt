/*
 * Immutable state for the fluency text detail screen. Because copy() is shallow, every copied
 * state shares the same fontIncrement MutableState holder.
 */
package app.fluency

import androidx.compose.runtime.MutableState
import app.connectivity.EmptyViewData
import com.obletro.core.base.ScreenState
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity

data class FluencyTextDetailScreenState(
    val loading: Boolean,
    val isBeingCorrected: Boolean = false,
    val exercise: FluencyTextEntity?,
    val emptyView: EmptyViewData?,
    val fontIncrement: MutableState<Float>,
    val isVocabularyApp: Boolean
):ScreenState
