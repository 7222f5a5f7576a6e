/*
 * Collects display settings through a builder and turns them into a DisplayOptions object. build()
 * passes the builder to the constructor. The constructor copies the placeholder and error
 * drawables and packs the scale type, shape and radius into a new ImageOptions. The tag, context
 * and resource ids stay on the builder and are not copied.
 */
package app.shapeimage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 自定义Options配置
 */
public class DisplayOptions {

    @Nullable
    public Drawable placeholderDrawable;
    @Nullable
    public Drawable errorDrawable;

    @Nullable
    public ImageOptions options;


    public interface OptionsMarker {
    }

    public DisplayOptions(DisplayOptionsBuilder builder) {
        placeholderDrawable = builder.placeholderDrawable;
        errorDrawable = builder.errorDrawable;
        // This field is always set after construction even though it is marked nullable, so
        // getOptions() returns a value for any built instance.
        options = new ImageOptions(builder.scaleType, builder.shape, builder.radius);

    }

    public static class DisplayOptionsBuilder {

        public final Context context;
        @Nullable
        public Drawable placeholderDrawable;
        @Nullable
        public Drawable errorDrawable;

        public String tag;

        /**
         * With these defaults the image is a plain rectangle with FIT_CENTER scaling, and radius
         * starts at 0.
         */
        public CornerShape shape = CornerShape.RECT;
        public int radius;
        public int placeholderResId;
        public int errorResId;
        public int fallbackResId;

        public ScaleType scaleType = ScaleType.FIT_CENTER;

        public DisplayOptionsBuilder(Context context) {
            this.context = context;
        }


        public DisplayOptions build() {
            return new DisplayOptions(this);
        }


        public DisplayOptionsBuilder setScaleType(ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        public DisplayOptionsBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }


    public ImageOptions getOptions() {
        return options;
    }
}
