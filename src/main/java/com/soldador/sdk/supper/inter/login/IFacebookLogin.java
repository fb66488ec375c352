/*
 * ILogin subtype adding no methods beyond onLogin.
 */
package com.soldador.sdk.supper.inter.login;

public interface IFacebookLogin extends ILogin {
}
