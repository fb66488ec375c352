/*
 * A single lookup that returns the user id carried by a token string.
 */
package com.soldador.sdk.supper.inter.utils;

/**
 * Reads claims from an access token (base64url header.payload.signature).
 */
public interface IAccessTokenUtils {

    String getUserId(String token);
}
