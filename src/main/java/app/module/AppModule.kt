/*
 * Dagger module, installed in the singleton component, that supplies a coroutine scope, a
 * ScreenSwitcher and a PreferenceStore.
 */
package app.module

import android.content.Context
import app.prefs.PreferenceStore
import app.prefs.PreferenceStoreImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ui.base.ScreenSwitcher

/** Application-wide bindings; DaggerAppComponent reaches them through the *Factory classes. */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /** The scope stored in App.initializer: a failing child does not cancel the others. */
    @Provides
    fun provideInitializer(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * No scope annotation, so each request gets a new ScreenSwitcher; the same holds for the scope
     * and the store provided here.
     */
    @Provides
    fun provideScreenSwitcher() = ScreenSwitcher()

    @Provides
    fun providePreferenceStore(@ApplicationContext context: Context): PreferenceStore = PreferenceStoreImpl(context)
}
