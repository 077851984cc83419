/*
 * Checked exception with an optional message and no extra state. Callers must catch or declare it.
 */
package com.draletia.quanyaotong.core.exception;

public class LocationNotGrantedException extends Exception{
    private static final long serialVersionUID = -3730340705045376552L;

    public LocationNotGrantedException() {
    }

    public LocationNotGrantedException(String message) {
        super(message);
    }

}
