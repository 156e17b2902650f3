/*
 * Robolectric test of saving a blob download from the ticket web page. It points external storage
 * and its public directories at a temporary directory, grants the storage permission, opens the
 * ticket screen and fires the web view's download listener with a blob URL. It then calls the
 * page's JavaScript bridge directly with a base64 data URL, in place of the injected script.
 * Finally, it checks the decoded bytes on disk and the single notification's title.
 */
package app.download

import android.Manifest
import android.app.NotificationManager
import android.os.Environment
import android.util.Base64
import android.webkit.WebView
import bd.com.bdrailway.Screens
import bd.com.bdrailwayschedule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BlobDownloaderTest {

    /** A ticket page hands a blob download to the bridge, which saves it under Downloads and posts a notification. */
    @Test
    fun blobTicketIsSavedAndNotified() {
        // A phone's layout: Downloads inside the external storage that the FileProvider serves.
        val storage = Files.createTempDirectory("storage")
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val main = Screens.startMain()
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Screens.tap(main, main.getString(R.string.my_ticket))
        val web = shadowOf(Screens.current(main).requireView().findViewById<WebView>(R.id.webView))

        web.downloadListener.onDownloadStart("blob:https://eticket.railway.gov.bd/5f1c-ticket", "", "", "application/pdf", 7)
        // The download listener answers a blob URL by loading a javascript: URL into the page
        // instead of downloading directly.
        assertTrue(web.lastLoadedUrl.startsWith("javascript:"))
        val ticket = byteArrayOf(37, 80, 68, 70, 45, 49, 10)
        (web.getJavascriptInterface("Android") as BlobDownloader)
            .getBase64FromBlobData("data:application/pdf;base64," + Base64.encodeToString(ticket, Base64.NO_WRAP))

        // The expected name is the part of the blob URL after its last slash, with .pdf added for
        // the PDF type.
        assertEquals(ticket.toList(), File(downloads, "5f1c-ticket.pdf").readBytes().toList())
        val posted = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("5f1c-ticket.pdf", posted.extras.getString("android.title"))
    }
}
