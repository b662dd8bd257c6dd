/*
 * Joins the scene view contract over DietsSceneBinding with the diet and missing-diet adapter
 * listeners, so one scene object receives every list click.
 */
package info.zendetia.wcj.module.diets.list;

import databinding.DietsSceneBinding;
import app.diets.list.DietAdapter;
import app.diets.list.MissingDietAdapter;
import mvp.SceneView;

public interface DietsSceneView extends SceneView<DietsSceneBinding>,
        DietAdapter.DietActionListener, MissingDietAdapter.MissingDietListener {}
