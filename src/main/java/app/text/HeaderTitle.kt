package app.text

import app.ui.credits.ActivityLabels

/** The title of an exercise screen's header: the label of its kind ([activity]'s slug). */
fun headerTitle(activity: String): String = ActivityLabels.labelFor(activity)
