package testsupport;

import android.os.ResultReceiver;

import org.robolectric.annotation.Implements;

/**
 * The host's part for ResultReceiver: Robolectric's own shadow calls onReceiveResult on the sender's thread.
 * This shadow implements nothing, so the framework's send runs and posts the result on the receiver's Handler,
 * as on a device. Registered for every test in robolectric.properties.
 */
@Implements(ResultReceiver.class)
public class ResultReceiverOnHandler {
}
