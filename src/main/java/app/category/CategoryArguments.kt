/*
 * Wraps the category id for navigation and packs it into a Bundle under the key "categoryId".
 */
package app.category

import android.os.Bundle
import mvp.NavigationArgs as SceneArguments

data class CategoryArguments(val categoryId: Int): SceneArguments {
    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("categoryId", categoryId)
        return bundle
    }
}
