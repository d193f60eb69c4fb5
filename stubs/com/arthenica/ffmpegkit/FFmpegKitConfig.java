// Stand-in for FFmpegKitConfig (com.arthenica.ffmpegkit, not served by any registry): keeps the
// statistics callback that FFmpegKit reports to.
package com.arthenica.ffmpegkit;

public class FFmpegKitConfig {
    static volatile StatisticsCallback statisticsCallback;

    private FFmpegKitConfig() {
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
