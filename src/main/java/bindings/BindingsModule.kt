package bindings

/**
 * Module of the app's interface bindings; the component keeps one instance.
 */
class BindingsModule
