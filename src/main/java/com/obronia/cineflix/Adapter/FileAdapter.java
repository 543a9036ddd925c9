/*
 * Lists a file host's folders and files as rows and lets the user browse into a folder in place.
 * onBindViewHolder shows each row's name, hides its download button and, for rows of type
 * "folder", calls openFolder on tap. openFolder asks the folder-list endpoint for that folder's
 * contents through the shared Volley queue. When the answer arrives, it rewrites fileList and
 * appends the folder id to backDestList. The adapter holds both lists by reference and never
 * copies them, so the owner sees every change.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.obronia.cineflix.Model.SBResult;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;
import com.obronia.cineflix.databinding.HierarchyFileRowBinding;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Folders and files of the file host, one row each. Tapping a folder replaces the list with that
 * folder's contents, folders first, and adds its id to backDestList.
 */
public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ViewHolder> {
    Activity activity;
    Context context;
    Fragment fragment;
    /**
     * Ids of the folders entered so far, oldest first; openFolder appends to it only after a
     * folder's contents have loaded, so a failed request leaves it unchanged.
     */
    List<String> backDestList;
    /**
     * The owner's own list: openFolder clears and refills it, so whoever passed it in sees the new
     * contents too.
     */
    List<SBResult> fileList;

    public FileAdapter(Activity activity, Context context, Fragment fragment, List<String> backDestList, List<SBResult> fileList) {
        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
        this.backDestList = backDestList;
        this.fileList = fileList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HierarchyFileRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SBResult result = fileList.get(position);
        holder.binding.fileName.setText(result.name);
        // Nothing downloads a file here, so the button stays hidden.
        holder.binding.downloadBtn.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            // Only "folder" rows react to a tap; "file" rows do nothing.
            if (result.type.equals("folder")) {
                openFolder(result.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    private void openFolder(String folderId) {
        // The folder id is placed in the fld_id query parameter as given, with no encoding.
        String url = FApp.SB_FOLDER_LIST_API + "?key=YOUR_API_KEY&fld_id=" + folderId;
        JsonObjectRequest request = new JsonObjectRequest(url, response -> {
            try {
                // Both arrays are read before the list is cleared, so an answer missing either one
                // only logs and leaves the current rows and backDestList as they were.
                JSONArray folders = response.getJSONObject("result").getJSONArray("folders");
                JSONArray files = response.getJSONObject("result").getJSONArray("files");
                fileList.clear();
                // Folders are added first, keyed by fld_id, then files, keyed by file_code, so
                // folders always list above files.
                for (int i = 0; i < folders.length(); i++) {
                    JSONObject folder = folders.getJSONObject(i);
                    SBResult sbResult = new SBResult();
                    sbResult.id = folder.getString("fld_id");
                    // Names arrive HTML-escaped; unescapeHtml4 turns entities such as &amp; back
                    // into plain characters.
                    sbResult.name = StringEscapeUtils.unescapeHtml4(folder.getString("name"));
                    sbResult.type = "folder";
                    fileList.add(sbResult);
                }
                for (int i = 0; i < files.length(); i++) {
                    JSONObject file = files.getJSONObject(i);
                    SBResult sbResult = new SBResult();
                    sbResult.id = file.getString("file_code");
                    sbResult.name = StringEscapeUtils.unescapeHtml4(file.getString("title"));
                    sbResult.type = "file";
                    fileList.add(sbResult);
                }
                // Recorded only after both loops finish, so backDestList names only folders whose
                // contents were actually shown.
                backDestList.add(folderId);
                // The whole list changed, so a full refresh is used instead of per-item
                // notifications.
                notifyDataSetChanged();
            } catch (Exception e) {
                Log.e("FOLDER_EXC", "ERROR: " + e.getMessage());
            }
        }, error -> Log.e("FOLDER_ERROR", "ERROR: " + error.getMessage()));
        // The application context is passed so the singleton is not tied to this screen; the tag
        // marks these requests within the shared queue.
        VolleySingleton.getInstance(context.getApplicationContext()).addToRequestQueue(request, "FOLDER_REQUEST");
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HierarchyFileRowBinding binding;

        public ViewHolder(@NonNull HierarchyFileRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
