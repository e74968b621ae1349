/*
 * Runs the ffmpeg found by DefaultFFMPEGLocator with only "-i" and the input, then reads its error
 * stream line by line until a line starting "Input #0" appears. Reaching the end of that output
 * without such a line throws InputFormatException, and an IOException is wrapped in
 * EncoderException. Try-with-resources closes the process wrapper on every path.
 */
package ws.schild.jave;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import ws.schild.jave.process.ProcessWrapper;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;
import ws.schild.jave.utils.RBufferedReader;

/**
 * 用jave自带的ffmpeg探测媒体地址能否取流：ffmpeg未读到"Input #0"时抛出InputFormatException。
 */
public class FFmpegFileInfo {

    private final File inputFile;

    public FFmpegFileInfo(File inputFile) {
        this.inputFile = inputFile;
    }

    /**
     * @param url 视频流地址；为空时取构造时的文件
     */
    public void getInfo(String url) throws EncoderException {
        // A null url falls back to the file, which then must not be null.
        String input = url != null ? url : inputFile.getAbsolutePath();
        try (ProcessWrapper ffmpeg = new DefaultFFMPEGLocator().createExecutor()) {
            ffmpeg.addArgument("-i");
            ffmpeg.addArgument(input);
            ffmpeg.execute();
            // ffmpeg prints the input description on stderr, which is why the error stream is read
            // rather than standard output.
            RBufferedReader reader = new RBufferedReader(new InputStreamReader(ffmpeg.getErrorStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().startsWith("Input #0")) {
                    return;
                }
            }
            throw new InputFormatException("ffmpeg未读到输入: " + input);
        } catch (IOException e) {
            throw new EncoderException(e);
        }
    }
}
