/*
 * Robolectric tests of the application object. The tests check that the manifest's application has
 * its initializer set and that the activity and its view model share one preference store. They
 * also check that strings follow the stored language in both the splash activity and the
 * application's own resources.
 */
package bd.com.bdrailway

import androidx.lifecycle.ViewModelProvider
import app.prefs.PreferenceStoreImpl
import bd.com.bdrailway.ui.PlashActivity
import bd.com.bdrailway.ui.viewmodel.MoreViewModel
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun theManifestsApplicationInjectsItsActivitiesAndTheirOneViewModel() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(app.initializer)
        val main = Screens.startMain()
        val model = ViewModelProvider(main)[MoreViewModel::class.java]
        // assertSame checks identity, so the activity and the model must receive one store
        // instance, not equal copies.
        assertSame(main.preferences, model.preferences)
        assertEquals("bn", model.preferences.appLanguage)
        // The home screen filled the activity's model, so both use one instance.
        assertEquals(10, model.itemList.value!!.size)
    }

    /** A string from the splash and from the application once [language] was chosen in an earlier run. */
    private fun routeTitles(language: String): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // The language is written before the splash is created, as a choice saved in an earlier
        // run would be.
        PreferenceStoreImpl(app).appLanguage = language
        val splash = Robolectric.buildActivity(PlashActivity::class.java).create().get()
        // The second string goes through the application's resources, which must follow the same
        // choice as the activity's.
        return listOf(splash.getString(R.string.train_route), app.getString(R.string.train_route))
    }

    @Test
    fun withBanglaChosenTheResourcesReturnItsStrings() {
        assertEquals(listOf("ট্রেনের রুট", "ট্রেনের রুট"), routeTitles("bn"))
    }

    @Test
    fun withEnglishChosenTheResourcesReturnItsStrings() {
        assertEquals(listOf("Train route", "Train route"), routeTitles("en"))
    }
}
