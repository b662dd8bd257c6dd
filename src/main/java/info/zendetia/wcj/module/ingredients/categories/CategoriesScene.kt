/*
 * Shows a list of categories in a vertical RecyclerView and forwards taps to a presenter.
 * Inflation builds a binding whose root and list are the same RecyclerView. Once the view exists,
 * onViewCreated attaches a layout manager and an adapter taken from the provider. It then observes
 * the view model's categories for the lifecycle owner's lifetime, passing each change through an
 * updater tied to this scene.
 */
package info.zendetia.wcj.module.ingredients.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import categoriesadapter.CategoriesAdapter
import categoriesscene.CategoriesClickListener
import categoriesscene.CategoriesObserver
import categoriesscene.CategoriesPresenter
import categoriesscene.CategoriesUpdater
import categoriesscene.CategoriesViewModel
import databinding.CategoriesSceneBinding
import javax.inject.Provider
import info.zendetia.wcj.R
import info.zendetia.wcj.app.architecture.AppScene

class CategoriesScene(
    fragment: Fragment,
    private val controller: CategoriesPresenter,
    private val viewModel: CategoriesViewModel,
    private val adapterLazy: Provider<CategoriesAdapter>
) : AppScene<CategoriesSceneBinding>(fragment), CategoriesClickListener {

    override fun onViewCreated() {
        val rcvCategories = binding().recyclerView
        rcvCategories.layoutManager = LinearLayoutManager(rcvCategories.context)
        val adapter = adapterLazy.get()
        rcvCategories.adapter = adapter
        viewModel.categories().observe(lifecycleOwner, CategoriesObserver(CategoriesUpdater(this)))
    }

    override fun onCategoryClicked(position: Int) = controller.onCategoryClicked(position)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CategoriesSceneBinding {
        // The layout's root must itself be the RecyclerView, because the cast below throws for any
        // other root type.
        val view = inflater.inflate(R.layout.ingredients_scene_categories, container, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = view as RecyclerView
        return CategoriesSceneBinding(recyclerView, recyclerView)
    }
}
