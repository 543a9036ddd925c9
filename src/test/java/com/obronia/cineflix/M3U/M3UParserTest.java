/*
 * Tests M3UParser and its activity: the activity's toast, parsing of the bundled asset, a leading
 * byte-order mark, and the line a ParsingException reports for malformed input. failingLine parses
 * the given text and returns the line number carried by the exception. If parsing succeeds, it
 * fails the test.
 */
package com.obronia.cineflix.M3U;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obronia.cineflix.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M3UParserTest {
    @Test
    public void theActivityShowsTheBundledPlaylistsNameAndTheTimeTaken() {
        Robolectric.buildActivity(M3UParserActivity.class).setup();
        // The toast comes after asynchronous work, so the test waits for any toast to appear.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The elapsed time varies, so the text is matched by pattern; for example "playlist:
        // Sample Channels (12ms)".
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("playlist: Sample Channels \\(\\d+ms\\)"));
    }

    @Test
    public void extinfAndKodipropLinesFillTheChannels() throws IOException {
        List<M3UChannel> channels = new M3UParser().parseFile(RuntimeEnvironment.getApplication().getAssets()
                .open("tsnehplay.m3u8")).getPlaylistItems();
        assertEquals(2, channels.size());
        assertEquals("News One", channels.get(0).getM3UChannelName());
        // The first channel has no DRM type, so the getter returns null.
        assertNull(channels.get(0).getM3UChannelDrmType());
        M3UChannel movies = channels.get(1);
        assertEquals("Movie Channel", movies.getM3UChannelName());
        assertEquals("Movies, Hindi", movies.getM3UChannelGroup());
        assertEquals("http://127.0.0.1:8642/images/movies.png", movies.getM3UChannelImg());
        assertEquals("http://127.0.0.1:8642/guide/download.mp4", movies.getM3UChannelUrl());
        assertEquals("clearkey", movies.getM3UChannelDrmType());
        // The key is returned exactly as the playlist gives it, both hex parts joined by a colon.
        assertEquals("0123456789abcdef0123456789abcdef:fedcba9876543210fedcba9876543210", movies.getM3UChannelDrmKey());
    }

    @Test
    public void aByteOrderMarkBeforeTheHeaderIsRead() throws IOException {
        byte[] file = "\uFEFF#EXTM3U\n#EXTINF:-1,News\nhttp://a/1.m3u8\n".getBytes(StandardCharsets.UTF_8);
        assertEquals("News", new M3UParser().parseFile(new ByteArrayInputStream(file)).getPlaylistItems().get(0).getM3UChannelName());
    }

    private static int failingLine(String text) throws IOException {
        try {
            new M3UParser().parseFile(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        } catch (ParsingException e) {
            return e.getLine();
        }
        fail("parsed: " + text);
        // Never reached, since fail throws; the return satisfies the compiler.
        return 0;
    }

    @Test
    public void aMalformedFileThrowsNamingItsLine() throws IOException {
        assertEquals(1, failingLine("#EXTINF:-1,News\nhttp://a/1.m3u8\n"));
        assertEquals(3, failingLine("#EXTM3U\n#PLAYLIST:Mine\n#EXTINF:-1,News\n#EXTINF:-1,Music\nhttp://a/2.m3u8\n"));
        assertEquals(2, failingLine("#EXTM3U\n#EXTINF:-1 group-title=\"A,B\"\nhttp://a/1.m3u8\n"));
        assertEquals(2, failingLine("#EXTM3U\nhttp://a/1.m3u8\n"));
    }
}
