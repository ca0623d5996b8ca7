package app.coroutines

import androidx.compose.ui.Alignment

/** Where a word field's text or an aligned slot's content sits in its box. */
class ModifierAlignment(val alignment: Alignment = Alignment.TopStart)
