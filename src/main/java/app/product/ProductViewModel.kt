package app.product

/**
 * The product screen's view model as its fragment and factories name it (IngredientScanViewModel).
 */
interface ProductViewModel : ProductScreen
