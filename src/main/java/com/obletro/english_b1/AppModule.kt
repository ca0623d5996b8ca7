package com.obletro.english_b1

/**
 * The app's own module; the component keeps one instance.
 */
class AppModule
