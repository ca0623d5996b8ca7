package com.obletro.stats_domain

/** The sections whose progress the stats screens show. */
enum class ApplicationStat(val statName: String, val statTypeName: String) {
    USE_OF_ENGLISH("Use of English", "exercises"),
    READING("Reading", "exercises"),
    LISTENING("Listening", "exercises"),
    GRAMMAR("Grammar", "topics"),
    QUIZZES("Quizzes", "quizzes"),
    VOCABULARY("Vocabulary", "cards"),
    PHRASAL_VERBS("Phrasal Verbs", "cards"),
    IDIOMS("Idioms", "cards"),
    COLLOCATIONS("Collocations", "cards"),
    FLUENCY_TEXTS("Fluency Texts", "texts");

    companion object {
        /** The sections an app of the given level has: Use of English only from B2 up. */
        fun getStatsForApp(appLevel: String): List<ApplicationStat> =
            if (appLevel == "B1") entries.filter { it != USE_OF_ENGLISH } else entries.toList()
    }
}
