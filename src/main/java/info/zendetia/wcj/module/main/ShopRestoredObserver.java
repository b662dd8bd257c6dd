/*
 * LiveData observer that maps restore codes 1, 2 and 3 to dialogs on the main scene, then clears
 * the result so the same code is not shown again on redelivery.
 */
package info.zendetia.wcj.module.main;

import androidx.lifecycle.Observer;

import info.zendetia.wcj.R;

public final class ShopRestoredObserver implements Observer {

  public final MainScene scene;

  public ShopRestoredObserver(MainScene scene) {
    this.scene = scene;
  }

  @Override
  public final void onChanged(Object object) {
    MainScene sceneB = scene;

    final Integer restoreStatus = (Integer) object;
    // The null set by clearRestoreResult triggers this observer again and is skipped here, which
    // ends the cycle.
    if (restoreStatus != null) {
      switch (restoreStatus) {
        case 1: {
          sceneB.showDialog(R.string.success_shop_restored_premium);
          break;
        }
        case 2: {
          sceneB.showDialog(R.string.success_shop_restored_more_diets);
          break;
        }
        case 3: {
          sceneB.showDialog(R.string.success_shop_restored_no_ads);
          break;
        }
        default: break;
      }
      // Unknown codes show nothing but are cleared too.
      sceneB.viewModel.clearRestoreResult();
    }
  }
}
