package payment

import app.navigation2.ExternalNavigator

/** The navigator's tap tasks; kind 4, the only one used, opens the shorts as the main screen's shorts tab does. */
class NavigatorLambda(private val navigator: ExternalNavigator, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        navigator.startIntent(navigator.createActivityIntent("com.obletro.shorts.ShortsActivity"))
    }
}
