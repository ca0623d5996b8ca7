package com.obletro.shorts_domain

/** The kinds of reel; slug is how the API names each kind. */
enum class ReelsExerciseType(val slug: String) {
    AudioNotices("audio-notices"),
    BuildTheSentence("build-the-sentence"),
    ChooseTheWord("choose-the-word"),
    Emojis("emojis"),
    GrammarQuizzes("grammar-quizzes"),
    GrammarSentences("grammar-sentences"),
    KeywordTransformation("keyword-transformation"),
    MagicWord("magic-word"),
    MultipleChoice("multiple-choice"),
    Notices("notices"),
    OpenCloze("open-cloze"),
    Opposites("opposites"),
    PlayAndWrite("play-and-write"),
    Synonyms("synonyms"),
    ThinkAndChoose("think-and-choose"),
    TongueTwisters("tongue-twisters"),
    TrueOrFalse("true-or-false"),
    VerbsConjugations("verb-conjugations"),
    WordFormation("word-formation");

    /** The kind's name as the reel's info shows it: its slug in words ("Audio notices"). */
    val displayName: String get() = slug.replace('-', ' ').replaceFirstChar { it.uppercase() }

    /** The kind's letters in a reel identifier: the initials of its slug ("AN"). */
    val uiId: String get() = slug.split('-').joinToString("") { it.take(1).uppercase() }
}
