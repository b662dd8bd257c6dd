/*
 * Carries one editMode flag for navigation, written into a Bundle under the key "editMode".
 */
package info.zendetia.wcj.module.main.terms

import android.os.Bundle
import mvp.NavigationArgs

data class TermsArguments(@JvmField val editMode: Boolean) : NavigationArgs {

	override fun toBundle() =
		Bundle().apply { putBoolean("editMode", editMode) }
}
