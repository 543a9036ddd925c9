/*
 * Checks FApp's static parsers, which turn feed JSON objects into Movie, WebShow and LiveTV
 * models, including defaults for absent fields and an exception when a required field is missing.
 */
package com.obronia.cineflix.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.WebShow;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed entries every list screen parses through FApp. */
@RunWith(RobolectricTestRunner.class)
public class FAppTest {
    @Test
    public void feedEntriesBecomeMoviesShowsAndChannels() throws JSONException {
        // org.json's lenient parser accepts unquoted keys and single-quoted strings, which keeps
        // these fixtures short.
        Movie movie = FApp.parseJsonToMovie(new JSONObject("{id:'m1',name:'Silent River',language:'Hindi,English',"
                + "provider:'prime,netflix',stream:'http://x/m1.m3u8',dateAdded:'01-02-2023-10:00:00 AM',adult:true}"));
        assertEquals("Hindi,English", movie.language);
        assertTrue(movie.provider.contains("netflix"));
        assertEquals("http://x/m1.m3u8", movie.stream);
        assertTrue(movie.adult);
        // An absent banner is read as an empty string, not null.
        assertEquals("", movie.banner);

        WebShow show = FApp.parseJsonToShow(new JSONObject("{contentId:'sh1',showName:'The Hill Station',showLang:'Tamil',tmdb:'1001'}"));
        assertEquals("Tamil", show.showLang);
        assertEquals("1001", show.tmdb);
        // An absent adult flag is read as false.
        assertFalse(show.adult);

        JSONObject channel = new JSONObject("{contentId:'tp1',channelName:'One',channelUrl:'http://x/1.mpd',drm:true,drmLicense:'http://x/l'}");
        LiveTV plain = FApp.parseJsonToLiveTV(channel);
        assertTrue(plain.drm);
        assertFalse(plain.requireTPlayAuth);
        // The overload that takes a second argument of "tplay_auth" sets requireTPlayAuth, while
        // the one-argument form leaves it false.
        assertTrue(FApp.parseJsonToLiveTV(channel, "tplay_auth").requireTPlayAuth);
    }

    @Test
    public void anEntryWithoutItsIdIsRefused() {
        // A movie without an id, and a channel without a channelUrl, both make the parser throw
        // JSONException.
        assertThrows(JSONException.class, () -> FApp.parseJsonToMovie(new JSONObject("{name:'No id'}")));
        assertThrows(JSONException.class, () -> FApp.parseJsonToLiveTV(new JSONObject("{contentId:'c',channelName:'No url'}")));
    }
}
