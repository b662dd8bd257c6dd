/*
 * Carries an entity id and a category and writes them into a Bundle under the keys "entityId" and
 * "category".
 */
package info.zendetia.wcj.module.main

import android.os.Bundle

import mvp.NavigationArgs as BundleArguments

data class MainArguments(
    val entityId: Int,
    @JvmField val category: String
) : BundleArguments {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("entityId", entityId)
        bundle.putString("category", category)
        return bundle
    }
}
