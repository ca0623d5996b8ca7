package services

/**
 * Module of the features' REST service bindings; the component keeps one instance.
 */
class ServicesModule
