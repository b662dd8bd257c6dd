/*
 * Builds the diet detail screen: it inflates and checks the layout, attaches the two-page adapter,
 * and connects the view model to the UI. The view model's diet, selection and error LiveData are
 * observed through DietTitleObserver, VisibilityObserver and ErrorDialogObserver. The select and
 * deselect buttons call back into the view model through listeners that keep a reference to this
 * scene. bindViews and clearPresenter both reach the views by casting getPresenter to the binding
 * that createBinding returns.
 */
package info.zendetia.wcj.module.diets.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import info.zendetia.wcj.databinding.DietSceneDetailBinding;
import info.zendetia.wcj.R;
import info.zendetia.wcj.app.architecture.AppScene;

class DietScene
        extends AppScene
{

    /**
     * Typed as DietView; DialogOkListener casts it back to DietFragment to reach the activity.
     */
    public final DietView view;

    /**
     * Shared with the listeners and observers created in bindViews, which read it through this
     * scene.
     */
    public final DietViewModel viewModel;

    /**
     * Kept by the scene rather than by the binding, so the same adapter serves each inflated
     * layout.
     */
    public final DietPagerAdapter pagerAdapter;


    public DietScene(DietFragment fragment,
                     DietFragment view,
                     DietViewModel viewModel,
                     DietPagerAdapter pagerAdapter)
    {
        super(fragment);
        this.view = view;
        this.viewModel = viewModel;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void bindViews()
    {
        ((DietSceneDetailBinding) getPresenter()).viewPager.setAdapter(pagerAdapter);
        ((DietSceneDetailBinding) getPresenter()).tabLayout.setupWithViewPager(((DietSceneDetailBinding) getPresenter()).viewPager);

        // The tab layout above takes its labels from the adapter's getPageTitle. Title, selection
        // and error are observed against the scene's lifecycle owner, so each observer gets the
        // latest value once one is set.
        viewModel.getDiet().observe(getLifecycleOwner(), new DietTitleObserver(this));
        viewModel.getSelected().observe(getLifecycleOwner(), new VisibilityObserver(this));
        viewModel.getError().observe(getLifecycleOwner(), new ErrorDialogObserver(this));

        setupBackButton(((DietSceneDetailBinding) getPresenter()).btnBack);

        ((DietSceneDetailBinding) getPresenter()).btnSelectDiet.setOnClickListener(new SelectDietClickListener(this));
        ((DietSceneDetailBinding) getPresenter()).btnDeselectDiet.setOnClickListener(new DeselectDietClickListener(this));
    }

    @Override
    public final void clearPresenter()
    {
        ((DietSceneDetailBinding) getPresenter()).viewPager.setAdapter(null);
        // The adapter is detached first, while the binding is still reachable, so the old
        // ViewPager no longer holds the adapter this scene keeps.
        presenter = null;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent)
    {
        // Inflated without attaching to the parent; the caller decides where the root goes.
        View view = inflater.inflate(R.layout.diets_scene_detail, parent, false);
        // Id of the view checked last, reported when it is missing
        int id = R.id.adView;
        // Each required view is looked up in turn, and id is advanced before each lookup so that a
        // missing view names itself in the exception. For example, a layout without btnSelectDiet
        // fails with the resource name of R.id.btnSelectDiet. The ad view only has to exist; it is
        // not passed into the binding.
        if((AdView) ViewBindings.findChildViewById(view, R.id.adView) != null)
        {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.btnBack);
            if(btnBack != null)
            {
                id = R.id.btnDeselectDiet;
                Button btnDeselectDiet = (Button) ViewBindings.findChildViewById(view, R.id.btnDeselectDiet);
                if(btnDeselectDiet != null)
                {
                    id = R.id.btnSelectDiet;
                    Button btnSelectDiet = (Button) ViewBindings.findChildViewById(view, R.id.btnSelectDiet);
                    if(btnSelectDiet != null)
                    {
                        id = R.id.layoutAds;
                        FrameLayout layoutAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutAds);
                        if(layoutAds != null)
                        {
                            id = R.id.layoutButtons;
                            FrameLayout layoutButtons = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutButtons);
                            if(layoutButtons != null)
                            {
                                id = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                if(tabLayout != null)
                                {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                    if(txtTitle != null)
                                    {
                                        id = R.id.viewPager;
                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                        if(viewPager != null)
                                        {
                                            // The root is cast to CoordinatorLayout, so the
                                            // layout's root must be one.
                                            return new DietSceneDetailBinding((CoordinatorLayout) view,
                                                                              btnBack,
                                                                              btnDeselectDiet,
                                                                              btnSelectDiet,
                                                                              layoutAds,
                                                                              layoutButtons,
                                                                              tabLayout,
                                                                              txtTitle,
                                                                              viewPager
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
