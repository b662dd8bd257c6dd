/*
 * Carries a diet id as navigation arguments, written to a Bundle under the "dietId" key.
 */
package info.zendetia.wcj.module.scanner.diets

import android.os.Bundle

import mvp.NavigationArgs as Arguments

data class ChooseDietArguments(
        @JvmField val dietId: Int
) : Arguments {
    override fun toBundle(): Bundle = Bundle().apply { putInt("dietId", dietId) }
}
