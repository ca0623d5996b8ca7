/*
 * Creates the ratings and support Retrofit services from the shared Retrofit instance. It also
 * hands the domain layer their implementations as the RatingsRepository and SupportRepository
 * interfaces, with no wrapping. The providers live in the companion, so callers need no DataModule
 * instance.
 */
package com.obletro.core_data.di

import com.obletro.core_data.ratings.RatingsRepositoryImpl
import com.obletro.core_data.ratings.RatingsService
import com.obletro.core_data.support.SupportRepositoryImpl
import com.obletro.core_data.support.SupportService
import com.obletro.core_domain.ratings.RatingsRepository
import com.obletro.core_domain.support.SupportRepository
import retrofit2.Retrofit

abstract class DataModule {
    companion object {
        fun provideRatingsDataService(retrofit: Retrofit): RatingsService = retrofit.create(RatingsService::class.java)

        fun provideRatingsRepository(impl: RatingsRepositoryImpl): RatingsRepository = impl

        fun provideSupportDataService(retrofit: Retrofit): SupportService = retrofit.create(SupportService::class.java)

        fun provideSupportRepository(impl: SupportRepositoryImpl): SupportRepository = impl
    }
}
