package bd.com.bdrailway.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Stateless singleton shared by every subscription call; success needs no follow-up.
 */
internal object TopicSuccessListener : OnSuccessListener<Void?> {
    override fun onSuccess(unused: Void?) {
        // no implementation needed for this callback
    }
}
