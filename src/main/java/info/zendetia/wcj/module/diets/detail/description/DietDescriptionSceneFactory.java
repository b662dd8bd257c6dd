/*
 * Static factory that builds a DietDescriptionScene, passing config, view model and image loader
 * unchanged to its constructor.
 */
package info.zendetia.wcj.module.diets.detail.description;

import image.ImageLoader;

public final class DietDescriptionSceneFactory
{
    public static DietDescriptionScene create(final DietDescriptionSceneConfig dietDescriptionSceneConfig, final DietDescriptionViewModel dietDescriptionViewModel, final ImageLoader imageLoader) {
        return new DietDescriptionScene(dietDescriptionSceneConfig, dietDescriptionViewModel, imageLoader);
    }
}
