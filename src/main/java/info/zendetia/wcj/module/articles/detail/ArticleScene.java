/*
 * Draws one article on the article screen from the ArticleViewModel's article LiveData. setupViews
 * binds the back button's click, links the view model's result handling to the MvpView, and
 * subscribes showArticle so each new article value redraws the page while the lifecycle owner is
 * active. showArticle fills photo, date, title, lead and HTML content, and uses empty text where
 * the date or content is null.
 */
package info.zendetia.wcj.module.articles.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import databinding.ArticleSceneBinding;

import image.ImageLoader;

import info.zendetia.wcj.api.model.ArticleModel;
import info.zendetia.wcj.app.architecture.AppScene;

import mvp.MvpView;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Article screen: back button, photo, date, title, lead and the content (HTML).
 */
public class ArticleScene extends AppScene<ArticleSceneBinding> {

    public final MvpView view;
    public final ArticleViewModel viewModel;
    public final ImageLoader imageLoader;

    public ArticleScene(Fragment fragment, MvpView view, ArticleViewModel viewModel, ImageLoader imageLoader) {
        super(fragment);
        this.view = view;
        this.viewModel = viewModel;
        this.imageLoader = imageLoader;
    }

    @Override
    public final ArticleSceneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passes false so the binding's root comes back unattached, leaving attaching to the
        // caller.
        return ArticleSceneBinding.inflate(inflater, parent, false);
    }

    @Override
    public final void setupViews() {
        bindClickHandler(getPresenter().btnBack);
        observeResult(viewModel, view);
        // Observing through the lifecycle owner stops updates when that owner is destroyed; a
        // value set before this point is still delivered once it becomes active.
        viewModel.article.observe(getLifecycleOwner(), this::showArticle);
    }

    public final void showArticle(ArticleModel article) {
        ArticleSceneBinding binding = getPresenter();
        // Prefers the detail photo and falls back to the list photo; if both are null, the image
        // is hidden on the next line.
        String photo = article.getDetailPhotoFilename() != null ? article.getDetailPhotoFilename() : article.getPhotoFilename();
        binding.imgPhoto.setVisibility(photo != null ? View.VISIBLE : View.GONE);
        imageLoader.load(photo, binding.imgPhoto);
        // The pattern gives a two-digit day, an abbreviated month name in the default locale and a
        // four-digit year. A null date sets empty text so a previous value does not remain.
        binding.txtDate.setText(article.getPublicationDate() != null
                ? DateTimeFormatter.ofPattern("dd MMM yyyy").format(article.getPublicationDate()) : "");
        binding.txtTitle.setText(article.getTitle());
        binding.txtLead.setText(article.getLead());
        // Compact mode parses the HTML into styled text with single line breaks between block
        // elements. Null content clears the field instead of leaving earlier text.
        binding.txtContent.setText(article.getContent() != null
                ? HtmlCompat.fromHtml(article.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT) : "");
    }
}
