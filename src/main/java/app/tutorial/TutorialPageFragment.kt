/*
 * Shows one tutorial page. The page number is read from the fragment arguments on attach, and once
 * the view exists it fills the text and image for pages 1 to 3.
 */
package app.tutorial

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import info.zendetia.wcj.R

class TutorialPageFragment : Fragment(R.layout.tutorial_page) {

    private var page: Int = defaultPage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments or no key this gives 0, which matches no branch below, so the inflated
        // layout is left unchanged.
        page = arguments?.getInt(Companion.page) ?: defaultPage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val txtInfo: TextView = view.findViewById(R.id.txtInfo)!!
        val imgPhoto: ImageView = view.findViewById(R.id.imgPhoto)!!
        when (page) {
            1 -> {
                txtInfo.setText(R.string.tutorial_1)
                imgPhoto.setImageResource(R.drawable.tutorial_1)
            }
            2 -> {
                txtInfo.setText(R.string.tutorial_2)
                imgPhoto.setImageResource(R.drawable.tutorial_2)
            }
            3 -> {
                txtInfo.setText(R.string.tutorial_3)
                imgPhoto.setImageResource(R.drawable.tutorial_3)
            }
        }
    }

    companion object {
        private val defaultPage
            get() = 0
        /**
         * Argument key the pager adapter uses to pass the 1-based page number.
         */
        val page
            get() = "page"
    }
}
