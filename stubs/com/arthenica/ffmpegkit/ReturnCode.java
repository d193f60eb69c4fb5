// Stand-in for ReturnCode (com.arthenica.ffmpegkit, not served by any registry): a command's exit
// value, 0 for success.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    static final int SUCCESS = 0;
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }
}
