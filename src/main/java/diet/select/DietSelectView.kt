/*
 * Screen contract for the diet scene that also receives row taps.
 */
package diet.select

import app.inject.view.DietListAdapter
import mvp.SceneView
import info.zendetia.wcj.databinding.DietsSceneBinding

interface DietSelectView : SceneView<DietsSceneBinding>, DietListAdapter.DietItemClickListener
