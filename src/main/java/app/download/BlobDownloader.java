/*
 * Saves the content of a blob: URL shown in a WebView to the public Downloads folder, then posts a
 * notification that opens the saved file. buildBlobScript must be called first. It stores the file
 * name and MIME type in static fields and returns a javascript: snippet. That snippet reads the
 * blob with XMLHttpRequest, turns it into a data URL with FileReader and passes the result to
 * Android.getBase64FromBlobData. The bridge method hands the string to saveBase64File, which
 * decodes it, writes the file and notifies. Only the static fields link the two calls, so a later
 * buildBlobScript call changes the name and type used.
 */
package app.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import bd.com.bdrailwayschedule.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

public class BlobDownloader {

    private final Context context;
    public static String fileName = "";
    /**
     * Set only when href is a blob URL, and read by saveBase64File to pick the file extension.
     */
    private static String mimeType;

    public BlobDownloader(Context context) {
        this.context = context;
    }

    private void saveBase64File(String base64Data) {
        final String currentDateTime = DateFormat.getDateTimeInstance().format(new Date());
        Log.d("fileMimeType ====> ", mimeType);
        // The extension comes from the stored MIME type; for example "application/pdf" gives
        // "pdf", so the target is Downloads/abc-123.pdf.
        final String fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName + '.' + fileExtension);
        // Strips the header that FileReader.readAsDataURL adds, such as
        // "data:application/pdf;base64,". The pattern is anchored at the start and stops at the
        // first comma, leaving only the base64 payload.
        String finalBase64Data = base64Data.replaceFirst("^data:[^,]*;base64,", "");
        // Flag 0 is Base64.DEFAULT.
        byte[] pdfAsBytes = Base64.decode(finalBase64Data, 0);

        try {
            // Passing false overwrites any existing file with the same name instead of appending
            // to it.
            FileOutputStream os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.flush();
            os.close();

        } catch (Exception e) {
            Toast.makeText(context, "FAILED TO DOWNLOAD THE FILE!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

        // The notification and the success toast depend only on the file existing after the write
        // attempt.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The authority must match a FileProvider declared as the package name plus
            // ".provider". The content URI and the read-grant flag let the viewer app open the
            // file.
            Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(imageUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            PendingIntent pendingIntent;
            // From Android 12 (S) a PendingIntent must state its mutability; older versions also
            // get FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE);
            else
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rail_sheba_2022_bd_railway")
                    .setSmallIcon(R.drawable.app_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(fileName + '.' + fileExtension)
                    .setContentText(context.getResources().getString(R.string.ticket_downloaded))
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from Android O; this id is the same one given to
            // the builder, so the notification is posted on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel channel = new NotificationChannel("rail_sheba_2022_bd_railway",
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The fixed id 1 means each new download replaces the previous download notification.
            notificationManager.notify(1, builder.build());
            Toast.makeText(context, context.getResources().getString(R.string.ticket_downloaded), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exposed to page script through the WebView; the injected script calls it as
     * Android.getBase64FromBlobData, so the object must be registered under the name "Android".
     */
    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        saveBase64File(base64Data);
    }

    /**
     * For a non-blob href this returns a script that only logs. Otherwise href and fileMimeType
     * are placed inside single-quoted JavaScript literals. The callback fires only for HTTP status
     * 200.
     */
    public static String buildBlobScript(String href, String fileMimeType) {
        fileName = href.substring(href.lastIndexOf('/') + 1, href.length());
        if (!href.startsWith("blob")) {
            return "javascript: console.log('It is not a Blob URL');";
        }
        mimeType = fileMimeType;
        return "javascript: var xhr = new XMLHttpRequest();" +
                "xhr.open('GET', '" + href + "', true);" +
                "xhr.setRequestHeader('Content-type','" + fileMimeType + ";charset=UTF-8');" +
                "xhr.responseType = 'blob';" +
                "xhr.onload = function(e) {" +
                "    if (this.status == 200) {" +
                "        var blobFile = this.response;" +
                "        var reader = new FileReader();" +
                "        reader.readAsDataURL(blobFile);" +
                "        reader.onloadend = function() {" +
                "            base64data = reader.result;" +
                "            Android.getBase64FromBlobData(base64data);" +
                "        }" +
                "    }" +
                "};" +
                "xhr.send();";
    }
}
