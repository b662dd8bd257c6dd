/*
 * Navigation entry, built from a fragment, that names EditActivity as its target class.
 */
package info.zendetia.wcj.module.scanner.edit;

import androidx.fragment.app.Fragment;

import app.injection.NavigationItem;

public final class EditActivityKey
        extends NavigationItem {
    public EditActivityKey(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Class<?> getTargetClass() {
        return EditActivity.class;
    }
}
