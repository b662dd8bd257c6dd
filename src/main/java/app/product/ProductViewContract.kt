/*
 * Joins the scene view binding with the click listeners of the product list delegates and the diet
 * adapter. A single view object can then handle every row interaction, plus header clicks.
 */
package app.product

import databinding.ProductSceneBinding
import mvp.SceneView
import app.ui.provider.DietAdapter
import app.ui.provider.ProductIngredientDelegate
import app.ui.provider.ProductIngredientInfluenceDelegate
import app.ui.provider.ProductLabelDelegate
import app.ui.provider.ProductRateDelegate

interface ProductViewContract : SceneView<ProductSceneBinding>, ProductIngredientDelegate.IngredientClickListener,
    ProductIngredientInfluenceDelegate.InfluenceClickListener, ProductRateDelegate.RateClickListener,
    DietAdapter.OnDietClickListener, ProductLabelDelegate.LabelClickListener {

    /**
     * Receives the adapter position of the clicked header.
     */
    fun onHeaderClick(position: Int)
}
