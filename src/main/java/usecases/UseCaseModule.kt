package usecases

/**
 * Module of the features' use-case bindings; the component keeps one instance.
 */
class UseCaseModule
