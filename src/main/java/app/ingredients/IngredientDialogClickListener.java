/*
 * A dialog click listener that, for any button (the which value is ignored), calls onBack() on the
 * view held by the given IngredientScene.
 */
package app.ingredients;

import android.content.DialogInterface;

import info.zendetia.wcj.module.ingredients.detail.IngredientScene;

public final class IngredientDialogClickListener implements DialogInterface.OnClickListener {

  public final IngredientScene scene;

  public IngredientDialogClickListener(IngredientScene scene) {
    this.scene = scene;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    IngredientScene scene = this.scene;
    scene.view.onBack();
  }
}
