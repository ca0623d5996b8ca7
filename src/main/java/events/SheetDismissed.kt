package events

/** Tells a sheet's owner that the user closed the sheet (the sheet is already closing). */
object SheetDismissed
