/*
 * Gives Robolectric a camera and hands it frames. install registers a back camera in the shadow
 * CameraManager and must be called before CameraX looks for cameras. frame builds a 640×480 grey
 * luma buffer, optionally draws a QR code into it, and wraps it in an Image and a reflective
 * ImageProxy. It then runs the analyzer that the fragment's ImageAnalysis subscribed, on that
 * analyzer's own executor. Both analyzing and frame reach the use case and its analyzer through
 * private fields by reflection, so frame needs analyzing to be true first.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * The host's part of a camera, which this machine lacks: a back camera for CameraX to bind to, and
 * frames handed to the analyzer the app set on its ImageAnalysis, as the camera's image reader would.
 */
public final class Camera {
    /**
     * Size of both the YUV analysis output and each synthetic frame; the 300-pixel QR code must
     * fit inside it.
     */
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    private Camera() {
    }

    /** A back camera with sizes for preview (no larger than the host's small screen) and analysis. */
    public static void install() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        // YUV_420_888 at 640×480 feeds analysis; the two PRIVATE sizes, 640×480 and 320×240, leave
        // preview a size to choose.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, new Size(WIDTH, HEIGHT))
                .addOutputSize(ImageFormat.PRIVATE, new Size(WIDTH, HEIGHT))
                .addOutputSize(ImageFormat.PRIVATE, new Size(320, 240))
                .build());
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    /** Whether the fragment's image analysis has an analyzer to take frames. */
    public static boolean analyzing(Fragment fragment) {
        return field(analysis(fragment), "mSubscribedAnalyzer") != null;
    }

    /** One YUV frame, grey, with a QR code of the text in the middle (none for null), to the analyzer. */
    public static void frame(Fragment fragment, String qrText) {
        // One byte per pixel, row after row: 640 × 480 = 307 200 bytes.
        byte[] luma = new byte[WIDTH * HEIGHT];
        Arrays.fill(luma, (byte) 0xC0);
        if (qrText != null) {
            try {
                BitMatrix code = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 300, 300);
                // Centres the code: left = (640 − 300) / 2 = 170, top = (480 − 300) / 2 = 90.
                int left = (WIDTH - 300) / 2;
                int top = (HEIGHT - 300) / 2;
                for (int y = 0; y < 300; y++) {
                    for (int x = 0; x < 300; x++) {
                        // Row-major with stride WIDTH, so module (0, 0) lands at 90 × 640 + 170 =
                        // 57 770; dark modules become 0 and light ones 0xFF, brighter than the
                        // 0xC0 background.
                        luma[(top + y) * WIDTH + left + x] = code.get(x, y) ? 0 : (byte) 0xFF;
                    }
                }
            } catch (WriterException e) {
                throw new AssertionError(e);
            }
        }
        ImageAnalysis analysis = analysis(fragment);
        // Both fields are null until the app sets an analyzer, in which case the execute call
        // below throws a NullPointerException.
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field(analysis, "mSubscribedAnalyzer");
        Executor executor = (Executor) field(analysis, "mSubscribedAnalyzerExecutor");
        ImageProxy proxy = proxy(new YuvImage(luma));
        // Runs through the executor the app subscribed with, as CameraX delivers frames.
        executor.execute(() -> analyzer.analyze(proxy));
    }

    private static ImageAnalysis analysis(Fragment fragment) {
        return (ImageAnalysis) field(fragment, "analysisUseCase");
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees only the runtime class's own fields, so a field declared in a
            // superclass fails as an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The frame as CameraX hands it over: an ImageProxy around the camera's Image. */
    private static ImageProxy proxy(Image image) {
        // A one-element array, so the handler lambda can replace the rectangle on setCropRect; it
        // starts as the full frame.
        Rect[] crop = {new Rect(0, 0, WIDTH, HEIGHT)};
        // Answers 0 to every int method, such as the rotation, and null to any other.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(),
                new Class<?>[] {ImageInfo.class}, (p, method, args) -> method.getReturnType() == int.class ? 0 : null);
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[] {ImageProxy.class}, (p, method, args) -> {
                    switch (method.getName()) {
                        case "getImage": return image;
                        case "getImageInfo": return info;
                        case "getWidth": return WIDTH;
                        case "getHeight": return HEIGHT;
                        case "getFormat": return ImageFormat.YUV_420_888;
                        case "getCropRect": return crop[0];
                        case "setCropRect": crop[0] = (Rect) args[0]; return null;
                        // Everything else answers null, getPlanes among them, so a consumer sees
                        // pixels only through getImage.
                        default: return null;
                    }
                });
    }

    /** A YUV_420_888 image of which only the luma plane is read. */
    private static class YuvImage extends Image {
        /**
         * Only the Y plane exists; the format's U and V planes are absent.
         */
        private final Plane[] planes;

        YuvImage(byte[] luma) {
            planes = new Plane[] {new Plane() {
                @Override
                public int getRowStride() {
                    // No row padding: the row stride equals the width and the pixel stride is 1,
                    // matching the index used in frame.
                    return WIDTH;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    // A fresh wrap on each call starts at position 0 over the shared array, so
                    // repeated reads all see the whole frame.
                    return ByteBuffer.wrap(luma);
                }
            }};
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return WIDTH;
        }

        @Override
        public int getHeight() {
            return HEIGHT;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Nothing to release; the array stays readable after close.
         */
        @Override
        public void close() {
        }
    }
}
