/*
 * Glide bitmap transformation that center-crops the source to the target aspect ratio and draws it
 * into a rounded rectangle with its own radius per corner. The constructor stores the four radii,
 * given in output pixels, and takes Glide's shared bitmap pool. transform scales those radii by
 * the crop-to-output ratio and gets an ARGB_8888 bitmap of the crop size. It then paints the
 * shifted source through a shader along the rounded path and returns the result wrapped for the
 * pool.
 */
package app.imaging;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * @description: 圆角
 */
public class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * 每个圆角的弧度
     */
    public float bottomLeftRadius;
    public float bottomRightRadius;
    /**
     * 是否有圆角
     */
    public boolean hasBottomLeft;
    public boolean hasBottomRight;
    public BitmapPool bitmapPool;
    public boolean hasTopLeft;
    public boolean hasTopRight;
    public float topLeftRadius;
    public float topRightRadius;

    /**
     * Radii are in output pixels; a zero radius gives a square corner, and the matching has flag
     * stays false.
     */
    public RoundedCornersTransformation(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        if (topLeftRadius != 0f) {
            hasTopLeft = true;
        }
        this.bottomLeftRadius = bottomLeftRadius;
        if (bottomLeftRadius != 0f) {
            hasBottomLeft = true;
        }
        this.topRightRadius = topRightRadius;
        if (topRightRadius != 0f) {
            hasTopRight = true;
        }
        this.bottomRightRadius = bottomRightRadius;
        if (bottomRightRadius != 0f) {
            hasBottomRight = true;
        }
    }

    /**
     * 转换图片的核心方法
     *
     * @param toTransform 资源
     * @param outWidth    裁剪后的宽
     * @param outHeight   裁剪后的高
     * @return 绘制圆角后的图片
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform.get();

        int shortest;
        int width;
        int height;
        // Wide target: the crop keeps the full source width, with its height scaled to the target
        // ratio; if that height exceeds the source, it uses the full source height and a scaled
        // width instead. For example, a 1000x800 source with a 200x100 target gives 1000x500, and
        // a 1000x300 source gives 600x300.
        if (outWidth > outHeight) {
            height = source.getWidth();
            int outWidth1 = (int) ((((float) outHeight / (float) outWidth) * source.getWidth()));
            if (outWidth1 > source.getHeight()) {
                outWidth1 = source.getHeight();
                width = (int) ((((float) outWidth / (float) outHeight) * source.getHeight()));
            } else {
                width = height;
            }
            height = outWidth1;
            shortest = height;
        } else if (outWidth < outHeight) {
            height = source.getHeight();
            width = (int) ((((float) outWidth / (float) outHeight) * source.getHeight()));
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) ((((float) outHeight / (float) outWidth) * source.getWidth()));
            }
            shortest = height;
        } else {
            shortest = Math.min(source.getWidth(), source.getHeight());
            height = shortest;
            width = height;
        }


        // In every branch shortest equals the crop height, so wei maps output pixels to crop
        // pixels: a 1000-high crop for a 200-high target gives 5, turning a radius of 10 into 50.
        float wei = shortest / (float) outHeight;

        float topLeftRadius = this.topLeftRadius * wei;
        float bottomLeftRadius = this.bottomLeftRadius * wei;
        float topRightRadius = this.topRightRadius * wei;
        float bottomRightRadius = this.bottomRightRadius * wei;

        // Reuses a pooled bitmap of this exact size when one is available, otherwise allocates
        // one.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These are halves of the source size left over past the crop; shifting the shader by them
        // centers the crop, so a 1000x500 crop from a 1000x800 source skips 150 rows at the top.
        int wt = (source.getWidth() - width) / 2;
        int ht = (source.getHeight() - height) / 2;
        if (wt != 0 || ht != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-wt, -ht);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        //依次为左上，右上，右下，左下
        float topLeftX = topLeftRadius;
        float topLeftY = topLeftRadius;
        float topRightX = topRightRadius;
        float topRighY = topRightRadius;
        float bottomRightX = bottomRightRadius;
        float bottomRighY = bottomRightRadius;
        float bottomLeftX = bottomLeftRadius;
        float bottomLeftY = bottomLeftRadius;
        // Equal x and y radii at each corner make every corner a circular arc.
        float[] floats = {
                topLeftX,
                topLeftY,
                topRightX,
                topRighY,
                bottomRightX,
                bottomRighY,
                bottomLeftX,
                bottomLeftY
        };
        Path path = new Path();
        path.addRoundRect(rectF, floats, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Wrapping the bitmap with the pool lets Glide return it to the pool when the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Writes nothing, so the radii never enter the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}
