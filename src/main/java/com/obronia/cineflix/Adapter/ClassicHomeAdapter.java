package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.ClassicContentType;
import com.obronia.cineflix.R;

import java.util.List;

/**
 * One row per content type, showing only its title. No click handling is set on these rows.
 */
public class ClassicHomeAdapter extends RecyclerView.Adapter<ClassicHomeAdapter.ViewHolder> {
    Activity activity;
    Context context;
    List<ClassicContentType> contentTypeList;

    public ClassicHomeAdapter(Activity activity, Context context, List<ClassicContentType> contentTypeList) {
        this.activity = activity;
        this.context = context;
        this.contentTypeList = contentTypeList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.main_content_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ClassicContentType contentType = contentTypeList.get(i);

        try {
            // A failure setting the title is logged and the row keeps its inflated text.
            viewHolder.contentTypeText.setText(contentType.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return contentTypeList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView contentTypeText;

        public ViewHolder(View itemView) {
            super(itemView);
            contentTypeText = itemView.findViewById(R.id.content_type);
        }
    }

}
