/*
 * Implements Ilog with empty bodies, so every log call at every level is discarded. It works as a
 * silent logger, or as a base whose subclasses override only the levels they want.
 */
package com.soldador.sdk.supper.inter.log;

/**
 * Reads none of its arguments, so null tags, messages or argument arrays cause no error at any
 * level.
 */
public class IlogAdapter implements  Ilog {

    @Override
    public void v(String tag, String msg) {

    }

    @Override
    public void v(String tag, String msg, Object... args) {

    }

    @Override
    public void v(String tag, Object... args) {

    }

    @Override
    public void d(String tag, String msg) {

    }

    @Override
    public void d(String tag, String msg, Object... args) {

    }

    @Override
    public void d(String tag, Object... args) {

    }

    @Override
    public void i(String tag, String msg) {

    }

    @Override
    public void i(String tag, String msg, Object... args) {

    }

    @Override
    public void i(String tag, Object... args) {

    }

    @Override
    public void w(String tag, String msg) {

    }

    @Override
    public void w(String tag, String msg, Object... args) {

    }

    @Override
    public void w(String tag, Object... args) {

    }

    @Override
    public void e(String tag, String msg) {

    }

    @Override
    public void e(String tag, String msg, Object... args) {

    }

    @Override
    public void e(String tag, Object... args) {

    }
}
