/*
 * Holds an integer error code, with OFFLINE set to 1.
 */
package com.cydanix.app.GameGuides.util;

public class ErrorsUtil {

    public static final int OFFLINE = 1;

    private ErrorsUtil() {

    }


}
