/*
 * Builds scanners whose process() decodes one frame on the configured executor and returns a Task
 * holding a list of at most one Barcode. decode turns the InputImage into a ZXing luminance
 * source, binarizes it, runs a QR reader and wraps the result in a QrCode source that supplies
 * only the format, text and raw bytes. Frames with no readable QR code give an empty list; any
 * other exception from decoding fails the Task.
 */
package scanning;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import app.barcode.BarcodeScanner;
import app.barcode.BarcodeScannerOptions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Creates barcode scanners that decode QR codes with ZXing.
 */
public class BarcodeScannerFactory {

    /**
     * Each call returns a new scanner; the executor is read once here, so later changes to the
     * options don't reach an existing scanner.
     */
    public BarcodeScanner create(BarcodeScannerOptions options) {
        // Without an executor in the options, decoding runs on the calling thread.
        Executor executor = options.getExecutor() != null ? options.getExecutor() : Runnable::run;
        return new BarcodeScanner() {
            @Override
            public void close() {
            }

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                // Tasks.call runs decode on the executor; an exception thrown there, other than
                // the ReaderException that decode catches, makes the returned Task fail.
                return Tasks.call(executor, () -> decode(image));
            }
        };
    }

    /**
     * An image without a readable QR code gives an empty list, as ML Kit does.
     */
    private static List<Barcode> decode(InputImage image) {
        try {
            // A new QRCodeReader per frame means concurrent calls share no reader state.
            // HybridBinarizer reduces the luminance values to black and white before the reader
            // looks for a code.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(image))));
            return Collections.singletonList(new Barcode(new QrCode(result.getText(), result.getRawBytes())));
        } catch (ReaderException e) {
            // NotFoundException, ChecksumException and FormatException all extend ReaderException,
            // so a frame with no code, a damaged code or a malformed code all end here.
            return Collections.emptyList();
        }
    }

    /**
     * Bitmaps by their pixels; NV21, YV12 and YUV_420_888 frames by their Y plane.
     */
    private static LuminanceSource luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
            Bitmap bitmap = image.getBitmapInternal();
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }
        ByteBuffer buffer = image.getByteBuffer();
        // For NV21 and YV12 the buffer starts with the Y plane, and each row is taken as width
        // bytes. Example: a 1280x720 NV21 frame holds 1,382,400 bytes, of which only the first
        // 921,600 are used as luma.
        int rowStride = width;
        if (image.getFormat() == InputImage.IMAGE_FORMAT_YUV_420_888) {
            Image.Plane luma = image.getMediaImage().getPlanes()[0];
            buffer = luma.getBuffer();
            // For YUV_420_888 the luma comes from plane 0 of the media image, whose row stride can
            // exceed the width, e.g. 1088 bytes for a 1080-pixel row; the stride becomes the data
            // width so the padding at each row end is skipped.
            rowStride = luma.getRowStride();
        }
        ByteBuffer y = buffer.duplicate();
        // duplicate() gives its own position, so rewinding and reading here leave the caller's
        // buffer position untouched.
        y.rewind();
        byte[] data = new byte[y.remaining()];
        y.get(data);
        // The data is read as rowStride bytes wide and height rows tall, cropped to width by
        // height from the top-left corner; chroma bytes after the Y plane are never read.
        return new PlanarYUVLuminanceSource(data, rowStride, height, 0, 0, width, height, false);
    }

    private static class QrCode implements BarcodeSource {
        private final String text;
        private final byte[] bytes;

        QrCode(String text, byte[] bytes) {
            this.text = text;
            this.bytes = bytes;
        }

        /**
         * Reported as a QR code with an unknown value type: no structured content such as URLs or
         * Wi-Fi settings is parsed, so those getters return null.
         */
        @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
        @Override public int getValueType() { return Barcode.TYPE_UNKNOWN; }
        @Override public Rect getBoundingBox() { return null; }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
        @Override public String getDisplayValue() { return text; }
        @Override public String getRawValue() { return text; }
        @Override public byte[] getRawBytes() { return bytes; }
        @Override public Point[] getCornerPoints() { return null; }
    }
}
