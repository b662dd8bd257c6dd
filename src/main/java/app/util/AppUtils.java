/*
 * Static helpers used in unrelated places: wrapping sinks, sources, sockets and streams, and
 * building and normalising lists. Others close resources while keeping a prior error, run string
 * checks and encode hex. Still others drop trigger names from a SQLite database, look up child
 * views, and reduce or filter an array type through a callback. A single INSTANCE is kept, and the
 * z5_2 method a_6 always throws.
 */
package app.util;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.n_2;

import com.google.android.gms.internal.ads.ss2;
import com.google.android.gms.internal.measurement.i_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.z5_2;

import ee.g_2;

import fe.f;
import fe.m_2;

import info.zendetia.wcj.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import kotlinx.coroutines.internal.r;

import app.sqlite.e_2;

import qe.h_2;

import r1.c_2;

import sf.a0_2;
import sf.b_2;
import sf.o_2;
import sf.p;
import sf.s_2;
import sf.t_2;
import sf.x_2;
import sf.y_2;
import sf.z_2;

import t4.b0_2;

import xe.l_2;

public class AppUtils implements z5_2 {

    /**
     * The order of this array fixes each attribute's index within it, so entries must not be
     * reordered independently of code that reads by index.
     */
    public static final int[] FAST_SCROLLER_ATTRS = {R.attr.fastScrollAutoHide, R.attr.fastScrollAutoHideDelay,
            R.attr.fastScrollEnableThumbInactiveColor, R.attr.fastScrollPopupBackgroundSize,
            R.attr.fastScrollPopupBgColor, R.attr.fastScrollPopupPosition, R.attr.fastScrollPopupTextColor,
            R.attr.fastScrollPopupTextSize, R.attr.fastScrollPopupTextVerticalAlignmentMode,
            R.attr.fastScrollThumbColor, R.attr.fastScrollThumbEnabled, R.attr.fastScrollThumbInactiveColor,
            R.attr.fastScrollTrackColor};

    public static final AppUtils INSTANCE = new AppUtils();

    public static final r NO_DECISION = new r("NO_DECISION");

    public static final b0_2 DEFAULT_VALUE = new b0_2();

    public static final s_2 buffer(x_2 sink) {
        h_2.f(sink, "<this>");
        return new s_2(sink);
    }

    public static final t_2 buffer(z_2 source) {
        h_2.f(source, "<this>");
        return new t_2(source);
    }

    /**
     * Throws IllegalStateException unless builder.y is null. It then calls builder.i(), sets
     * builder.x and returns the same builder object.
     */
    public static final ge.a_2 buildList(ge.a_2 builder) {
        if (!(builder.y == null)) {
            throw new IllegalStateException();
        }
        builder.i();
        builder.x = true;
        return builder;
    }

    /**
     * With no prior error, a failure from close propagates. With a prior error th, a close failure
     * is handed to n_2.b together with th and is not thrown. Any throwable escaping is rethrown
     * through sneakyThrow, so checked exceptions pass without a throws clause.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    n_2.b(th, th2);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final boolean containsPolishCharacters(String str) {
        // Tries nine Polish letters in turn and returns true at the first l_2.P call that
        // succeeds; later letters are not checked.
        return l_2.P(str, "ę", true) || l_2.P(str, "ó", true) || l_2.P(str, "ą", true) || l_2.P(str, "ś", true) || l_2.P(str, "ł", true) || l_2.P(str, "ż", true) || l_2.P(str, "ź", true) || l_2.P(str, "ć", true) || l_2.P(str, "ń", true);
    }

    /**
     * All trigger names are read and the cursor closed before any DROP runs, so no statement
     * executes while the query cursor is still open.
     */
    public static final void dropFtsTriggers(c_2 db) {
        ge.a_2 builder = new ge.a_2();
        Cursor query = db.i("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.moveToNext()) {
                builder.add(query.getString(0));
            }
            g_2 unit = g_2.a;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                closeFinally(query, th);
            }
        }
        closeFinally(query, null);
        buildList(builder);
        Iterator it = builder.iterator();
        while (((ge.a_2.a_3) it).hasNext()) {
            String str = (String) ((ge.a_2.a_3) it).next();
            h_2.e(str, "triggerName");
            // Only names that pass xe.h_2.N against the prefix are dropped; all other triggers
            // stay. IF EXISTS keeps a name that is already gone from raising an error.
            if (xe.h_2.N(str, "room_fts_content_sync_", false)) {
                db.m("DROP TRIGGER IF EXISTS ".concat(str));
            }
        }
    }

    /**
     * Searches the subtrees of the direct children only, never the view itself, and returns the
     * first match in child order. A view that is not a ViewGroup yields null.
     */
    public static View findViewInChildren(View view, int i) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View found = viewGroup.getChildAt(i2).findViewById(i);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
        Logger logger = p.a;
        // Returns true only when the error has both a cause and a message and that message passes
        // l_2.P for the phrase.
        return (assertionError.getCause() == null || assertionError.getMessage() == null) ? false : l_2.P(assertionError.getMessage(), "getsockname failed", false);
    }

    public static final List singletonListOf(Object element) {
        List<Object> singletonList = Collections.singletonList(element);
        h_2.e(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final List listOfElements(Object... elements) {
        h_2.f(elements, "elements");
        // Empty varargs return the shared m_2.u instead of a new list.
        return elements.length > 0 ? f.q(elements) : m_2.u;
    }

    public static final List normalizeList(List list) {
        int size = list.size();
        // Size 0 gives m_2.u, size 1 gives a new singleton holding element 0, and any larger list
        // is returned unchanged.
        return size != 0 ? size != 1 ? list : singletonListOf(list.get(0)) : m_2.u;
    }

    public static final Cursor query(m1.p db, e_2 sqLiteQuery) {
        h_2.f(db, "db");
        h_2.f(sqLiteQuery, "sqLiteQuery");
        return db.n(sqLiteQuery, null);
    }

    /**
     * The same y_2 built from the socket is handed to both the outer b_2 and the inner sf.r.
     */
    public static final b_2 sink(Socket socket) throws IOException {
        Logger logger = p.a;
        y_2 timeout = new y_2(socket);
        OutputStream outputStream = socket.getOutputStream();
        h_2.e(outputStream, "getOutputStream()");
        return new b_2(timeout, new sf.r(outputStream, timeout));
    }

    public static final sf.c_2 source(Socket socket) throws IOException {
        Logger logger = p.a;
        y_2 timeout = new y_2(socket);
        InputStream inputStream = socket.getInputStream();
        h_2.e(inputStream, "getInputStream()");
        return new sf.c_2(timeout, new o_2(inputStream, timeout));
    }

    public static final o_2 source(InputStream inputStream) {
        Logger logger = p.a;
        h_2.f(inputStream, "<this>");
        return new o_2(inputStream, new a0_2());
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Each byte becomes two lowercase hex digits, and masking with 255 drops the sign. For
     * example, byte -1 becomes 255, giving "ff", and byte 10 gives "0a"; the output is twice the
     * input length.
     */
    public static String toHex(byte[] bytes) {
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length + length);
        for (int i = 0; i < length; i++) {
            int value = bytes[i] & 255;
            builder.append("0123456789abcdef".charAt(value >> 4));
            builder.append("0123456789abcdef".charAt(value & 15));
        }
        return builder.toString();
    }

    /**
     * Folds the array with a callback, going left to right when z is true and right to left
     * otherwise. Argument 0 must evaluate to an i_2, and an optional argument 1 supplies the
     * initial value. Without that value an empty array throws; otherwise the first visited element
     * seeds the accumulator.
     */
    public static com.google.android.gms.internal.measurement.o_2 reduceElements(com.google.android.gms.internal.measurement.e_2 array, ss2 scope, ArrayList arrayList, boolean z) {
        w4_2.i("reduce", 1, arrayList);
        w4_2.j("reduce", 2, arrayList);
        com.google.android.gms.internal.measurement.o_2 callback = scope.b((com.google.android.gms.internal.measurement.o_2) arrayList.get(0));
        if (!(callback instanceof i_2)) {
            throw new IllegalArgumentException("Callback should be a method");
        }
        com.google.android.gms.internal.measurement.o_2 accumulator = null;
        if (arrayList.size() == 2) {
            accumulator = scope.b((com.google.android.gms.internal.measurement.o_2) arrayList.get(1));
            if (accumulator instanceof com.google.android.gms.internal.measurement.g_2) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.k() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }
        i_2 method = (i_2) callback;
        int k = array.k();
        // For example, with k = 3 and z false: i = 2, i2 = 0 and the step is -1. If no seed is
        // given, element 2 seeds the accumulator and the loop then visits indices 1 and 0,
        // stopping when (0 - i) * -1 turns negative.
        int i = z ? 0 : k - 1;
        int i2 = z ? k - 1 : 0;
        int i3 = true == z ? 1 : -1;
        if (accumulator == null) {
            accumulator = array.l(i);
            i += i3;
        }
        while ((i2 - i) * i3 >= 0) {
            // Indices that fail array.w are skipped, but the index still advances.
            if (array.w(i)) {
                // The callback receives the accumulator, the element, the index as a double and
                // the array itself.
                accumulator = method.a(scope, Arrays.asList(accumulator, array.l(i), new com.google.android.gms.internal.measurement.h_2(Double.valueOf(i)), array));
                if (accumulator instanceof com.google.android.gms.internal.measurement.g_2) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            i += i3;
        }
        return accumulator;
    }

    /**
     * Walks the indices from array.s() and calls the callback on each index that passes array.w. A
     * result whose i() equals bool ends the loop without being stored. When bool2 is null every
     * other result is kept; otherwise only results whose i() equals bool2 are. Kept entries hold
     * the callback's result, not the original element, at the same index.
     */
    public static com.google.android.gms.internal.measurement.e_2 filterElements(com.google.android.gms.internal.measurement.e_2 array, ss2 scope, com.google.android.gms.internal.measurement.n_2 callback, Boolean bool, Boolean bool2) {
        com.google.android.gms.internal.measurement.e_2 result = new com.google.android.gms.internal.measurement.e_2();
        Iterator s = array.s();
        while (s.hasNext()) {
            int intValue = ((Integer) s.next()).intValue();
            if (array.w(intValue)) {
                com.google.android.gms.internal.measurement.o_2 value = callback.a(scope, Arrays.asList(array.l(intValue), new com.google.android.gms.internal.measurement.h_2(Double.valueOf(intValue)), array));
                if (value.i().equals(bool)) {
                    break;
                }
                if (bool2 == null || value.i().equals(bool2)) {
                    result.v(intValue, value);
                }
            }
        }
        return result;
    }

    @Override
    public Object a_6() {
        // Always throws IllegalStateException.
        throw new IllegalStateException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
