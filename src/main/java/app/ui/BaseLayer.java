/*
 * Empty abstract base for view models that adds nothing to BaseViewModel.
 */
package app.ui;

import app.injection.BaseViewModel;

public abstract class BaseLayer extends BaseViewModel
{
}
