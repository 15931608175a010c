package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.brand.BuildVariant;
import app.ui.image.DisplayImage;

import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.BuildConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a display image to an image view. In the generic variant the image
 * is shown with rounded corners; a valid background color hex is applied too.
 */
public final class ImageBinder {
    public static final void bindImage(DisplayImage displayImage,
                                       ImageView imageView) {
        if (imageView != null) {
            if (displayImage != null) {
                // Rounded corners apply only when this build is the Generic variant;
                // other variants set the resource directly.
                if (Intrinsics.areEqual(BuildConfig.FLAVOR, BuildVariant.Generic.label)) {
                    int imageResId = displayImage.imageResId;
                    // 4.3 * 90 = 387 pixels, large enough to round most images into a circle-like
                    // shape.
                    float cornerRadius = 4.3f * 90;


                    Resources resources =
                            MyEOApp.getInstance().getResources();
                    Bitmap bitmap = BitmapFactory.decodeResource(resources,
                            imageResId);
                    RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                    Intrinsics.checkExpressionValueIsNotNull(roundedDrawable, "RoundedBitmapDrawableFac" +
                            "\u2026.create(resources, image)");
                    // Radii of 0.05 or below draw square corners.
                    roundedDrawable.setCornerRadius(cornerRadius);
                    imageView.setImageDrawable(roundedDrawable);
                } else {
                    imageView.setImageResource(displayImage.imageResId);
                }
                CharSequence colorHex = displayImage.backgroundColorHex;
                // A null or empty hex leaves the current background untouched.
                if (colorHex != null && colorHex.length() != 0) {
                    try {
                        // A malformed hex is logged and skipped so a bad color never stops the
                        // image from binding.
                        imageView.setBackgroundColor(Color.parseColor(displayImage.backgroundColorHex));
                    } catch (IllegalArgumentException e) {
                        Log.e("color-parse-error", "can't parse color for hex: " + displayImage.backgroundColorHex);
                    }
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(imageView, "imageView");
            throw null;
        }
    }
}
