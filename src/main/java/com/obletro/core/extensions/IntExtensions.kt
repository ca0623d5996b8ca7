package com.obletro.core.extensions

/** This number with US grouping, as [formatNumber] writes it: 1200 gives "1,200". */
fun Int.formatNumber(): String = formatNumber(this)
