/*
 * Bottom sheet that loads one album or playlist and lists its playable songs. onCreate reads the
 * arguments. onViewCreated sets the image and an adapter over songList, then calls loadDetails.
 * The response handler parses each song with parseSong, keeps those that have links, collects the
 * artist names, and refreshes the adapter and the header texts. The adapter holds this same
 * songList object, so the list is cleared and filled in place, never replaced.
 */
package com.obronia.cineflix.Ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obronia.cineflix.Adapter.SongAdapter;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;
import com.obronia.cineflix.databinding.DialogPlaylistDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Bottom sheet showing one album's or playlist's name, image, artists and songs; it needs the
 * arguments "id", "type" ("album" or "playlist") and "image".
 */
public class PlaylistDetailsDialog extends BottomSheetDialogFragment {
    /**
     * Only membership is checked, so links keep the feed's order. Indexes into Song.streamList,
     * such as Prefs.audioQuality, line up with these five only when the feed lists all five in
     * this order.
     */
    private static final List<String> QUALITIES = Arrays.asList("12kbps", "48kbps", "96kbps", "160kbps", "320kbps");
    String id, type, image;
    DialogPlaylistDetailsBinding binding;
    SongAdapter songAdapter;
    ArrayList<Song> songList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be set; they are read once here and used later by loadDetails.
        id = getArguments().getString("id");
        type = getArguments().getString("type");
        image = getArguments().getString("image");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogPlaylistDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Glide.with(getContext().getApplicationContext()).load(image).into(binding.albumImage);
        binding.albumSongsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        songList = new ArrayList<>();
        // The adapter gets songList itself, so clearing and adding to it, followed by
        // notifyDataSetChanged, updates the list on screen.
        songAdapter = new SongAdapter(getActivity(), getContext(), songList, "played_from_playlist", id);
        binding.albumSongsRecycler.setAdapter(songAdapter);
        loadDetails();
    }

    private void loadDetails() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // For example ".../music/details?type=album&id=al1".
        String url = FApp.JSVN_PLAYLIST_DETAILS_API + type + "&id=" + id;

        JsonObjectRequest detailsRequest = new JsonObjectRequest(url, object -> {
            try {
                JSONObject dataObject = object.getJSONObject("data");
                binding.albumTitle.setText(StringEscapeUtils.unescapeHtml4(dataObject.getString("name")));
                JSONArray songsArray = dataObject.getJSONArray("songs");
                // The list is cleared first so that a repeated load does not duplicate rows.
                songList.clear();
                // A LinkedHashSet drops repeated names and keeps the order they were first seen.
                // For example, "A, B" and "B, C" give A, B, C.
                Set<String> artists = new LinkedHashSet<>();
                for (int i = 0; i < songsArray.length(); i++) {
                    Song song = parseSong(songsArray.getJSONObject(i));
                    // Songs without any playable link are dropped, as in ArtistDetailsDialog.
                    if (!song.streamList.isEmpty()) {
                        songList.add(song);
                        if (song.primaryArtists != null) {
                            for (String artist : song.primaryArtists.split(",")) artists.add(artist.trim());
                        }
                    }
                }
                songAdapter.notifyDataSetChanged();
                binding.albumArtists.setText(String.join(", ", artists));
                // For example "Album · 2023 · 4 songs".
                String year = dataObject.optString("year");
                // The feed's songCount is used when present. Without it the raw array length is
                // used, which also counts the dropped songs.
                int count = dataObject.optInt("songCount", songsArray.length());
                // "playlist" becomes "Playlist". An empty type throws here and ends in the catch
                // below.
                binding.albumInfo.setText(type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1)
                        + (year.isEmpty() ? "" : " · " + year) + " · " + count + (count == 1 ? " song" : " songs"));
            } catch (Exception exception) {
                Log.e("PLAYLIST_DETAILS_EXC", "ERROR: " + exception.getMessage());
            }
            // The spinner is hidden after success and after a caught parse failure alike.
            binding.progressBar.setVisibility(View.GONE);
        }, error -> {
            Log.e("PLAYLIST_DETAILS_ERROR", "ERROR: " + error.getMessage());
            binding.progressBar.setVisibility(View.GONE);
        });

        VolleySingleton.getInstance(getContext().getApplicationContext()).addToRequestQueue(detailsRequest, "PLAYLIST_DETAILS_REQUEST");
    }

    /**
     * A song as ArtistDetailsDialog reads it: links of the five known qualities in array order,
     * duration in seconds turned into milliseconds, the third image, the language capitalized.
     */
    private Song parseSong(JSONObject songObject) {
        List<String> links = new ArrayList<>();
        JSONArray linksArray = songObject.optJSONArray("downloadUrl");
        // A missing downloadUrl array leaves links empty, which makes loadDetails drop the song.
        for (int i = 0; linksArray != null && i < linksArray.length(); i++) {
            JSONObject linkObject = linksArray.optJSONObject(i);
            if (linkObject != null && QUALITIES.contains(linkObject.optString("quality"))) {
                // A link object without a link gives "#none", which still counts as a stream.
                links.add(linkObject.optString("link", "#none"));
            }
        }
        JSONObject albumObject = songObject.optJSONObject("album");
        JSONArray images = songObject.optJSONArray("image");
        // Index 2 is the third image; with fewer than three images the image address is null.
        JSONObject imageObject = images == null ? null : images.optJSONObject(2);
        String language = songObject.optString("language");
        // Text fields the feed lacks become null, while duration and year fall back to 0. A
        // duration of 215 becomes 215000 ms, and "hindi" becomes "Hindi".
        return new Song(songObject.optString("id", null),
                StringEscapeUtils.unescapeHtml4(songObject.optString("name", null)),
                null,
                imageObject == null ? null : imageObject.optString("link", null),
                albumObject == null ? null : StringEscapeUtils.unescapeHtml4(albumObject.optString("name", null)),
                links,
                songObject.optLong("duration") * 1000L,
                StringEscapeUtils.unescapeHtml4(songObject.optString("primaryArtists", null)),
                language.isEmpty() ? null : language.substring(0, 1).toUpperCase(Locale.ROOT) + language.substring(1),
                albumObject == null ? null : albumObject.optString("id", null),
                songObject.optInt("year"));
    }
}
