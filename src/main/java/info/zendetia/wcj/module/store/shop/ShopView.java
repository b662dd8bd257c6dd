/*
 * View contract for the shop. It adds nothing to MvpView.
 */
package info.zendetia.wcj.module.store.shop;

import mvp.MvpView;

public interface ShopView extends MvpView {}
