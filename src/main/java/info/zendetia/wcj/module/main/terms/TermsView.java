/*
 * Marker view type for the terms screen; it adds nothing to MvpView.
 */
package info.zendetia.wcj.module.main.terms;

import mvp.MvpView;

public interface TermsView extends MvpView {
}
