/*
 * Static helper that builds an EditScene from the activity and its view model, with no other
 * setup.
 */
package info.zendetia.wcj.module.scanner.edit;

public final class EditSceneFactory {

    public static EditScene create(EditActivity activity,
                                   EditViewModel viewModel) {
        return new EditScene(activity, viewModel);
    }
}
