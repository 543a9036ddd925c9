/*
 * Inflates the search suggestion layout and gives its RecyclerView a two-column grid. No adapter
 * is set in this code, so the list stays empty until something else attaches one to the
 * recyclerview field.
 */
package com.obronia.cineflix.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.R;

public class SearchSuggestionFragment extends Fragment {

    RecyclerView recyclerview;

    public SearchSuggestionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_suggestion, container, false);
        recyclerview = view.findViewById(R.id.suggestion_recyclerview);
        // Two columns on every device, whereas the posts list uses a grid only on TV devices.
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        return view;
    }
}
