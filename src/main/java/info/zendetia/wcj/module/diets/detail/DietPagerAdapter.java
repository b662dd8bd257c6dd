/*
 * Supplies the diet detail ViewPager with a description page and an ingredients page, and gives
 * their tab titles from string resources.
 */
package info.zendetia.wcj.module.diets.detail;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.App;
import info.zendetia.wcj.module.diets.detail.description.DietDescriptionSceneConfig;
import info.zendetia.wcj.module.diets.detail.ingredients.DietIngredientsFragment;

public final class DietPagerAdapter
        extends FragmentStatePagerAdapter
{

    public final Context context;


    public DietPagerAdapter(App context, FragmentManager manager)
    {
        super(manager);
        this.context = context;
    }

    /**
     * The diet's two pages: its description, then its ingredients.
     */
    @Override
    public int getCount()
    {
        return 2;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Position 0 is the description; every other position, in practice 1, gets the ingredients
        // fragment, and each call makes a new fragment.
        return position == 0 ? new DietDescriptionSceneConfig() : new DietIngredientsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Titles follow the same position rule as getItem, so the two must change together.
        return context.getString(position == 0 ? R.string.label_diet_description : R.string.label_diet_ingredients);
    }
}
