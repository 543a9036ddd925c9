/*
 * Bottom sheet dialog for one cast entry: photo, name, character line and a button that searches
 * for that name. The constructors only store the activity and cast. All view lookup and binding
 * happen in onCreate, which the dialog runs when first shown. The search button closes the sheet
 * and starts SearchActivity with the name as the query.
 */
package com.obronia.cineflix.tmdb;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.Model.tmdb.TMDBCast;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.SearchActivity;

public class CrewDetailSheet extends BottomSheetDialog {

    ImageView castIcon;
    TextView castTitle, castDesc;
    MaterialButton searchCastNameBtn;
    RecyclerView contentRecycler;
    /**
     * Must be non-null: the character check in onCreate calls its getter outside any try block.
     */
    TMDBCast cast;
    /**
     * Separate from the dialog's own context; used to build and start the search Intent.
     */
    Activity activity;

    public CrewDetailSheet(@NonNull Context context, Activity activity, TMDBCast cast) {
        super(context);
        this.activity = activity;
        this.cast = cast;
    }

    public CrewDetailSheet(@NonNull Context context, Activity activity, int theme, TMDBCast cast) {
        super(context, theme);
        this.activity = activity;
        this.cast = cast;
    }

    protected CrewDetailSheet(@NonNull Context context, Activity activity, boolean cancelable, DialogInterface.OnCancelListener cancelListener, TMDBCast cast) {
        super(context, cancelable, cancelListener);
        this.activity = activity;
        this.cast = cast;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.bottom_sheet_crew_detail);
        castIcon = findViewById(R.id.cast_icon);
        castTitle = findViewById(R.id.cast_name);
        castDesc = findViewById(R.id.cast_desc);
        searchCastNameBtn = findViewById(R.id.search_cast_name_btn);
        contentRecycler = findViewById(R.id.content_recycler);
        // Lays the recycler's items out horizontally, left to right.
        contentRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));

        try{
            // Gender 1 selects the female background for placeholder and error alike; every other
            // value, for example 2, selects the male one.
            Glide.with(getContext().getApplicationContext())
                    .load(cast.getProfile_path())
                    .placeholder(cast.getGender() != 1 ? R.drawable.person_background_male : R.drawable.person_background_female)
                    .error(cast.getGender() == 1 ? R.drawable.person_background_female : R.drawable.person_background_male)
                    .into(castIcon);
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            castTitle.setText(cast.getName());
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            castDesc.setText(cast.getCharacter());
        }catch (Exception e){
            e.printStackTrace();
        }

        // A null or empty character hides the line entirely, so no blank gap is left under the
        // name; any other text shows it.
        if(cast.getCharacter() == null || cast.getCharacter().equals(""))
            castDesc.setVisibility(View.GONE);
        else
            castDesc.setVisibility(View.VISIBLE);

        searchCastNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the sheet is not still open over the list when the user
                // returns.
                dismiss();
                Intent intent = new Intent(activity, SearchActivity.class);
                // The name travels under the key "q"; SearchActivity must read the same key to use
                // it as the query.
                intent.putExtra("q", cast.getName());
                activity.startActivity(intent);
            }
        });

    }


}
