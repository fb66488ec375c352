/*
 * Plain result holder with public mutable fields. A null field prints as text, for example
 * Response{code=200, body='ok', errorMessage='null'}.
 */
package com.soldador.sdk.supper.inter.net;

/**
 * 网络请求结果，code 为 HTTP 状态码
 */
public class Response {
    public int code;
    public String body;
    public String errorMessage;

    @Override
    public String toString() {
        return "Response{code=" + code + ", body='" + body + "', errorMessage='" + errorMessage + "'}";
    }
}
