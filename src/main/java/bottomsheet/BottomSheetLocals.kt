package bottomsheet

/** The app-wide bottom sheet local under the name some activities import it by. */
val LocalGlobalBottomSheet get() = app.tips.LocalBottomSheetData
