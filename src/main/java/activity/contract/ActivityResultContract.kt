package activity.contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * An activity result contract, defining the inputs and outputs of an activity result operation.
 */
public abstract class ActivityResultContract<I, O> {

    /**
     * Create an intent that can be used by the [ComponentActivity] to start the
     * corresponding activity.
     *
     * @param context Context of the calling activity
     * @param input the typed input for this activity contract
     * @return Intent
     */
    public abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Convert the intent into the activity result corresponding to this contract.
     *
     * @param intent Result intent
     * @param resultCode Result code
     * @return typed activity result corresponding to this contract
     */
    public abstract fun parseResult(intent: Intent?, resultCode: Int): O

    /**
     * Allows contracts to return a result immediately, without starting an activity.
     *
     * By default, returns `null` which means that this contract has no synchronous results.
     *
     * @param context Context of the calling activity
     * @param input the typed input for this activity contract
     * @return A [SynchronousResult] holding a specific value of `T` if you can provide a
     * a synchronous result or `null` if you cannot.
     */
    public open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): SynchronousResult<O>? {
        // The base contract never answers early, so a subclass overrides this when the outcome is
        // known without starting an activity, as the permissions contract does when every
        // permission is already held.
        return null
    }

    /**
     * A synchronous result for [ActivityResultContract].
     */
    public class SynchronousResult<T>(public val value: T)
}
