package app.leveltest

/** What a level-test screen's click sends: a plain click, or a toggle of the state it shows. */
enum class LevelTestEvent { CLICK, TOGGLE }
