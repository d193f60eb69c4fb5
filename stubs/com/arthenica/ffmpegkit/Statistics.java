// Stand-in for Statistics (com.arthenica.ffmpegkit, not served by any registry): a progress report,
// with the time (in milliseconds) of the media processed so far.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    public double getTime() {
        return time;
    }
}
