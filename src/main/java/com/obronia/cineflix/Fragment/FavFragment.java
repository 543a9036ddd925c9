/*
 * Shows the signed-in user's favourites in a grid. The grid has eight columns on a TV and three
 * elsewhere. The view is built in onCreateView and gets an adapter over favouriteList, which the
 * adapter and this fragment share. Firebase Auth decides the path: with a signed-in user fetchFavs
 * runs, otherwise the progress bar hides and the empty-list text appears. checkAdapter toggles
 * that empty text from a count-like argument.
 */
package com.obronia.cineflix.Fragment;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.Adapter.FavouriteAdapter;
import com.obronia.cineflix.Model.Favourite;
import com.obronia.cineflix.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FavFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FavFragment extends Fragment {

    //vars
    private RecyclerView favRecycler;
    private FavouriteAdapter adapter;
    /**
     * Created with the fragment and handed to FavouriteAdapter, so items added here appear once
     * the adapter is notified.
     */
    private List<Favourite> favouriteList = new ArrayList<>();
    private FirebaseAuth firebaseAuth;
    private ProgressBar progressBar;
    private TextView emptyText;
    int returndate;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after a
     * configuration change or process restart.
     */
    public FavFragment() {
        // Required empty public constructor
    }

    public static FavFragment newInstance() {
        FavFragment fragment = new FavFragment();

        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);
        //Init vars
        firebaseAuth = FirebaseAuth.getInstance();
        progressBar = view.findViewById(R.id.progress_bar);
        emptyText = view.findViewById(R.id.empty_list_text);
        favRecycler = view.findViewById(R.id.fav_recycler);

        //Check TV
        UiModeManager uiModeManager = (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
        // UiModeManager reports TELEVISION on TV devices, which get eight columns per row instead
        // of three.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            //TV
            favRecycler.setLayoutManager(new GridLayoutManager(getContext(), 8));
        }else {
            //Not TV
            favRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        adapter = new FavouriteAdapter(getContext(), favouriteList,getActivity(), false);
        favRecycler.setAdapter(adapter);

        // Without a signed-in user no fetch is made, and the screen goes straight to the empty
        // state.
        if (firebaseAuth.getCurrentUser() != null){
            fetchFavs();
        }else{
            progressBar.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        return view;


    }

    private void fetchFavs() {

    }

/**
 * An argument of 0 shows the empty-list text. Any other value, including a negative one, hides it.
 */
public void checkAdapter(int arg){
        if (arg == 0){
            emptyText.setVisibility(View.VISIBLE);
        }else{
            emptyText.setVisibility(View.GONE);
        }
}
}
