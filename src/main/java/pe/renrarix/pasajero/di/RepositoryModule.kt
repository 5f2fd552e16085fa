/*
 * Dagger bindings that map each repository interface to its implementation class, so injected code
 * depends only on the interfaces.
 */
package pe.renrarix.pasajero.di

import dagger.Binds
import dagger.Module

import pe.renrarix.core.data.repository.ConfigRepositoryImpl
import pe.renrarix.core.data.repository.DirectionRepositoryImpl
import pe.renrarix.core.data.repository.PromoRepositoryImpl
import pe.renrarix.core.data.repository.ServiceRepositoryImpl
import pe.renrarix.core.data.repository.UserRepositoryImpl
import pe.renrarix.core.domain.repository.ConfigRepository
import pe.renrarix.core.domain.repository.DirectionRepository
import pe.renrarix.core.domain.repository.PromoRepository
import pe.renrarix.core.domain.repository.ServiceRepository
import pe.renrarix.core.domain.repository.UserRepository

@Module
abstract class RepositoryModule {

    @Binds
    internal abstract fun provideServiceRepository(serviceRepositoryImpl: ServiceRepositoryImpl) : ServiceRepository

    @Binds
    internal abstract fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl) : UserRepository

    @Binds
    internal abstract fun provideDirectionRepository(directionRepositoryImpl: DirectionRepositoryImpl) : DirectionRepository

    @Binds
    internal abstract fun providePromoRepository(promoRepositoryImpl: PromoRepositoryImpl) : PromoRepository

    @Binds
    internal abstract fun provideConfigRepository(configRepositoryImpl: ConfigRepositoryImpl) : ConfigRepository
}
