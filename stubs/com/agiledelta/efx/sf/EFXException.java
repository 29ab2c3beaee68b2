/*
 * Stand-in for the commercial EXI codec, which no registry serves: only the members that the
 * library calls. An error that the codec reports.
 */
package com.agiledelta.efx.sf;

public class EFXException extends Exception {

    public EFXException(String message, Throwable cause) {
        super(message, cause);
    }
}
