package social

/**
 * The app's social client, one for the whole app; no caller in the build reads a member of it
 * yet.
 */
class SocialClient
