/*
 * Routes a click to one of three scenes depending on the index given at construction: 0 and 1 call
 * the scene activity's back press, and any other index hands the click to the MoreScene
 * controller.
 */
package app.category;

import android.view.View;

import androidx.annotation.NonNull;

import info.zendetia.core.architecture.BaseScene;
import info.zendetia.wcj.app.architecture.AppScene;
import info.zendetia.wcj.module.ingredients.category.CategoryScene;
import info.zendetia.wcj.module.ingredients.detail.IngredientScene;
import info.zendetia.wcj.module.main.more.MoreScene;

public final class SceneClickListener implements View.OnClickListener {

    public final int index;
    /**
     * Its runtime type must match index, CategoryScene for 0, IngredientScene for 1 and MoreScene
     * otherwise, or onClick throws ClassCastException.
     */
    @NonNull public final AppScene scene;

    public SceneClickListener(@NonNull final AppScene moreScene, int sceneIndex) {
        index = sceneIndex;
        scene = moreScene;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                BaseScene scene = (CategoryScene) this.scene;
                scene.activity.onBackPressed();
                return;
            }
            case 1: {
                BaseScene scene = (IngredientScene) this.scene;
                scene.activity.onBackPressed();
                return;
            }
            default: {
                MoreScene scene = (MoreScene) this.scene;
                scene.controller.handleClick();
                return;
            }
        }
    }

}
