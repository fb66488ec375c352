// Stand-in for the Facebook Android login SDK (a sign-in service), not the real library:
// only the members FacebookLoginActivity calls. Sign-in completes at once with a local user id and token.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK,
    WEB_VIEW_ONLY
}
