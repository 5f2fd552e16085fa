// Stand-in for Google Play services' com.google.android.gms.auth.api.phone.SmsRetrieverClient:
// Play services on the device is a host these machines lack. startSmsRetriever() returns a
// completed Task; the SMS itself comes as the broadcast a run sends (see SmsRetriever).
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        // Always succeeds at once, and no retriever is started.
        return Tasks.forResult(null);
    }
}
