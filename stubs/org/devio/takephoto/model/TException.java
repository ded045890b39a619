// Stand-in for TakePhoto's TException, written for this project.
package org.devio.takephoto.model;

public class TException extends Exception {

    public TException(String message) {
        super(message);
    }
}
