/*
 * Carries the diet-picker flag to the tutorial in a Bundle under the key showDietsPicker.
 */
package app.tutorial

import android.os.Bundle
import mvp.NavigationArgs

data class TutorialArguments(val showDietsPicker: Boolean) : NavigationArgs {
    override fun toBundle(): Bundle {
        return Bundle().apply { putBoolean("showDietsPicker", showDietsPicker) }
    }
}
