package com.obletro.core_data.user_data

import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.user_domain.User
import javax.inject.Inject

/**
 * Maps the server's user to the app's. A response without a token (the server sends it only at
 * sign-in) keeps the token of the user signed in before.
 */
class UserMapper @Inject constructor(
    private val coreAppData: CoreAppData
) {
    fun from(remote: UserObject, current: User? = null): User = User(
        id = remote.id,
        uid = remote.uid,
        token = remote.token ?: current?.token.orEmpty(),
        email = remote.email.orEmpty(),
        firstName = remote.firstName.orEmpty(),
        lastName = remote.lastName.orEmpty(),
        username = remote.username.orEmpty(),
        image = remote.image,
        socialProvider = remote.socialProvider.orEmpty(),
        created = remote.created.orEmpty(),
        level = remote.level ?: coreAppData.appLevel,
        progress = remote.progress.orEmpty(),
        plan = when {
            remote.isLifeTimePaid -> "${coreAppData.appNameAbbreviation} Lifetime"
            remote.isPro -> "${coreAppData.appNameAbbreviation} Pro"
            else -> "Free"
        },
        paymentMode = remote.paymentMode.orEmpty(),
        isPro = remote.isPro || remote.isLifeTimePaid,
        isLifeTimePaid = remote.isLifeTimePaid,
        isConsumable = remote.isConsumable,
    )
}
