/*
 * Assembles a SceneComponent from seven parts, pulling each from its provider in a fixed order on
 * every get. The constructor takes the concrete provider classes but stores them as generic
 * providers of the part each one builds.
 */
package app.ui.provider;

import app.history.adapter.HeaderViewProvider;
import app.inject.TypedProvider;

public final class SceneComponentProvider implements TypedProvider {
    public final de.a_2<ProductIngredientDelegate> filterProvider;
    public final de.a_2<ProductLabelDelegate> chipProvider;
    public final de.a_2<ProductHeaderAdapter> sceneProvider;
    public final de.a_2<ProductIngredientInfluenceDelegate> recipeProvider;
    public final de.a_2<ProductRateDelegate> scenePartProvider;
    public final de.a_2<DietAdapter> itemProvider;
    public final de.a_2<ProductDietsHeaderAdapter> libraryProvider;

    public SceneComponentProvider(FilterViewProvider filterProvider, ChipViewProvider chipProvider, HeaderViewProvider sceneProvider, RecipeViewProvider recipeProvider, ScenePartProvider scenePartProvider, ViewProvider itemProvider, ViewInflaterProvider libraryProvider) {
        this.filterProvider = filterProvider;
        this.chipProvider = chipProvider;
        this.sceneProvider = sceneProvider;
        this.recipeProvider = recipeProvider;
        this.scenePartProvider = scenePartProvider;
        this.itemProvider = itemProvider;
        this.libraryProvider = libraryProvider;
    }

    @Override // de.a_2
    public final Object get() {
        // The six providers from this package build a new object per get, so each SceneComponent
        // receives its own delegates and adapters from them. Five of those six hold a
        // DelegateFactory, which must have its delegate set before this get runs.
        ProductIngredientDelegate productIngredientDelegate = this.filterProvider.get();
        ProductLabelDelegate productLabelDelegate = this.chipProvider.get();
        ProductHeaderAdapter productHeaderAdapter = this.sceneProvider.get();
        ProductIngredientInfluenceDelegate productIngredientInfluenceDelegate = this.recipeProvider.get();
        ProductRateDelegate productRateDelegate = this.scenePartProvider.get();
        DietAdapter dietAdapter = this.itemProvider.get();
        ProductDietsHeaderAdapter productDietsHeaderAdapter = this.libraryProvider.get();
        return new SceneComponent(productIngredientDelegate, productLabelDelegate, productHeaderAdapter, productIngredientInfluenceDelegate, productRateDelegate, dietAdapter, productDietsHeaderAdapter);
    }
}
