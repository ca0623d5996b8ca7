package app.course

import com.obletro.core_data.CoreAppData

/** A view model whose [CourseEffect]s the effect handler runs; it reads the app level from [preferences]. */
interface CourseViewModel {
    val preferences: CoreAppData
}
