package info.zendetia.wcj.module.scanner.scanner;

import androidx.lifecycle.t_2;

import info.zendetia.wcj.R;

public final class ProductNotFoundObserver implements t_2 {
    public final ScannerScene scene;

    public ProductNotFoundObserver(final ScannerScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public final void e(final Object value) {
        final Integer state = (Integer) value;
        final ScannerScene scene = this.scene;

        // Only value 1 shows the dialog. Null is tested first because unboxing it would throw.
        // Both OK and cancel go to dismiss listeners on the scene.
        if (state != null && state == 1) {
            final androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(scene.activity);
            builder.b(R.string.error_product_not_found);
            builder.c(R.string.btn_ok, new ScannerDismissClickListener(scene));
            final ScannerDismissCancelListener cancelListener = new ScannerDismissCancelListener(scene);
            builder.a.k = cancelListener;
            builder.d();
        }
    }
}
