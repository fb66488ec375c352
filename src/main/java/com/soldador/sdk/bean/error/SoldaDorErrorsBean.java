/*
 * errors is null when the reply has no errors key, so it must be checked before iterating.
 */
package com.soldador.sdk.bean.error;

import com.soldador.sdk.supper.inter.bean.Bean;

import java.util.List;

/**
 * 服务端错误 {"errors":[{"code":..,"message":..,"field":..}]}
 */
public final class SoldaDorErrorsBean extends Bean {
    private List<ErrorsBean> errors;

    public List<ErrorsBean> getErrors() {
        return errors;
    }

    /**
     * Static so it can be built without an outer instance; field names the input the error
     * concerns, and code and message describe the error.
     */
    public static class ErrorsBean {
        private int code;
        private String message;
        private String field;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getField() {
            return field;
        }
    }
}
