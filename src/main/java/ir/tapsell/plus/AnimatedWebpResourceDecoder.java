/*
 * Detects and decodes animated WebP images, and animated AVIF from API 31, through the platform
 * ImageDecoder. One class serves two input forms chosen by kind: 0 for a ByteBuffer and any other
 * value for an InputStream. a() inspects the header to decide whether this decoder handles the
 * data, and b() creates an ImageDecoder source and decodes it at the requested width and height
 * through AnimatedImageDecoder.
 */
package ir.tapsell.plus;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AnimatedWebpResourceDecoder
        implements ResourceDecoder {
    public final AnimatedImageDecoder decoder;
    /**
     * Fixed per instance, so an instance must always get the same input type; the other type fails
     * with a ClassCastException.
     */
    public final int kind;

    public AnimatedWebpResourceDecoder(AnimatedImageDecoder animatedImageDecoder, int n) {
        this.kind = n;
        this.decoder = animatedImageDecoder;
    }

    @Override
    public final boolean a(Object obj, Options options) throws IOException {
        int n = this.kind;
        AnimatedImageDecoder animatedImageDecoder = this.decoder;
        if (n != 0) {
            InputStream inputStream = (InputStream) obj;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.c(animatedImageDecoder.a, inputStream, animatedImageDecoder.b);
            ImageHeaderParser.ImageType imageType2 = ImageHeaderParser.ImageType.ANIMATED_WEBP;
            // Static images and other formats return false; AVIF counts only on API 31 or later.
            return imageType == imageType2 || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        } else {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.d(animatedImageDecoder.a, byteBuffer);
            ImageHeaderParser.ImageType imageType3 = ImageHeaderParser.ImageType.ANIMATED_WEBP;
            return imageType == imageType3 || Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }
    }

    @Override
    public final Resource b(Object object, int n, int n2, Options options) throws IOException {
        int kind = this.kind;
        if (kind != 0) {
            // Stream input goes through ByteBufferUtil.b before a source is created, while buffer
            // input below is used directly.
            ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.b((InputStream) object));
            return AnimatedImageDecoder.a(source, n, n2, options);
        }
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) object);
        return AnimatedImageDecoder.a(source, n, n2, options);
    }
}
