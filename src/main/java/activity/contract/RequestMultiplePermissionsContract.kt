/*
 * Turns an array of permission names into a permission request and maps the reply back to a map
 * from name to granted flag. getSynchronousResult runs first and skips the request when nothing
 * needs asking. In that case the caller gets the result straight away; otherwise it returns null,
 * and the caller goes through createIntent and, later, parseResult.
 */
package activity.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat

public class RequestMultiplePermissionsContract : ActivityResultContract<Array<String>,
        Map<String, @JvmSuppressWildcards Boolean>>() {
    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request answers at once with an empty map, so no request is launched.
        if (input.isEmpty()) {
            return SynchronousResult(emptyMap())
        }

        var allGranted = true
        // Stops at the first permission not yet granted; for ["CAMERA", "RECORD_AUDIO"] with audio
        // denied the result is null and a request is launched.
        for (p in input) {
            if (
                ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false
                break
            }
        }
        if (allGranted) {
            val statuses = mutableMapOf<String, Boolean>()
            for (p in input) {
                statuses[p] = true
            }
            return SynchronousResult(statuses)
        }
        return null
    }

    override fun parseResult(intent: Intent?, resultCode: Int): Map<String, Boolean> {
        // A cancelled request or a missing intent gives an empty map, not a map of false values.
        if (resultCode != Activity.RESULT_OK || intent == null) return mapOf()
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) return mapOf()
        val results = grantResults.map {
            (it == PackageManager.PERMISSION_GRANTED)
        }

        // zip pairs names and codes by index and stops at the shorter list; toMap keeps the last
        // value for a repeated name.
        return permissions.filterNotNull().zip(results).toMap()

    }
}
