/*
 * Static factory for DietScene that passes the first fragment to the scene's base class as its
 * owner and the second as its DietView.
 */
package info.zendetia.wcj.module.diets.detail;

public final class DietSceneFactory
{

    public static DietScene create(DietFragment scene,
                                   DietFragment view,
                                   DietViewModel viewModel,
                                   DietPagerAdapter pagerAdapter)
    {
        return new DietScene(scene, view, viewModel, pagerAdapter);
    }
}
