/*
 * Stand-in for the video SDK's WebVTT parser (no registry serves the SDK). It hands the parsing to the served
 * player's WebVTT cue parser and keeps each cue's times (ms) and text.
 */
package com.brightcove.player.captioning;

import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.text.webvtt.WebvttCueParser;
import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WebVTTParser {
    private WebVTTParser() {}

    public static WebVTTDocument parse(InputStream stream, String charset) throws IOException {
        byte[] bytes = new String(readAll(stream), Charset.forName(charset)).getBytes(Charset.forName("UTF-8"));
        ParsableByteArray data = new ParsableByteArray(bytes);
        try {
            WebvttParserUtil.validateWebvttHeaderLine(data);
        } catch (com.google.android.exoplayer2.ParserException e) {
            throw new IOException(e);
        }
        // The header block ends at the first empty line.
        String line;
        do {
            line = data.readLine();
        } while (line != null && !line.isEmpty());
        List<BrightcoveClosedCaption> captions = new ArrayList<>();
        while (data.bytesLeft() > 0) {
            WebvttCueInfo cue = WebvttCueParser.parseCue(data, Collections.emptyList());
            if (cue != null) {
                CharSequence text = cue.cue.text;
                captions.add(new BrightcoveClosedCaption(cue.startTimeUs / 1000, cue.endTimeUs / 1000,
                        text == null ? "" : text.toString()));
            }
        }
        return new WebVTTDocument(captions);
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
