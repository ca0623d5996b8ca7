package dialogs

import sheets.DismissibleState

/** The tap on a top bar icon: shows the dialog or sheet that [state] holds. */
class IconClickAction(val state: DismissibleState, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.show()
    }
}
