// Stand-in for FFmpegSession (com.arthenica.ffmpegkit, not served by any registry): one run of a
// command, with the return code it ended with (null while it runs).
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    volatile ReturnCode returnCode;

    FFmpegSession() {
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
