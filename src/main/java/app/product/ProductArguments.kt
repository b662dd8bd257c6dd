/*
 * Carries the arguments for opening a product screen and packs them into an Android Bundle through
 * the toBundle method of the BundleArguments interface. Each field maps to one Bundle entry, so
 * whatever reads the Bundle back must use the same keys and types.
 */
package app.product

import android.os.Bundle
import mvp.NavigationArgs as BundleArguments
import info.zendetia.wcj.api.model.NormalizedIngredientModel
import java.util.ArrayList

data class ProductArguments(
    @JvmField val fromHistory: Boolean, @JvmField val productId: Int,
    @JvmField val code: String?, @JvmField val name: String?,
    @JvmField val packSize: String?, @JvmField val nutriScore: String?,
    @JvmField val photoFilename: String?, @JvmField val ingredients: ArrayList<NormalizedIngredientModel>,
    @JvmField val label: ArrayList<String>,
    @JvmField val buyPhotoUrl: String?, @JvmField val buyUrl: String?
) : BundleArguments {
    /**
     * Each value goes in under a key equal to its property name; null strings are stored as null
     * entries. The ingredients list goes in as a Parcelable list, so NormalizedIngredientModel
     * must be Parcelable.
     */
    override fun toBundle(): Bundle = Bundle().apply {
        putBoolean("fromHistory", fromHistory)
        putInt("productId", productId)
        putString("code", code)
        putString("name", name)
        putString("packSize", packSize)
        putString("nutriScore", nutriScore)
        putString("photoFilename", photoFilename)
        putParcelableArrayList("ingredients", ingredients)
        putStringArrayList("label", label)
        putString("buyPhotoUrl", buyPhotoUrl)
        putString("buyUrl", buyUrl)
    }
}
