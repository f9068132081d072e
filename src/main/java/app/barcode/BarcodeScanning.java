/*
 * Checks the options, then hands them to the BarcodeScannerFactory held by the component registry,
 * which builds the scanner.
 */
package app.barcode;

import com.google.android.gms.common.internal.Preconditions;

import components.ComponentRegistry;

import scanning.BarcodeScannerFactory;

public abstract class BarcodeScanning {
    public static BarcodeScanner getClient(BarcodeScannerOptions barcodeScannerOptions) {
        // Null options fail here with this message, before any registry lookup.
        Preconditions.checkNotNull(barcodeScannerOptions, "You must provide a valid BarcodeScannerOptions.");
        return ((BarcodeScannerFactory) ComponentRegistry.getInstance().get(BarcodeScannerFactory.class)).create(barcodeScannerOptions);
    }
}
