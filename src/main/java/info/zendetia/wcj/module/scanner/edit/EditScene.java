/*
 * Builds and wires the manual entry view. createBinding inflates the layout and checks its
 * required children, and setupViews fills the text field with the starting query, focuses it and
 * hooks the search and close buttons. A search tap goes through EditSearchClickListener to the
 * view model's setQuery, which the activity observes in order to return the query. The binding is
 * read through getPresenter() and cast, so that call must return the EditSceneBinding made by
 * createBinding.
 */
package info.zendetia.wcj.module.scanner.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import databinding.EditSceneBinding;

import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

import androidx.viewbinding.ViewBindings;

class EditScene
        extends AppScene {

    /**
     * Read by EditSearchClickListener, which passes the typed text to its setQuery.
     */
    public final EditViewModel presenter;

    public EditScene(EditActivity activity,
                     final EditViewModel presenter) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    public final void setupViews() {
        EditSceneBinding binding = (EditSceneBinding) getPresenter();
        // The field shows the query from the arguments, not any query posted later.
        String query = presenter.getQuery();
        binding.txtQuery.setText(query);
        ((EditSceneBinding) getPresenter()).txtQuery.requestFocus();

        binding = (EditSceneBinding) getPresenter();
        // The listener reads the field only at tap time, so the text as edited after setup is what
        // gets sent.
        binding.btnSearch.setOnClickListener(new EditSearchClickListener(this));

        setCloseButton(((EditSceneBinding) getPresenter()).btnClose);
    }

    @Override
    public final EditSceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // The parent argument is not used; the view is inflated detached, and its root must be a
        // FrameLayout for the cast when the binding is built.
        View view = inflater.inflate(R.layout.scanner_scene_edit, null, false);
        // id follows the view being checked, so the thrown message names the first one missing, in
        // the order btnClose, btnSearch, txtQuery, txtTitle.
        int id = R.id.btnClose;
        ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.btnSearch;
            MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSearch);
            if (btnSearch != null) {
                id = R.id.txtQuery;
                EditText txtQuery = (EditText) ViewBindings.findChildViewById(view, R.id.txtQuery);
                if (txtQuery != null) {
                    id = R.id.txtTitle;
                    // txtTitle must exist but is not kept in the binding.
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txtTitle) != null) {
                        return new EditSceneBinding((FrameLayout) view, btnClose, btnSearch, txtQuery);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
