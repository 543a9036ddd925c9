/*
 * Builds the classic home screen: a vertical RecyclerView listing three content sections. Each
 * section is a ClassicContentType carrying only a title. The layout is inflated in onCreateView.
 * The list and adapter are then wired in onViewCreated, once the view exists. ClassicHomeAdapter
 * receives the activity, the context and the section list.
 */
package com.obronia.cineflix.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Adapter.ClassicHomeAdapter;
import com.obronia.cineflix.Model.ClassicContentType;
import com.obronia.cineflix.R;

import java.util.ArrayList;
import java.util.List;

public class ClassicHomeFragment extends Fragment {


    RecyclerView contentRecyclerView;
    ClassicHomeAdapter classicHomeAdapter;
    List<ClassicContentType> contentTypeList;
    LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return (inflater.inflate(R.layout.fragment_classic_home, container, false));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentRecyclerView = view.findViewById(R.id.content_recycler);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        contentRecyclerView.setLayoutManager(linearLayoutManager);

        contentTypeList = new ArrayList<>();

        // Must run after the layout manager and the empty list are set, since loadList appends to
        // contentTypeList and attaches the adapter.
        loadList();
    }

    private void loadList() {

        // Insertion order fixes the screen order: Movies first, then Live TV, then Web Series.
        ClassicContentType moviesContent = new ClassicContentType();
        moviesContent.title = "Movies";

        ClassicContentType liveTvContent = new ClassicContentType();
        liveTvContent.title = "Live TV";

        ClassicContentType webSeriesContent = new ClassicContentType();
        webSeriesContent.title = "Web Series";

        contentTypeList.add(moviesContent);
        contentTypeList.add(liveTvContent);
        contentTypeList.add(webSeriesContent);

        // A new adapter and a fresh list are created each time the view is created, so returning
        // to the fragment never doubles the three sections.
        classicHomeAdapter = new ClassicHomeAdapter(getActivity(), getContext(), contentTypeList);
        contentRecyclerView.setAdapter(classicHomeAdapter);
        // Tells the adapter to bind all rows.
        classicHomeAdapter.notifyDataSetChanged();
    }
}
