package se.draverex.historylib.fragments;

public interface QrScannerListener {
    /**
     * Hands the listener the scanner fragment that has become ready.
     */
    public void onScannerReady(QrScannerFragment qrScannerFragment);
}
