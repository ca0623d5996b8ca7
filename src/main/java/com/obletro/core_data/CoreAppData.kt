package com.obletro.core_data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.obletro.core_data.auth.GoProData
import com.obletro.core_domain.app_products.AppProduct
import java.security.MessageDigest

/**
 * The app-wide settings of this app of the family: its names, level, colours, links, products,
 * drawer and the API it talks to. Screens read the short names below (appName, appLevel, website...).
 */
class CoreAppData(
    val dataStorePrefKey: String,
    val baseApiUrl: String,
    val defaultCountryCode: String,
    val fullAppName: String,
    val shortAppName: String,
    val englishLevelDefault: String,
    val englishLevelTestDefault: String,
    val oldAppMainColor: String,
    val googleWebClientId: String,
    val isAlmeNiaAppAvailable: Boolean,
    val isIAPBillingAvailable: Boolean,
    val payProInternalProductId: String,
    val inAppProductsAvailable: List<AppProduct>,
    val goProData: GoProData,
    @DrawableRes val drawerMainIcon: Int,
    @DrawableRes val drawerFollowIcon: Int,
    @DrawableRes val drawerGoProIcon: Int,
    @DrawableRes val launcherIcon: Int,
    val appEmail: String,
    val appWebUrl: String,
    val shareTextWithUrl: String,
    @StringRes val appAiSkill: Int,
    val drawerMenuSections: List<DrawerSection>,
    val isMiniApp: Boolean = false,
) {
    /** The application's package, which also names its preference store. */
    val packageName: String get() = dataStorePrefKey

    /** The exam level this app trains for, such as "B1". */
    val appLevel: String get() = defaultCountryCode

    val appName: String get() = fullAppName
    val appNameAbbreviation: String get() = shortAppName
    val appNameExtended: String get() = englishLevelDefault

    /** The extended name without the leading "English ", such as "B1 Preliminary". */
    val appNameExtendedBare: String get() = englishLevelDefault.removePrefix("English ").trim()

    val appColor: String get() = oldAppMainColor
    val googleSignInKey: String get() = googleWebClientId
    val contactEmail: String get() = appEmail
    val website: String get() = appWebUrl
    val shareText: String get() = shareTextWithUrl
    val waysOfAssistanceResource: Int get() = appAiSkill
    val drawerSections: List<DrawerSection> get() = drawerMenuSections
    val hasLevelTest: Boolean get() = drawerMenuSections.any { section -> DrawerItem.LevelTest in section.items }

    @get:DrawableRes val logoLight: Int get() = drawerMainIcon
    @get:DrawableRes val logoDark: Int get() = drawerFollowIcon
    @get:DrawableRes val signInLogoLight: Int get() = launcherIcon
    @get:DrawableRes val signInLogoDark: Int get() = launcherIcon

    val inAppSinglePurchases: List<AppProduct.InAppSinglePurchase>
        get() = inAppProductsAvailable.filterIsInstance<AppProduct.InAppSinglePurchase>()
    /** The subscriptions of the product list; when it names none, the one AppProduct holds for this app. */
    val inAppSubscriptions: List<AppProduct.Subscription>
        get() = inAppProductsAvailable.filterIsInstance<AppProduct.Subscription>()
            .ifEmpty { AppProduct.all.filterIsInstance<AppProduct.Subscription>().filter { it.app == packageName } }

    /** Tells the server which app of the family asks: the hex SHA-256 of the package name. */
    val appHash: String by lazy {
        MessageDigest.getInstance("SHA-256").digest(packageName.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
