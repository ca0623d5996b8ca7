package com.obletro.testing

import com.obletro.core_data.exercises.ExerciseUserAnswersMapper
import com.obletro.core_data.exercises.SolvedExerciseMapper
import com.obletro.core_domain.user_domain.IsUserLoggedInUseCase
import com.obletro.core_domain.user_domain.MakeProUserUseCase
import com.obletro.listening_data.ListeningRepositoryImpl
import com.obletro.listening_data.mapper.ListeningActivitiesMapper
import com.obletro.listening_data.mapper.ListeningActivityQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningCourseQuantitiesMapper
import com.obletro.listening_data.mapper.ListeningExerciseDetailMapper
import com.obletro.listening_data.mapper.ListeningExerciseMinifiedMapper
import com.obletro.listening_domain.usecase.ListeningUseCase

/** The listening use case as the app's graph wires it, on this session's server and user. */
fun ServerSession.listeningUseCase() = ListeningUseCase(
    ListeningRepositoryImpl(
        service(), authManager, ListeningActivityQuantitiesMapper(), ListeningActivitiesMapper(),
        ListeningCourseQuantitiesMapper(), ListeningExerciseDetailMapper(), ListeningExerciseMinifiedMapper(),
        ExerciseUserAnswersMapper(), SolvedExerciseMapper(), coreAppData,
    ),
    IsUserLoggedInUseCase(authManager),
    MakeProUserUseCase(authManager),
)
