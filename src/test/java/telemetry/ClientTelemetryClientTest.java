/*
 * Checks that logging telemetry where Play services are missing finishes the returned task with an
 * ApiException carrying status 17.
 */
package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryClientTest {

    @Test
    public void logReachesPlayServicesWhichThisPhoneLacks() throws InterruptedException {
        ClientTelemetryClient client = new ClientTelemetryClient(RuntimeEnvironment.getApplication(),
                TelemetryLoggingOptions.builder().build());
        Task<Void> task = client.log(new TelemetryData(0, null));
        // The task completes on another thread and posts back to the main looper, so the test
        // sleeps and then idles that looper; 200 rounds of 25 ms cap the wait at about five
        // seconds.
        for (int i = 0; i < 200 && !task.isComplete(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // False here means the five-second wait ran out.
        assertTrue(task.isComplete());
        // The cast throws if the task failed with some other exception type.
        assertEquals(17, ((ApiException) task.getException()).getStatusCode());
    }
}
