package uk.brinerix.template.repositories

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hands the presenters of each activity (and of its fragments) the backend repositories.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class RepositoryFactory {

    @Binds
    abstract fun bindCmsRepository(cmsRepositoryImpl: CmsRepositoryImpl): CmsRepository

    @Binds
    abstract fun bindCrmRepository(crmRepositoryImpl: CrmRepositoryImpl): CrmRepository
}
