/*
 * Reads the EXIF thumbnail embedded in a local image and turns it into an ImageResult, running as
 * a StatefulRunnable. getResult resolves the request URI to a file, opens ExifInterface from the
 * path or from a content descriptor, and copies the thumbnail bytes into pooled memory. It then
 * measures the thumbnail with a bounds-only decode and takes the rotation from the Orientation
 * tag. disposeResult closes a produced result, and getExtraMapOnSuccess reports whether a
 * thumbnail was made. A null result means no readable EXIF data or no embedded thumbnail.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;

public final class LocalExifThumbnailProducer extends StatefulRunnable {
    public final ProducerContext context;

    public final ImageRequest request;

    public LocalExifThumbnailProducer(ProducerContext producerContext, ResultConsumer consumer, RunListener listener, RequestContext requestContext, ImageRequest imageRequest) {
        super(consumer, listener, requestContext, "LocalExifThumbnailProducer");
        this.context = producerContext;
        this.request = imageRequest;
    }

    @Override
    public final void disposeResult(Object object) {
        ImageResult.closeSafely(((ImageResult)object));
    }

    @Override
    public final Object getResult() {
        ExifInterface exifInterface;
        Uri uri = this.request.sourceUri;
        ContentResolver contentResolver = this.context.contentResolver;
        // A null path skips EXIF reading entirely, so the method returns null.
        String path = UriPaths.realPath(contentResolver, uri);
        ExifInterface thumbnailSource = null;
        if(path != null) {
            try {
                File file = new File(path);
                // A missing or unreadable file falls back to a read-only asset descriptor, but
                // only for content: URIs. Other schemes end with no ExifInterface.
                if(!file.exists() || !file.canRead()) {
                    AssetFileDescriptor descriptor = null;
                    if("content".equals(UriPaths.scheme(uri))) {
                        try {
                            // FileNotFoundException is swallowed and leaves descriptor null, which
                            // leads to a null result.
                            descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                        }
                        catch(FileNotFoundException ignored) {
                        }
                    }
                    if(descriptor != null) {
                        try {
                            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                            exifInterface = new ExifInterface(fileDescriptor);
                        }
                        finally {
                            // The descriptor is closed once the ExifInterface constructor has
                            // returned, whether or not it threw.
                            descriptor.close();
                        }
                    }
                    else {
                        exifInterface = null;
                    }
                }
                else {
                    exifInterface = new ExifInterface(path);
                }
                thumbnailSource = exifInterface;
            }
            catch(IOException ignored) {
            }
            catch(StackOverflowError ignored) {
                Logs.log(ProducerContext.class, "StackOverflowError in ExifInterface constructor");
            }
        }
        if(thumbnailSource == null || !thumbnailSource.hasThumbnail()) {
            return null;
        }
        byte[] thumbnail = thumbnailSource.getThumbnail();
        // Throws NullPointerException if getThumbnail returned null, even though hasThumbnail was
        // true.
        thumbnail.getClass();
        BufferPool bufferPool = (BufferPool)this.context.poolFactory.primary;
        // The stream is sized to the thumbnail length, and toBuffer hands the bytes over as a
        // pooled buffer before the stream is closed.
        PooledOutputStream outputStream = new PooledOutputStream(bufferPool, thumbnail.length);
        PooledByteBuffer pooledByteBuffer;
        try {
            outputStream.write(thumbnail, 0, thumbnail.length);
            pooledByteBuffer = outputStream.toBuffer();
        }
        finally {
            outputStream.close();
        }
        PooledInputStream inputStream = new PooledInputStream(pooledByteBuffer);
        LazyValue poolHolder = DecodeBuffers.pool;
        // Borrows a decode scratch buffer from the shared pool, or allocates one of the default
        // size when the pool has none. The buffer goes back to the pool on both the failure and
        // the success path.
        ByteBuffer buffer = (ByteBuffer)((ObjectPool)poolHolder.getValue()).acquire();
        if(buffer == null) {
            buffer = ByteBuffer.allocate(BufferSizes.defaultSize);
            buffer.getClass();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the dimensions without allocating a bitmap. If either
        // dimension comes back as -1, size stays null and both width and height become -1.
        options.inJustDecodeBounds = true;
        Pair size;
        try {
            options.inTempStorage = buffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            if(options.outWidth != -1 && options.outHeight != -1) {
                size = new Pair(options.outWidth, options.outHeight);
            }
            else {
                size = null;
            }
        }
        catch(Throwable t) {
            ((ObjectPool)DecodeBuffers.pool.getValue()).release(buffer);
            throw t;
        }
        ((ObjectPool)poolHolder.getValue()).release(buffer);
        String orientation = thumbnailSource.getAttribute("Orientation");
        // A missing Orientation tag throws NullPointerException here, and a non-numeric one makes
        // parseInt throw.
        orientation.getClass();
        int rotation = ExifOrientation.toRotation(Integer.parseInt(orientation));
        int width = size == null ? -1 : ((Number)size.first).intValue();
        int height = size == null ? -1 : ((Number)size.second).intValue();

        // Whether or not ImageResult construction succeeds, this local reference is closed, so the
        // method keeps no reference of its own.
        CloseableReference reference = CloseableReference.of(pooledByteBuffer, CloseableReference.defaultReleaser);
        ImageResult image;
        try {
            image = new ImageResult(reference);
        }
        catch(Throwable t) {
            CloseableReference.closeSafely(reference);
            throw t;
        }
        reference.close();
        image.format = ImageFormats.defaultFormat;
        image.rotation = rotation;
        image.width = width;
        image.height = height;
        return image;
    }

    @Override
    public final Map getExtraMapOnSuccess(Object object) {
        // Reports "true" when a thumbnail image was produced and "false" for a null result.
        return ExtraMaps.of("createdThumbnail", Boolean.toString(((ImageResult)object) != null));
    }
}
