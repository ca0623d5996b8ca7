/*
 * Maps an Int kind to one of many unrelated functions over an untyped argument. These include
 * screen state copies that change a rating state or reset loading fields, calls to static result
 * mappers, transition builders and setup of navigation graphs. Each branch casts p1 to the type it
 * expects, so passing the wrong type for a kind throws ClassCastException. Branches that act only
 * for their side effects return Unit, and a kind outside 0 to 28 returns r.O_2.b. The reducer
 * keeps no state of its own, so one instance per kind can be reused.
 */
package app.listening.ui

import androidx.compose.animation.AnimatedContentTransitionScope

import app.activities.ActivitiesScreenState
import app.course.CourseScreenState
import app.course.DestinationHelpers
import app.listening.routes.ListeningExerciseRoute
import app.listening.routes.ListeningExercisesListRoute
import app.listening.routes.ListeningRoutes
import app.listening.routes.ListeningScreens
import app.evnonix.ui.AlmeNiaScreenState
import app.nav.reading.ReadingActivitiesListRoute
import app.nav.reading.ReadingRoutes
import app.nav.reading.ReadingScreens
import app.navigation.uoeComposable
import app.quiz2.MiniQuizzesLandingScreenState
import app.sheet.TopicHelpers
import app.ui.arcade.ArcadeHelpers
import app.uoe.routes.UoeExerciseRoute
import app.uoe.routes.UoeExercisesListRoute
import app.uoe.routes.UoeRoutes
import app.uoe.routes.UoeScreens
import app.usercourses.UserCoursesScreenState
import exercise.screen.ExerciseScreenState
import exercises.ExercisesListScreenState
import topics.TopicCardsCarousel
import topics.TopicCardsRoutes
import topics.screens.TopicCardsScreens

import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingState
import com.obletro.dictionary_data.DictionaryRepositoryImpl
import com.obletro.listening_data.ListeningRepositoryImpl

// The kind picks a screen state update, a slide transition or the navigation graphs to add.
class ListeningScreenReducer(private val kind: Int) : (Any?) -> Any? {
    /**
     * Kinds 0 to 4 act on ListeningExerciseScreenState and kinds 6 to 10 on ExerciseScreenState.
     * In all of them a null ratingData stays null and only the outer copy is made, so the rating
     * state change has no effect.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                // Kinds 0 and 4 give the same result: ratingData with state Failed, and every
                // other field kept.
                return listeningScreenState.copy(ratingData = listeningScreenState.ratingData?.copy(state = RatingState.Failed))
            }
            1 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                return listeningScreenState.copy(ratingData = listeningScreenState.ratingData?.copy(state = RatingState.Rating))
            }
            2 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                return listeningScreenState.copy(ratingData = listeningScreenState.ratingData?.copy(state = RatingState.Idle))
            }
            3 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                return listeningScreenState.copy(ratingData = listeningScreenState.ratingData?.copy(state = RatingState.Loading))
            }
            4 -> {
                val listeningScreenState = p1 as ListeningExerciseScreenState
                return listeningScreenState.copy(ratingData = listeningScreenState.ratingData?.copy(state = RatingState.Failed))
            }
            // Kinds 5 and 15 do nothing and return Unit for any p1, without a cast.
            5 -> return Unit
            6 -> {
                val exerciseScreenState = p1 as ExerciseScreenState
                return exerciseScreenState.copy(ratingData = exerciseScreenState.ratingData?.copy(state = RatingState.Loading))
            }
            7 -> {
                val exerciseScreenState = p1 as ExerciseScreenState
                return exerciseScreenState.copy(ratingData = exerciseScreenState.ratingData?.copy(state = RatingState.Failed))
            }
            // Kind 8 gives the same result as kind 7: both set Failed.
            8 -> {
                val exerciseScreenState = p1 as ExerciseScreenState
                return exerciseScreenState.copy(ratingData = exerciseScreenState.ratingData?.copy(state = RatingState.Failed))
            }
            9 -> {
                val exerciseScreenState = p1 as ExerciseScreenState
                return exerciseScreenState.copy(ratingData = exerciseScreenState.ratingData?.copy(state = RatingState.Rating))
            }
            10 -> {
                val exerciseScreenState = p1 as ExerciseScreenState
                return exerciseScreenState.copy(ratingData = exerciseScreenState.ratingData?.copy(state = RatingState.Idle))
            }
            // Kinds 11 to 14 cast to a nullable type, so a null p1 reaches the mapper as null, and
            // only a non-null value of another type throws.
            11 -> return RatingActionsData.mapRatingValue(p1 as Int?)
            12 -> return DictionaryRepositoryImpl.mapBooleanResult(p1 as Boolean?)
            13 -> return ListeningRepositoryImpl.parseStringResult(p1 as String?)
            14 -> return ListeningRepositoryImpl.mapStringResult(p1 as String?)
            15 -> return Unit
            16 -> {
                val listScreenState = p1 as ExercisesListScreenState
                // Turns loading on, drops the old data and clears endReached, so a later load does
                // not start out treated as already at the end.
                return listScreenState.copy(isLoading = true, data = null, endReached = false,)
            }
            17 -> {
                val courseState = p1 as CourseScreenState
                // Kinds 17, 20 and 21 each null only the quantities field of their state, leaving
                // every other field as it was.
                return courseState.copy(courseQuantities = null)
            }
            18 -> {
                // Builds three graphs in a fixed order, uoe, reading and listening, each from the
                // same f of navHost. Each built result a() is appended to h before navHost is
                // handed to the arcade and topic helpers.
                val navHost = p1 as F1.B_2
                val provider = navHost.f
                val uoeGraph = F1.B_2(provider, "uoe_main", "uoe_root")
                // b is called with the root entry before any screen is added, and the reading and
                // listening graphs keep the same order.
                uoeGraph.b(UoeRoutes.root.navEntry())
                uoeGraph.uoeComposable(UoeRoutes.main, content = UoeScreens.main)
                uoeGraph.uoeComposable(UoeExercisesListRoute("", "", "", ""), content = UoeScreens.exercisesList)
                uoeGraph.uoeComposable(UoeExerciseRoute(), content = UoeScreens.exercise)
                val destinations = navHost.h
                // h is read once and reused, so all three graphs land in the same list in
                // insertion order.
                destinations.add(uoeGraph.a())
                val readingGraph = F1.B_2(provider, "reading_main", "reading_root")
                readingGraph.b(ReadingRoutes.root.navEntry())
                readingGraph.uoeComposable(ReadingRoutes.main, content = ReadingScreens.main)
                readingGraph.uoeComposable(ReadingActivitiesListRoute(""), content = ReadingScreens.activitiesList)
                readingGraph.uoeComposable(ReadingRoutes.detail, content = ReadingScreens.detail)
                destinations.add(readingGraph.a())
                val listeningGraph = F1.B_2(provider, "listening_main", "listening_root")
                listeningGraph.b(ListeningRoutes.root.navEntry())
                listeningGraph.uoeComposable(ListeningRoutes.main, content = ListeningScreens.main)
                listeningGraph.uoeComposable(ListeningExercisesListRoute("", "", "", ""), content = ListeningScreens.exercisesList)
                listeningGraph.uoeComposable(ListeningExerciseRoute(), content = ListeningScreens.exercise)
                destinations.add(listeningGraph.a())
                // The helpers run only after all three graphs have been added to h.
                ArcadeHelpers.registerGraph(navHost)
                TopicHelpers.registerGraph(navHost)
                return Unit
            }
            19 -> {
                val almeNiaState = p1 as AlmeNiaScreenState
                // Positional copy arguments follow the order of AlmeNiaScreenState's
                // constructor. Reordering those fields silently changes what this sets.
                return almeNiaState.copy(true, false, null)
            }
            20 -> {
                val appActivitiesState = p1 as ActivitiesScreenState
                return appActivitiesState.copy(activitiesQuantities = null)
            }
            21 -> {
                val userCoursesState = p1 as UserCoursesScreenState
                return userCoursesState.copy(userCourseQuantities = null)
            }
            22 -> {
                // Kinds 22 to 25 differ only in the method, d or b, and its first argument, 0 or
                // 1. All of them pass the same s.d_2.j(700) value.
                val scope = p1 as AnimatedContentTransitionScope<*>
                return scope.d(0, s.d_2.j(700))
            }
            23 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return scope.b(0, s.d_2.j(700))
            }
            24 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return scope.d(1, s.d_2.j(700))
            }
            25 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                return scope.b(1, s.d_2.j(700))
            }
            26 -> {
                val miniQuizzesState = p1 as MiniQuizzesLandingScreenState
                // Kinds 26 and 27 give the same result: only isLoading is set to true.
                return miniQuizzesState.copy(isLoading = true)
            }
            27 -> {
                val miniQuizzesState = p1 as MiniQuizzesLandingScreenState
                return miniQuizzesState.copy(isLoading = true)
            }
            28 -> {
                val navHost = p1 as F1.B_2
                // Unlike kind 18, four screens go through DestinationHelpers.registerScreen and
                // only the carousel through uoeComposable, and the built graph is then added to
                // navHost.h.
                val topicGraph = F1.B_2(navHost.f, "topic_cards_vocabulary", "topic_cards_root")
                DestinationHelpers.registerScreen(topicGraph, TopicCardsRoutes.vocabulary, TopicCardsScreens.vocabulary)
                DestinationHelpers.registerScreen(topicGraph, TopicCardsRoutes.categories, TopicCardsScreens.categories)
                DestinationHelpers.registerScreen(topicGraph, TopicCardsRoutes.categoryCards, TopicCardsScreens.categoryCards)
                DestinationHelpers.registerScreen(topicGraph, TopicCardsRoutes.cardDetail, TopicCardsScreens.cardDetail)
                topicGraph.uoeComposable(TopicCardsCarousel(), content = TopicCardsScreens.carousel)
                navHost.h.add(topicGraph.a())
                return Unit
            }
            else -> return r.O_2.b
        }
    }
}
