/*
 * Robolectric tests of the download package's helpers: version comparison, time trimming with
 * Bengali digits, and the thread that polls a download started by downloadImage. The last test
 * finds the poller by taking the difference between the sets of live threads before and after the
 * call. It then removes the download through DownloadManager and expects the thread to end within
 * five seconds without an uncaught exception.
 */
package app.download

import android.app.Activity
import android.app.DownloadManager
import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {

    /** Versions compare part by part, so a two-digit part counts as the number it is. */
    @Test
    fun versionsCompareByTheirParts() {
        assertFalse(isVersionCompatible("1.10.0", "2.0"))
        // Parts compare as numbers: ten is above nine here, where a text comparison would put it
        // below.
        assertTrue(isVersionCompatible("1.10.0", "1.9.2"))
        assertTrue(isVersionCompatible("1.1.3", "1.0.10"))
        // An extra trailing part makes the second version higher, so equal leading parts are not
        // enough.
        assertFalse(isVersionCompatible("1.1.3", "1.1.3.1"))
        // A suffix after the numbers does not stop the first version from passing.
        assertTrue(isVersionCompatible("2.1.0-beta", "2.0.5"))
        assertTrue(isVersionCompatible("1.1.3", ""))
    }

    /** Only the zero seconds go; the minutes of a time on the hour stay. */
    @Test
    fun aTimeOnTheHourKeepsItsMinutes() {
        assertEquals("09:00", trimRedundantSeconds("09:00:00"))
        assertEquals("14:45", trimRedundantSeconds("14:45:00"))
        // toBengaliDigits also drops zero seconds before it converts the digits.
        assertEquals("০৯:০০", toBengaliDigits("09:00:00"))
        assertEquals("১০:০০", toBengaliDigits("10:00"))
    }

    /** A download the user cancels while it is polled ends the polling, without a crash on its thread. */
    @Test
    fun aRemovedDownloadEndsThePolling() {
        val failures = mutableListOf<Throwable>()
        // A default handler for every thread collects crashes from the poller, which would
        // otherwise never reach the test.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failures += e }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val before = Thread.getAllStackTraces().keys
        activity.downloadImage("https://example.org/ticket.png", "ticket.png")
        val poller = (Thread.getAllStackTraces().keys - before).single()

        val manager = activity.getSystemService(DownloadManager::class.java)
        val id = manager.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        manager.remove(id)
        poller.join(5000)

        assertFalse(poller.isAlive)
        assertEquals(emptyList<Throwable>(), failures)
        File(Environment.DIRECTORY_DOWNLOADS).delete()
    }
}
