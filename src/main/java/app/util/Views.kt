package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view with this id among this view's descendants, or null; the detail rows look their views up with it. */
fun <T : View> View.findView(id: Int): T? = ViewBindings.findChildViewById(this, id)
