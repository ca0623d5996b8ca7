package app.shorts.ui

/**
 * Where a two-part answer stands, as its choice buttons show it: both parts picked
 * ([NoSelection]), neither picked yet ([SelectedOutline]), or one picked ([Unselected]).
 */
sealed interface Selection

data object NoSelection : Selection

data object SelectedOutline : Selection

data object Unselected : Selection
