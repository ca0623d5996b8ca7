package com.obletro.use_of_english_domain.exercise_list

/** A page of exercises; userPlays is how many of the activity's exercises the user has taken. */
data class ExerciseBareResponse(
    val exerciseBareList: List<ExerciseBare>,
    val userPlays: Int?,
)
