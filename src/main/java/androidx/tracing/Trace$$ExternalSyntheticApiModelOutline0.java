/*
 * Each factory method builds one platform object through its public constructor and returns it,
 * while three methods take no arguments and do nothing; nothing is shared, so calls may come in
 * any order.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.net.Uri;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/* Outlined constructor calls for platform classes that need a newer API level. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder m() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * The int goes straight through as the trigger flags, unchecked here.
     */
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static TracingConfig.Builder m_2() {
        return new TracingConfig.Builder();
    }

    /**
     * The ports array is passed as given, with no null or length check here.
     */
    public static WebMessage m(String str, WebMessagePort[] ports) {
        return new WebMessage(str, ports);
    }

    /**
     * Empty body, so a call has no effect.
     */
    public static void m_3() {
    }

    public static void m$1() {
    }

    public static void m$2() {
    }
}
