/*
 * View contract for whatever hosts the filter, adding a way to close it.
 */
package app.filter

import mvp.MvpView

interface FilterHost : MvpView {

    fun close()
}
