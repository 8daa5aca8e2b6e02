// Replacement for the private base library (com.jgkj.basic): image loading through Glide.
package com.jgkj.basic.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoadEngine {

    @SafeVarargs
    public static void loadImage(Context context, Drawable placeholder, ImageView imageView, Object model,
                                 Transformation<Bitmap>... transformations) {
        loadImage(context, placeholder, placeholder, placeholder, imageView, model, transformations);
    }

    // 占位图、错误图、model 为 null 时的图，依次应用变换
    @SafeVarargs
    public static void loadImage(Context context, Drawable placeholder, Drawable error, Drawable fallback,
                                 ImageView imageView, Object model, Transformation<Bitmap>... transformations) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error).fallback(fallback);
        if (transformations.length > 0) {
            options = options.transform(transformations);
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }
}
