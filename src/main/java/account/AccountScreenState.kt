/*
 * Immutable UI state for the account screen, rebuilt with copy by AccountViewModel: user data,
 * loading flags, branding logos, the open bottom sheet and the profile-update status.
 */
package account

import androidx.annotation.DrawableRes
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.user_domain.User
import rating.ui.RatingScreens

data class AccountScreenState(
    val user: User?,
    val isLoading: Boolean,
    val loadingMessage: String?,
    val appName: String,
    val hasResetAccountSection: Boolean,
    val loadingUserImage: Boolean,
    @param:DrawableRes val logoLight: Int,
    @param:DrawableRes val logoDark: Int,
    val bottomSheetMode: BottomSheetMode?,
    val updateProfileResponse: RatingScreens
) : ScreenState
