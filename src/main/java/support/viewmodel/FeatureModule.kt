package support.viewmodel

/**
 * Module of the feature screens' bindings; the component keeps one instance.
 */
class FeatureModule
