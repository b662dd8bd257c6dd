/*
 * Carries a query string as navigation arguments, written to a Bundle under the "query" key.
 */
package info.zendetia.wcj.module.scanner.edit

import android.os.Bundle

import mvp.NavigationArgs as Arguments

data class EditArguments(
        @JvmField val query: String
) : Arguments {
    override fun toBundle(): Bundle = Bundle().apply { putString("query", query) }
}
