package com.obletro.core_domain.notifications

/**
 * What a daily language pick notification shows, named by its item_type value; an unknown or
 * missing type shows as a word of vocabulary.
 */
enum class DailyPickItemType(val type: String) {
    Vocabulary("vocabulary"),
    Idiom("idiom"),
    PhrasalVerb("phrasal_verb"),
    Collocation("collocation");

    companion object {
        fun getDailyPickItemType(type: String): DailyPickItemType = entries.firstOrNull { it.type == type } ?: Vocabulary
    }
}
