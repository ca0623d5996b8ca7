package app.login

/**
 * Module of the sign-in screen's bindings; the component keeps one instance.
 */
class ScreenLambda
