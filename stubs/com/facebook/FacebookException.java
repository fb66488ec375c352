// Stand-in for the Facebook Android login SDK (a sign-in service), not the real library:
// only the members FacebookLoginActivity calls. Sign-in completes at once with a local user id and token.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
