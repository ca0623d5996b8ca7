package repository

/**
 * Module of the features' repository bindings; the component keeps one instance.
 */
class RepositoryModule
