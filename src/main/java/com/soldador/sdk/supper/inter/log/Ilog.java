/*
 * Declares a logger with five levels, v, d, i, w and e. Each level comes in three forms: a tag
 * with a message, a tag with a message plus format arguments, and a tag with arguments only.
 */
package com.soldador.sdk.supper.inter.log;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface Ilog extends ISupper {
    void v(String tag, String msg);
    void v(String tag, String msg, Object... args);
    void v(String tag, Object... args);
    void d(String tag, String msg);
    void d(String tag, String msg, Object... args);
    void d(String tag, Object... args);
    void i(String tag, String msg);
    void i(String tag, String msg, Object... args);
    void i(String tag, Object... args);
    void w(String tag, String msg);
    void w(String tag, String msg, Object... args);
    void w(String tag, Object... args);
    void e(String tag, String msg);
    void e(String tag, String msg, Object... args);
    void e(String tag, Object... args);
}
