package app.barcode;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import image.ScanImage;

import java.io.Closeable;

import tasks.AsyncOperation;

/**
 * When this scanner is registered as a lifecycle observer, close runs on ON_DESTROY, so its owner
 * need not call it.
 */
public interface BarcodeScanner extends Closeable, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    AsyncOperation process(ScanImage image);
}
