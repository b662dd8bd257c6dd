/*
 * Navigation arguments carrying one diet id, written into a Bundle under the key "dietId".
 */
package info.zendetia.wcj.module.diets.detail

import android.os.Bundle
import mvp.NavigationArgs

data class DietArguments(@JvmField val dietId: Int) : NavigationArgs {
    override fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("dietId", dietId)
        }
    }
}
