package screens

/**
 * Module of the screens' bindings; the component keeps one instance.
 */
class ScreensModule
