/*
 * Settings for a scanner, built through Builder: a bit set of barcode formats plus an executor.
 * Instances are compared by value, so equal settings also hash alike.
 */
package app.barcode;

import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Objects;

public class BarcodeScannerOptions {
    private final Executor executor;
    private final int formats;

    public static class Builder {
        private Executor executor;
        private int formats = 0;

        /**
         * Replaces any earlier formats, then ORs in each extra flag; for example, (1, 2, 4) gives
         * 7, and a repeated flag changes nothing.
         */
        public Builder setBarcodeFormats(int format, int... moreFormats) {
            this.formats = format;
            // A null varargs array, passed explicitly, is skipped instead of iterated.
            if (moreFormats != null) {
                for (int moreFormat : moreFormats) {
                    this.formats = moreFormat | this.formats;
                }
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(this.formats, this.executor);
        }
    }

    /**
     * Package-private, so code outside this package gets instances only through Builder.
     */
    BarcodeScannerOptions(int formats, Executor executor) {
        this.formats = formats;
        this.executor = executor;
    }

    public final int getFormats() {
        return this.formats;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.formats, this.executor);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions barcodeScannerOptions = (BarcodeScannerOptions) obj;
        return this.formats == barcodeScannerOptions.formats && Objects.equal(this.executor, barcodeScannerOptions.executor);
    }
}
