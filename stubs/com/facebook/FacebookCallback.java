// Stand-in for the Facebook Android login SDK (a sign-in service), not the real library:
// only the members FacebookLoginActivity calls. Sign-in completes at once with a local user id and token.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
