/*
 * Scene type for the diet screen, joining the binding-backed scene view with the row and cell
 * callbacks of the diet list.
 */
package info.zendetia.wcj.module.scanner.diets;

import adapter.DietCell;
import adapter.DietRow;

import databinding.ChooseDietSceneBinding;

import mvp.SceneView;

public interface ChooseDietSceneContract
        extends SceneView<ChooseDietSceneBinding>,
        DietRow.Callback,
        DietCell.Callback {
}
