package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import app.BuildVariant;
import app.ui.image.DisplayImage;

import com.drarifen.myeo.MyEOApp;

import p.o.c.h;

import util.StringBuilders;

/**
 * Binds a display image to an image view. In the generic variant the image
 * is shown with rounded corners; a valid background color hex is applied too.
 */
public final class ImageBinder {
    public static final void bindImage(DisplayImage displayImage,
                                       ImageView imageView) {
        if (imageView != null) {
            if (displayImage != null) {
                // Rounded corners apply only when the Generic variant value equals "MyEO_Generic";
                // other variants set the resource directly.
                if (h.a("MyEO_Generic", BuildVariant.Generic.value)) {
                    int imageResId = displayImage.imageResId;
                    // 4.3 * 90 = 387 pixels, large enough to round most images into a circle-like
                    // shape.
                    float cornerRadius = 4.3f * 90;


                    Resources resources =
                            MyEOApp.getInstance().getResources();
                    Bitmap bitmap = BitmapFactory.decodeResource(resources,
                            imageResId);
                    n.h.f.j.b_2 create;
                    // API 21 and above get one drawable implementation, older versions the other.
                    if (Build.VERSION.SDK_INT >= 21) {
                        create = new n.h.f.j.a(resources, bitmap);

                    } else {
                        create = new n.h.f.j.c(resources, bitmap);

                    }
                    h.b(create, "RoundedBitmapDrawableFac" +
                            "\u2026.create(resources, image)");
                    // Updates the corner radius only when it changed; radii of 0.05 or below drop
                    // the shader and draw square corners.
                    if (create.g != cornerRadius) {
                        create.k = false;
                        create.d.setShader(cornerRadius > 0.05f ? create.e : null);
                        create.g = cornerRadius;
                        create.invalidateSelf();
                    }
                    imageView.setImageDrawable(create);
                } else {
                    imageView.setImageResource(displayImage.imageResId);
                }
                CharSequence colorHex = displayImage.backgroundColorHex;
                // A null or empty hex leaves the current background untouched.
                boolean isNullOrEmpty = colorHex == null || colorHex.length() == 0;
                boolean hasColor = !isNullOrEmpty;
                if (hasColor) {
                    try {
                        // A malformed hex is logged and skipped so a bad color never stops the
                        // image from binding.
                        imageView.setBackgroundColor(Color.parseColor(displayImage.backgroundColorHex));
                    } catch (IllegalArgumentException e) {
                        Log.e("color-parse-error", StringBuilders.of("can't parse " +
                                "color for hex: ").append(displayImage.backgroundColorHex).toString());
                    }
                }
            }
        } else {
            h.f("imageView");
            throw null;
        }
    }
}
