package app.course

/** The course effects that carry no data; the effect handler compares them by equality. */
enum class CourseEffects : CourseEffect {
    PREMIUM,
    SETTINGS,
    SIGN_IN,
    UPGRADE,
    CLOSE,
}
