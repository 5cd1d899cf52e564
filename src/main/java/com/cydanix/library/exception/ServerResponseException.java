/*
 * Checked exception for a failed server response, carrying either a message or a cause.
 */
package com.cydanix.library.exception;

public class ServerResponseException extends Exception {

    public ServerResponseException(String detailMessage) {
        super(detailMessage);
    }

    public ServerResponseException(Exception e) {
        super(e);
    }
}
