/*
 * Holds the product header data that ProductUiRenderer displays. Null optional text fields there
 * hide their views rather than showing blanks.
 */
package app.product

data class ProductInfo(
    @JvmField val productId: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField val packSize: String?,
    @JvmField val nutriScore: String?,
    @JvmField val photoFilename: String?,
    @JvmField val hasIngredients: Boolean,
    @JvmField val buyPhotoUrl: String?,
    @JvmField val buyUrl: String?,
    @JvmField val label: List<String>
)
