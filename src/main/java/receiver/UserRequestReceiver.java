/*
 * Holds at most one callback and passes it every result code and bundle sent through this
 * receiver; while no callback is set, results are dropped.
 */
package receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries requests from the UI to DownloadTourService (code 1: cancel the download).
 */
public class UserRequestReceiver extends ResultReceiver {
    private ReceiverCallback receiver;

    public UserRequestReceiver(Handler handler) {
        // Results are delivered on this handler's thread; a null handler delivers them on the
        // sending thread.
        super(handler);
    }

    public void setReceiver(ReceiverCallback receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }

    public interface ReceiverCallback {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
