/*
 * Assembles an IngredientDetailAdapter from fourteen sub-adapters and delegates, each pulled from
 * its own stored source. The constructor only stores the sources, and nothing is resolved until
 * get runs. Every get call resolves all fourteen again before it constructs a new adapter. The
 * generic type of each field, not its name, tells which part it supplies; for example,
 * homeProvider carries the IngredientRateDelegate and cartProvider the DescriptionAdapter.
 */
package ingredients.detail.adapter;

import de.a_2;
import app.inject.d_2;

public final class SceneComponentProvider
implements d_2 {
    public final a_2<IngredientRateDelegate> homeProvider;
    public final a_2<DescriptionAdapter> cartProvider;
    public final a_2<IngredientDietDelegate> ingredientsProvider;
    public final a_2<IngredientHeaderAdapter> searchProvider;
    public final a_2<IngredientHealthInfluenceAdapter> detailProvider;
    public final a_2<NutritionalValueAdapter> historyProvider;
    public final a_2<NutritionalValueGroupAdapter> listProvider;
    public final a_2<NutritionalValueHeaderAdapter> moreProvider;
    public final a_2<OtherIngredientAdapter> orderProvider;
    public final a_2<RecommendedDietDelegate> productProvider;
    public final a_2<SimilarIngredientAdapter> menuProvider;
    public final a_2<IngredientShowWithOrderAdapter> settingsProvider;
    public final a_2<CategoriesAdapter> feedbackProvider;
    public final a_2<IngredientDietInfluenceHeaderAdapter> profileProvider;

    /**
     * Each parameter has a distinct element type, so passing two sources in swapped positions
     * fails to compile rather than silently miswiring the adapter.
     */
    public SceneComponentProvider(a_2<IngredientRateDelegate> homeProvider, a_2<DescriptionAdapter> cartProvider, a_2<IngredientDietDelegate> ingredientsProvider, a_2<IngredientHeaderAdapter> searchProvider, a_2<IngredientHealthInfluenceAdapter> detailProvider, a_2<NutritionalValueAdapter> historyProvider, a_2<NutritionalValueGroupAdapter> listProvider, a_2<NutritionalValueHeaderAdapter> moreProvider, a_2<OtherIngredientAdapter> orderProvider, a_2<RecommendedDietDelegate> productProvider, a_2<SimilarIngredientAdapter> menuProvider, a_2<IngredientShowWithOrderAdapter> settingsProvider, a_2<CategoriesAdapter> feedbackProvider, a_2<IngredientDietInfluenceHeaderAdapter> profileProvider) {
        this.homeProvider = homeProvider;
        this.cartProvider = cartProvider;
        this.ingredientsProvider = ingredientsProvider;
        this.searchProvider = searchProvider;
        this.detailProvider = detailProvider;
        this.historyProvider = historyProvider;
        this.listProvider = listProvider;
        this.moreProvider = moreProvider;
        this.orderProvider = orderProvider;
        this.productProvider = productProvider;
        this.menuProvider = menuProvider;
        this.settingsProvider = settingsProvider;
        this.feedbackProvider = feedbackProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public final Object get() {
        // Arguments go in the same order as the constructor parameters and the field declarations,
        // from the IngredientRateDelegate first to the IngredientDietInfluenceHeaderAdapter last.
        // IngredientDetailAdapter's constructor must accept them in exactly this sequence.
        return new IngredientDetailAdapter(this.homeProvider.get(), this.cartProvider.get(), this.ingredientsProvider.get(), this.searchProvider.get(), this.detailProvider.get(), this.historyProvider.get(), this.listProvider.get(), this.moreProvider.get(), this.orderProvider.get(), this.productProvider.get(), this.menuProvider.get(), this.settingsProvider.get(), this.feedbackProvider.get(), this.profileProvider.get());
    }
}
