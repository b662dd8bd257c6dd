package app.tutorial

import android.os.Bundle
import app.mvp.Arguments

/**
 * Decides whether the tutorial ends with the diet picker page.
 */
data class TutorialArguments(val showDietsPicker: Boolean) : Arguments {
    override fun toBundle(): Bundle {
        return Bundle().apply { putBoolean("showDietsPicker", showDietsPicker) }
    }
}
