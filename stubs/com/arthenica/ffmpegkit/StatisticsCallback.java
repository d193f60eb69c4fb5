// Stand-in for StatisticsCallback (com.arthenica.ffmpegkit, not served by any registry).
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
