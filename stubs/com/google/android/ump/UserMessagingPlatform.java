// Stand-in for Google's User Messaging Platform (not served here): every consent request
// succeeds at once and reports that no consent form is required, so no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return (activity, params, onSuccess, onFailure) -> onSuccess.onConsentInfoUpdateSuccess();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        Log.i("UserMessagingPlatform", "no consent form required");
        listener.onConsentFormDismissed(null);
    }
}
