package com.obletro.english_cards

import androidx.compose.ui.graphics.Color

/** The blue of a selected tab, the background of the english cards screens. */
val BlueTabSelected = Color(0xFF2D6BE4)
