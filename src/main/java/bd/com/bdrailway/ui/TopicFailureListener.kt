package bd.com.bdrailway.ui

import com.google.android.gms.tasks.OnFailureListener

/**
 * Stateless singleton; subscription failures are dropped with no retry or report.
 */
internal object TopicFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        // no implementation needed for this callback
    }
}
