package uk.brinerix.template.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import uk.brinerix.template.repositories.local.SettingsRepository
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl

@Module
abstract class RepositoriesModule {

    /**
     * The singleton scope means one SettingsRepositoryImpl instance serves every
     * SettingsRepository injection in the component.
     */
    @Singleton
    @Binds
    abstract fun bindSettingsRepository(settingsRepositoryImpl: SettingsRepositoryImpl): SettingsRepository
}
