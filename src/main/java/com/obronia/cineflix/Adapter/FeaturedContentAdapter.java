/*
 * Shows each featured item as a row with its name and an image that Glide loads, and sends a tap
 * to a different screen by matching the item's name exactly against a fixed set of strings. Most
 * names open the live TV list with a category extra, and one opens a provider content screen.
 * Three names first fetch a document from the Firestore "FireVideo" collection. Each field of that
 * document becomes one choice in a picker dialog, labelled with its upper-cased key and holding
 * its value as the stream address, and the chosen field starts a player screen. A name that
 * matches none of the strings does nothing when tapped.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.FeaturedContent;
import com.obronia.cineflix.Model.LiveProvider;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.EmbedPlayer;
import com.obronia.cineflix.Ui.LiveProviderContentActivity;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Util.FApp;

import org.apache.commons.text.StringEscapeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FeaturedContentAdapter extends RecyclerView.Adapter<FeaturedContentAdapter.ViewHolder> {
    /**
     * The caller's list is held as given and read by position in both binding and counting, so any
     * change to it must be followed by a notify call on this adapter.
     */
    List<FeaturedContent> featuredContentList;
    /**
     * Used for Glide and, through its application context, for starting most screens.
     */
    Context context;
    /**
     * Dialogs are built on this activity because a ProgressDialog or AlertDialog needs an activity
     * window and cannot use the application context.
     */
    Activity activity;

    public FeaturedContentAdapter(Activity activity, Context context, List<FeaturedContent> featuredContentList) {
        this.activity = activity;
        this.context = context;
        this.featuredContentList = featuredContentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Attaching
        // here would make it be added twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_featured_content_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is captured by the click listener below, so a tap acts on whatever item was
        // last bound to this holder. Each rebind replaces the listener.
        FeaturedContent content = featuredContentList.get(position);
        holder.contentName.setText(content.getContentName());
        // Glide is given the application context, so the request is tied to the app's lifetime and
        // is not stopped when the hosting screen closes.
        Glide.with(context.getApplicationContext()).load(content.getContentImage()).into(holder.contentImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Matching uses equals on the name, so it is case-sensitive and needs
                // getContentName to be non-null. Only the first match in this chain runs.
                if (content.getContentName().equals("TATA IPL")) {
                    // The progress dialog is shown before the asynchronous fetch starts. It is
                    // dismissed only on the path where the picker has been built.
                    ProgressDialog loadingDialog = new ProgressDialog(activity);
                    loadingDialog.setMessage("Getting links...");
                    loadingDialog.show();
                    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                    // get() returns at once. The completion listener runs later for both success
                    // and failure, and only a successful task with an existing document goes on to
                    // the picker.
                    firebaseFirestore.collection("FireVideo").document("JIO_IPL").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot documentSnapshot = task.getResult();
                                if (documentSnapshot.exists()) {

                                    // These two lists are filled in step so that the index the
                                    // picker passes back picks both the label and the value. For
                                    // example, a document {a:"x", b:"y"} gives titles [A, B] and
                                    // values [x, y], and tapping the second choice gives index 1
                                    // and the value "y". Their order follows the map's iteration
                                    // order.
                                    List<String> valueList = new ArrayList<>();
                                    List<String> titleList = new ArrayList<>();
                                    Map<String, Object> map = documentSnapshot.getData();
                                    if (map != null) {
                                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                                            // toString turns each field value into text whatever
                                            // its Firestore type, so numbers or booleans become
                                            // their string form.
                                            valueList.add(entry.getValue().toString());
                                            // Locale.ROOT keeps upper-casing the same on every
                                            // device. Without it a device locale with special case
                                            // rules, such as Turkish dotted and dotless i, could
                                            // change the label.
                                            titleList.add(entry.getKey().toUpperCase(Locale.ROOT));
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle("Select Link");
                                        // The labels are turned into a CharSequence array because
                                        // setItems takes an array, and the position of each label
                                        // in that array is the which value reported on click.
                                        builder.setItems(titleList.toArray(new CharSequence[titleList.size()]), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                String promoUrl = "";

                                                Intent intent = new Intent(context.getApplicationContext(), EmbedPlayer.class);
                                                Playback stream = new Playback();
                                                stream.id = "ipl2023";
                                                stream.title = "IPL 2023";
                                                // escapeJava rewrites quotes, backslashes, control
                                                // characters and non-ASCII characters as Java escape
                                                // sequences, so streamUrl holds the escaped form.
                                                // For example, a value containing one backslash
                                                // arrives with two.
                                                stream.streamUrl = StringEscapeUtils.escapeJava(valueList.get(which));
                                                // A "promo:" URL opens the page alone; otherwise the HLS stream is passed along
                                                if (promoUrl != null && promoUrl.startsWith("promo:")) {
                                                    intent.putExtra("url", promoUrl.replace("promo:", "") + "?firevideo");
                                                } else {
                                                    // On this path the page address gets the
                                                    // "?firevideo" suffix, and the stream address
                                                    // travels separately under "streamUrl" with
                                                    // streamHLS set to true.
                                                    intent.putExtra("url", promoUrl+"?firevideo");
                                                    intent.putExtra("streamHLS", true);
                                                    intent.putExtra("streamUrl", stream.streamUrl);
                                                }
                                                // The title is a fixed prefix followed by the label
                                                // of the chosen field, so the player shows which
                                                // link was picked.
                                                intent.putExtra("title", "TATA IPL - " + titleList.get(which));
                                                // FLAG_ACTIVITY_NEW_TASK is needed because
                                                // startActivity is called on the application
                                                // context, not on an Activity. Android rejects that
                                                // call without the flag.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.getApplicationContext().startActivity(intent);
                                            }
                                        });
                                        builder.show();
                                        // The progress dialog is dismissed only after the picker
                                        // is shown, so one of the two dialogs stays on screen
                                        // until the picker appears.
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else if (content.getContentName().equals("TATA WPL")) {
                    ProgressDialog loadingDialog = new ProgressDialog(activity);
                    loadingDialog.setMessage("Getting links...");
                    loadingDialog.show();
                    FirebaseFirestore firebaseFirestore = FirebaseFirestore.getInstance();
                    // This branch reads a different document from the same collection. It builds
                    // its label and value lists the same way as the branch above.
                    firebaseFirestore.collection("FireVideo").document("WPL").get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot documentSnapshot = task.getResult();
                                if (documentSnapshot.exists()) {

                                    List<String> valueList = new ArrayList<>();
                                    List<String> titleList = new ArrayList<>();
                                    Map<String, Object> map = documentSnapshot.getData();
                                    if (map != null) {
                                        for (Map.Entry<String, Object> entry : map.entrySet()) {
                                            valueList.add(entry.getValue().toString());
                                            titleList.add(entry.getKey().toUpperCase(Locale.ROOT));
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                        builder.setTitle("Select Link");
                                        builder.setItems(titleList.toArray(new CharSequence[titleList.size()]), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                Playback stream = new Playback();
                                                stream.id = "wpl2023";
                                                stream.title = "WPL 2023";
                                                // Here the raw field value is used without escaping
                                                // and is sent directly as "url". No separate
                                                // "streamUrl" extra is added.
                                                stream.streamUrl = valueList.get(which);

                                                Intent intent = new Intent(context.getApplicationContext(), EmbedPlayer.class);
                                                intent.putExtra("url", stream.streamUrl);
                                                intent.putExtra("title", "TATA WPL - " + titleList.get(which));
                                                // streamHLS is set to true on every choice, whatever
                                                // the chosen address looks like.
                                                intent.putExtra("streamHLS", true);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                context.getApplicationContext().startActivity(intent);
                                            }
                                        });
                                        builder.show();
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else if (content.getContentName().equals("Entertainment")) {
                    // Each category branch sends "type" = "Category" and a "channelCat" value to
                    // the live TV list. The category string can differ from the display name, so
                    // "Music TV" sends "Music" and "Live News" sends "News".
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "Entertainment");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Devotional")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "Devotional");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Sun Live")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveProviderContentActivity.class);
                    // The provider is built here rather than loaded. For putExtra to accept it,
                    // LiveProvider must be Parcelable or Serializable.
                    LiveProvider provider = new LiveProvider();
                    provider.id = "sun";
                    provider.name = "Sun NXT";
                    // The provider's address is a JSON file name appended to FApp.BASE_API, so
                    // BASE_API must end with the path separator that the file name needs.
                    provider.url = FApp.BASE_API+"sunnxtlive.json";
                    intent.putExtra("provider", provider);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Live Now")) {

                    ProgressDialog loadingDialog = new ProgressDialog(activity);
                    loadingDialog.setMessage("Loading Links");
                    if (!loadingDialog.isShowing()) loadingDialog.show();
                    FirebaseFirestore iplDb = FirebaseFirestore.getInstance();
                    // This branch reads a third document. Unlike the other two fetch branches, it
                    // routes each choice by what its value contains.
                    iplDb.collection("FireVideo")
                            .document("IPL")
                            .get()
                            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                @Override
                                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                    if (task.isSuccessful()) {
                                        DocumentSnapshot documentSnapshot = task.getResult();
                                        if (documentSnapshot.exists()) {

                                            List<String> valueList = new ArrayList<>();
                                            List<String> titleList = new ArrayList<>();
                                            Map<String, Object> map = documentSnapshot.getData();
                                            if (map != null) {
                                                for (Map.Entry<String, Object> entry : map.entrySet()) {
                                                    valueList.add(entry.getValue().toString());
                                                    titleList.add(entry.getKey().toUpperCase(Locale.ROOT));
                                                }
                                                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                                builder.setTitle("Select Link");
                                                builder.setItems(titleList.toArray(new CharSequence[titleList.size()]), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        if (valueList.get(which).contains(".m3u8")
                                                                || valueList.get(which).contains("mp4")) {

                                                            // A LiveTV record is built on the spot from the
                                                            // chosen address, and its language and category are
                                                            // fixed to "Unknown".
                                                            LiveTV liveTV = new LiveTV();
                                                            liveTV.channelName = "IPL 2022";
                                                            liveTV.contentId = "iplchannel";
                                                            liveTV.channelLang = "Unknown";
                                                            liveTV.channelCat = "Unknown";
                                                            liveTV.channelUrl = valueList.get(which);
                                                            // This intent starts from the activity itself, so it
                                                            // needs no new-task flag, unlike the
                                                            // application-context launches elsewhere in this
                                                            // listener.
                                                            Intent intent = new Intent(activity, PlayerActivity.class);
                                                            // The same LiveTV object is sent twice, once
                                                            // directly under "channel" and once inside the
                                                            // Playback under "playback". urlType is "hls" even
                                                            // when the match was an "mp4" address.
                                                            intent.putExtra("channel", liveTV);
                                                            Playback stream = new Playback();
                                                            stream.liveTV = liveTV;
                                                            intent.putExtra("playback", stream);
                                                            intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                                                            intent.putExtra("id", liveTV.contentId);
                                                            intent.putExtra("name", liveTV.channelName);
                                                            intent.putExtra("urlType", "hls");
                                                            activity.startActivity(intent);
                                                        } else {
                                                            Playback stream = new Playback();
                                                            stream.id = "ipl2022";
                                                            stream.title = "IPL 2022";
                                                            stream.streamUrl = valueList.get(which);

                                                            // This embed launch sends only "url". It adds no
                                                            // title, no stream flag and no "?firevideo" suffix,
                                                            // unlike the other embed launches.
                                                            Intent intent = new Intent(context.getApplicationContext(), EmbedPlayer.class);
                                                            intent.putExtra("url", stream.streamUrl);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            context.getApplicationContext().startActivity(intent);
                                                        }
                                                    }
                                                });
                                                builder.show();
                                                if (loadingDialog.isShowing()) {
                                                    loadingDialog.dismiss();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                } else if (content.getContentName().equals("Sports")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "Sports");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Music TV")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "Music");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Movies TV")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "Movies");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                } else if (content.getContentName().equals("Live News")) {
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type", "Category");
                    intent.putExtra("channelCat", "News");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the backing list, which must not be null when RecyclerView
        // asks for it.
        return featuredContentList.size();
    }

    /**
     * Both views are looked up once when the holder is created, so binding does no findViewById
     * calls. As an inner class, each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView contentImage;
        TextView contentName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Both ids must exist in home_featured_content_item. A missing id leaves the field
            // null, and setting text or loading an image into it during binding would then fail.
            contentImage = itemView.findViewById(R.id.content_image);
            contentName = itemView.findViewById(R.id.content_text);
        }
    }
}
