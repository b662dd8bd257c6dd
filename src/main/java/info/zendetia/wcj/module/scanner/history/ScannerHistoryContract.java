/*
 * Joins the scene view over the history binding with the adapter's item-click callback, which
 * ScannerHistoryScene implements to select an entry.
 */
package info.zendetia.wcj.module.scanner.history;

import databinding.ScannerHistorySceneBinding;
import app.history.adapter.HistoryProductAdapter;
import mvp.SceneView;

public interface ScannerHistoryContract extends SceneView<ScannerHistorySceneBinding>
		, HistoryProductAdapter.OnItemClickListener {
}
