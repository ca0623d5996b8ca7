package storage

/**
 * Module of the app's local storage bindings; the component keeps one instance.
 */
class StorageModule
