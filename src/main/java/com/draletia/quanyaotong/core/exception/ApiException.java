package com.draletia.quanyaotong.core.exception;

/**
 * A failure the server reported; its message is shown to the user.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
