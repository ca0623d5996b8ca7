package app.course

import com.obletro.core.base.Effect

/** An effect of a course's exercise list: [OpenCourseExercise] or one of [CourseEffects]. */
interface CourseEffect : Effect
