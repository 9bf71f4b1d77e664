/*
 * Hilt module that tells the app-wide component which concrete class to inject wherever a
 * SettingsRepository is requested.
 */
package uk.brinerix.template.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoriesModule {

    @Singleton
    @Binds
    abstract fun bindSettingsRepository(settingsRepositoryImpl: SettingsRepositoryImpl): SettingsRepository
}
