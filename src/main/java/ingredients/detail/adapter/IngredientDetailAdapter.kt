/*
 * Assembles the ingredient detail list adapter from fourteen item delegates, each handed in
 * ready-made through the constructor. The class adds no binding logic of its own. Its only work is
 * registering every delegate with the delegatesManager inherited from BaseListAdapter. The
 * delegates shown pick their rows by checking the class of the item at a position, then inflate
 * and bind that row.
 */
package ingredients.detail.adapter

import app.core.adapter.BaseListAdapter

/**
 * Every constructor parameter is used once, in the init block; the class keeps no reference to any
 * delegate after construction.
 */
internal class IngredientDetailAdapter(ingredientRateDelegate: IngredientRateDelegate,
                              ingredientDescriptionDelegate: DescriptionAdapter,
                              ingredientDietDelegate: IngredientDietDelegate,
                              ingredientHeaderDelegate: IngredientHeaderAdapter,
                              ingredientHealthInfluenceDelegate: IngredientHealthInfluenceAdapter,
                              ingredientNutritionalValueDelegate: NutritionalValueAdapter,
                              ingredientNutritionalValueGroupDelegate: NutritionalValueGroupAdapter,
                              ingredientNutritionalValueHeaderDelegate: NutritionalValueHeaderAdapter,
                              ingredientOtherIngredientDelegate: OtherIngredientAdapter,
                              ingredientRecommendedDietDelegate: RecommendedDietDelegate,
                              ingredientSimilarIngredientDelegate: SimilarIngredientAdapter,
                              ingredientShowWithOrderDelegate: IngredientShowWithOrderAdapter,
                              ingredientCategoriesDelegate : CategoriesAdapter,
                              ingredientDietInfluenceHeaderDelegate : IngredientDietInfluenceHeaderAdapter
)
    : BaseListAdapter() {


    init {
        // Registration happens in init, so every delegate is in place before the constructed
        // adapter can be given any list. The order below is the order of the addDelegate calls.
        with(delegatesManager) {

            addDelegate(ingredientRateDelegate)

            addDelegate(ingredientDescriptionDelegate)

            addDelegate(ingredientDietDelegate)

            addDelegate(ingredientHeaderDelegate)

            addDelegate(ingredientHealthInfluenceDelegate)

            addDelegate(ingredientNutritionalValueDelegate)

            addDelegate(ingredientNutritionalValueGroupDelegate)

            addDelegate(ingredientNutritionalValueHeaderDelegate)

            addDelegate(ingredientOtherIngredientDelegate)

            addDelegate(ingredientRecommendedDietDelegate)

            addDelegate(ingredientSimilarIngredientDelegate)

            addDelegate(ingredientShowWithOrderDelegate)

            addDelegate(ingredientCategoriesDelegate)

            addDelegate(ingredientDietInfluenceHeaderDelegate)
        }
    }

}
