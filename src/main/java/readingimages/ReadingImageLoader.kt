package readingimages

/**
 * The reading screens' image loader, one for the whole app; no caller in the build reads a member
 * of it yet.
 */
class ReadingImageLoader
