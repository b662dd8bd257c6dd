/*
 * Builds a platform Notification.BigPictureStyle from the stored IconCompat fields when a
 * notification builder applies its style. apply() wraps the StyleBuilder's platform builder. On
 * API 31 and above it passes bigLargeIconCompat to Api31Impl.setPicture as a platform Icon. Below
 * 31 it turns that icon into a Bitmap for bigPicture, drawing a cropped, shadowed circle in one
 * case. Then showBigPictureWhenCollapsed decides whether the big large icon is set from
 * bigPictureCompat, and on API 31 and above the setCollapsed and setDescription wrappers are
 * always called with false and null. The nested Api classes hold the version-specific calls.
 */
package compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.internal.ads.rn2;
import com.google.android.gms.internal.ads.sn2;
import com.google.android.gms.internal.ads.tn2;

public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat bigLargeIconCompat;
    public IconCompat bigPictureCompat;
    public boolean showBigPictureWhenCollapsed;

    public static final class Api16Impl {
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Bitmap bitmap) {
            bigPictureStyle.bigLargeIcon(bitmap);
        }
    }

    public static final class Api23Impl {
        public static void setBigLargeIcon(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            bigPictureStyle.bigLargeIcon(icon);
        }
    }

    public static final class Api31Impl {
        public static void setPicture(Notification.BigPictureStyle bigPictureStyle, Icon icon) {
            sn2.b(bigPictureStyle, icon);
        }

        public static void setDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
            tn2.a(bigPictureStyle, charSequence);
        }

        public static void setCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean enabled) {
            rn2.a(bigPictureStyle, enabled);
        }
    }

    @Override
    public final String getStyleClassName() {
        // Reports a fixed class-name string, not the name of this class.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public final void apply(StyleBuilder styleBuilder) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The content title is set to null here; every later step reassigns or mutates this same
        // style object.
        Notification.BigPictureStyle style = new Notification.BigPictureStyle(styleBuilder.builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigLargeIconCompat;
        Context context = styleBuilder.context;
        if (iconCompat != null) {
            // From API 31 the icon goes on as a platform Icon, so none of the bitmap branches
            // below run.
            if (sdkInt >= 31) {
                Api31Impl.setPicture(style, IconCompat.a_2.c(iconCompat, context));
            } else {
                int iconType = iconCompat.a;
                // A bitmap is extracted only when the value read from a, or derived from b through
                // IconCompat.c_2.c when a is -1, equals 1; any other value leaves bigPicture unset
                // without error.
                if ((iconType == -1 ? IconCompat.c_2.c(iconCompat.b) : iconType) == 1) {
                    IconCompat pictureIcon = this.bigLargeIconCompat;
                    int bitmapType = pictureIcon.a;
                    Bitmap picture;
                    // When a is -1, b is used only if it is a Bitmap; otherwise picture is null
                    // and bigPicture receives null.
                    if (bitmapType == -1) {
                        Object source = pictureIcon.b;
                        picture = source instanceof Bitmap ? (Bitmap) source : null;
                    } else if (bitmapType == 1) {
                        picture = (Bitmap) pictureIcon.b;
                    } else if (bitmapType == 5) {
                        // draw the adaptive bitmap as a shadowed circle
                        Bitmap bitmap = (Bitmap) pictureIcon.b;
                        // The square output's side is two thirds of the shorter source side,
                        // truncated: a 300x240 bitmap gives (int)(240*0.6666667) = 160.
                        int min = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
                        picture = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(picture);
                        // Paint flag 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2).
                        Paint paint = new Paint(3);
                        float size = (float) min;
                        float center = 0.5f * size;
                        // With min 160, center is 80, radius is about 73.3, shadow blur is about
                        // 1.67, and the first shadow's downward offset is about 3.33.
                        float radius = 0.9166667f * center;
                        float shadowBlur = 0.010416667f * size;
                        // The first two circles use color 0, so they only lay down their shadow
                        // layers; the third pass clears the shadow and fills the circle through
                        // the bitmap shader.
                        paint.setColor(0);
                        paint.setShadowLayer(shadowBlur, 0.0f, size * 0.020833334f, 1023410176);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.setShadowLayer(shadowBlur, 0.0f, 0.0f, 503316480);
                        canvas.drawCircle(center, center, radius, paint);
                        paint.clearShadowLayer();
                        paint.setColor(-16777216);
                        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        Matrix matrix = new Matrix();
                        // Shifting the shader by half the size difference centres the crop: for
                        // 300x240 with min 160, the translation is (-70, -40).
                        matrix.setTranslate(-(bitmap.getWidth() - min) / 2.0f, -(bitmap.getHeight() - min) / 2.0f);
                        bitmapShader.setLocalMatrix(matrix);
                        paint.setShader(bitmapShader);
                        canvas.drawCircle(center, center, radius, paint);
                        // The canvas lets go of picture before picture is handed to bigPicture.
                        canvas.setBitmap(null);
                    } else {
                        // Any other value means no bitmap can be taken, so apply() fails with
                        // IllegalStateException naming the icon.
                        StringBuilder sb = new StringBuilder("called getBitmap() on ");
                        sb.append(pictureIcon);
                        throw new IllegalStateException(sb.toString());
                    }
                    style = style.bigPicture(picture);
                }
            }
        }
        // When the flag is set, a null bigPictureCompat clears the big large icon through the
        // Bitmap overload; otherwise bigPictureCompat is converted to a platform Icon.
        if (this.showBigPictureWhenCollapsed) {
            IconCompat largeIcon = this.bigPictureCompat;
            if (largeIcon == null) {
                Api16Impl.setBigLargeIcon(style, null);
            } else {
                Api23Impl.setBigLargeIcon(style, IconCompat.a_2.c(largeIcon, context));
            }
        }
        // These two calls run on API 31 and above whatever the fields above hold.
        if (sdkInt >= 31) {
            Api31Impl.setCollapsed(style, false);
            Api31Impl.setDescription(style, null);
        }
    }
}
