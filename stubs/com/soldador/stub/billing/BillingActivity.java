// Stand-in for the Google Play Store's purchase screen (not the real store): it answers at once
// through BillingService.answer (user cancelled unless a test marked the purchase paid) and closes.
package com.soldador.stub.billing;

import android.app.Activity;
import android.os.Bundle;

public class BillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingService.answer(this);
        finish();
    }
}
