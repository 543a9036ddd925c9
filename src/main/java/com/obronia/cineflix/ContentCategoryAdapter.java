/*
 * Binds each ContentCategory to a card that shows its title on the category's color. There is no
 * click handling. The list is read on every bind, so changes to it appear once the owner notifies
 * the adapter.
 */
package com.obronia.cineflix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.databinding.CategoryItemBinding;

import java.util.List;

/**
 * Content categories, each a colored card with its title.
 */
public class ContentCategoryAdapter extends RecyclerView.Adapter<ContentCategoryAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied.
     */
    List<ContentCategory> categoryList;

    public ContentCategoryAdapter(List<ContentCategory> categoryList) {
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentCategory category = categoryList.get(position);
        holder.binding.categoryTitle.setText(category.title);
        // color is applied as a color value, not a resource id, so it must already be a resolved
        // ARGB int.
        holder.binding.categoryBackground.setCardBackgroundColor(category.color);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CategoryItemBinding binding;

        public ViewHolder(@NonNull CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
