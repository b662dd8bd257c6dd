package info.zendetia.wcj.module.scanner.edit;

import factory.Factory;

public final class EditSceneFactory implements Factory<EditScene> {

    /**
     * Builds a new EditScene on each call; nothing is cached.
     */
    public static EditScene create(EditActivity activity,
                                   EditViewModel viewModel) {
        return new EditScene(activity, viewModel);
    }
}
