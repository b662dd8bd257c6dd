package secondpage;

import app.category.CategoryArguments;
import app.ui.BaseFragment;

import databinding.CategoriesSceneBinding;

import categoriesscene.CategoriesPresenter;

import info.zendetia.wcj.module.ingredients.categories.CategoriesScene;

import javax.inject.Provider;

import mvp.Navigator;

/**
 * Second page of the ingredients tab: the list of categories. A tapped category opens that
 * category's ingredients.
 */
public class SecondPageFragment extends BaseFragment<CategoriesSceneBinding, CategoriesScene> implements CategoriesPresenter {
    /**
     * Opens the category screen.
     */
    public Provider<Navigator> categoryNavigator;

    @Override
    public final String getScreenName() {
        return "Kategorie";
    }

    @Override
    public final int getMenuResId() {
        // No theme of its own: the tab's theme applies.
        return -1;
    }

    @Override
    public final void onCategoryClicked(int categoryId) {
        categoryNavigator.get().navigate(new CategoryArguments(categoryId));
    }
}
