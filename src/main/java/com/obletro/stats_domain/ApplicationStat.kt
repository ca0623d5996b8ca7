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
        /** The sections an app of the given level has: Use of English too at B1, where its tab has PET (the stats' "pet"). */
        fun getStatsForApp(appLevel: String): List<ApplicationStat> = entries.toList()
    }
}
