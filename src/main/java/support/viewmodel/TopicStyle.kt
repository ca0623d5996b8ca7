package support.viewmodel

/** The four groups of English cards: [key] is the group's name in routes and requests. */
enum class TopicStyle(val key: String, val label: String) {
    VOCABULARY("vocabulary", "Vocabulary"),
    PHRASAL_VERBS("phrasal-verbs", "Phrasal Verbs"),
    IDIOMS("idioms", "Idioms"),
    COLLOCATIONS("collocations", "Collocations"),
}
