/*
 * Packs many small callbacks into one function object: caseId picks a branch in invoke, and
 * firstArg and secondArg carry what that branch needs, such as a view model, a list, a coroutine
 * scope or a callback. Most branches take a screen state as p1 and return a copy of it with new
 * data. Others react to an activity result, register navigation routes or lazy-list items, start
 * coroutines or add a lifecycle observer, and return Unit or another value. Each branch casts its
 * inputs to the types it expects, so a caller must pair caseId with matching arguments or the cast
 * throws ClassCastException.
 */
package app.dispatch

import app.exercise.ui2.RenvaTorScreenState
import app.exercise.ui2.OnAnswerTapped
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import app.arcade.ui.ArcadeLandingScreenState
import app.arcade.ui.ArcadeLandingViewModel
import arcade.ArcadeTopicEntity
import exercise.BaseViewModel
import casual.situations.ui.CasualSituationsLandingState
import casual.situations.ui.CasualSituationsViewModel
import com.obletro.casual_situations_domain.CasualSituationListItem
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import com.obletro.core_domain.user_domain.User
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import com.obletro.grammar_domain.model.GrammarTopic
import com.obletro.payments_domain.PaymentType
import com.obletro.quizzes_domain.entity.QuizEntity
import com.obletro.quizzes_domain.entity.QuizUserQuantities
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.speaking_data.SpeakingExerciseDto
import common.ItemKeyLambda
import effects.LifecycleDisposeResult
import errors.toErrorState
import brirarel.ExamSimulationScreenState
import app.ui.rating.FluencyExerciseViewModel
import app.bridatia.landing.BridaTiaLandingScreenState
import app.bridatia.landing.BridaTiaViewModel
import app.grammar.ui.ArcadeCalloutItem
import app.grammar.ui.GrammarLandingScreenState
import app.grammar.ui.GrammarLandingViewModel
import app.grammar.ui.GrammarPagerContent
import app.grammar.ui.TopicsListContent
import grammar.exercise.ui.GrammarExerciseScreenState
import grammar.exercise.ui.GrammarExerciseViewModel
import grammarexercises.GrammarExercisesListScreenState
import grammar.exercises.list.GrammarExercisesListViewModel
import grammarexercises.UpdateGrammarExerciseScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import leveltest.AnswerQuestion
import app.leveltest.LevelTestScreenState
import app.leveltest.LevelTestViewModel
import navhost.composableScreen
import observers.LifecycleObserverLambda
import app.payment.ui.PaymentViewModel
import app.paymentplan.PurchaseObject
import app.dashboard.QuizzesListScreenState
import app.dashboard.QuizzesListViewModel
import ratings.RatedExerciseType
import reading.exercises.list.ReadingExercisesListScreenState
import reading.exercises.list.ReadingExercisesListViewModel
import reading.exercises.list.UpdateExerciseScore
import routes.UserRoute
import routes.UserRouteContent
import app.reel.screen.OnAnswerGiven
import app.reel.screen.ShortsState
import app.reel.screen.ShortsViewModel
import speaking.SpeakingExerciseBareEntity
import speakingdata.SpeakingExercisesRepository
import app.exercises.listening.ExercisesListViewModel

/**
 * The three constructor values never change after construction; anything else a branch reads comes
 * from p1 or from the objects these values point to.
 */
class StateUpdateLambda(
  val caseId: Int,
  val firstArg: Any?,
  val secondArg: Any?,
) : Function1<Any?, Any?> {

  /**
   * Swaps the order so the list lands in firstArg and the view model in secondArg, which is the
   * layout read by branches such as 2, 16, 21 and 28.
   */
  constructor(viewModel: BaseViewModel<*>, list: List<*>, caseId: Int) : this(caseId, list, viewModel)

  /**
   * Any caseId outside 0 to 28 falls through to the level-test branch at the end, so an unknown id
   * is handled as an answered question rather than rejected.
   */
  override fun invoke(p1: Any?): Any? = when (caseId) {
    // Positional arguments fill the state's first four constructor parameters in order, so this
    // branch depends on that parameter order.
    0 -> (p1 as QuizzesHomeState).copy(
      false,
      null,
      firstArg as List<QuizEntity>,
      secondArg as QuizUserQuantities,
    )
    1 -> {
      val activityResult = p1 as ActivityResult
      // Only a result code of exactly 200 starts the reload; any other code does nothing, and the
      // branch returns Unit either way.
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as QuizzesListViewModel
        (firstArg as CoroutineScope).launch { viewModel.loadAllQuizzes() }
      }
      Unit
    }
    2 -> {
      val state = p1 as QuizzesListScreenState
      val viewModel = secondArg as QuizzesListViewModel
      // Example: for a logged-in user without pro, three quizzes come out unlocked, locked,
      // locked; for a pro or logged-out user all three stay unlocked. Both use cases are invoked
      // again for each quiz.
      val quizzes = (firstArg as List<QuizEntity>).mapIndexed { index, quiz ->
        // Every quiz after the first is locked for logged-in users without pro.
        quiz.copy(locked = index >= 1 && viewModel.isUserLoggedInUseCase.invoke() && !viewModel.isUserProUseCase.invoke())
      }
      state.copy(quizzes = quizzes)
    }
    3 -> {
      (firstArg as FocusManager).clearFocus(false)
      (secondArg as Function0<Unit>).invoke()
      Unit
    }
    4 -> {
      val builder = p1 as NavGraphBuilder
      val user = firstArg as User?
      val onNavigate = secondArg as Function2<String, Int, Unit>
      // All four routes capture the same user, which may be null, and the same navigation
      // callback.
      builder.composableScreen(UserRoute.FIRST) { UserRouteContent(UserRoute.FIRST, user, onNavigate) }
      builder.composableScreen(UserRoute.SECOND) { UserRouteContent(UserRoute.SECOND, user, onNavigate) }
      builder.composableScreen(UserRoute.THIRD) { UserRouteContent(UserRoute.THIRD, user, onNavigate) }
      builder.composableScreen(UserRoute.FOURTH) { UserRouteContent(UserRoute.FOURTH, user, onNavigate) }
      Unit
    }
    5 -> {
      val purchases = p1 as List<PurchaseObject>
      // Only the first purchase of each payment type is used; if none matches, null is passed for
      // that slot.
      val inAppPurchase = purchases.firstOrNull { it.paymentType == PaymentType.IN_APP }
      val subscriptionPurchase = purchases.firstOrNull { it.paymentType == PaymentType.SUBSCRIPTION }
      val viewModel = firstArg as PaymentViewModel
      val user = secondArg as User?
      viewModel.viewModelScope.launch {
        viewModel.refreshUserPurchase(inAppPurchase, subscriptionPurchase, user)
      }
      Unit
    }
    6 -> {
      val state = p1 as ExamSimulationScreenState
      // Only the two exam entities change; partCount is carried over from the incoming state.
      state.copy(
        partCount = state.partCount,
        readingExam = firstArg as ReadingExamSimulationEntity,
        listeningExam = secondArg as ListeningExamSimulationEntity,
      )
    }
    7 -> {
      val activityResult = p1 as ActivityResult
      // Only a result code of exactly 200 triggers a refresh of the reading list.
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as ReadingExercisesListViewModel
        (firstArg as CoroutineScope).launch { viewModel.refresh() }
      }
      Unit
    }
    8 -> {
      val state = p1 as ReadingExercisesListScreenState
      // Only the entity whose id matches the update changes; if no id matches, the list keeps the
      // same entries. The -1 check is exact float equality with -1.0f.
      val exercises = state.exercises.map { entity ->
        val update = secondArg as UpdateExerciseScore
        if (entity.id == update.exerciseId) {
          val score = update.score
          // A score of -1 clears the stored score.
          entity.copy(score = if (score == -1.0f) null else score)
        } else {
          entity
        }
      }
      val viewModel = firstArg as ReadingExercisesListViewModel
      // The user is fetched only when logged in, otherwise null; items and then exercisesData are
      // built from the updated list, so all three fields agree.
      val exerciseItems = viewModel.toExerciseItems(
        exercises,
        if (viewModel.isUserLoggedInUseCase.invoke()) viewModel.getUserUseCase.invoke() else null,
      )
      // The background color comes from the view model's current course, not from p1.
      val color = viewModel.currentState.activity.course.backgroundColor.toColor()
      state.copy(
        exercises = exercises,
        exerciseItems = exerciseItems,
        exercisesData = viewModel.toExercisesData(exerciseItems, viewModel.currentState.activity.type.name, color),
      )
    }
    9 -> {
      val answer = p1 as String
      val onAnswer = firstArg as Function1<OnAnswerTapped, Unit>
      // The exercise id is sent as text together with the tapped answer string.
      onAnswer.invoke(OnAnswerTapped((secondArg as RenvaTorScreenState).exerciseId.toString(), answer))
      Unit
    }
    // Loading ends and the empty view is built from the result; lastExerciseId may be null.
    10 -> (p1 as RenvaTorScreenState).copy(
      isLoading = false,
      emptyView = toErrorState(firstArg as AppUiResult.EmptyView, null, null),
      lastExerciseId = secondArg as Long?,
    )
    11 -> {
      val state = p1 as BridaTiaLandingScreenState
      val viewModel = firstArg as BridaTiaViewModel
      val entity = secondArg as FluencyTextTopicsEntity
      // A topic counts as solved when takenExercises has an entry under its id as text, so topic
      // id 7 is looked up as "7". With no user every topic stays open; otherwise a non-pro user
      // gets every topic after the first locked. The user is fetched once per topic.
      val topics = entity.topics.mapIndexed { index, topic ->
        val isExerciseSolved = entity.takenExercises[topic.id.toString()] != null
        val user = viewModel.getUserUseCase.invoke()
        FluencyTextTopicsEntity.FluencyTextTopicEntity(
          topic.id,
          topic.name,
          topic.color,
          topic.timesPlayed,
          topic.averageScore,
          topic.timesRated,
          topic.averageRating,
          isExerciseSolved,
          if (user != null) !user.isPro && index >= 1 else false,
        )
      }
      // Positional copy: the entity with updated topics, then false, then null.
      state.copy(entity.copy(topics = topics), false, null)
    }
    12 -> {
      val activityResult = p1 as ActivityResult
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as ShortsViewModel
        (firstArg as CoroutineScope).launch { viewModel.refresh() }
      }
      Unit
    }
    13 -> {
      val state = p1 as ShortsState
      val answerGiven = secondArg as OnAnswerGiven
      // The result is checked for null below; when null, no item is replaced.
      val updatedExercise = answerGiven.exercise.copyWith(selectedAnswer = answerGiven.answer)
      // Items that are not ReelExerciseEntity pass through untouched, and only the exercise
      // sharing the updated id takes the selected answer.
      val reelItems = state.reelItems.map { item ->
        val exercise = item as? ReelExerciseEntity
        if (exercise != null) {
          if (updatedExercise != null && exercise.id == updatedExercise.id) updatedExercise else exercise
        } else {
          item
        }
      }
      state.copy(reelItems = reelItems)
    }
    14 -> {
      val viewModel = firstArg as FluencyExerciseViewModel
      // The copy is taken from the view model's current uiState value.
      viewModel.uiState.value.copy(
        shouldShowEntryAnim = false,
        emptyView = toErrorState(secondArg as AppUiResult.EmptyView, null, null),
      )
    }
    15 -> {
      val viewModel = firstArg as FluencyExerciseViewModel
      val state = viewModel.uiState.value
      // A null ratingData stays null; otherwise its first field is set to RatingState.Rating.
      val ratingData = viewModel.currentState.ratingData
      state.copy(
        shouldAnimateRating = false,
        ratingData = ratingData?.copy(RatingState.Rating),
        bandScores = secondArg as Map<String, Float>,
      )
    }
    16 -> {
      val state = p1 as ArcadeLandingScreenState
      // The user manager is queried again on every call, so the flag reflects its state at that
      // moment.
      val canUserPlayArcade = (secondArg as ArcadeLandingViewModel).userManager.canUserPlayArcade()
      state.copy(
        topics = firstArg as List<ArcadeTopicEntity>,
        canUserPlayArcade = canUserPlayArcade,
      )
    }
    17 -> {
      val state = p1 as GrammarExerciseScreenState
      val exercise = (firstArg as GrammarExerciseViewModel).currentExercise()
      // A null rating entity gives null ratingData through the safe calls; otherwise it is
      // converted through rating info for the GRAMMAR type.
      val ratingData = (secondArg as ExerciseRatingEntity?)
        ?.toRatingInfo(RatedExerciseType.GRAMMAR)
        ?.toRatingData()
      state.copy(
        shouldAnimateRating = false,
        grammarExercise = exercise,
        ratingData = ratingData,
      )
    }
    18 -> {
      val state = p1 as GrammarExercisesListScreenState
      // If grammarExercises is null, exercises stays null and is handed on as null to the view
      // model's list builders.
      val exercises = state.grammarExercises?.map { exercise ->
        val update = secondArg as UpdateGrammarExerciseScore
        if (exercise.id == update.exerciseId) {
          val score = update.score
          // A score of -1 clears the stored score.
          exercise.copy(score = if (score == -1.0f) null else score)
        } else {
          exercise
        }
      }
      val viewModel = firstArg as GrammarExercisesListViewModel
      val exerciseItems = viewModel.toListItems(exercises)
      val levelItems = viewModel.toListItems(exercises)
      state.copy(
        grammarExercises = exercises,
        exerciseItems = exerciseItems,
        levels = viewModel.fixLevelScores(viewModel.currentState.grammarData, levelItems),
      )
    }
    19 -> {
      val scope = p1 as LazyListScope
      val state = firstArg as GrammarLandingScreenState
      val onTopicClick = secondArg as Function1<GrammarTopic, Unit>
      // Emission order is fixed: one header item, one item per topic, then the arcade callout
      // last; with null topics only the header and callout appear.
      scope.item { TopicsListContent(state, onTopicClick) }
      val topics = state.topics
      if (topics != null) {
        // Keys come from ItemKeyLambda over the topic list, so Compose can track each row across
        // list changes.
        scope.items(topics.size, key = ItemKeyLambda(4, topics)) { index ->
          GrammarPagerContent(topics, state, onTopicClick, index)
        }
      }
      scope.item { ArcadeCalloutItem(state, onTopicClick) }
      Unit
    }
    20 -> {
      val activityResult = p1 as ActivityResult
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as GrammarLandingViewModel
        (firstArg as CoroutineScope).launch { viewModel.refresh() }
      }
      Unit
    }
    21 -> {
      val state = p1 as GrammarLandingScreenState
      val viewModel = secondArg as GrammarLandingViewModel
      // Example: for a logged-in non-pro user, topic 0 is open and topics 1 onward are locked;
      // logged out, every topic is open. The login check and user lookup repeat for each topic.
      val topics = (firstArg as List<GrammarTopic>).mapIndexed { index, topic ->
        val user = if (viewModel.isUserLoggedInUseCase.invoke()) viewModel.getUserUseCase.invoke() else null
        topic.copy(locked = if (user != null) !user.isPro && index >= 1 else false)
      }
      state.copy(topics = topics)
    }
    22 -> {
      val activityResult = p1 as ActivityResult
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as ExercisesListViewModel
        (firstArg as CoroutineScope).launch { viewModel.refresh() }
      }
      Unit
    }
    23 -> {
      val viewModel = secondArg as ExercisesListViewModel
      // The state copy and the current items come from the same uiState value.
      val state = viewModel.uiState.value
      val currentItems = viewModel.uiState.value.exercises
      val exercises = firstArg as List<SpeakingExerciseBareEntity>
      // New items are appended to the loaded ones, keeping the first item per id.
      val items = if (currentItems != null) {
        (currentItems + viewModel.toExerciseItems(exercises)).distinctBy { it.id }
      } else {
        viewModel.toExerciseItems(exercises)
      }
      state.copy(
        shouldShowLoader = false,
        isLoading = false,
        exercises = items,
        totalExercises = exercises.size,
        completedExercises = exercises.count { it.isSolved },
      )
    }
    // The copy is taken from the view model's current uiState value, with the loader hidden and an
    // empty view set.
    24 -> (firstArg as ExercisesListViewModel).uiState.value.copy(
      shouldShowLoader = false,
      emptyView = toErrorState(secondArg as AppUiResult.EmptyView, null, null),
    )
    25 -> {
      // The observer wraps the callback and is added to whichever lifecycle owner the state holds
      // at this moment; the returned result carries both the observer and the state.
      val observer = LifecycleObserverLambda(firstArg as Function0<Unit>, 2)
      val lifecycleOwnerState = secondArg as MutableState<LifecycleOwner>
      lifecycleOwnerState.value.lifecycle.addObserver(observer)
      LifecycleDisposeResult(3, observer, lifecycleOwnerState)
    }
    26 -> {
      // Converts one DTO into an exercise through the repository's mapper, passing the captured
      // string along.
      val dto = p1 as SpeakingExerciseDto
      (firstArg as SpeakingExercisesRepository).mapper.toExercise(dto, secondArg as String)
    }
    27 -> {
      val activityResult = p1 as ActivityResult
      if (activityResult.resultCode == 200) {
        val viewModel = secondArg as CasualSituationsViewModel
        (firstArg as CoroutineScope).launch { viewModel.refresh() }
      }
      Unit
    }
    28 -> {
      val state = p1 as CasualSituationsLandingState
      val viewModel = secondArg as CasualSituationsViewModel
      // Example: for a logged-in non-pro user, situations 0 and 1 are open and 2 onward are
      // locked; for logged-out users none are locked.
      val situations = (firstArg as List<CasualSituationListItem>).mapIndexed { index, item ->
        // The first two situations stay free for logged-in users without pro.
        val locked = when (viewModel.isUserLoggedInUseCase.invoke()) {
          true -> !viewModel.isUserProUseCase.invoke() && index >= 2
          false -> false
        }
        item.copy(locked = locked)
      }
      // Positional copy: false first, then the updated situations.
      state.copy(false, situations)
    }
    else -> {
      val state = p1 as LevelTestScreenState
      // The next index is read from the view model's uiState, while correctAnswers comes from p1.
      // Example: index 3 with 5 correct and a correct answer gives index 4 and 6 correct.
      val nextQuestionIndex = (firstArg as LevelTestViewModel).uiState.value.currentQuestionIndex + 1
      val isCorrect = (secondArg as AnswerQuestion).isCorrect
      val correctAnswers = state.correctAnswers
      state.copy(
        currentQuestionIndex = nextQuestionIndex,
        correctAnswers = if (isCorrect) correctAnswers + 1 else correctAnswers,
      )
    }
  }
}
