// Stands in for Fast Android Networking's ANError, which no registry serves.
package com.androidnetworking.error;

/**
 * Unlike the library's ANError, this has no error detail or response.
 */
public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    /**
     * errorCode is the HTTP status, or 0 when no answer came at all.
     */
    public ANError(int errorCode, String errorBody) {
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
