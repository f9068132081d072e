package receiver;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Carries download results from DownloadTourService to the UI: 1 progress, 2 failed, 3 done,
 * 4 the UserRequestReceiver for cancel requests ("Receiver").
 */
public class DownloadResultReceiver extends ResultReceiver {
    private DownloadResultListener listener;

    public DownloadResultReceiver(Handler handler) {
        super(handler);
    }

    /**
     * Null removes the listener.
     */
    public void setListener(DownloadResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onReceiveResult(resultCode, resultData);
        }
    }

    public interface DownloadResultListener {
        void onReceiveResult(int resultCode, Bundle resultData);
    }
}
