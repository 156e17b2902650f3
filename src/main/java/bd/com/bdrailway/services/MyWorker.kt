package bd.com.bdrailway.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Does no work and always reports success.
 */
class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
