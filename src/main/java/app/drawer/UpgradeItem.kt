/*
 * Adds one drawer entry to a lazy list, with its label, icon and click behaviour set by the user's
 * plan. With no user, tapping the entry always goes on to the external upgrade destination. With a
 * user, subscribers get a "Plan" entry that only runs the caller's click, and everyone else is
 * redirected after that click.
 */
package app.drawer

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Grade
import androidx.compose.material.icons.outlined.Upgrade
import androidx.compose.runtime.remember
import animatedcontent.ComposeUtils
import com.obletro.core_domain.user_domain.User

/**
 * In both branches onClick runs before any redirect, so the caller's own handling happens before
 * control leaves for the external destination.
 */
fun UpgradeItem(
    user: User?,
    onClick: () -> Unit,
    onUpgrade: ExternalNavigator
) = lazyListScope {
    when {
        user == null -> {
            item {
                DrawerItem(
                    imageVector = Icons.Outlined.Grade,
                    text = when {
                        user?.isLifeTimePaid == true -> "Plan (Lifetime)"
                        user?.isPro() == true -> "Plan (Pro)"
                        else -> "Upgrade"
                    },
                    onClick = remember(onClick, onUpgrade){
                        {
                            onClick()
                            onUpgrade.redirectExternally()
                        }
                    },
                )
            }
        }

        else -> {
            item {
                // isPro() sets the icon, the text and the redirect together. It is also a remember
                // key for the click lambda, so a change in status rebuilds the handler instead of
                // keeping the old one.
                val isSubscribed = user.isPro()
                DrawerItem(
                    imageVector =
                        if (isSubscribed) ComposeUtils.starOutlineIcon
                        else Icons.Outlined.Upgrade,
                    text =
                        if (isSubscribed) "Plan"
                        else "Upgrade",
                    onClick = remember(onClick, isSubscribed, onUpgrade) {
                        {
                            onClick()
                            if (!isSubscribed) onUpgrade.redirectExternally()
                        }
                    },
                )
            }
        }
    }
}
