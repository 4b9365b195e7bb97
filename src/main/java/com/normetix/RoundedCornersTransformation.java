/*
 * A Glide bitmap transformation. It centre-crops the source, without scaling, to the aspect ratio
 * of the requested width and height. It then draws the crop into an ARGB_8888 bitmap, clipped by a
 * rounded rectangle with four separate corner radii. Radii are given relative to the requested
 * size and rescaled by output height over requested height on each call. The output bitmap comes
 * from Glide's bitmap pool when one is available and is returned wrapped for that pool.
 */
package com.normetix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

/**

 * Crops a bitmap to the aspect ratio of the requested size and draws it with rounded corners.

 */

public final class RoundedCornersTransformation implements Transformation<Bitmap> {

    /**
     * Taken from the Glide instance at construction. It supplies output bitmaps and is passed to
     * BitmapResource.obtain so the result can go back to the pool.
     */
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    /**
     * Not final, so changing a radius affects the next transform call.
     */
    public float topLeft;

    public float bottomLeft;

    public float topRight;

    public float bottomRight;

    public RoundedCornersTransformation(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {

        bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        this.topLeft = topLeft;

        this.bottomLeft = bottomLeft;

        this.topRight = topRight;

        this.bottomRight = bottomRight;

    }

    @NonNull

    @Override

    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {

        int outWidth;

        int outHeight;

        Bitmap bitmap = (Bitmap) resource.get();

        // For a wide request the source's full width is kept and the height follows the ratio,
        // unless that exceeds the source. Source 1000x400 with request 200x100 first gives
        // 1000x500, then falls back to 800x400.
        if(width > height){

            outWidth = bitmap.getWidth();

            outHeight = (int)(bitmap.getWidth() * ((float)height / (float)width));

            if(outHeight > bitmap.getHeight()){

                outHeight = bitmap.getHeight();

                outWidth = (int)(bitmap.getHeight() * ((float)width / (float)height));

            }

        }else if(width < height){

            // Mirror of the wide case: the full source height is kept and the width follows the
            // ratio, clamped to the source width.
            outHeight = bitmap.getHeight();

            outWidth = (int)(bitmap.getHeight() * ((float)width / (float)height));

            if(outWidth > bitmap.getWidth()){

                outWidth = bitmap.getWidth();

                outHeight = (int)(bitmap.getWidth() * ((float)height / (float)width));

            }

        }else{

            // A square request takes the shorter source side, so 1000x400 gives 400x400.
            outWidth = outHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());

        }

        // Scale the corner radii from the requested size to the output size.
        float scale = (float)outHeight / height;

        // Scaled copies, so the fields keep the given radii for the next run. Radius 20 with
        // height 100 and output height 500 becomes 100.
        float topLeft = this.topLeft * scale;

        float bottomLeft = this.bottomLeft * scale;

        float topRight = this.topRight * scale;

        float bottomRight = this.bottomRight * scale;

        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // The pool may return null when it holds no fitting bitmap, and a new one is then created.
        Bitmap outBitmap = bitmapPool.get(outWidth, outHeight, config);

        if (outBitmap == null) {

            outBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        }

        Canvas canvas = new Canvas(outBitmap);

        Paint paint = new Paint();

        // CLAMP repeats edge pixels, but the centred crop always lies inside the source, so no
        // edge is stretched.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Draws the bitmap in the center of the canvas using negative values for left and top if

        // the bitmap is larger than the canvas.

        int dx = (bitmap.getWidth() - outWidth) / 2;

        int dy = (bitmap.getHeight() - outHeight) / 2;

        // For 1000x400 cut to 800x400, dx is 100 and dy is 0, so the shader shifts left by 100 and
        // columns 100 to 899 fill the canvas.
        if (dx != 0 || dy != 0) {

            Matrix matrix = new Matrix();

            matrix.setTranslate(-dx, -dy);

            shader.setLocalMatrix(matrix);

        }

        paint.setShader(shader);

        paint.setAntiAlias(true);

        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());

        // Path.addRoundRect takes x/y radius pairs clockwise from top-left. Equal x and y make
        // each corner circular.
        float[] radius = new float[8];

        radius[0] = topLeft;

        radius[1] = topLeft;

        radius[2] = topRight;

        radius[3] = topRight;

        radius[4] = bottomRight;

        radius[5] = bottomRight;

        radius[6] = bottomLeft;

        radius[7] = bottomLeft;

        final Path path = new Path();

        path.addRoundRect(rect, radius, Path.Direction.CW);

        canvas.drawPath(path, paint);

        // Wrapped with the pool so Glide can recycle the bitmap when the resource is released.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(outBitmap, bitmapPool);

    }

    @Override

    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

}
