package se.draverex.historylib.fragments;

public interface QrScannerListener {
    /**
     * Injects the scanner fragment's members; BaseInjectableFragment calls this once per instance.
     */
    public void inject(QrScannerFragment qrScannerFragment);
}
