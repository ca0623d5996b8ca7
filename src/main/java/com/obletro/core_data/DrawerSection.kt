package com.obletro.core_data

/** A titled group of entries in the navigation drawer, shown in list order. */
data class DrawerSection(
    val title: String,
    val items: List<DrawerItem>,
)
