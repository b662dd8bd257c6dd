package info.zendetia.wcj.module.main.terms

import android.os.Bundle
import navigation.ScreenArguments

data class TermsArguments(val editMode: Boolean) : ScreenArguments {

	/**
	 * The Bundle key "editMode" must match the key used wherever these arguments are read back.
	 */
	override fun toBundle() =
		Bundle().apply { putBoolean("editMode", editMode) }
}
