/*
 * Callback whose int kind, fixed at construction, picks what accept does, while onChanged always
 * treats target as an ArticlesFragment. The target is cast per branch, so each kind must be built
 * with the matching target type. Kind 0 marks a PresenterBase as loading, and any other kind
 * reacts to a User by possibly reloading diets.
 */
package obroren;

import androidx.lifecycle.Observer;

import functions.Consumer;

import info.zendetia.food.data.user.User;
import info.zendetia.wcj.module.articles.list.ArticlesFragment;
import info.zendetia.wcj.module.diets.list.DietsViewModel;
import info.zendetia.wcj.module.main.MainArguments;

public final class ArticleSelectionConsumer implements Consumer, Observer {
  public final Object target;
  public final int kind;

  public ArticleSelectionConsumer(int i, Object target) {
    kind = i;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    switch (kind) {
      case 0:
        final PresenterBase task = (PresenterBase) target;
        task.loading = true;
        return;
      default:
        final User user = (User) obj;
        final DietsViewModel viewModel = (DietsViewModel) target;
        // Diets reload only when isPremium() equals the value returned by viewModel.loading.d();
        // otherwise nothing happens.
        if (user.isPremium() == viewModel.loading.d().booleanValue()) {
          viewModel.loadDiets();
        }
        return;
    }
  }

  @Override
  public final void onChanged(Object object) {
    MainArguments mainArguments = (MainArguments) object;
    ArticlesFragment articlesFragment = (ArticlesFragment) target;
    // A null value or a type other than "article" is ignored. After selecting, the navigation
    // request is cleared from the main view model.
    if (mainArguments != null && "article".contentEquals(mainArguments.type)) {
      articlesFragment.selectArticle(mainArguments.id);
      articlesFragment.mainViewModel.clearNavigation();
    }
  }
}
