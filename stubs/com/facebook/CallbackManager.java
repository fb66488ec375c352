// Stand-in for the Facebook Android login SDK (a sign-in service), not the real library:
// only the members FacebookLoginActivity calls. Sign-in completes at once with a local user id and token.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
