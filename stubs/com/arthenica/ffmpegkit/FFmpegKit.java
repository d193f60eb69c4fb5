// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served by any registry). It transcodes
// nothing: on a background thread it copies the command's input file (the argument after -i) to
// its output path (the last argument), reports one statistics entry at time 0 to the callback set
// in FFmpegKitConfig, then completes the session with success, or failure when the copy fails.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession();
        new Thread(() -> {
            StatisticsCallback statisticsCallback = FFmpegKitConfig.statisticsCallback;
            if (statisticsCallback != null) statisticsCallback.apply(new Statistics(0));
            session.returnCode = new ReturnCode(copy(command.trim().split("\\s+")) ? ReturnCode.SUCCESS : 1);
            if (completeCallback != null) completeCallback.apply(session);
        }, "ffmpeg-kit").start();
        return session;
    }

    private static boolean copy(String[] arguments) {
        for (int i = 0; i < arguments.length - 2; i++) {
            if (!arguments[i].equals("-i")) continue;
            try {
                Files.copy(new File(arguments[i + 1]).toPath(), new File(arguments[arguments.length - 1]).toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }
}
