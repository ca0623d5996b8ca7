/*
 * Action carrying the picked image Uri, printed as OnUserAvatarSelected.
 */
package account

import android.net.Uri

data class AvatarSelectedAction(val uri: Uri) : BaseAction() {
    override fun toString(): String {
        return "OnUserAvatarSelected(uri=$uri)"
    }
}
